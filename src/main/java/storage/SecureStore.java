package storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Store for the API key pair, kept apart from the settings. Values live in the private preferences
 * file "secure_store" once init has been given a Context, and in memory until then.
 */
public final class SecureStore {
    public static final SecureStore INSTANCE = new SecureStore();

    private final Map<String, String> memory = new HashMap<>();
    private SharedPreferences preferences;

    private SecureStore() {
    }

    /**
     * Moves the values put before init into the file; after that, reads and writes go to the file
     * only. apply updates this SharedPreferences object at once, so a get right after init sees
     * the moved values.
     */
    public synchronized void init(Context context) {
        SharedPreferences store = context.getApplicationContext().getSharedPreferences("secure_store", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = store.edit();
        for (Map.Entry<String, String> entry : memory.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
        memory.clear();
        this.preferences = store;
    }

    public synchronized Object get(String key) {
        return preferences != null ? preferences.getString(key, null) : memory.get(key);
    }

    /**
     * Returns whether the value was written, or null when there was nothing to write.
     */
    public synchronized Boolean put(String key, String value) {
        // A null value writes nothing and leaves any stored value in place.
        if (value == null) {
            return null;
        }
        if (preferences != null) {
            // commit writes synchronously and reports whether the write succeeded.
            return preferences.edit().putString(key, value).commit();
        }
        memory.put(key, value);
        return Boolean.TRUE;
    }

    public synchronized void remove(String key) {
        if (preferences != null) {
            preferences.edit().remove(key).apply();
        }
        memory.remove(key);
    }

    public synchronized void clearAll() {
        if (preferences != null) {
            preferences.edit().clear().apply();
        }
        memory.clear();
    }
}
