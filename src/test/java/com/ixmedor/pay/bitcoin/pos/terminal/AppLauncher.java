package com.ixmedor.pay.bitcoin.pos.terminal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.AuthActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command: App and the launcher activity under Robolectric, against the
 * stand-in server, printing the texts the screen shows once the splash has routed on.
 * Left out of the test run; run it with -Dtest=AppLauncher.
 */
public class AppLauncher extends AppTestSupport {

    @Test
    public void launch() {
        // setup runs create, start and resume, so the splash begins routing here.
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        System.out.println("App started: " + activity.getApplication().getClass().getName()
                + ", server " + server.getBaseUrl());
        // Leaving the splash destination means routing has happened, so the printout describes the
        // screen after that.
        waitFor(() -> currentDestination(activity, R.id.activityAuthNavHost) != R.id.splashFragment);
        System.out.println("Screen: " + navController(activity, R.id.activityAuthNavHost).getCurrentDestination().getLabel()
                + " (" + activity.getResources().getResourceEntryName(currentDestination(activity, R.id.activityAuthNavHost)) + ")");
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out of the printout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
