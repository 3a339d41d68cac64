package data.repository;

import app.result.Error;
import app.result.GroupListResponse;
import app.result.ItemListResponse;
import app.result.NodeListResponse;
import app.result.Result;
import app.result.Success;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.ErrorCode;

import converters.CurrencyConverter;

import response.CurrencyInfo;
import response.CurrencyLimits;
import response.CurrencyPair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import mapping.CurrenciesLoader;

import payment.model.ApiException;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps API results to lists, caching each successful list in preferences with the time it was
 * stored; the default kind reloads fiat currencies.
 */
public final class ResponseMapper implements Function {
    public final int kind;
    public final Object owner;

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                IxmeDorRepository ixmeDorRepository = (IxmeDorRepository) owner;
                Result result = (Result) obj;
                Intrinsics.checkNotNullParameter(ixmeDorRepository, "this$0");
                Intrinsics.checkNotNullParameter(result, "response");
                if (result instanceof Success) {
                    // The timestamp is written before the data in a separate edit, so the two keys
                    // are not updated atomically.
                    List<CurrencyLimits> data = ((ItemListResponse) ((Success) result).value).getData();
                    if (data != null) {
                        ixmeDorRepository.preferences.edit().putLong("currenciesSettingsTimestamp", System.currentTimeMillis()).apply();
                        ixmeDorRepository.preferences.edit().putString("currenciesSettings", ixmeDorRepository.gson.toJson(data)).apply();
                    }
                    // A success without data is reported as EMPTY_RESPONSE and nothing is cached.
                    if (data == null) {
                        throw new ApiException(SetsKt.setOf(ErrorCode.EMPTY_RESPONSE));
                    }
                    return data;
                }
                if (result instanceof Error) {
                    // An API error result is rethrown with the server's error list.
                    throw new ApiException(((Error) result).errors);
                }
                // Any result that is neither Success nor Error is treated as an impossible case.
                throw new NoWhenBranchMatchedException();
            case 1:
                IxmeDorRepository ixmeDorRepository2 = (IxmeDorRepository) owner;
                Result result2 = (Result) obj;
                Intrinsics.checkNotNullParameter(ixmeDorRepository2, "this$0");
                Intrinsics.checkNotNullParameter(result2, "response");
                if (result2 instanceof Success) {
                    List<CurrencyPair> data2 = ((NodeListResponse) ((Success) result2).value).getData();
                    if (data2 != null) {
                        ixmeDorRepository2.preferences.edit().putLong("marketsTimeStamp", System.currentTimeMillis()).apply();
                        ixmeDorRepository2.preferences.edit().putString("markets", ixmeDorRepository2.gson.toJson(data2)).apply();
                    }
                    if (data2 == null) {
                        throw new ApiException(SetsKt.setOf(ErrorCode.EMPTY_RESPONSE));
                    }
                    return data2;
                }
                if (result2 instanceof Error) {
                    throw new ApiException(((Error) result2).errors);
                }
                throw new NoWhenBranchMatchedException();
            case 2:
                IxmeDorRepository ixmeDorRepository3 = (IxmeDorRepository) owner;
                Result result3 = (Result) obj;
                Intrinsics.checkNotNullParameter(ixmeDorRepository3, "this$0");
                Intrinsics.checkNotNullParameter(result3, "response");
                if (result3 instanceof Success) {
                    Iterable data3 = ((GroupListResponse) ((Success) result3).value).getData();
                    ArrayList currencies = null;
                    if (data3 != null) {
                        ixmeDorRepository3.preferences.edit().putLong("currenciesTimestamp", System.currentTimeMillis()).apply();
                        // The raw response list is cached before conversion, so the cache holds
                        // API objects, not models.
                        ixmeDorRepository3.preferences.edit().putString("currencies", ixmeDorRepository3.gson.toJson(data3)).apply();
                        // Presizes the list to the data's size, or 10 when that size is unknown.
                        ArrayList converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(data3, 10));
                        for (CurrencyInfo currencyInfo : (Iterable<CurrencyInfo>) data3) {
                            converted.add(CurrencyConverter.toModel(currencyInfo));
                        }
                        currencies = converted;
                    }
                    if (currencies == null) {
                        throw new ApiException(SetsKt.setOf(ErrorCode.EMPTY_RESPONSE));
                    }
                    return currencies;
                }
                if (result3 instanceof Error) {
                    throw new ApiException(((Error) result3).errors);
                }
                throw new NoWhenBranchMatchedException();
            default:
                CurrenciesLoader currenciesLoader = (CurrenciesLoader) owner;
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(currenciesLoader, "this$0");
                Intrinsics.checkNotNullParameter(map, "it");
                // The map value is ignored; each emission triggers a fresh fiat currency request.
                return currenciesLoader.repository.fetchCurrencies();
        }
    }

    /**
     * The loader constructor always selects the default branch.
     */
    public ResponseMapper(CurrenciesLoader currenciesLoader) {
        this.kind = 3;
        this.owner = currenciesLoader;
    }

    public ResponseMapper(IxmeDorRepository ixmeDorRepository, int kind) {
        this.kind = kind;
        this.owner = ixmeDorRepository;
    }
}
