package currency;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentDetails;

import e3.p_2;

import payment.PaymentViewModel;

/**
 * One consumer class serving three callers; the constructor used fixes the mode, and the mode
 * decides how the target and value are cast.
 */
public final class SwitchConsumer implements n9.f_2 {
    public final int mode;
    public final Object target;

    public SwitchConsumer(PaymentViewModel target) {
        this.mode = 2;
        this.target = target;
    }

    public SwitchConsumer(CurrencySearchViewModel target) {
        this.mode = 0;
        this.target = target;
    }

    public SwitchConsumer(l9.a_2 target) {
        this.mode = 1;
        this.target = target;
    }

    @Override
    public final void a(Object value) {
        // Mode 0 forwards debounced search text, mode 1 adds a disposable to a composite, mode 2
        // pushes payment details.
        switch (this.mode) {
            case 0: {
                CurrencySearchViewModel viewModel = (CurrencySearchViewModel) this.target;
                String query = (String) value;
                p_2.h(viewModel, "this$0");
                viewModel.onSearchQuery(query);
                return;
            }
            case 1: {
                l9.a_2 compositeDisposable = (l9.a_2) this.target;
                l9.b_2 disposable = (l9.b_2) value;
                p_2.h(compositeDisposable, "$compositeDisposable");
                compositeDisposable.b(disposable);
                return;
            }
            default: {
                PaymentViewModel viewModel = (PaymentViewModel) this.target;
                PaymentDetails details = (PaymentDetails) value;
                p_2.h(viewModel, "this$0");
                ha.a_2<PaymentDetails> subject = viewModel.paymentDetailsSubject;
                // A null subject means the details are dropped without error.
                if (subject != null) {
                    subject.onNext(details);
                }
                return;
            }
        }
    }
}
