/*
 * Success callback for the payment estimate. It pairs the converted amount with the view model's
 * payment currency and posts that pair as EstimateSuccess. TipObserver shows it as "≈" followed by
 * the formatted amount.
 */
package app.tip;

import androidx.lifecycle.MutableLiveData;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import java.math.BigDecimal;

import payment.model.EstimateState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EstimateSuccessHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final TipViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        BigDecimal bigDecimal = (BigDecimal) obj;
        MutableLiveData liveData = this.viewModel.estimateState;
        // payment is assigned in TipViewModel.load before the estimate subscription starts, so
        // this is null only if load set it to null.
        CurrencyDetails currencyDetails = this.viewModel.payment;
        if (currencyDetails != null) {
            liveData.postValue(new EstimateState.EstimateSuccess<>(new kotlin.Pair<>(currencyDetails, bigDecimal)));
            return Unit.INSTANCE;
        }
        // The payment currency has not been set yet.
        Intrinsics.throwUninitializedPropertyAccessException("payment");
        // Never reached, because the call above always throws; the throw only gives the method a
        // terminating statement.
        throw null;
    }

    public EstimateSuccessHandler(TipViewModel tipViewModel) {
        super(1);
        this.viewModel = tipViewModel;
    }
}
