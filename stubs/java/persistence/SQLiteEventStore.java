// Stand-in for Google datatransport's com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
// (not served by Maven Central); only the members the tree names.
package persistence;

import transport.Encoding;

public final class SQLiteEventStore {
    public static final Encoding PROTOBUF_ENCODING = new Encoding("proto");

    public interface Function<T, U> {
        U apply(T t);
    }
}
