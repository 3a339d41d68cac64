/*
 * Success callback for the currency-details lookup. It records the resolved currency through
 * setCurrency, which fixes the CurrencyType used for input validation. It then fetches the
 * currency settings for the user's store and subscribes OnCurrenciesLoaded, OnLoadError and
 * OnLoadResult to that fetch, carrying the amount along for the limit adjustment.
 */
package app.amount;

import app.payment.usecase.GetCurrenciesSettingsUseCase;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import payment.model.DomainError;
import payment.model.CurrencySettings;

import java.math.BigDecimal;
import java.util.List;

import ui.support.CommonUtilsKt;

public final class OnDetailsSelected extends Lambda implements Function1 {
    public final AmountViewModel viewModel;
    public final BigDecimal amount;

    @Override
    public Object invoke(Object o) {
        CurrencyDetails details = (CurrencyDetails) o;
        AmountViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullExpressionValue(details, "it");
        viewModel.setCurrency(details);
        AmountViewModel viewModel2 = this.viewModel;
        BigDecimal amount = this.amount;
        GetCurrenciesSettingsUseCase useCase = viewModel2.loadUserCurrenciesUseCase;
        String storeId = useCase.userRepository.getStoreId();
        Single<List<CurrencySettings>> source;
        String message;
        // Without a store id no request is made, and the returned Single simply fails with
        // MissingStoreIdError.
        if (storeId == null) {
            source = Single.error(DomainError.MissingStoreIdError.INSTANCE);
            message = "error(DomainError.MissingStoreIdError)";
        } else {
            source = useCase.dataRepository.getCurrenciesSettings(storeId).subscribeOn(useCase.subscribeScheduler);
            message = "dataRepository.getCurren\u2026ibeOn(subscribeScheduler)";
        }
        Intrinsics.checkNotNullExpressionValue(source, message);
        // The fetch runs on the use case's scheduler and is observed on the view model's
        // scheduler. Its disposable is registered with the view model through addDisposable.
        viewModel2.addDisposable(CommonUtilsKt.subscribeSingle(source.observeOn(viewModel2.subscribeScheduler),
                new OnCurrenciesLoaded(viewModel2, amount),
                new OnLoadError(viewModel2),
                new OnLoadResult(viewModel2)));
        return Unit.INSTANCE;
    }

    public OnDetailsSelected(AmountViewModel viewModel, BigDecimal amount) {
        super(1);
        this.viewModel = viewModel;
        this.amount = amount;
    }
}
