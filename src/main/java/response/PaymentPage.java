/*
 * Gson-mapped page of payment summaries plus a flag for whether a next page exists; pageNumber and
 * totalNumber are ints and read as 0 when missing.
 */
package response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PaymentPage {
    @SerializedName("hasNextPage")
    private boolean hasNextPage;

    @SerializedName("page")
    private List<PaymentSummary> page;

    @SerializedName("pageNumber")
    private int pageNumber;

    @SerializedName("totalNumber")
    private int totalNumber;

    public final boolean isHasNextPage() {
        return this.hasNextPage;
    }

    public final List<PaymentSummary> getPage() {
        return this.page;
    }
}
