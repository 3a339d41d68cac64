package app.common;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.DialogFragmentNavigator;

/**
 * Wraps the NavController of a screen's navigation host; fragments and activities move through it.
 */
public final class Navigator {
    public final NavController navController;

    public Navigator(NavController navController) {
        this.navController = navController;
    }

    public final void navigate(NavDirections directions, NavOptions navOptions) {
        navController.navigate(directions, navOptions);
    }

    public final boolean navigateUp() {
        // Returns false when there is no destination to go up to.
        return navController.navigateUp();
    }

    public final boolean navigateBack() {
        // Pops one destination and returns false when the back stack has nothing to pop.
        return navController.popBackStack();
    }

    // A loading indicator shown as a dialog destination is closed; otherwise nothing happens.
    public final void dismissLoading() {
        NavDestination current = navController.getCurrentDestination();
        // Pops only when the top destination is a dialog, so a regular screen is never closed by
        // this call.
        if (current instanceof DialogFragmentNavigator.Destination) {
            navController.popBackStack();
        }
    }
}
