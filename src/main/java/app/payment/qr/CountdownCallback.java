/*
 * Consumer for the payment QR countdown stream that writes into the view model's countdown
 * LiveData; mode picks whether it takes a tick value or an error.
 */
package app.payment.qr;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class CountdownCallback implements Consumer {
    // 0 forwards each countdown value, any other value resets the countdown on error
    public final int mode;
    public final PaymentQrViewModel viewModel;

    public CountdownCallback(PaymentQrViewModel paymentQrViewModel, int i) {
        this.mode = i;
        this.viewModel = paymentQrViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        if (i == 0) {
            PaymentQrViewModel paymentQrViewModel = this.viewModel;
            Long l = (Long) obj;
            Intrinsics.checkNotNullParameter(paymentQrViewModel, "this$0");
            paymentQrViewModel.countdown.setValue(l);
        } else {
            PaymentQrViewModel paymentQrViewModel2 = this.viewModel;
            Throwable th = (Throwable) obj;
            Intrinsics.checkNotNullParameter(paymentQrViewModel2, "this$0");
            paymentQrViewModel2.countdown.setValue(Long.valueOf(0));
        }
    }
}
