package app.base;

import androidx.lifecycle.ViewModel;

import app.common.SingleEventLiveData;
import app.common.SnackBarRequest;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import payment.model.PaymentStatus;

/**
 * Base of the screen view models: holds their subscriptions (disposed when the view model is
 * cleared), the payment status events that send a screen to sign-in or maintenance, and the
 * snackbar requests.
 */
public abstract class BaseViewModel extends ViewModel {
    /**
     * Private, so subclasses can add subscriptions only through addDisposable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    // Observed by BaseFlashbarActivity and BaseFragment through DispatchingCallback.
    public final SingleEventLiveData<PaymentStatus> statusEvents = new SingleEventLiveData<>();

    public final SingleEventLiveData<SnackBarRequest> snackBarRequests = new SingleEventLiveData<>();

    public final void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public final void handleStatus(PaymentStatus status) {
        // Posted rather than set, so a status can be reported from a background thread.
        statusEvents.postValue(status);
    }

    @Override
    protected void onCleared() {
        // clear() disposes every subscription but leaves the container usable, unlike dispose();
        // it runs before the superclass cleanup.
        disposables.clear();
        super.onCleared();
    }

    public final void showSnackBar(SnackBarRequest request) {
        snackBarRequests.setValue(request);
    }
}
