package navigationui;

import android.view.View;

import androidx.navigation.NavController;

import java.util.Objects;

/**
 * Handles the toolbar navigation button by navigating up.
 */
public class NavigationClickListener implements View.OnClickListener {
    public final AppBarConfiguration configuration;
    public final NavController navController;

    @Override
    public void onClick(View view) {
        NavController navController = this.navController;
        // Fails fast with a NullPointerException if the configuration is null.
        Objects.requireNonNull(this.configuration);
        // The result is discarded; the up navigation does not depend on it.
        navController.getCurrentDestination();
        navController.navigateUp();
    }

    public NavigationClickListener(NavController navController, AppBarConfiguration appBarConfiguration) {
        this.navController = navController;
        this.configuration = appBarConfiguration;
    }
}
