/*
 * Reacts to a camera permission result for one of two screens, chosen by kind: 0 for the how-to
 * fragment and 1 for the pre-login fragment, each set by its matching constructor. An accepted
 * result navigates to the QR scanner. A denied result posts an error snack bar request to the auth
 * view model. A permanently denied result posts the same message with an Idle action attached. The
 * fragment is held as Object and cast back according to kind.
 */
package howto;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.howto.HowToFragment;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.prelogin.PreLoginFragment;

import app.base.BaseViewModel;

import androidx.navigation.ActionOnlyNavDirections;

import app.common.SnackBarRequest;
import app.common.TransitionStyle;
import app.common.ViewState;

import kotlin.jvm.internal.Intrinsics;

import j4.PermissionCallback;

import java.util.Objects;

import navigation.NavAnimations;

import app.ui.auth.AuthViewModel;

import app.scope.PermissionResult;

public final class CameraPermissionResultHandler implements PermissionCallback {
    public final int kind;
    public final Object fragment;

    @Override
    public final void onResult(PermissionResult result) {
        // Any kind other than 0 takes the pre-login branch. Only the two constructors set kind, so
        // it is 0 or 1.
        switch (this.kind) {
            case 0: {
                HowToFragment howToFragment = (HowToFragment) this.fragment;
                // Checks run in the order accepted, denied, forever denied. A result matching none
                // of them changes nothing.
                if (result.isAccepted()) {
                    // Unlike the pre-login branch, this passes the pre-login destination id and
                    // false to navOptions as well as the transition style.
                    howToFragment.getNavigator().navigate(new ActionOnlyNavDirections(R.id.action_howToFragment_to_qrScannerFragment),
                            NavAnimations.INSTANCE.navOptions(TransitionStyle.RIGHT, R.id.preLoginFragment, false));
                } else if (result.hasDenied()) {
                    BaseViewModel viewModel = (AuthViewModel) howToFragment.authViewModel.getValue();
                    String message = howToFragment.getString(R.string.no_camera_access_error);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_camera_access_error)");
                    // Mask 6 forces WARNING and drops the action. The null type is therefore
                    // replaced before SnackBarRequest checks it.
                    SnackBarRequest request = new SnackBarRequest(message, null, null, 6);
                    // Throws NullPointerException before posting if the auth view model is null.
                    Objects.requireNonNull(viewModel);
                    // postValue hands the request to the main thread, so this works from whichever
                    // thread delivers the permission result.
                    viewModel.snackBarRequests.postValue(request);
                } else if (result.hasForeverDenied()) {
                    BaseViewModel viewModel = (AuthViewModel) howToFragment.authViewModel.getValue();
                    String message = howToFragment.getString(R.string.no_camera_access_error);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_camera_access_error)");
                    ViewState.Idle action = ViewState.Idle.INSTANCE;
                    // Mask 2 forces WARNING but keeps the Idle action, so this snack bar carries
                    // an action while the denied one does not.
                    SnackBarRequest request = new SnackBarRequest(message, null, action, 2);
                    Objects.requireNonNull(viewModel);
                    viewModel.snackBarRequests.postValue(request);
                }
                return;
            }
            default: {
                PreLoginFragment preLoginFragment = (PreLoginFragment) this.fragment;
                if (result.isAccepted()) {
                    // Only the transition style is passed here, with no destination id or flag,
                    // unlike the how-to branch.
                    preLoginFragment.getNavigator().navigate(new ActionOnlyNavDirections(R.id.action_preLoginFragment_to_qrScannerFragment),
                            NavAnimations.INSTANCE.navOptions(TransitionStyle.RIGHT));
                } else if (result.hasDenied()) {
                    BaseViewModel viewModel = (AuthViewModel) preLoginFragment.authViewModel.getValue();
                    String message = preLoginFragment.getString(R.string.no_camera_access_error);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_camera_access_error)");
                    // The same request as the how-to denied case: WARNING, no action.
                    SnackBarRequest request = new SnackBarRequest(message, null, null, 6);
                    Objects.requireNonNull(viewModel);
                    viewModel.snackBarRequests.postValue(request);
                } else if (result.hasForeverDenied()) {
                    BaseViewModel viewModel = (AuthViewModel) preLoginFragment.authViewModel.getValue();
                    String message = preLoginFragment.getString(R.string.no_camera_access_error);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_camera_access_error)");
                    ViewState.Idle action = ViewState.Idle.INSTANCE;
                    // The same as the how-to forever-denied case: WARNING with the Idle action
                    // kept.
                    SnackBarRequest request = new SnackBarRequest(message, null, action, 2);
                    Objects.requireNonNull(viewModel);
                    viewModel.snackBarRequests.postValue(request);
                }
                return;
            }
        }
    }

    public CameraPermissionResultHandler(HowToFragment fragment) {
        // The how-to constructor selects the case 0 branch in onResult.
        this.kind = 0;
        this.fragment = fragment;
    }

    public CameraPermissionResultHandler(PreLoginFragment fragment) {
        // Any non-zero kind routes to the pre-login branch.
        this.kind = 1;
        this.fragment = fragment;
    }
}
