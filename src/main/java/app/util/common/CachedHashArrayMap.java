/*
 * ArrayMap that caches its hash code; each overridden mutator clears the cache before delegating,
 * and hashCode fills it again lazily.
 */
package app.util.common;

public final class CachedHashArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
    // 0 means the hash has to be computed again
    public int cachedHash;

    @Override
    public V setValueAt(int i, V v) {
        this.cachedHash = 0;
        return super.setValueAt(i, v);
    }

    @Override
    public void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        // Zero doubles as the empty-cache mark, so a map whose real hash is 0, such as an empty
        // one, recomputes its hash on every call.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public void putAll(androidx.collection.SimpleArrayMap<? extends K, ? extends V> map) {
        this.cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public V removeAt(int i) {
        this.cachedHash = 0;
        return (V) super.removeAt(i);
    }

    @Override
    public V put(K k, V v) {
        this.cachedHash = 0;
        return (V) super.put(k, v);
    }
}
