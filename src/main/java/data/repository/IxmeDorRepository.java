/*
 * Implements the payment service on top of a Retrofit API: each method turns a call into an RxJava
 * Single that logs failures, unwraps the HTTP response through ResponseSingles with the shared
 * Gson and maps it into domain types. Currencies, currency settings and markets are also cached as
 * JSON strings in SharedPreferences with a write timestamp; a read serves the cache while it is
 * younger than its TTL and otherwise calls the network, where ResponseMapper rewrites the cache.
 * DataLoadTask parses cached JSON back, and clear() empties every cache at once.
 */
package data.repository;

import app.common.CurrencyRepository;
import android.content.SharedPreferences;

import com.ixmedor.pay.bitcoin.pos.terminal.data.IxmeDorApi;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentDetails;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import currency.ErrorLogger;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.payment.PaymentService;

import app.result.GroupListResponse;
import app.result.NodeListResponse;
import app.result.Result;
import app.result.ResultResponse;
import app.result.SingleItemResponse;
import app.result.StatusResponse;

import kotlin.Pair;

import mappers.DomainMappers;

import network.ResponseSingles;

import payment.model.DisplayField;
import payment.model.Payment;
import payment.model.CurrencySettings;
import payment.model.Wallet;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleMap;

import request.EstimateRequest;
import request.NewPaymentRequest;
import request.WalletPaymentRequest;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class IxmeDorRepository implements PaymentService {
    public final IxmeDorApi api;
    public final Gson gson;
    /**
     * Holds the three caches under the keys currencies, currenciesSettings and markets plus their
     * timestamp keys; ResponseMapper writes them through this field.
     */
    public final SharedPreferences preferences;
    public static final int INITIAL_INDEX = 0;
    /**
     * Cache lifetimes in milliseconds: 24 hours is 86,400,000 ms for settings, and 2 hours is
     * 7,200,000 ms for markets and currencies.
     */
    public static final long CURRENCIES_SETTINGS_TTL = TimeUnit.HOURS.toMillis(24);
    public static final long MARKETS_TTL = TimeUnit.HOURS.toMillis(2);
    public static final long CURRENCIES_TTL = TimeUnit.HOURS.toMillis(2);

    public IxmeDorRepository(IxmeDorApi ixmeDorApi, SharedPreferences sharedPreferences, Gson gson) {
        Intrinsics.checkNotNullParameter(ixmeDorApi, "ixmeDorApi");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.api = ixmeDorApi;
        this.preferences = sharedPreferences;
        this.gson = gson;
    }

    @Override
    public Single<BigDecimal> convertAmount(CurrencyDetails bill, CurrencyDetails payment, BigDecimal amount, String paymentId, String tipId) {
        Intrinsics.checkNotNullParameter(bill, "bill");
        Intrinsics.checkNotNullParameter(payment, "payment");
        Intrinsics.checkNotNullParameter(amount, "amount");
        // Only the bill and payment currency names, the amount, paymentId and tipId are sent; the
        // other request fields stay null, and paymentId and tipId are passed on even when null.
        Single single = this.api.estimatePaymentAmount(new EstimateRequest(null, null, bill.getName(), null, paymentId, payment.getName(), amount, tipId));
        app.currency.ErrorLogger errorLogger = app.currency.ErrorLogger.DETAILS_ERROR_LOGGER;
        Objects.requireNonNull(single);
        // Here applyDefaults wraps the logged call before mapResponse unwraps it with Gson;
        // ICON_DETAILS_MAPPER then yields the BigDecimal.
        Single mapped = ResponseSingles.mapResponse(ResponseSingles.applyDefaults(new SingleDoOnError<>(single, errorLogger)), this.gson);
        return new SingleMap<>(mapped, app.currency.ResponseMapper.ICON_DETAILS_MAPPER);
    }

    @Override
    public void clear() {
        // Clears the whole preferences file, not just the cache keys; with no cached JSON left,
        // each cached getter goes to the network on its next call.
        this.preferences.edit().clear().apply();
    }

    @Override
    public Single<Payment> createPayment(CurrencyDetails bill, CurrencyDetails payment, BigDecimal amount) {
        Intrinsics.checkNotNullParameter(bill, "bill");
        Intrinsics.checkNotNullParameter(payment, "payment");
        Intrinsics.checkNotNullParameter(amount, "amount");
        // The UUID is generated when this method builds the request, not on subscription, so
        // resubscribing to the returned Single resends the same value.
        Single<Response<Result<ResultResponse>>> single = this.api.newPayment(new NewPaymentRequest(null, bill.getName(), null, UUID.randomUUID().toString(), amount, payment.getName())).doOnError(ErrorLogger.PAYMENT_ERROR);
        Intrinsics.checkNotNullExpressionValue(single, "ixmeDorApi.newPayment(\n  \u2026oOnError { Timber.w(it) }");
        Single mapped = ResponseSingles.mapResponse(ResponseSingles.applyDefaults(single), this.gson).map(DomainMappers.NEW_PAYMENT);
        Intrinsics.checkNotNullExpressionValue(mapped, "ixmeDorApi.newPayment(\n  \u2026          }\n            }");
        return mapped;
    }

    @Override
    public Single<String> getServerStatus() {
        // The status call returns a bare JsonObject rather than a Response, so mapResponse is
        // skipped and STATUS_MAPPER turns it into the String.
        Single<JsonObject> single = this.api.status().doOnError(app.currency.ErrorLogger.STATUS_ERROR_LOGGER);
        Intrinsics.checkNotNullExpressionValue(single, "ixmeDorApi.status()\n     \u2026oOnError { Timber.w(it) }");
        Single mapped = ResponseSingles.applyDefaults(single).map(app.currency.ResponseMapper.STATUS_MAPPER);
        Intrinsics.checkNotNullExpressionValue(mapped, "ixmeDorApi.status()\n     \u2026.get(\"status\").asString }");
        return mapped;
    }

    @Override
    public Single<List<CurrencyDetails>> getCurrencies() {
        // A missing timestamp reads as 0, but the cache is only used when the JSON string is also
        // present.
        long timestamp = this.preferences.getLong("currenciesTimestamp", 0L);
        String cached = this.preferences.getString("currencies", null);
        Single single;
        // Use the cached list while it is younger than the TTL.
        if (cached != null && System.currentTimeMillis() - timestamp < CURRENCIES_TTL) {
            // Example: written at T and read at T plus one hour gives 3,600,000 ms, under the
            // 7,200,000 ms TTL, so DataLoadTask kind 2 parses the cache without a network call.
            // Both this path and fetchCurrencies register the mapped list with
            // CurrencyRepository.INSTANCE, so the registry is refreshed whichever source answers.
            single = new SingleFromCallable<>(new DataLoadTask(this, cached, 2)).map(DomainMappers.CURRENCIES).doOnSuccess(list -> CurrencyRepository.INSTANCE.register((List<CurrencyDetails>) list));
            Intrinsics.checkNotNullExpressionValue(single, "{\n                Single\u2026Model() } }\n            }");
        } else {
            // fetchCurrencies writes a fresh cache and timestamp when the response carries data.
            single = fetchCurrencies();
        }
        // applyDefaults is applied here to both branches; fetchCurrencies itself returns its
        // Single without it.
        return ResponseSingles.applyDefaults(single);
    }

    @Override
    public Single<List<CurrencySettings>> getCurrenciesSettings(String storeId) {
        long timestamp = this.preferences.getLong("currenciesSettingsTimestamp", 0L);
        // The cache keys do not include storeId, so a fresh cache is returned whatever storeId is
        // passed.
        String cached = this.preferences.getString("currenciesSettings", null);
        Single single;
        if (cached != null && System.currentTimeMillis() - timestamp < CURRENCIES_SETTINGS_TTL) {
            // Kind 0 parses the cache back into CurrencyLimits; the network branch below yields
            // the same list type from ResponseMapper kind 0, which also rewrites the cache.
            single = new SingleFromCallable<>(new DataLoadTask(this, cached, 0));
        } else {
            Single request = this.api.currenciesSettings(storeId);
            ErrorConsumer errorConsumer = ErrorConsumer.SETTINGS_ERROR_LOGGER;
            Objects.requireNonNull(request);
            Single parsed = ResponseSingles.mapResponse(new SingleDoOnError<>(request, errorConsumer), this.gson);
            single = new SingleMap<>(parsed, new ResponseMapper(this, 0));
        }
        // CURRENCY_SETTINGS converts the list from either branch into CurrencySettings after
        // applyDefaults.
        return new SingleMap<>(ResponseSingles.applyDefaults(single), ResponseConverter.CURRENCY_SETTINGS);
    }

    @Override
    public Single<List<CurrencyDetails>> fetchCurrencies() {
        // Always goes to the network; getCurrencies calls it when the cache is stale, and
        // ResponseMapper's CurrenciesLoader branch returns it.
        Single<Response<Result<GroupListResponse>>> single = this.api.currencies().doOnError(ErrorConsumer.CURRENCIES_ERROR_LOGGER);
        Intrinsics.checkNotNullExpressionValue(single, "ixmeDorApi.currencies()\n \u2026oOnError { Timber.w(it) }");
        // ResponseMapper kind 2 stores the raw CurrencyInfo JSON and converts it to
        // CurrencyDetails; a null-data or Error result becomes an ApiException before doOnSuccess
        // runs.
        Single mapped = ResponseSingles.mapResponse(single, this.gson).map(new ResponseMapper(this, 2)).doOnSuccess(list -> CurrencyRepository.INSTANCE.register((List<CurrencyDetails>) list));
        Intrinsics.checkNotNullExpressionValue(mapped, "ixmeDorApi.currencies()\n \u2026          }\n            }");
        return mapped;
    }

    @Override
    public Single<PaymentDetails> getPaymentDetails(String paymentId) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        // Not cached: each call goes to the network, and PAYMENT_DETAILS maps the StatusResponse
        // after mapResponse.
        Single<Response<Result<StatusResponse>>> single = this.api.paymentDetails(paymentId).doOnError(ErrorConsumer.PAYMENT_DETAILS_ERROR_LOGGER);
        Intrinsics.checkNotNullExpressionValue(single, "ixmeDorApi.paymentDetails\u2026oOnError { Timber.w(it) }");
        Single mapped = ResponseSingles.mapResponse(ResponseSingles.applyDefaults(single), this.gson).map(ResponseConverter.PAYMENT_DETAILS);
        Intrinsics.checkNotNullExpressionValue(mapped, "ixmeDorApi.paymentDetails\u2026          }\n            }");
        return mapped;
    }

    @Override
    public Single<Wallet> createWalletPayment(String paymentId, CurrencyDetails payment) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(payment, "payment");
        // The wallet request carries only the payment id and the chosen currency's name.
        Single<Response<Result<SingleItemResponse>>> single = this.api.createWalletPayment(new WalletPaymentRequest(paymentId, payment.getName())).doOnError(app.currency.ErrorLogger.ICON_ERROR_LOGGER);
        Intrinsics.checkNotNullExpressionValue(single, "ixmeDorApi.createWalletPa\u2026oOnError { Timber.w(it) }");
        Single mapped = ResponseSingles.mapResponse(ResponseSingles.applyDefaults(single), this.gson).map(app.currency.ResponseMapper.ICON_RESPONSE_MAPPER);
        Intrinsics.checkNotNullExpressionValue(mapped, "ixmeDorApi.createWalletPa\u2026          }\n            }");
        return mapped;
    }

    @Override
    public Single<Pair<List<DisplayField>, Boolean>> getPaymentHistory(int pageNumber, String posIds, String storeIds) {
        // The page number, posIds and storeIds go straight to the API; none of them is checked for
        // null.
        Single single = this.api.paymentHistory(pageNumber, posIds, storeIds);
        ErrorLogger errorLogger = ErrorLogger.LOG_ERROR;
        Objects.requireNonNull(single);
        Single mapped = ResponseSingles.mapResponse(ResponseSingles.applyDefaults(new SingleDoOnError<>(single, errorLogger)), this.gson);
        return new SingleMap<>(mapped, DomainMappers.PAYMENT_HISTORY);
    }

    @Override
    public Single<List<Pair<String, String>>> getMarkets(String storeId, boolean useCache, boolean skipAuth) {
        Intrinsics.checkNotNullParameter(storeId, "storeId");
        long timestamp = this.preferences.getLong("marketsTimeStamp", 0L);
        String cached = this.preferences.getString("markets", null);
        Single single;
        // The cache is used only when useCache is true and the cached JSON is fresh; with useCache
        // false the network call still rewrites the cache through ResponseMapper kind 1.
        if (useCache && cached != null && System.currentTimeMillis() - timestamp < MARKETS_TTL) {
            single = Single.fromCallable(new DataLoadTask(this, cached, 1));
        } else {
            // skipAuth is forwarded to the API unchanged.
            Single<Response<Result<NodeListResponse>>> request = this.api.markets(skipAuth, storeId).doOnError(app.currency.ErrorLogger.LIST_ERROR_LOGGER);
            Intrinsics.checkNotNullExpressionValue(request, "ixmeDorApi.markets(skipAu\u2026oOnError { Timber.w(it) }");
            single = ResponseSingles.mapResponse(request, this.gson).map(new ResponseMapper(this, 1));
        }
        Intrinsics.checkNotNullExpressionValue(single, "if (useCache) Single.fro\u2026  }\n                    }");
        // Both branches produce a CurrencyPair list, which ICON_LIST_MAPPER turns into string
        // pairs.
        Single mapped = ResponseSingles.applyDefaults(single).map(app.currency.ResponseMapper.ICON_LIST_MAPPER);
        Intrinsics.checkNotNullExpressionValue(mapped, "dataCall\n            .ha\u2026y, it.secondCurrency) } }");
        return mapped;
    }
}
