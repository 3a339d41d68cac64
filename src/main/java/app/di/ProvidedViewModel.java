package app.di;

/**
 * What CustomTipViewModelFactory supplies.
 */
public final class ProvidedViewModel {
}
