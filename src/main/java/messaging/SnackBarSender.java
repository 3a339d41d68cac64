package messaging;

import app.base.BaseViewModel;
import app.common.SnackBarRequest;

/**
 * Activity-scoped channel for snackbars: screens send requests, the main activity shows them.
 */
public final class SnackBarSender extends BaseViewModel {

    /**
     * Screens must use the activity-scoped instance for the main activity to see their requests.
     */
    public final void send(SnackBarRequest request) {
        snackBarRequests.setValue(request);
    }
}
