package delivery;

// Channel that delivers events (library internals).
public interface DeliveryChannel {
}
