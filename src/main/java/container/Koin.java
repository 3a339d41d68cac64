package container;

import app.module.ModuleRegistry;

/**
 * Holds the started container of the process. INSTANCE is the lock for starting it; current is
 * null until App starts it (tests set it back to null to start the app again).
 */
public final class Koin {
    public static final Koin INSTANCE = new Koin();

    /**
     * Null until the container is started. While it is null, KoinComponents.koinOf throws.
     */
    public static ModuleRegistry current;

    private Koin() {
    }
}
