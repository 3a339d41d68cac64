/*
 * RxJava mapping function with two shared instances selected by kind. Kind 0 copies each
 * CurrencyLimits into a CurrencySettings, keeping order and count: incoming max and min, then
 * outgoing max and min. Any other kind unwraps a Result. An Error throws ApiException with its
 * errors, any other non-Success throws, and a Success with null data throws ApiException with
 * EMPTY_RESPONSE; otherwise it builds PaymentDetails. Exceptions thrown here become onError
 * downstream.
 */
package data.repository;

import app.result.Error;
import app.result.Result;
import app.result.StatusResponse;
import app.result.Success;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.ErrorCode;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentStatus;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;

import payment.model.ApiException;
import payment.model.CurrencySettings;

import response.CurrencyLimits;
import response.PaymentDetailsData;

/**
 * Kind 0 turns currency settings into amount limits; kind 1 turns payment details into the model,
 * where the bill is the destination (fiat) side and the payment the source (crypto) side.
 */
public final class ResponseConverter implements Function {
    public static final ResponseConverter CURRENCY_SETTINGS = new ResponseConverter(0);
    public static final ResponseConverter PAYMENT_DETAILS = new ResponseConverter(1);

    public final int kind;

    public ResponseConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (kind == 0) {
            List<CurrencyLimits> settings = (List<CurrencyLimits>) value;
            // Sized to the input, so an empty settings list maps to an empty list.
            List<CurrencySettings> rates = new ArrayList<>(settings.size());
            for (CurrencyLimits limits : settings) {
                rates.add(new CurrencySettings(limits.getCurrency(), limits.getPaymentMaxValue(), limits.getPaymentMinValue(),
                        limits.getOutgoingPaymentMaxValue(), limits.getOutgoingPaymentMinValue()));
            }
            return rates;
        }
        // Every kind other than 0 is treated as a payment details result.
        Result result = (Result) value;
        if (result instanceof Error) {
            throw new ApiException(((Error) result).errors);
        }
        if (!(result instanceof Success)) {
            throw new NoWhenBranchMatchedException();
        }
        PaymentDetailsData data = ((StatusResponse) ((Success) result).value).getData();
        if (data == null) {
            throw new ApiException(SetsKt.setOf(ErrorCode.EMPTY_RESPONSE));
        }
        // A missing expiration timestamp becomes 0 in the model.
        Long expiration = data.getExpirationTimestamp();
        // PaymentStatus.valueOf throws IllegalArgumentException for a status name the enum lacks
        // and NullPointerException for a null status.
        return new PaymentDetails(data.getPaymentId(), data.getAmountInDestinationCurrency(), data.getDestinationCurrency(),
                data.getAmountInSourceCurrency(), data.getSourceCurrency(), data.getCryptoAddress(),
                expiration == null ? 0L : expiration, data.isExpired(), PaymentStatus.valueOf(data.getStatus()));
    }
}
