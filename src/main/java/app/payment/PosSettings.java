package app.payment;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.ApiKeys;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

/**
 * Terminal configuration: base and quote currencies, credentials, device and merchant identity,
 * demo mode.
 */
public interface PosSettings {

    CurrencyDetails getBaseCurrency();

    void setBaseCurrency(CurrencyDetails currencyDetails);

    void setQuoteCurrency(CurrencyDetails currencyDetails);

    void clear();

    ApiKeys getApiKeys();

    void setDeviceId(String deviceId);

    boolean isDemoMode();

    String getDeviceId();

    /**
     * Both this and clear exist; callers pick by the scope of the reset.
     */
    void resetConfiguration();

    CurrencyDetails getQuoteCurrency();

    void setMerchantId(String merchantId);

    void setApiCredentials(String apiKey, String apiSecret);

    String getMerchantId();

    void setDemoMode(boolean isChecked);
}
