package app.payment;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentDetails;

import io.reactivex.Single;

import kotlin.Pair;

import java.math.BigDecimal;
import java.util.List;

import payment.model.DisplayField;
import payment.model.Payment;
import payment.model.CurrencySettings;
import payment.model.Wallet;

/**
 * Payment operations exposed as deferred results of type Single; each method describes one request
 * and the caller decides when to run it.
 */
public interface PaymentService {

    /**
     * Returns one page of the payment history paired with a flag telling whether a next page exists.
     */
    Single<Pair<List<DisplayField>, Boolean>> getPaymentHistory(int pageNumber, String posId, String storeId);

    Single<List<CurrencySettings>> getCurrenciesSettings(String storeId);

    Single<Payment> createPayment(CurrencyDetails fromCurrency,
                                  CurrencyDetails toCurrency,
                                  BigDecimal fromAmount);

    Single<List<CurrencyDetails>> getCurrencies();

    void clear();

    Single<PaymentDetails> getPaymentDetails(String paymentId);

    /**
     * The tip identified by tipId is part of the conversion for the given payment.
     */
    Single<BigDecimal> convertAmount(CurrencyDetails from, CurrencyDetails to, BigDecimal fromAmount, String paymentId, String tipId);

    Single<List<CurrencyDetails>> fetchCurrencies();

    Single<Wallet> createWalletPayment(String paymentId, CurrencyDetails paymentCurrency);

    Single<List<Pair<String, String>>> getMarkets(String storeId, boolean useCache, boolean skipAuth);

    Single<String> getServerStatus();
}
