/*
 * Maps one value in an RxJava chain according to kind. Kinds 0, 1 and 2 receive the Result that
 * mapResponse produced for currency settings, markets and currencies: on Success with non-null
 * data they save a timestamp and the data as JSON into the repository's preferences and return the
 * list, on null data they throw ApiException with EMPTY_RESPONSE, and on Error they throw
 * ApiException carrying the server's errors. The remaining kind ignores its input and returns the
 * repository's fetchCurrencies Single. The cache keys written here must match the ones
 * IxmeDorRepository reads.
 */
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

public final class ResponseMapper implements Function {
    /**
     * 0 for settings, 1 for markets, 2 for currencies and 3 from the CurrenciesLoader constructor;
     * any other value also takes the default branch, which expects a CurrenciesLoader owner.
     */
    public final int kind;
    public final Object owner;

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                IxmeDorRepository settingsRepository = (IxmeDorRepository) owner;
                Result settingsResult = (Result) obj;
                Intrinsics.checkNotNullParameter(settingsRepository, "this$0");
                Intrinsics.checkNotNullParameter(settingsResult, "response");
                if (settingsResult instanceof Success) {
                    List<CurrencyLimits> settings = ((ItemListResponse) ((Success) settingsResult).value).getData();
                    if (settings != null) {
                        // The timestamp is written before the JSON, each with its own asynchronous
                        // apply, and only when data is present, so a null-data response leaves the
                        // old cache in place.
                        settingsRepository.preferences.edit().putLong("currenciesSettingsTimestamp", System.currentTimeMillis()).apply();
                        settingsRepository.preferences.edit().putString("currenciesSettings", settingsRepository.gson.toJson(settings)).apply();
                    }
                    if (settings == null) {
                        // Null data counts as an error, so subscribers never receive a null list.
                        throw new ApiException(SetsKt.setOf(ErrorCode.EMPTY_RESPONSE));
                    }
                    return settings;
                }
                if (settingsResult instanceof Error) {
                    throw new ApiException(((Error) settingsResult).errors);
                }
                // Reached only if Result has a subtype other than Success and Error.
                throw new NoWhenBranchMatchedException();
            case 1:
                IxmeDorRepository marketsRepository = (IxmeDorRepository) owner;
                Result marketsResult = (Result) obj;
                Intrinsics.checkNotNullParameter(marketsRepository, "this$0");
                Intrinsics.checkNotNullParameter(marketsResult, "response");
                if (marketsResult instanceof Success) {
                    List<CurrencyPair> markets = ((NodeListResponse) ((Success) marketsResult).value).getData();
                    if (markets != null) {
                        // The key spells TimeStamp with a capital S, matching getMarkets; renaming
                        // one side alone would make every markets read see timestamp 0 and go to
                        // the network.
                        marketsRepository.preferences.edit().putLong("marketsTimeStamp", System.currentTimeMillis()).apply();
                        marketsRepository.preferences.edit().putString("markets", marketsRepository.gson.toJson(markets)).apply();
                    }
                    if (markets == null) {
                        throw new ApiException(SetsKt.setOf(ErrorCode.EMPTY_RESPONSE));
                    }
                    return markets;
                }
                if (marketsResult instanceof Error) {
                    throw new ApiException(((Error) marketsResult).errors);
                }
                throw new NoWhenBranchMatchedException();
            case 2:
                IxmeDorRepository currenciesRepository = (IxmeDorRepository) owner;
                Result currenciesResult = (Result) obj;
                Intrinsics.checkNotNullParameter(currenciesRepository, "this$0");
                Intrinsics.checkNotNullParameter(currenciesResult, "response");
                if (currenciesResult instanceof Success) {
                    Iterable rawCurrencies = ((GroupListResponse) ((Success) currenciesResult).value).getData();
                    ArrayList currencies = null;
                    if (rawCurrencies != null) {
                        currenciesRepository.preferences.edit().putLong("currenciesTimestamp", System.currentTimeMillis()).apply();
                        // The raw CurrencyInfo list is cached, not the converted models, which is
                        // the shape DataLoadTask kind 2 reads back with CurrencyListTypeToken.
                        currenciesRepository.preferences.edit().putString("currencies", currenciesRepository.gson.toJson(rawCurrencies)).apply();
                        // Presizes the list to the input's size when it is a Collection, else to
                        // 10.
                        ArrayList converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(rawCurrencies, 10));
                        for (CurrencyInfo currencyInfo : (Iterable<CurrencyInfo>) rawCurrencies) {
                            converted.add(CurrencyConverter.toModel(currencyInfo));
                        }
                        currencies = converted;
                    }
                    if (currencies == null) {
                        throw new ApiException(SetsKt.setOf(ErrorCode.EMPTY_RESPONSE));
                    }
                    return currencies;
                }
                if (currenciesResult instanceof Error) {
                    throw new ApiException(((Error) currenciesResult).errors);
                }
                throw new NoWhenBranchMatchedException();
            default:
                CurrenciesLoader currenciesLoader = (CurrenciesLoader) owner;
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(currenciesLoader, "this$0");
                Intrinsics.checkNotNullParameter(map, "it");
                // Returns the fetchCurrencies Single itself rather than a list; the map argument
                // is only null-checked, so its contents never affect the request.
                return currenciesLoader.repository.fetchCurrencies();
        }
    }

    /**
     * Used by CurrenciesLoader; kind 3 routes apply() to the default branch.
     */
    public ResponseMapper(CurrenciesLoader currenciesLoader) {
        this.kind = 3;
        this.owner = currenciesLoader;
    }

    /**
     * kind must be 0, 1 or 2 with a repository owner to reach the Result branches.
     */
    public ResponseMapper(IxmeDorRepository ixmeDorRepository, int kind) {
        this.kind = kind;
        this.owner = ixmeDorRepository;
    }
}
