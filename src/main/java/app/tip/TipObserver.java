/*
 * LiveData observer for the tip fragment; its kind, fixed at construction, decides what a change
 * does. The five behaviours are: show the amount text, fill the four tip buttons, copy a chosen
 * tip into the payment view model, submit the payment, or render the estimate state. One instance
 * serves each stream, and the cast applied to the incoming value must match that stream's type.
 */
package app.tip;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.tip.TipFragment;

import app.format.AmountFormatter;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import kotlin.Triple;

import me.grantland.widget.AutofitTextView;

import mehdi.sakout.fancybuttons.FancyButton;

import payment.model.EstimateState;
import payment.model.Tip;
import payment.model.TipButtonData;

import newpayment.NewPaymentViewModel;

import kotlin.collections.CollectionsKt;

import ui.support.CommonUtilsKt;

public final class TipObserver implements Observer {
    public final TipFragment fragment;
    // Selects which of the fragment's streams this observer renders.
    public final int kind;

    @Override
    public final void onChanged(Object t) {
        View view = null;
        // Kinds 0 to 3 each have their own case; any other value, including 4, falls through to
        // the estimate rendering.
        switch (kind) {
            case 0:
                TipFragment tipFragment = fragment;
                // Kind 0 expects a String, such as the formatted bill from
                // TipViewModel.amountText.
                String str = (String) t;
                View view2 = tipFragment.getView();
                if (view2 != null) {
                    view = view2.findViewById(R.id.tvAmount);
                }
                ((AutofitTextView) view).setText(str);
                return;
            case 1:
                TipFragment tipFragment2 = fragment;
                List list = (List) t;
                // Each entry holds a button's title, description and the button itself.
                Iterator iterator = CollectionsKt.listOf(new Triple[]{new Triple<>(tipFragment2.getView() == null ? null : tipFragment2.getView().findViewById(R.id.btnTip1Title), tipFragment2.getView() == null ? null : tipFragment2.getView().findViewById(R.id.btnTip1Description), tipFragment2.getView() == null ? null : tipFragment2.getView().findViewById(R.id.btnTip1)), new Triple<>(tipFragment2.getView() == null ? null : tipFragment2.getView().findViewById(R.id.btnTip2Title), tipFragment2.getView() == null ? null : tipFragment2.getView().findViewById(R.id.btnTip2Description), tipFragment2.getView() == null ? null : tipFragment2.getView().findViewById(R.id.btnTip2)), new Triple<>(tipFragment2.getView() == null ? null : tipFragment2.getView().findViewById(R.id.btnTip3Title), tipFragment2.getView() == null ? null : tipFragment2.getView().findViewById(R.id.btnTip3Description), tipFragment2.getView() == null ? null : tipFragment2.getView().findViewById(R.id.btnTip3)), new Triple<>(tipFragment2.getView() == null ? null : tipFragment2.getView().findViewById(R.id.btnTip4Title), tipFragment2.getView() == null ? null : tipFragment2.getView().findViewById(R.id.btnTip4Description), tipFragment2.getView() == null ? null : tipFragment2.getView().findViewById(R.id.btnTip4))}).iterator();
                // Walks the four button triples in order and reads list entry i3 for each one. The
                // list therefore needs at least four entries: extra entries are ignored, and a
                // shorter list throws IndexOutOfBoundsException.
                int i3 = 0;
                while (iterator.hasNext()) {
                    Object t2 = iterator.next();
                    int i4 = i3 + 1;
                    // False only if the counter overflowed past Integer.MAX_VALUE, which four
                    // entries cannot reach.
                    if (i3 >= 0) {
                        Triple triple = (Triple) t2;
                        TipButtonData tipButtonData = (TipButtonData) list.get(i3);
                        ((FancyButton) triple.getThird()).setTag(tipButtonData.getTip());
                        // Each button carries its Tip as a tag, and all four get a
                        // TipButtonClickListener bound to the same fragment.
                        View view3 = (View) triple.getThird();
                        CommonUtilsKt.setOnViewClick(view3, new TipButtonClickListener(tipFragment2));
                        Tip tip = tipButtonData.getTip();
                        // A fixed tip shows only its formatted amount as the title and hides the
                        // description.
                        if (tip instanceof Tip.FixedTip) {
                            View view4 = (View) triple.getSecond();
                            CommonUtilsKt.setViewVisible(view4, false);
                            ((AutofitTextView) triple.getFirst()).setText(AmountFormatter.formatAmountWithCurrency(tipButtonData.getType(), tip.getAmount(), tipButtonData.getCurrencyName()));
                        } else if (tip instanceof Tip.PercentTip) {
                            // A percent tip stores a fraction. For example, with a tip of 0.15 and
                            // a button amount of 40, the title is 0.15 × 100 = 15.00, which %.0f
                            // renders as "15%". The description is 40 × 0.15 = 6.00, shown in the
                            // button's currency.
                            View view5 = (View) triple.getSecond();
                            CommonUtilsKt.setViewVisible(view5, true);
                            ((AutofitTextView) triple.getFirst()).setText(String.format("%.0f%%", tip.getAmount().multiply(new BigDecimal(100))));
                            ((AutofitTextView) triple.getSecond()).setText(AmountFormatter.formatAmountWithCurrency(tipButtonData.getType(), tipButtonData.getAmount().multiply(tip.getAmount()), tipButtonData.getCurrencyName()));
                        }
                        // Reached for every tip type; a tip that is neither fixed nor percent
                        // keeps its tag and click listener but leaves both texts unchanged.
                        i3 = i4;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                return;
            case 2:
                TipFragment tipFragment3 = fragment;
                Tip tip2 = (Tip) t;
                NewPaymentViewModel paymentViewModel = tipFragment3.getPaymentViewModel();
                // Kind 2 shows nothing; the emitted value replaces the payment view model's tip.
                paymentViewModel.tip = tip2;
                return;
            case 3:
                TipFragment tipFragment4 = fragment;
                // Kind 3 ignores the emitted value, so any emission submits the payment.
                tipFragment4.getPaymentViewModel().submitPayment();
                return;
            default:
                TipFragment tipFragment5 = fragment;
                EstimateState estimateState = (EstimateState) t;
                // On success the progress bar is hidden and "≈ " is shown, followed by the
                // estimate formatted with the currency that EstimateSuccessHandler paired into the
                // state.
                if (estimateState instanceof EstimateState.EstimateSuccess) {
                    View view6 = tipFragment5.getView();
                    View findViewById = view6 == null ? null : view6.findViewById(R.id.progressBar);
                    CommonUtilsKt.setViewVisible(findViewById, false);
                    View view7 = tipFragment5.getView();
                    View findViewById2 = view7 == null ? null : view7.findViewById(R.id.tvEstimation);
                    CommonUtilsKt.setViewVisible(findViewById2, true);
                    View view8 = tipFragment5.getView();
                    TextView textView = (TextView) (view8 == null ? null : view8.findViewById(R.id.tvEstimation));
                    CurrencyDetails currencyDetails = (CurrencyDetails) ((kotlin.Pair) ((EstimateState.EstimateSuccess) estimateState).data).getFirst();
                    BigDecimal bigDecimal = (BigDecimal) ((kotlin.Pair) ((EstimateState.EstimateSuccess) estimateState).data).getSecond();
                    textView.setText("\u2248 " + AmountFormatter.formatAmountWithCurrency(currencyDetails.getType(), bigDecimal, currencyDetails.getName()));
                } else if (EstimateState.EstimateLoading.INSTANCE.equals(estimateState)) {
                    // While loading, the old estimate text is cleared and the progress bar is
                    // shown; tvEstimation stays visible but empty.
                    View view9 = tipFragment5.getView();
                    ((TextView) (view9 == null ? null : view9.findViewById(R.id.tvEstimation))).setText("");
                    View view10 = tipFragment5.getView();
                    View findViewById3 = view10 == null ? null : view10.findViewById(R.id.progressBar);
                    CommonUtilsKt.setViewVisible(findViewById3, true);
                    if (view10 != null) {
                        view = view10.findViewById(R.id.tvEstimation);
                    }
                    CommonUtilsKt.setViewVisible(view, true);
                } else {
                    // Any other state, such as EstimateError, hides both the progress bar and the
                    // estimate text, so no error message appears here.
                    View view11 = tipFragment5.getView();
                    View findViewById4 = view11 == null ? null : view11.findViewById(R.id.progressBar);
                    CommonUtilsKt.setViewVisible(findViewById4, false);
                    if (view11 != null) {
                        view = view11.findViewById(R.id.tvEstimation);
                    }
                    CommonUtilsKt.setViewVisible(view, false);
                }
                return;
        }
    }

    public TipObserver(TipFragment tipFragment, int i) {
        this.kind = i;
        this.fragment = tipFragment;
    }
}
