package response;

/**
 * Pair of currency codes, first and second, with no ordering rule enforced here.
 */
public final class CurrencyPair {
    @n7.b_2("firstCurrency")
    private String firstCurrency;
    @n7.b_2("secondCurrency")
    private String secondCurrency;

    public final String getFirstCurrency() {
        return this.firstCurrency;
    }

    public final String getSecondCurrency() {
        return this.secondCurrency;
    }
}
