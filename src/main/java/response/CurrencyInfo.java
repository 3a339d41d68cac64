package response;

/**
 * Describes one currency; precision is an int count, and png and type are kept as plain strings.
 */
public final class CurrencyInfo {
    @n7.b_2("fullName")
    private String fullName;

    @n7.b_2("id")
    private int id;

    @n7.b_2("name")
    private String name;

    @n7.b_2("precision")
    private int precision;

    @n7.b_2("png")
    private String png;

    @n7.b_2("type")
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
