package delivery;

// Destination of delivered events (library internals).
public interface DeliveryContext {
}
