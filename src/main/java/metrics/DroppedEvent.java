package metrics;

// Why events were dropped (library internals).
public final class DroppedEvent {
    public enum Reason { INVALID_PAYLOD }

    private DroppedEvent() {}
}
