/*
 * Updates the payment QR screen from three observed streams, with the instance's kind picking
 * which one it serves. Kind 0 takes payment view data and fills the fragment's root view: currency
 * pill, bill and payment amounts, exchange rate, crypto address with a share click, and a rendered
 * QR bitmap. Kind 1 turns a remaining-seconds count into the timer text. Any other kind maps
 * estimate states onto the shared view model's completion or error values. Every branch casts the
 * incoming object to the type its kind expects, so an instance registered on the wrong stream
 * fails with ClassCastException.
 */
package app.payment.qr;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.common.ui.CurrencyLogo;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.qr.PaymentQrFragment;

import app.common.CurrencyRepository;

import com.google.zxing.WriterException;

import errors.QrGenerationException;

import app.format.AmountFormatter;

import java.math.BigDecimal;

import kotlin.Unit;

import com.google.zxing.common.BitMatrix;

import payment.model.CurrencyInfo;
import payment.model.EstimateState;
import payment.model.PaymentQrViewData;

import newpayment.NewPaymentViewModel;

import qrcode.QrEncoder;

import ui.support.CommonUtilsKt;

/**
 * One class serves several streams; the fragment creates one instance per stream, each with the
 * kind matching the values that stream emits.
 */
public final class PaymentQrObserver implements Observer {
    // 0: payment view data, 1: remaining seconds, otherwise: payment state
    public final int kind;
    public final PaymentQrFragment fragment;

    /**
     * Kind is fixed for the instance's lifetime, so each instance handles a single stream.
     */
    public PaymentQrObserver(final PaymentQrFragment paymentQrFragment, final int kind) {
        this.kind = kind;
        this.fragment = paymentQrFragment;
    }

