package app.di;

/**
 * What CustomTipArgsFactory supplies.
 */
public final class ProvidedArgs {
}
