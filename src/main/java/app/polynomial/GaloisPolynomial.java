package app.polynomial;

import app.galois.GaloisField;

/**
 * Polynomial over a GaloisField; coefficients run from the highest degree down.
 */
public final class GaloisPolynomial {
    public final GaloisField field;
    public final int[] coefficients;

    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        this.field = field;
        // The array is stored, not copied, so later writes to it by the caller change this
        // polynomial.
        this.coefficients = coefficients;
    }
}
