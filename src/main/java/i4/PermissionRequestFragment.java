package i4;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.Map;

/**
 * Headless fragment that shows the system permission dialog for a PermissionRequest, hands the answer
 * back and removes itself.
 */
public final class PermissionRequestFragment extends Fragment {
    static final String TAG = "i4.PermissionRequestFragment";

    PermissionRequest request;

    /**
     * registerForActivityResult has to run before the fragment is created, which is why it is done
     * in the field initializer.
     */
    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onGrants);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment restored after the process was killed has lost its request.
        if (request == null) {
            // Removed without launching, so no result is ever reported for this instance.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        launcher.launch(request.permissions);
    }

    private void onGrants(Map<String, Boolean> grants) {
        // Removed first, so the fragment is gone even if the callback throws.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        // An answer delivered to a recreated instance finds no request and is dropped.
        if (request != null) {
            request.onResult(grants);
        }
    }
}
