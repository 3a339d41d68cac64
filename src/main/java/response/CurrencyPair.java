/*
 * Gson-mapped pair of two currency code strings exposed through getters; either is null when its
 * key is absent.
 */
package response;

import com.google.gson.annotations.SerializedName;

public final class CurrencyPair {
    @SerializedName("firstCurrency")
    private String firstCurrency;
    @SerializedName("secondCurrency")
    private String secondCurrency;

    public final String getFirstCurrency() {
        return this.firstCurrency;
    }

    public final String getSecondCurrency() {
        return this.secondCurrency;
    }
}
