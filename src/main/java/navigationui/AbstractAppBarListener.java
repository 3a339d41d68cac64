package navigationui;

import android.animation.ValueAnimator;
import android.content.Context;

import androidx.navigation.NavController;

import graphics.NavigationArrowDrawable;

import java.lang.ref.WeakReference;
import java.util.Set;

import layout.DrawerContainer;

/**
 * Base for listeners that mirror the current navigation destination in an app bar, switching its
 * indicator between drawer and up arrow.
 */
public abstract class AbstractAppBarListener implements NavController.OnDestinationChangedListener {
    public NavigationArrowDrawable drawerArrowDrawable;
    /**
     * The running progress animation, kept so the next destination change can cancel it.
     */
    public ValueAnimator animator = null;
    public final Context context;
    public final WeakReference<DrawerContainer> drawerLayoutRef;
    public final Set<Integer> topLevelDestinations;

    public AbstractAppBarListener(Context context, AppBarConfiguration appBarConfiguration) {
        this.context = context;
        this.topLevelDestinations = appBarConfiguration.topLevelDestinationIds;
        // Always null here, so subclasses never treat the drawer as present.
        this.drawerLayoutRef = null;
    }
}
