package encoders;

// Thrown when a value cannot be encoded (library internals).
public class EncodeFailure extends RuntimeException {
    public EncodeFailure(String message) {
        super(message);
    }
}