    @Override
    public final void onChanged(final Object o) {
        // The switch on kind decides how o is cast; case 0 expects PaymentQrViewData, case 1 a
        // Long, and the default an EstimateState.
        switch (this.kind) {
            case 0: {
                final PaymentQrFragment fragment = this.fragment;
                // The rate row stays hidden unless an exchange amount is present.
                int rateVisibility = View.GONE;
                final PaymentQrViewData state = (PaymentQrViewData)o;
                final int default_ARG = PaymentQrFragment.DEFAULT_ARG;
                final PaymentDetails details = state.details;
                final BigDecimal exchangeBillAmount = state.exchangeBillAmount;
                // Both currencies must be known to the repository; if either lookup returns null,
                // nothing is updated and the views keep whatever they showed before.
                final CurrencyRepository instance = CurrencyRepository.INSTANCE;
                final CurrencyInfo billCurrency = instance.getCurrencyInfo(details.getBillCurrency());
                if (billCurrency != null) {
                    final CurrencyInfo paymentCurrency = instance.getCurrencyInfo(details.getPaymentCurrency());
                    if (paymentCurrency != null) {
                        // rootView may be null, in which case the lookup yields null and the cast call
                        // throws NullPointerException, so this runs only while the view exists.
                        View view = fragment.rootView;
                        ((CurrencyLogo)((view == null) ? null : view.findViewById(R.id.ivCurrencyPill))).setup(state.submitRequest.getPaymentCurrency());
                        view = fragment.rootView;
                        ((TextView)((view == null) ? null : view.findViewById(R.id.tvCurrencyPill))).setText(details.getPaymentCurrency());
                        view = fragment.rootView;
                        ((TextView)((view == null) ? null : view.findViewById(R.id.tvBillAmount))).setText(AmountFormatter.formatAmountWithCurrency(billCurrency.type, details.getBillAmount(), billCurrency.name));
                        view = fragment.rootView;
                        final TextView textView = (TextView)((view == null) ? null : view.findViewById(R.id.tvPaymentAmount));
                        int visibility;
                        final BigDecimal paymentAmount = details.getPaymentAmount();
                        // A null payment amount only hides the view; its previous text is left in
                        // place and reappears if a later emission has an amount.
                        if (paymentAmount == null) {
                            visibility = View.GONE;
                        }
                        else {
                            final View finalRef = fragment.rootView;
                            ((TextView)((finalRef == null) ? null : finalRef.findViewById(R.id.tvPaymentAmount))).setText(AmountFormatter.formatAmountWithCurrency(paymentCurrency.type, paymentAmount, paymentCurrency.name));
                            visibility = View.VISIBLE;
                        }
                        textView.setVisibility(visibility);
                        final View finalRef2 = fragment.rootView;
                        final TextView textView2 = (TextView)((finalRef2 == null) ? null : finalRef2.findViewById(R.id.tvExchangeRate));
                        // The row becomes visible only here, so a null exchange amount leaves it
                        // GONE from the default above.
                        if (exchangeBillAmount != null) {
                            rateVisibility = View.VISIBLE;
                        }
                        if (exchangeBillAmount != null) {
                            final View finalRef3 = fragment.rootView;
                            ((TextView)((finalRef3 == null) ? null : finalRef3.findViewById(R.id.tvExchangeRate))).setText(new StringBuilder().append("1 ").append(paymentCurrency.name).append(" = ").append(AmountFormatter.formatAmountWithCurrency(billCurrency.type, exchangeBillAmount, billCurrency.name)).toString());
                        }
                        textView2.setVisibility(rateVisibility);
                        final View finalRef4 = fragment.rootView;
                        final LinearLayout linearLayout = (LinearLayout)((finalRef4 == null) ? null : finalRef4.findViewById(R.id.codeContainer));
                        final String cryptoAddress = details.getCryptoAddress();
                        int visibility2;
                        // INVISIBLE keeps the address block's layout space while
                        // there is no address; the click handler is attached only when one exists.
                        if (cryptoAddress == null) {
                            visibility2 = View.INVISIBLE;
                        }
                        else {
                            final View finalRef5 = fragment.rootView;
                            ((TextView)((finalRef5 == null) ? null : finalRef5.findViewById(R.id.tvCode))).setText(cryptoAddress);
                            final View finalRef6 = fragment.rootView;
                            final View finalRef7 = (finalRef6 == null) ? null : finalRef6.findViewById(R.id.codeContainer);
                            // The share action captures this emission's details and state; every
                            // later emission with an address attaches a new handler holding the
                            // latest values.
                            CommonUtilsKt.setOnViewClick(finalRef7, new SharePaymentAction(fragment, details, state));
                            visibility2 = View.VISIBLE;
                        }
                        linearLayout.setVisibility(visibility2);
                        final View finalRef8 = fragment.rootView;
                        final CardView cardView = (CardView)((finalRef8 == null) ? null : finalRef8.findViewById(R.id.qrCardView));
                        final QrEncoder qrCode = state.qrCode;
                        int visibility3;
                        // With no encoder the QR card stays INVISIBLE rather than GONE, so the
                        // layout around it keeps its position.
                        if (qrCode == null) {
                            visibility3 = View.INVISIBLE;
                        }
                        else {
                            final View finalRef9 = fragment.rootView;
                            final ImageView imageView = (ImageView)((finalRef9 == null) ? null : finalRef9.findViewById(R.id.ivQr));
                            Bitmap bitmap;
                            try {
                                // The encoder is asked to encode its own contents, so the QR shows
                                // exactly the text the view data prepared.
                                final BitMatrix encode = qrCode.encode(qrCode.contents);
                                final int width = encode.getWidth();
                                final int height = encode.getHeight();
                                // set modules are drawn black, the rest white
                                final int[] array = new int[width * height];
                                for (int i = 0; i < height; ++i) {
                                    for (int j = 0; j < width; ++j) {
                                        array[i * width + j] = (encode.get(j, i) ? Color.BLACK : Color.WHITE);
                                    }
                                }
                                // ARGB_8888 matches the packed int colors written above.
                                final Bitmap bitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                // Offset 0 and stride equal to width copy the array one full row
                                // at a time into the whole bitmap.
                                bitmap2.setPixels(array, 0, width, 0, 0, width, height);
                                bitmap = bitmap2;
                            }
                            catch (WriterException r) {
                                // WriterException is checked, so it is wrapped in the unchecked
                                // QrGenerationException, keeping the original as the cause.
                                throw new QrGenerationException("Failed to create QR image from text due to underlying exception", r, 2);
                            }
                            imageView.setImageBitmap(bitmap);
                            visibility3 = View.VISIBLE;
                        }
                        cardView.setVisibility(visibility3);
                    }
                }
                return;
            }
            case 1: {
                final PaymentQrFragment fragment = this.fragment;
                final Long remaining = (Long)o;
                final int default_ARG = PaymentQrFragment.DEFAULT_ARG;
                // Unboxing here throws NullPointerException if the stream emits null.
                final long seconds = remaining;
                final View view = fragment.rootView;
                final TextView timeView = (TextView)((view == null) ? null : view.findViewById(R.id.tvTime));
                // minutes and seconds
                final String time = String.format(fragment.timerFormat, seconds / 60, seconds % 60);
                timeView.setText(time);
                return;
            }
            // Only success (completed) and error (failed) are forwarded to the view model; any other
            // estimate state is ignored.
            default: {
                final PaymentQrFragment fragment = this.fragment;
                final EstimateState state = (EstimateState)o;
                final int default_ARG = PaymentQrFragment.DEFAULT_ARG;
                if (state instanceof EstimateState.EstimateSuccess) {
                    // Success carries no payload, so Unit is posted just to signal that the
                    // payment completed.
                    fragment.getSharedViewModel().paymentCompleted.setValue(Unit.INSTANCE);
                }
                else if (state instanceof EstimateState.EstimateError) {
                    final NewPaymentViewModel viewModel = fragment.getSharedViewModel();
                    // The error state's throwable is passed on unchanged so the view model's
                    // observers see the original failure.
                    final Throwable error = ((EstimateState.EstimateError)state).throwable;
                    viewModel.paymentError.setValue(error);
                }
                return;
            }
        }
    }
}
