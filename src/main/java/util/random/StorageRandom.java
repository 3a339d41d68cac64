/*
 * Supplies a Random taken from the StorageHolder created with this object, failing if the holder
 * yields null.
 */
package util.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class StorageRandom extends RandomProvider {

    public final StorageHolder storage;

    public StorageRandom() {
        storage = new StorageHolder();
    }

    @Override
    public Random getRandom() {
        Object obj = storage.get();
        // A null value throws here, before the cast.
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
