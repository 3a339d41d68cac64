/*
 * Click handler for the history screen that navigates through the fragment's navigator to the
 * dashboard destination; the clicked view is not used.
 */
package app.history;

import android.view.View;

import navigation.NavigationHelper;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.main.history.HistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToDashboardAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final HistoryFragment fragment;

    public NavigateToDashboardAction(HistoryFragment fragment) {
        // The arity 1 passed to Lambda matches the single View argument of Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        NavigationHelper.navigate(fragment.getNavigator(), R.id.dashboardFragment);
        return Unit.INSTANCE;
    }
}
