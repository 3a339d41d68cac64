/*
 * One RxJava Function class serves three mapping steps, chosen by the kind code each shared
 * instance carries: a new-payment reply becomes a Payment, a cached currency list becomes domain
 * details, and a payment-history page becomes rows plus a next-page flag. The two reply mappers
 * first unwrap the Result through successValue, so an Error surfaces as an ApiException in the
 * stream before any data is read; the currency mapper takes its list as it is.
 */
package mappers;

import app.format.AmountFormatter;
import app.payload.ResultItem;
import app.result.Error;
import app.result.Result;
import app.result.ResultResponse;
import app.result.Success;
import app.result.WrapperResponse;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.ErrorCode;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentStatus;

import converters.CurrencyConverter;

import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.SetsKt;

import payment.model.ApiException;
import payment.model.DisplayField;
import payment.model.Payment;

import response.CurrencyInfo;
import response.PaymentPage;
import response.PaymentSummary;

/**
 * Maps API replies to domain values: a Success without data is EMPTY_RESPONSE, an Error is
 * rethrown with its codes.
 */
public final class DomainMappers implements Function {
    /**
     * Shared instances; the number passed is the kind that apply switches on, so 0, 1 and 2 must
     * stay in step with its cases.
     */
    public static final DomainMappers NEW_PAYMENT = new DomainMappers(0);
    public static final DomainMappers CURRENCIES = new DomainMappers(1);
    public static final DomainMappers PAYMENT_HISTORY = new DomainMappers(2);

    /**
     * Any kind other than 0 or 1 falls to the payment-history branch.
     */
    public final int kind;

    public DomainMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0: {
                // Result<ResultResponse> -> Payment(id, url)
                ResultItem item = ((ResultResponse) successValue((Result) value)).getData();
                // A reply missing the item, its id or its url counts as empty, so a Payment is
                // never built with a null field.
                if (item == null || item.getPaymentId() == null || item.getUrl() == null) {
                    throw new ApiException(SetsKt.setOf(ErrorCode.EMPTY_RESPONSE));
                }
                return new Payment(item.getPaymentId(), item.getUrl());
            }
            case 1: {
                // cached List<CurrencyInfo> -> List<CurrencyDetails>
                List<CurrencyInfo> currencies = (List<CurrencyInfo>) value;
                // Presized to the input; an empty list gives an empty list.
                List converted = new ArrayList(currencies.size());
                for (CurrencyInfo currencyInfo : currencies) {
                    converted.add(CurrencyConverter.toModel(currencyInfo));
                }
                return converted;
            }
            default: {
                // Result<WrapperResponse> -> (rows of the page, whether a next page exists)
                PaymentPage page = ((WrapperResponse) successValue((Result) value)).getData();
                // A page without its list is empty too; an empty list, though, is a valid page
                // with no rows.
                if (page == null || page.getPage() == null) {
                    throw new ApiException(SetsKt.setOf(ErrorCode.EMPTY_RESPONSE));
                }
                List<DisplayField> rows = new ArrayList<>(page.getPage().size());
                for (PaymentSummary summary : page.getPage()) {
                    // Amounts go through text, so a null amount stays null; Date reads the
                    // creation timestamp as epoch milliseconds, and valueOf throws
                    // IllegalArgumentException for a status name the enum lacks.
                    rows.add(new DisplayField(summary.getId(), summary.getOrderId(), text(summary.getTotalAmountToPay()),
                            text(summary.getTotalPriceToPay()), AmountFormatter.DATE_FORMAT.format(new Date(summary.getCreationTimestamp())),
                            summary.getSourceCurrency(), summary.getDestinationCurrency(), PaymentStatus.valueOf(summary.getStatus())));
                }
                // The flag lets the caller decide whether to ask for another page.
                return new Pair<>(rows, page.isHasNextPage());
            }
        }
    }

    /**
     * The envelope of a Success; an Error is thrown as ApiException with its codes.
     */
    static Object successValue(Result result) {
        if (result instanceof Success) {
            return ((Success) result).value;
        }
        if (result instanceof Error) {
            throw new ApiException(((Error) result).errors);
        }
        // A null result, or one that is neither Success nor Error, ends here.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * toPlainString avoids exponent notation, so new BigDecimal("1E+3") gives "1000" rather than
     * "1E+3".
     */
    static String text(BigDecimal amount) {
        return amount == null ? null : amount.toPlainString();
    }
}
