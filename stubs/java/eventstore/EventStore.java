// Stand-in for internals of a library that no registry serves (Firebase, its event transport or the DI
// library), called only by the in-tree copies of that library.
package eventstore;

import transport.TransportContext;

// Event store of the transport (library internals): only the members that are called.
public interface EventStore {
    Iterable<TransportContext> loadActiveContexts();

    void recordSuccess(Iterable events);

    interface Operation {
        Object apply(Object input);
    }

    interface Query {
        Object execute();
    }

    final class MetadataEntry {
        public final String key;
        public final String value;

        public MetadataEntry(String key, String value, Object unused) {
            this.key = key;
            this.value = value;
        }
    }
}
