// Stand-in for internals of a library that no registry serves (Firebase, its event transport or the DI
// library), called only by the in-tree copies of that library.
package metadata;

import java.util.HashMap;
import java.util.Map;

// Custom keys with bounded count and value length (library internals).
public final class BoundedKeyMap {
    public final int maxEntries;
    public final int maxEntryLength;
    public final Map<String, String> keys = new HashMap<>();

    public BoundedKeyMap(int maxEntries, int maxEntryLength) {
        this.maxEntries = maxEntries;
        this.maxEntryLength = maxEntryLength;
    }
}
