package registry;

import android.content.Context;

/**
 * The context the key-value registry is built from.
 */
public final class AppContext {
    /**
     * Held as long as this object lives, keeping the passed Context reachable.
     */
    public final Context context;

    public AppContext(Context context) {
        this.context = context;
    }
}
