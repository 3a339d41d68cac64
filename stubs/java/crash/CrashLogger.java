// Stand-in for internals of a library that no registry serves (Firebase, its event transport or the DI
// library), called only by the in-tree copies of that library.
package crash;

import android.util.Log;

// Logger of the crash reporter (library internals).
public final class CrashLogger {
    public static final CrashLogger INSTANCE = new CrashLogger();

    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message) {
        Log.w("FirebaseCrashlytics", message);
    }
}
