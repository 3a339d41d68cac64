package i4;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.scope.PermissionResult;

import j4.PermissionCallback;

/**
 * Asks for runtime permissions on behalf of a fragment and reports the outcome to one callback.
 */
public final class PermissionRequest {
    public final FragmentActivity activity;
    public final String[] permissions;
    /**
     * Only the latest callback is kept, so calling ask again replaces it.
     */
    private PermissionCallback callback;

    public PermissionRequest(FragmentActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public static PermissionRequest of(Fragment fragment, String... permissions) {
        return new PermissionRequest(fragment.requireActivity(), permissions);
    }

    // Reports at once when everything is already granted; otherwise a headless fragment asks.
    public void ask(PermissionCallback callback) {
        this.callback = callback;
        // The first ungranted permission starts one dialog for the whole array, including the ones
        // already granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                PermissionRequestFragment fragment = new PermissionRequestFragment();
                fragment.request = this;
                activity.getSupportFragmentManager().beginTransaction()
                        .add(fragment, PermissionRequestFragment.TAG).commitNowAllowingStateLoss();
                return;
            }
        }
        // Null grants means everything is granted. This is reported synchronously, before ask
        // returns.
        onResult(null);
    }

    // A permission refused while the system would no longer show its dialog is denied for good.
    void onResult(Map<String, Boolean> grants) {
        List<String> accepted = new ArrayList<>();
        List<String> foreverDenied = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // With null grants every permission is accepted. A permission missing from the map
            // counts as not granted.
            if (grants == null || Boolean.TRUE.equals(grants.get(permission))) {
                accepted.add(permission);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                denied.add(permission);
            } else {
                foreverDenied.add(permission);
            }
        }
        callback.onResult(new PermissionResult(this, accepted, foreverDenied, denied));
    }
}
