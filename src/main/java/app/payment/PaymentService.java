package app.payment;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentDetails;

import j9.u_2;

import ja.h_2;

import java.math.BigDecimal;
import java.util.List;

import payment.model.DisplayField;
import model.Payment;
import payment.model.TipRate;
import payment.model.Wallet;

/**
 * Payment operations exposed as deferred results of type u_2; each method describes one request
 * and the caller decides when to run it.
 */
public interface PaymentService {

    /**
     * Returns tip display fields paired with a flag; maxTipPercent caps the offered percentages.
     */
    u_2<h_2<List<DisplayField>, Boolean>> getTips(int maxTipPercent, String paymentCurrency, String tipCurrency);

    u_2<List<TipRate>> getRates(String ofFiat);

    u_2<Payment> estimateExchange(CurrencyDetails fromCurrency,
                                  CurrencyDetails toCurrency,
                                  BigDecimal fromAmount);

    u_2<List<CurrencyDetails>> getCurrencies();

    void clear();

    u_2<PaymentDetails> getPaymentDetails(String paymentId);

    /**
     * The tip identified by tipId is part of the conversion for the given payment.
     */
    u_2<BigDecimal> convertAmount(CurrencyDetails from, CurrencyDetails to, BigDecimal fromAmount, String paymentId, String tipId);

    u_2<List<CurrencyDetails>> getFiatCurrencies();

    u_2<Wallet> getPaymentRequest(String paymentId, CurrencyDetails paymentCurrency);

    u_2<List<h_2<String, String>>> getDisplayFields(String paymentId, boolean isTipSelectable, boolean hasExtraFee);

    u_2<String> getAccountId();
}
