/*
 * Gson-mapped description of one currency: display names, a numeric id, precision, an image
 * reference and a type string, read through getters.
 */
package response;

import com.google.gson.annotations.SerializedName;

public final class CurrencyInfo {
    @SerializedName("fullName")
    private String fullName;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    /**
     * precision is a primitive int, so a missing key reads as 0 rather than null.
     */
    @SerializedName("precision")
    private int precision;

    @SerializedName("png")
    private String png;

    @SerializedName("type")
    private String type;

    public final String getFullName() {
        return this.fullName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPng() {
        return this.png;
    }

    public final int getPrecision() {
        return this.precision;
    }

    public final String getType() {
        return this.type;
    }
}
