package app.dsl;

import app.module.ModuleDefinition;

import kotlin.jvm.functions.Function1;

import text.value.StringValue;

/**
 * Builders of the view-model module: a module filled by a declaration block, and named qualifiers.
 */
public final class ModuleDsl {
    private ModuleDsl() {}

    /**
     * Bit 1 of the mask means createdAtStart was left at its default, false.
     */
    public static ModuleDefinition module(boolean createdAtStart, Function1 declaration, int mask) {
        // Only bit 1 is read; any other bits in the mask are ignored.
        if ((mask & 1) != 0) {
            createdAtStart = false;
        }
        ModuleDefinition module = new ModuleDefinition(createdAtStart);
        // The block runs before the module is returned, so all of its declarations are in place.
        declaration.invoke(module);
        return module;
    }

    public static StringValue named(String name) {
        return new StringValue(name);
    }
}
