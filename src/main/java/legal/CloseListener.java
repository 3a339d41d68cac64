package legal;

import android.view.View;

import app.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Close button of a screen (the terms, the default bill currency): goes back to where it was
 * opened from.
 */
public class CloseListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final BaseFragment fragment;

    public CloseListener(BaseFragment fragment) {
        // Arity 1 matches the single View argument of Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        // Returns to the previous destination, whichever screen opened this one.
        fragment.getNavigator().navigateUp();
        return Unit.INSTANCE;
    }
}
