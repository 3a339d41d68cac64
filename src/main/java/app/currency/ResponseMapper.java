/*
 * RxJava mapping function whose behaviour depends on kind, with six shared instances for kinds 0
 * to 5. Kind 0 reduces currency details to (name, png) pairs, and kind 1 maps each currency pair
 * to a Kotlin Pair. Kinds 2 and 3 unwrap a Success result into an amount or a Wallet and turn an
 * Error result into ApiException. Kind 4 reads the status text from a JSON object, and the default
 * kind turns a status string into a Completable. CurrencyRepository uses kind 0 and
 * ServerStatusMonitor uses kind 5.
 */
package app.currency;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.ErrorCode;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import response.PaymentRequest;

import app.result.DetailsResponse;
import app.result.Success;
import app.result.Result;
import app.result.SingleItemResponse;
import app.result.Error;

import response.CurrencyPair;
import response.SourceAmount;

import payment.model.ApiException;
import payment.model.Wallet;

public final class ResponseMapper implements Function {
    public static final ResponseMapper CURRENCY_DETAILS_MAPPER = new ResponseMapper(0);
    public static final ResponseMapper ICON_LIST_MAPPER = new ResponseMapper(1);
    public static final ResponseMapper ICON_DETAILS_MAPPER = new ResponseMapper(2);
    public static final ResponseMapper ICON_RESPONSE_MAPPER = new ResponseMapper(3);
    public static final ResponseMapper STATUS_MAPPER = new ResponseMapper(4);
    public static final ResponseMapper STRING_MAPPER = new ResponseMapper(5);

    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object apply(Object value) {
        // Starts as null so that kinds 2 and 3 reach the EMPTY_RESPONSE check whenever the data or
        // its field is missing.
        Object mapped = null;
        switch (kind) {
            case 0: {
                List detailsList = (List) value;
                Intrinsics.checkNotNullParameter(detailsList, "currencyDetailsList");
                Collection pairs = new ArrayList();
                Iterator iterator = ((Iterable) detailsList).iterator();

                while (iterator.hasNext()) {
                    CurrencyDetails details = (CurrencyDetails) iterator.next();
                    Pair pair;
                    String png;
                    // Entries without a png are dropped, not mapped, so the output can be shorter
                    // than the input: three details with one missing png give two pairs.
                    if ((png = details.getPng()) == null) {
                        pair = null;
                    } else {
                        String name = details.getName();
                        pair = new Pair(name, png);
                    }

                    if (pair != null) {
                        pairs.add(pair);
                    }
                }

                return pairs;
            }
            case 1: {
                List responseList = (List) value;
                Intrinsics.checkNotNullParameter(responseList, "response");
                Iterable responses = (Iterable) responseList;
                // The list is presized to the input size when the input is a Collection, otherwise
                // to 10. Each input element yields exactly one pair.
                Collection pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responses, 10));
                Iterator iterator = responses.iterator();

                while (iterator.hasNext()) {
                    CurrencyPair currencyPair = (CurrencyPair) iterator.next();
                    Pair pair = new Pair(currencyPair.getFirstCurrency(), currencyPair.getSecondCurrency());
                    pairs.add(pair);
                }

                return pairs;
            }
            case 2: {
                Result result = (Result) value;
                Intrinsics.checkNotNullParameter(result, "it");
                if (result instanceof Success) {
                    // The cast requires the Success value to be a DetailsResponse, or a
                    // ClassCastException is thrown. A null data and a null amount both end as
                    // EMPTY_RESPONSE.
                    SourceAmount data = ((DetailsResponse) ((Success) result).value).getData();
                    if (data != null) {
                        mapped = data.getAmountInSourceCurrency();
                    }

                    if (mapped == null) {
                        throw new ApiException(SetsKt.setOf(ErrorCode.EMPTY_RESPONSE));
                    }

                    return mapped;
                }

                // An Error is rethrown with its own errors. Any other Result subtype reaches
                // NoWhenBranchMatchedException.
                if (result instanceof Error) {
                    throw new ApiException(((Error) result).errors);
                }
                throw new NoWhenBranchMatchedException();
            }
            case 3: {
                Result result = (Result) value;
                Intrinsics.checkNotNullParameter(result, "it");
                if (result instanceof Success) {
                    // Amount and wallet address come from the same PaymentRequest. Only a null
                    // request gives EMPTY_RESPONSE; null fields inside it still build a Wallet.
                    PaymentRequest request = ((SingleItemResponse) ((Success) result).value).getData();
                    if (request != null) {
                        mapped = new Wallet(request.getAmountToPay(),
                                request.getWalletAddress());
                    }

                    if (mapped == null) {
                        throw new ApiException(SetsKt.setOf(ErrorCode.EMPTY_RESPONSE));
                    }

                    return mapped;
                }

                if (result instanceof Error) {
                    throw new ApiException(((Error) result).errors);
                }
                throw new NoWhenBranchMatchedException();
            }
            case 4: {
                JsonObject json = (JsonObject) value;
                Intrinsics.checkNotNullParameter(json, "it");
                // Reads the "status" member and returns its text, e.g. {"status":"ok"} gives "ok".
                JsonElement node = json.get("status");
                return node.getAsString();
            }
            // The comparison ignores case, so "OK", "Ok" and "ok" all give a completed
            // Completable. Any other text gives an error Completable with a Throwable that has no message.
            default: {
                String status = (String) value;
                Intrinsics.checkNotNullParameter(status, "it");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                // Lower-casing uses the device's default locale, not Locale.ROOT, before the
                // comparison with "ok".
                String lowerCase = status.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                Completable completable;
                if (Intrinsics.areEqual(lowerCase, "ok")) {
                    completable = Completable.complete();
                } else {
                    Throwable error = new Throwable();
                    completable = Completable.error(error);
                }
                return completable;
            }
        }
    }
}
