/*
 * Builds a plain-text summary of a payment, covering address, amount formatted for the payment
 * currency type, and currency name, then opens the system share chooser from the fragment. The
 * three fields are captured when the handler is created and read only when it is invoked, and the
 * invoke argument is ignored. The QR observer attaches it only when the payment details have a
 * crypto address.
 */
package app.payment.qr;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyType;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.SubmitNewPayment;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.qr.PaymentQrFragment;

import app.format.AmountFormatter;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import payment.model.PaymentQrViewData;

/**
 * Extends Kotlin's Lambda with arity 1 so it can be passed where a one-argument click callback is
 * expected.
 */
public final class SharePaymentAction extends Lambda implements Function1 {
    public final PaymentQrFragment fragment;
    public final PaymentDetails details;
    public final PaymentQrViewData viewData;

    @Override
    public final Object invoke(final Object o) {
        // The fragment is used through the Fragment type for startActivity and getString, which
        // need it attached to a host.
        final Fragment fragment = this.fragment;
        final PaymentDetails paymentDetails = this.details;
        final SubmitNewPayment submitRequest = this.viewData.submitRequest;
        final int default_ARG = PaymentQrFragment.DEFAULT_ARG;
        final String cryptoAddress = paymentDetails.getCryptoAddress();
        // Currency type and name come from the submit request, while address and amount come from
        // the payment details.
        final CurrencyType paymentCurrencyType = submitRequest.getPaymentCurrency().getType();
        final BigDecimal paymentAmount = paymentDetails.getPaymentAmount();
        final String paymentCurrencyName = submitRequest.getPaymentCurrency().getName();
        final String text = "---- Acme Checkout Payment ----\nAddress: " + cryptoAddress + "\nAmount: " + AmountFormatter.formatAmount(paymentCurrencyType, paymentAmount) + "\nCurrency: " + paymentCurrencyName;
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setAction(Intent.ACTION_SEND);
        // Wrapping the send intent in a chooser lets the user pick a target app on each share,
        // titled with the share string resource.
        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share)));
        return Unit.INSTANCE;
    }

    /**
     * super(1) declares the lambda's arity as one parameter.
     */
    public SharePaymentAction(final PaymentQrFragment fragment, final PaymentDetails details, final PaymentQrViewData viewData) {
        super(1);
        this.fragment = fragment;
        this.details = details;
        this.viewData = viewData;
    }
}
