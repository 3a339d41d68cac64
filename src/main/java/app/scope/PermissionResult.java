package app.scope;

import java.util.List;

/**
 * Outcome of a runtime permission request: the permissions granted, those denied for good ("don't
 * ask again") and those denied this time.
 */
public final class PermissionResult {
    public final i4.PermissionRequest request;
    public final List<String> accepted;
    public final List<String> foreverDenied;
    public final List<String> denied;

    public PermissionResult(i4.PermissionRequest request, List<String> accepted, List<String> foreverDenied, List<String> denied) {
        this.request = request;
        this.accepted = accepted;
        this.foreverDenied = foreverDenied;
        this.denied = denied;
    }

    // Every permission asked for was granted.
    public boolean isAccepted() {
        // Only the two denial lists are checked, so this is true even when accepted is also empty.
        return foreverDenied.isEmpty() && denied.isEmpty();
    }

    /**
     * Some permission was refused only this time, so asking again can still show the prompt.
     */
    public boolean hasDenied() {
        return !denied.isEmpty();
    }

    public boolean hasForeverDenied() {
        return !foreverDenied.isEmpty();
    }
}
