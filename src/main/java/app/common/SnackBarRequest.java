/*
 * An immutable value describing one snack bar: its text, a type, and an optional view state to use
 * as its action. Equality, hashing and toString cover all three fields, so two requests with the
 * same values compare equal.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

public final class SnackBarRequest {

    public final String text;
    public final SnackBarType type;
    public final ViewState action;

    // Mask bit 2 falls back to a WARNING type, mask bit 4 drops the action.
    public SnackBarRequest(String text, SnackBarType type, ViewState action, int mask) {
        // Example: mask 6 sets both bits, so the request is WARNING with no action, whatever was
        // passed. Mask 2 forces WARNING but keeps the action.
        if ((mask & 2) != 0) type = SnackBarType.WARNING;
        action = (mask & 4) != 0 ? null : action;
        // The null check runs after the mask is applied, so a null type is accepted only when bit
        // 2 is set.
        Intrinsics.checkNotNullParameter(type, "type");
        this.text = text;
        this.type = type;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SnackBarRequest)) return false;
        SnackBarRequest request = (SnackBarRequest) other;
        if (!Intrinsics.areEqual(text, request.text)) return false;
        // Compared by identity, which is enough for enum constants.
        if (type != request.type) return false;
        if (!Intrinsics.areEqual(action, request.action)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null text hashes to 0, as equals compares text null-safely.
        int result = text == null ? 0 : text.hashCode();
        result = result * 31 + type.hashCode();
        result = result * 31 + (action == null ? 0 : action.hashCode());
        return result;
    }

    @Override
    public String toString() {
        String text = this.text;
        SnackBarType type = this.type;
        ViewState action = this.action;
        StringBuilder sb = new StringBuilder();
        sb.append("SnackBarRequest(text=");
        sb.append(text);
        sb.append(", type=");
        sb.append(type);
        sb.append(", action=");
        sb.append(action);
        sb.append(")");
        return sb.toString();
    }
}
