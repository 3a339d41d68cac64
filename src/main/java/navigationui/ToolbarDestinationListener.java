package navigationui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.ixmedor.pay.bitcoin.pos.terminal.R;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.customview.widget.Openable;

import androidx.transition.TransitionManager;

/**
 * Holds the toolbar weakly so the controller's listener list does not keep it alive.
 */
public class ToolbarDestinationListener extends AbstractAppBarListener {
    public final WeakReference<Toolbar> toolbarRef;

    @Override
    public void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        Toolbar toolbar = this.toolbarRef.get();
        if (toolbar == null) {
            // Once the toolbar is gone the listener unregisters itself rather than running again.
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        if (destination instanceof FloatingWindow) {
            // Floating windows such as dialogs leave the title and indicator unchanged.
            return;
        }
        WeakReference<Openable> weakReference = this.drawerLayoutRef;
        Openable drawerLayout = weakReference != null ? weakReference.get() : null;
        // A drawer that was set but has since been collected also ends the listener.
        if (this.drawerLayoutRef != null && drawerLayout == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        CharSequence label = destination.getLabel();
        if (label != null) {
            // Fill "{argument}" placeholders in the label from the destination arguments.
            StringBuffer title = new StringBuffer();
            // Matches are non-greedy, so "{a} to {b}" yields two placeholders, not one.
            Matcher matcher = Pattern.compile("\\{(.+?)\\}").matcher(label);
            while (matcher.find()) {
                String argName = matcher.group(1);
                // Every placeholder must have an argument, otherwise the change fails with an
                // exception instead of showing a partial title.
                if (bundle == null || !bundle.containsKey(argName)) {
                    throw new IllegalArgumentException("Could not find " + argName + " in " + bundle + " to fill label " + ((Object) label));
                }
                // The empty replacement copies the text before the placeholder; the argument value
                // is then appended as is, so any "$" or "\" in it stays literal.
                matcher.appendReplacement(title, "");
                title.append(bundle.get(argName).toString());
            }
            matcher.appendTail(title);
            this.toolbarRef.get().setTitle(title);
        }
        boolean isTopLevel = NavigationUi.isTopLevelDestination(destination, this.topLevelDestinations);
        // A top-level destination without a drawer gets no navigation icon at all.
        if (drawerLayout == null && isTopLevel) {
            setActionBarIndicator(null, 0);
            return;
        }
        boolean showOpenDrawer = drawerLayout != null && isTopLevel;
        // The first change sets the progress directly; later ones animate from the current
        // progress.
        boolean animate = this.drawerArrowDrawable != null;
        if (!animate) {
            this.drawerArrowDrawable = new DrawerArrowDrawable(this.context);
        }
        setActionBarIndicator(this.drawerArrowDrawable, showOpenDrawer ? R.string.nav_app_bar_open_drawer_description : R.string.nav_app_bar_navigate_up_description);
        // Progress 0 draws the drawer icon and 1 the back arrow.
        float endProgress = showOpenDrawer ? 0.0f : 1.0f;
        if (!animate) {
            this.drawerArrowDrawable.setProgress(endProgress);
            return;
        }
        float startProgress = this.drawerArrowDrawable.getProgress();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // Cancels an unfinished animation so two animators never drive the same drawable.
            valueAnimator.cancel();
        }
        ValueAnimator progressAnimator = ObjectAnimator.ofFloat(this.drawerArrowDrawable, "progress", startProgress, endProgress);
        this.animator = progressAnimator;
        progressAnimator.start();
    }

    public void setActionBarIndicator(Drawable drawable, int contentDescription) {
        Toolbar toolbar = this.toolbarRef.get();
        if (toolbar != null) {
            boolean removingIcon = drawable == null && toolbar.getNavigationIcon() != null;
            toolbar.setNavigationIcon(drawable);
            toolbar.setNavigationContentDescription(contentDescription);
            // A transition is begun only when an existing icon is being removed.
            if (removingIcon) {
                TransitionManager.beginDelayedTransition(toolbar, null);
            }
        }
    }

    public ToolbarDestinationListener(Toolbar toolbar, AppBarConfiguration appBarConfiguration) {
        super(toolbar.getContext(), appBarConfiguration);
        this.toolbarRef = new WeakReference<>(toolbar);
    }
}
