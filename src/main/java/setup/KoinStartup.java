package setup;

import app.module.ModuleHolder;
import app.module.ModuleRegistry;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A container being started: the holder that modules are loaded through, and its container.
 */
public final class KoinStartup {
    public final ModuleHolder holder;
    public final ModuleRegistry koin;

    /**
     * holder and koin refer to one registry, so modules loaded through the holder show up in koin.
     */
    public KoinStartup(DefaultConstructorMarker marker) {
        this.holder = new ModuleHolder(marker);
        this.koin = holder.registry;
    }
}
