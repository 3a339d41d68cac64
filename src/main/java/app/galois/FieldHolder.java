/*
 * Holds a reference to the shared default GF(929) field in a final field.
 */
package app.galois;

public final class FieldHolder {
    public final GaloisField gf = GaloisField.DEFAULT_FIELD;
}
