package app.module2;

import howto.HowToViewModel;

import kotlin.jvm.internal.Lambda;

/**
 * Builds HowToViewModel with no dependencies; the receiver and argument are only null-checked.
 */
public final class LibraryViewModelFactory extends Lambda implements kotlin.jvm.functions.Function2 {
    public final static LibraryViewModelFactory INSTANCE = new LibraryViewModelFactory();

    public LibraryViewModelFactory() {
        super(2);
    }


    @Override
    public final Object invoke(Object receiver, Object it) {
        e3.p_2.h(receiver, "$this$viewModel");
        e3.p_2.h(it, "it");
        return (Object)(new HowToViewModel());
    }
}
