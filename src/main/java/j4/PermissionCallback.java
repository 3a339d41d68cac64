package j4;

import app.scope.a_2;

/**
 * Receives the outcome of a runtime permission request made through i4.PermissionRequest.
 */
public interface PermissionCallback {
    void onResult(a_2 result);
}
