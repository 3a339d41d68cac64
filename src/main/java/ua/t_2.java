package ua;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Short name for the Kotlin class of a Java class.
 */
public final class t_2 {
    private t_2() {
    }

    public static KClass a(Class c) {
        return Reflection.getOrCreateKotlinClass(c);
    }
}
