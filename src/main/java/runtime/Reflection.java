package runtime;

/**
 * Kotlin's reflection entry point under the name the compiled code calls; the static
 * getOrCreateKotlinClass is inherited.
 */
public class Reflection extends kotlin.jvm.internal.Reflection {
}
