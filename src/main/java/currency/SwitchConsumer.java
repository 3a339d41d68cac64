/*
 * Rx consumer whose action is fixed by the constructor used. Mode 0 passes a query string to a
 * CurrencySearchViewModel's onSearchQuery. Mode 1 adds a Disposable to a CompositeDisposable. Mode
 * 2 forwards PaymentDetails to a PaymentViewModel's paymentDetailsSubject.
 */
package currency;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentDetails;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import payment.PaymentViewModel;

public final class SwitchConsumer implements Consumer {
    public final int mode;
    /**
     * The target and each accepted value are cast to the types of the mode, so a value of another
     * type throws ClassCastException.
     */
    public final Object target;

    public SwitchConsumer(PaymentViewModel target) {
        this.mode = 2;
        this.target = target;
    }

    public SwitchConsumer(CurrencySearchViewModel target) {
        this.mode = 0;
        this.target = target;
    }

    public SwitchConsumer(CompositeDisposable target) {
        this.mode = 1;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 0: {
                CurrencySearchViewModel viewModel = (CurrencySearchViewModel) this.target;
                String query = (String) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.onSearchQuery(query);
                return;
            }
            case 1: {
                CompositeDisposable compositeDisposable = (CompositeDisposable) this.target;
                Disposable disposable = (Disposable) value;
                Intrinsics.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
                compositeDisposable.add(disposable);
                return;
            }
            // Mode 2 is reached through default. When paymentDetailsSubject is null, the details
            // are dropped.
            default: {
                PaymentViewModel viewModel = (PaymentViewModel) this.target;
                PaymentDetails details = (PaymentDetails) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                PublishSubject<PaymentDetails> subject = viewModel.paymentDetailsSubject;
                if (subject != null) {
                    subject.onNext(details);
                }
                return;
            }
        }
    }
}
