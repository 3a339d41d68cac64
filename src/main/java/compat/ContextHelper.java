package compat;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;

/**
 * System service lookups by class, for platforms without Context.getSystemServiceName.
 */
public final class ContextHelper {
    public static final Object lock = new Object();

    private ContextHelper() {
    }

    /**
     * A holder class, so the map is filled when the nested class is first used. A class missing
     * here gets null from names.get.
     */
    public static final class ServiceNameMap {
        // service class -> name for Context.getSystemService(String)
        public static final HashMap<Class<?>, String> names = new HashMap<>();

        static {
            names.put(InputMethodManager.class, Context.INPUT_METHOD_SERVICE);
        }
    }
}
