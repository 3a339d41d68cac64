package app.ui.settings;

import android.view.View;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.main.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Despite its name, this only navigates back and clears nothing.
 */
public final class ClearDataAction extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public ClearDataAction(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        int initialTab = SettingsFragment.INITIAL_TAB;
        this.fragment.getNavigator().navigateBack();
        return Unit.INSTANCE;
    }
}
