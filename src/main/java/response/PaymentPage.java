package response;

import java.util.List;

/**
 * One page of payment summaries; hasNextPage tells the caller whether to request another page.
 */
public final class PaymentPage {
    @n7.b_2("hasNextPage")
    private boolean hasNextPage;

    @n7.b_2("page")
    private List<PaymentSummary> page;

    @n7.b_2("pageNumber")
    private int pageNumber;

    @n7.b_2("totalNumber")
    private int totalNumber;

    public final boolean isHasNextPage() {
        return this.hasNextPage;
    }

    public final List<PaymentSummary> getPage() {
        return this.page;
    }
}
