package lifecycle;

/**
 * Receives the start, stop and destroy events of the screen that owns a load.
 */
public interface LifecycleListener {

    /**
     * Events follow the owning screen, so start and stop may repeat before destroy.
     */
    void onStart();

    void onStop();

    void onDestroy();
}
