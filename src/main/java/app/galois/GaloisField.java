/*
 * Builds tables of the powers of a base modulo the table size and their logarithms, then uses them
 * to turn multiplication and inversion into index arithmetic. Addition and subtraction are plain
 * remainders. The default field has 929 entries and base 3. It also supplies the zero, one and
 * monomial polynomials used with GaloisPolynomial.
 */
package app.galois;

import app.polynomial.GaloisPolynomial;

/**
 * Arithmetic in the prime field GF(929), backed by exponent and logarithm tables.
 * The arithmetic methods always work modulo 929, whatever size the tables were built with.
 */
public final class GaloisField {
    /**
     * 0x3A1 is 929, so expTable holds 3^0 through 3^928 modulo 929.
     */
    public static final GaloisField DEFAULT_FIELD = new GaloisField(0x3A1, 3);
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPolynomial zero;
    public final GaloisPolynomial one;

    public GaloisField(int size, int generatorBase) {
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x = (x * generatorBase) % size;
        }
        // The loop stops one entry early because, by Fermat's little theorem, expTable[928] is
        // 3^928 mod 929 = 1 again in the default field, and reading it would overwrite logTable[1]
        // = 0 with 928.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GaloisPolynomial(this, new int[] { 0 });
        this.one = new GaloisPolynomial(this, new int[] { 1 });
    }

    /**
     * The coefficient fills the first slot and the remaining degree slots stay zero, so
     * monomial(2, 5) gives {5, 0, 0}. A zero coefficient returns the shared zero polynomial
     * whatever the degree.
     */
    public GaloisPolynomial monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPolynomial(this, coefficients);
    }

    /**
     * Inputs are assumed to lie in 0..928. With that range a single % keeps the result in range,
     * for example 900 + 100 gives 71.
     */
    public int add(int a, int b) {
        return (a + b) % 929;
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // This evaluates 3^(928 - log a), which is a^-1. For a = 3 the log is 1, so it returns
        // expTable[927] = 310, and 3 × 310 = 930 ≡ 1. For a = 1 it reads expTable[928], which is
        // 1.
        return expTable[929 - logTable[a] - 1];
    }

    public int multiply(int a, int b) {
        // The guard is needed because logTable[0] keeps its default 0, so without it 0 would be
        // treated as 1. Otherwise the logs are added modulo 928, for example 3 × 3 gives exp[1 +
        // 1] = 9.
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % 928];
    }

    public int subtract(int a, int b) {
        // Adding 929 before % keeps a negative difference in range, for example 2 - 5 gives 926.
        return (a - b + 929) % 929;
    }
}
