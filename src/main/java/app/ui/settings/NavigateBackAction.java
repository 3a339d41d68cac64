/*
 * Kotlin one-argument function object used as a click callback for the settings fragment; invoking
 * it asks the fragment's navigator to go back and returns Unit.
 */
package app.ui.settings;

import android.view.View;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.main.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that navigates back; the clicked view is only null-checked.
 */
public final class NavigateBackAction extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public NavigateBackAction(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        int initialTab = SettingsFragment.INITIAL_TAB;
        // Nothing is read from the clicked view, so every click leads to the same back navigation.
        this.fragment.getNavigator().navigateBack();
        return Unit.INSTANCE;
    }
}
