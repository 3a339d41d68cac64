/*
 * Declares the contract for reading and writing the terminal's configuration: bill and payment
 * currencies, store and POS identifiers, API credentials and the tip switch. It also declares
 * clear and resetConfiguration, whose effects depend on the implementing class.
 */
package app.payment;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.ApiKeys;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

/**
 * Terminal configuration: bill and payment currencies, credentials, store and POS identity,
 * the tip switch.
 */
public interface PosSettings {

    CurrencyDetails getBillCurrency();

    void setBillCurrency(CurrencyDetails currencyDetails);

    void setPaymentCurrency(CurrencyDetails currencyDetails);

    void clear();

    ApiKeys getApiKeys();

    void setStoreId(String storeId);

    boolean isTipEnabled();

    String getStoreId();

    void resetConfiguration();

    CurrencyDetails getPaymentCurrency();

    void setPosId(String posId);

    void setApiCredentials(String apiKey, String apiSecret);

    String getPosId();

    void setTipEnabled(boolean enabled);
}
