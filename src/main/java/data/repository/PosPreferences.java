package data.repository;

import android.content.SharedPreferences;

import app.payment.PosSettings;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.ApiKeys;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyType;
import com.google.gson.Gson;

import response.ApiKeyPair;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import storage.SecureStore;

/**
 * Settings store. Plain values and currencies go to SharedPreferences, with currencies saved as
 * Gson JSON. The API key pair goes to SecureStore instead. The POS id is kept under "posId" and
 * the store id under "storeId", as the markets request reads it.
 */
public final class PosPreferences implements PosSettings {
    public final SharedPreferences prefs;
    public final Gson gson;

    public PosPreferences(SharedPreferences sharedPreferences, Gson gson) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.prefs = sharedPreferences;
        this.gson = gson;
    }

    @Override
    public void setPosId(String posId) {
        this.prefs.edit().putString("posId", posId).apply();
    }

    @Override
    public String getPosId() {
        return this.prefs.getString("posId", null);
    }

    @Override
    public void setTipEnabled(boolean enabled) {
        this.prefs.edit().putBoolean("addTip", enabled).apply();
    }

    @Override
    public boolean isTipEnabled() {
        return this.prefs.getBoolean("addTip", true);
    }

    @Override
    public void setStoreId(String storeId) {
        this.prefs.edit().putString("storeId", storeId).apply();
    }

    @Override
    public String getStoreId() {
        return this.prefs.getString("storeId", null);
    }

    @Override
    public void setBillCurrency(CurrencyDetails currencyDetails) {
        Intrinsics.checkNotNullParameter(currencyDetails, "value");
        // Saved as JSON so that getBillCurrency can rebuild the whole CurrencyDetails, not only
        // the code.
        this.prefs.edit().putString("billingCurrency", this.gson.toJson(currencyDetails)).apply();
    }

    @Override
    public CurrencyDetails getBillCurrency() {
        Object objFromJson;
        // Any throwable from parsing is caught and turned into a Result failure, so parse errors
        // never reach the caller.
        try {
            objFromJson = this.gson.fromJson(this.prefs.getString("billingCurrency", "EUR"), CurrencyDetails.class);
        } catch (Throwable th) {
            objFromJson = ResultKt.createFailure(th);
        }
        // A stored value that cannot be parsed (or the plain default) falls back to EUR
        CurrencyDetails eur = new CurrencyDetails("EUR", null, CurrencyType.CRYPTO, null, null);
        if (objFromJson instanceof Result.Failure) {
            objFromJson = eur;
        }
        return (CurrencyDetails) objFromJson;
    }

    @Override
    public void setPaymentCurrency(CurrencyDetails currencyDetails) {
        // There is no null check here, unlike setBillCurrency. A null value is serialized by Gson
        // as it stands.
        this.prefs.edit().putString("paymentCurrency", this.gson.toJson(currencyDetails)).apply();
    }

    @Override
    public CurrencyDetails getPaymentCurrency() {
        Object objFromJson;
        try {
            objFromJson = this.gson.fromJson(this.prefs.getString("paymentCurrency", "BTC"), CurrencyDetails.class);
        } catch (Throwable th) {
            objFromJson = ResultKt.createFailure(th);
        }
        // A stored value that cannot be parsed (or the plain default) falls back to BTC
        CurrencyDetails btc = new CurrencyDetails("BTC", null, CurrencyType.CRYPTO, null, null);
        if (objFromJson instanceof Result.Failure) {
            objFromJson = btc;
        }
        return (CurrencyDetails) objFromJson;
    }

    @Override
    public ApiKeys getApiKeys() {
        ApiKeys apiKeys;
        // The pair is kept as one string under "apiKeys". If that entry is absent, this method
        // returns null rather than empty keys.
        String stored = (String) SecureStore.INSTANCE.get("apiKeys");
        if (stored != null) {
            ApiKeyPair apiKeyPair = new ApiKeyPair(stored);
            Intrinsics.checkNotNullParameter(apiKeyPair, "<this>");
            apiKeys = new ApiKeys(apiKeyPair.getPublicKey(), apiKeyPair.getPrivateKey());
        } else {
            apiKeys = null;
        }
        return apiKeys;
    }

    @Override
    public void setApiCredentials(String publicKey, String secretKey) {
        ApiKeys apiKeys = new ApiKeys(publicKey, secretKey);
        ApiKeyPair apiKeyPair = new ApiKeyPair(apiKeys.getPublicKey(), apiKeys.getPrivateKey());
        // When put yields null, the "apiKeys" entry is removed, so a later getApiKeys returns
        // null.
        Boolean store = SecureStore.INSTANCE.put("apiKeys", apiKeyPair.toString());
        if (store == null) {
            SecureStore.INSTANCE.remove("apiKeys");
        } else {
            store.booleanValue();
        }
    }

    @Override
    public void clear() {
        // This wipes both the preferences and every SecureStore entry. resetConfiguration below
        // touches only the keys.
        this.prefs.edit().clear().apply();
        SecureStore.INSTANCE.clearAll();
    }

    @Override
    public void resetConfiguration() {
        // Only the key pair is dropped. Currencies, ids and the boolean flag stay as they are.
        SecureStore.INSTANCE.remove("apiKeys");
    }
}
