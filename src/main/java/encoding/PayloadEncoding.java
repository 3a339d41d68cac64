package encoding;

// Name of an event payload encoding (library internals).
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
