package util.random;

import java.util.Random;

// Gives each thread its own Random.
public final class StorageHolder extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        // Runs once per thread, on that thread's first get.
        return new Random();
    }
}
