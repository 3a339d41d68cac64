// Stand-in for internals of a library that no registry serves (Firebase, its event transport or the DI
// library), called only by the in-tree copies of that library.
package metrics;

// Why events were dropped (library internals).
public final class DroppedEvent {
    public enum Reason { INVALID_PAYLOD }

    private DroppedEvent() {}
}
