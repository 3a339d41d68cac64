package j4;

import app.scope.PermissionResult;

/**
 * Receives the outcome of a runtime permission request made through i4.PermissionRequest.
 */
public interface PermissionCallback {
    /**
     * Called once per ask, synchronously inside ask when everything is already granted.
     */
    void onResult(PermissionResult result);
}
