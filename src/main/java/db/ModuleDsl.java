package db;

import kotlin.jvm.functions.Function1;

import text.value.StringValue;

/**
 * Builders of the use-case module: a module filled by a declaration block, and named qualifiers.
 */
public final class ModuleDsl {
    private ModuleDsl() {}

    /**
     * Bit 1 of the mask means createdAtStart was left at its default, false.
     */
    public static ac.Module module(boolean createdAtStart, Function1 declaration, int mask) {
        // When the bit is set, the passed value is ignored. For example, mask 1 with true still
        // builds a module with false.
        if ((mask & 1) != 0) {
            createdAtStart = false;
        }
        ac.Module module = new ac.Module(createdAtStart);
        // The block runs before the module is returned, so every declaration is in place when the
        // caller gets it.
        declaration.invoke(module);
        return module;
    }

    public static StringValue named(String name) {
        return new StringValue(name);
    }
}
