/*
 * Loads the store's currency markets and the known currency details, then merges them into pairs
 * of CurrencyDetails. It fails early when no store id is configured. The two service requests are
 * zipped, so both must succeed and both are subscribed on the injected scheduler. The pairing
 * itself is done by MultiModeMapper's two-argument apply.
 */
package app.payment.usecase;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import payment.model.DomainError;

import app.payment.PaymentService;
import app.payment.PosSettings;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.internal.operators.single.SingleZipArray;

import kotlin.Pair;

import io.reactivex.internal.functions.Functions;

public final class GetCurrenciesUseCase {
    public final PaymentService dataRepository;
    public final Scheduler subscribeScheduler;
    public final PosSettings userRepository;

    public GetCurrenciesUseCase(PaymentService paymentService, PosSettings posSettings, Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(paymentService, "dataRepository");
        Intrinsics.checkNotNullParameter(posSettings, "userRepository");
        Intrinsics.checkNotNullParameter(scheduler, "subscribeScheduler");
        this.dataRepository = paymentService;
        this.userRepository = posSettings;
        this.subscribeScheduler = scheduler;
    }

    /**
     * The store id is read from the settings on every call, so a later settings change affects the
     * next load.
     */
    public final Single<List<Pair<CurrencyDetails, CurrencyDetails>>> loadCurrencyDetails() {
        String storeId = this.userRepository.getStoreId();
        // Without a store id no request is made; the Single fails with MissingStoreIdError
        // instead.
        if (storeId == null) {
            Single<List<Pair<CurrencyDetails, CurrencyDetails>>> result = Single.error(DomainError.MissingStoreIdError.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(result, "error(DomainError.MissingStoreIdError)");
            return result;
        }
        Single<List<Pair<String, String>>> markets = this.dataRepository.getMarkets(storeId, true, false);
        Single<List<CurrencyDetails>> currencies = this.dataRepository.getCurrencies();
        // DEVICE_TYPE is used only for its two-argument apply, which ignores kind and pairs market
        // names with currency details.
        MultiModeMapper multiModeMapper = MultiModeMapper.DEVICE_TYPE;
        Objects.requireNonNull(markets, "source1 is null");
        Objects.requireNonNull(currencies, "source2 is null");
        // The zip emits once both sources succeed and fails with the first error from either;
        // subscribeOn moves the subscription of both requests onto the scheduler.
        Single<List<Pair<CurrencyDetails, CurrencyDetails>>> zipped = new SingleZipArray(new SingleSource[]{markets, currencies}, Functions.toFunction(multiModeMapper)).subscribeOn(this.subscribeScheduler);
        Intrinsics.checkNotNullExpressionValue(zipped, "zip(\n            dataRep\u2026ibeOn(subscribeScheduler)");
        return zipped;
    }
}
