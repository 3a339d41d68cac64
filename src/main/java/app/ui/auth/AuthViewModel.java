package app.ui.auth;

import app.base.BaseViewModel;
import app.common.SingleEventLiveData;
import app.common.SnackBarRequest;
import app.session.ClearDataUseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared by the auth screens (activity scope). Its snackbar requests are shown by AuthActivity,
 * and clearDataUseCase clears the stored session when the screen is opened after an auth error.
 */
public final class AuthViewModel extends BaseViewModel {
    public final ClearDataUseCase clearDataUseCase;
    // The snackbar stream of the base class, under the name AuthActivity observes.
    public final SingleEventLiveData<SnackBarRequest> result = snackBarRequests;

    /**
     * Field initializers run after the BaseViewModel constructor, so result is the same object as
     * the base class's snackBarRequests.
     */
    public AuthViewModel(ClearDataUseCase clearDataUseCase) {
        Intrinsics.checkNotNullParameter(clearDataUseCase, "clearDataUseCase");
        this.clearDataUseCase = clearDataUseCase;
    }
}
