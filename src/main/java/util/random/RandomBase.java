/*
 * Abstract source of bits with a shared DEFAULT whose nextBits delegates to the implementation
 * that PlatformSupport supplies at class load.
 */
package util.random;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import platform.PlatformSupport;

public abstract class RandomBase {

    public static final DefaultRandom DEFAULT = new DefaultRandom(null);

    public static final RandomBase implementation = PlatformSupport.current.defaultRandom();

    public abstract int nextBits();

    public static final class DefaultRandom extends RandomBase implements Serializable {

        public DefaultRandom(DefaultConstructorMarker marker) {}

        @Override
        public int nextBits() {
            // Reads implementation on each call, so DEFAULT working does not depend on the order
            // of the two static fields.
            return implementation.nextBits();
        }
    }
}
