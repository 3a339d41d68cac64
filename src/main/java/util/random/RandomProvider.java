package util.random;

import java.util.Random;

/**
 * RandomBase whose bits come from a java.util.Random.
 */
public abstract class RandomProvider extends RandomBase {

    public abstract Random getRandom();

    @Override
    public int nextBits() {
        // All 32 bits of nextInt; subclasses choose which Random supplies them.
        return getRandom().nextInt();
    }
}
