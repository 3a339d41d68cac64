/*
 * Checks a fresh start. Building AuthActivity leaves a current Koin container, and its nav host
 * lands on the pre-login screen. Once the icons have loaded, the icon callback resolves BTC to the
 * stub server's icons/btc.png.
 */
package com.ixmedor.pay.bitcoin.pos.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.AuthActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import holder.CallbackHolder;

public class StartTest extends AppTestSupport {

    @Test
    public void freshInstallStartsContainerLoadsIconsAndRoutesSplashToPreLogin() {
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();

        assertNotNull(container.Koin.current);
        waitFor(() -> currentDestination(activity, R.id.activityAuthNavHost) == R.id.preLoginFragment);
        waitFor(() -> CallbackHolder.callback.getIconUrl("BTC") != null);
        assertEquals(server.getBaseUrl() + "icons/btc.png", CallbackHolder.callback.getIconUrl("BTC"));
    }
}
