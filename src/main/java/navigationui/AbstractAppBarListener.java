package navigationui;

import android.animation.ValueAnimator;
import android.content.Context;

import androidx.navigation.NavController;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import java.lang.ref.WeakReference;
import java.util.Set;

import androidx.customview.widget.Openable;

/**
 * Base for listeners that mirror the current navigation destination in an app bar, switching its
 * indicator between drawer and up arrow.
 */
public abstract class AbstractAppBarListener implements NavController.OnDestinationChangedListener {
    public DrawerArrowDrawable drawerArrowDrawable;
    /**
     * The running progress animation, kept so the next destination change can cancel it.
     */
    public ValueAnimator animator = null;
    public final Context context;
    public final WeakReference<Openable> drawerLayoutRef;
    public final Set<Integer> topLevelDestinations;

    public AbstractAppBarListener(Context context, AppBarConfiguration appBarConfiguration) {
        this.context = context;
        this.topLevelDestinations = appBarConfiguration.topLevelDestinationIds;
        // Always null here, so subclasses never treat the drawer as present.
        this.drawerLayoutRef = null;
    }
}
