/*
 * Wraps a string as a ValueSource with value-based equality, so two instances holding equal
 * strings compare equal, and both getValue and toString return the wrapped string.
 */
package text.value;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue implements ValueSource {

    public final String value;

    public StringValue(final String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof StringValue)) return false;

        final StringValue that = (StringValue) other;

        if (!Intrinsics.areEqual(value, that.value)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Throws on a null value, although equals accepts null through Intrinsics.areEqual.
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
