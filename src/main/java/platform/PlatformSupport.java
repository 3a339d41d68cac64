package platform;

import util.random.RandomBase;
import util.random.StorageRandom;

/**
 * What the running platform offers; the default random is one java.util.Random per thread.
 */
public class PlatformSupport {
    public static final PlatformSupport current = new PlatformSupport();

    /**
     * Each call builds a new StorageRandom rather than reusing one.
     */
    public RandomBase defaultRandom() {
        return new StorageRandom();
    }
}
