/*
 * Covers MainActivity once logged in: routing from AuthActivity, navigation from the dashboard,
 * the currency pickers and tip switch in settings, logout, and the maintenance screen. Login data
 * is written through the PosSettings held by the app's own use cases in the Koin root scope, so
 * the screens read exactly what the test stored. Robolectric does not run activities that a screen
 * starts. The test pops their intents with nextStarted and builds them itself when it needs them.
 * Clicks wait for the target view to be shown, because the screen may still be changing.
 */
package com.ixmedor.pay.bitcoin.pos.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.history.StoreViewModelFactory;
import app.payment.PosSettings;
import app.session.StoreApiKeysUseCase;
import app.session.StoreUserIdsUseCase;
import app.status.ServerStatusMonitor;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.AuthActivity;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.main.MainActivity;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.maintenance.MaintenanceActivity;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.NewPaymentActivity;
import com.suke.widget.SwitchButton;

import db.ViewModelResolver;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The main screen once logged in, its settings and the maintenance screen. */
public class MainScreenTest extends AppTestSupport {

    @Test
    public void loggedInStartRoutesToDashboardWhichReachesNewPaymentHistoryAndSettings() {
        logIn();
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // With keys already stored, AuthActivity forwards to MainActivity and finishes.
        Intent main = nextStarted(auth, MainActivity.class);
        assertTrue(auth.isFinishing());

        // The forwarded intent is used to build MainActivity, as the system would.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        waitFor(() -> currentDestination(activity, R.id.activityMainNavHost) == R.id.dashboardFragment);
        click(activity, R.id.btnNewPayment);
        // Robolectric only records the NewPaymentActivity intent, so the dashboard stays current
        // for the next click.
        nextStarted(activity, NewPaymentActivity.class);
        click(activity, R.id.btnHistory);
        waitFor(() -> currentDestination(activity, R.id.activityMainNavHost) == R.id.historyFragment);
        // Back from history returns to the dashboard, from which settings is reached next.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> currentDestination(activity, R.id.activityMainNavHost) == R.id.dashboardFragment);
        click(activity, R.id.btnSettings);
        waitFor(() -> currentDestination(activity, R.id.activityMainNavHost) == R.id.settingsFragment);
    }

    @Test
    public void defaultBillThenPaymentCurrencyArePickedFromServerListsAndSaved() {
        PosSettings settings = logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        openSettings(activity);
        // Before any choice, the defaults are EUR for billing and BTC for payment.
        assertEquals("EUR", text(activity, R.id.tvBillingCurrencyName));
        assertEquals("BTC", text(activity, R.id.tvPaymentCurrencyName));
        click(activity, R.id.btnCurrencies);
        waitFor(() -> currentDestination(activity, R.id.activityMainNavHost) == R.id.defaultBillFragment);
        // The picker shows the server's bill currencies with the saved one checked.
        waitFor(() -> List.of("EUR", "PLN", "USD").equals(shownCurrencies(activity)));
        assertEquals(List.of("EUR"), checkedCurrencies(activity));

        // Pull to refresh: the gesture shows the spinner and calls the screen's listener.
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefresh);
        assertTrue(swipe.isEnabled());
        // The spinner is set on by hand, as the drag gesture would set it; the listener must clear
        // it synchronously, since it is checked right after the call.
        swipe.setRefreshing(true);
        refreshListener(swipe).onRefresh();
        assertFalse(swipe.isRefreshing());
        waitFor(() -> List.of("EUR", "PLN", "USD").equals(shownCurrencies(activity)));

        ((EditText) activity.findViewById(R.id.etSearch)).setText("pl");
        waitFor(() -> List.of("PLN").equals(shownCurrencies(activity)));
        // Choosing a bill currency leads straight on to the payment currency picker, where BTC is
        // checked.
        clickRow(activity, 0);
        waitFor(() -> currentDestination(activity, R.id.activityMainNavHost) == R.id.defaultPaymentFragment);
        waitFor(() -> List.of("BTC", "ETH", "LTC").equals(shownCurrencies(activity)));
        assertEquals(List.of("BTC"), checkedCurrencies(activity));
        // Row 1 is ETH in the BTC, ETH, LTC order shown above; picking it returns to settings.
        clickRow(activity, 1);

        waitFor(() -> currentDestination(activity, R.id.activityMainNavHost) == R.id.settingsFragment);
        // Both choices are saved in the settings and then shown on the settings screen.
        assertEquals("PLN", settings.getBillCurrency().getName());
        assertEquals("ETH", settings.getPaymentCurrency().getName());
        waitFor(() -> "PLN".equals(text(activity, R.id.tvBillingCurrencyName)) && "ETH".equals(text(activity, R.id.tvPaymentCurrencyName)));
    }

    @Test
    public void maintenanceOpensMaintenanceScreenWhichReturnsToSignInOnceServerIsBack() {
        // A TestScheduler replaces the computation scheduler so the monitor's 30 s period can be
        // advanced by hand; the reset in finally restores the real schedulers for other tests.
        TestScheduler ticks = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> ticks);
        try {
            logIn();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> currentDestination(activity, R.id.activityMainNavHost) == R.id.dashboardFragment);
            // Maintenance is switched on only after the dashboard is up, so the history click is
            // what meets it.
            server.setMaintenance(true);
            click(activity, R.id.btnHistory);
            Intent maintenance = nextStarted(activity, MaintenanceActivity.class);
            // The task is cleared (that takes a new task too), so back can't return to the dashboard.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                    maintenance.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            assertTrue(activity.isFinishing());

            // The status monitor checks at once (still maintenance: the screen stays), then every 30 s.
            MaintenanceActivity screen = Robolectric.buildActivity(MaintenanceActivity.class, maintenance).setup().get();
            // The view model is resolved with the maintenance activity as owner, so it is the same
            // instance the screen uses.
            ServerStatusMonitor monitor = ViewModelResolver.resolve(screen, null,
                    Reflection.getOrCreateKotlinClass(ServerStatusMonitor.class), new StoreViewModelFactory(screen), null);
            // A disposed status subscription marks the first check as finished, and at that point
            // no screen has been started.
            waitFor(() -> monitor.statusSubscription.isDisposed());
            assertNull(shadowOf(screen).peekNextStartedActivity());
            server.setMaintenance(false);
            // Advancing the virtual clock by one period runs the next check, which finds the
            // server back and starts AuthActivity.
            ticks.advanceTimeBy(30, TimeUnit.SECONDS);
            nextStarted(screen, AuthActivity.class);
            assertTrue(screen.isFinishing());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void settingsSaveTipSwitchCloseToDashboardAndLogoutClearsKeys() {
        PosSettings settings = logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        openSettings(activity);
        SwitchButton tipSwitch = activity.findViewById(R.id.tipSwitch);
        assertTrue(tipSwitch.isChecked());
        // The tip switch starts on, and toggling it saves off at once.
        tipSwitch.toggle();
        waitFor(() -> !tipSwitch.isChecked());
        assertFalse(settings.isTipEnabled());

        click(activity, R.id.btnClose);
        waitFor(() -> currentDestination(activity, R.id.activityMainNavHost) == R.id.dashboardFragment);
        // Closing and reopening settings shows the saved off state.
        openSettings(activity);
        waitFor(() -> !((SwitchButton) activity.findViewById(R.id.tipSwitch)).isChecked());

        click(activity, R.id.btnLogout);
        nextStarted(activity, AuthActivity.class);
        assertTrue(activity.isFinishing());
        // Logout removes the keys and pos id and puts the tip setting back to on.
        assertNull(settings.getApiKeys());
        assertNull(settings.getPosId());
        assertTrue(settings.isTipEnabled());
    }

    /** Stores the stand-in's keys and ids the way the QR login does, through the app's own use cases. */
    private PosSettings logIn() {
        RuntimeEnvironment.getApplication();
        // The use cases are looked up in the root scope, the same place the app gets them from.
        ec.Scope root = container.Koin.current.scopeRegistry.rootScope;
        // Each use case's userRepository is the PosSettings the app writes through; the one
        // holding the keys is returned for the assertions.
        PosSettings keys = ((StoreApiKeysUseCase) root.get(Reflection.getOrCreateKotlinClass(StoreApiKeysUseCase.class), null, null)).userRepository;
        keys.setApiCredentials(server.getPublicKey(), server.getPrivateKey());
        PosSettings ids = ((StoreUserIdsUseCase) root.get(Reflection.getOrCreateKotlinClass(StoreUserIdsUseCase.class), null, null)).userRepository;
        ids.setStoreId(server.getStoreId());
        ids.setPosId(server.getPosId());
        return keys;
    }

    /**
     * Waits for the dashboard first, then for settings with its logout button in place.
     */
    private void openSettings(MainActivity activity) {
        waitFor(() -> currentDestination(activity, R.id.activityMainNavHost) == R.id.dashboardFragment);
        click(activity, R.id.btnSettings);
        waitFor(() -> currentDestination(activity, R.id.activityMainNavHost) == R.id.settingsFragment
                && activity.findViewById(R.id.btnLogout) != null);
    }

    /** Waits for the view, as the screen may still be changing, and clicks it. */
    private static void click(Activity activity, int id) {
        waitFor(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        // performClick returns true only when a click listener ran, so a view with no handler
        // fails here.
        assertTrue(activity.findViewById(id).performClick());
    }

    private static void clickRow(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rvCurrencies);
        // The row's view holder must be bound before it can be clicked.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        assertTrue(list.findViewHolderForAdapterPosition(position).itemView.performClick());
    }

    private static List<String> shownCurrencies(Activity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.rvCurrencies);
        // Null while another screen is up, so the polled conditions get an empty list instead of
        // failing.
        if (list == null) {
            return names;
        }
        // Only attached child views are read, in layout order, so this is the part of the list on
        // screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvShortName)).getText().toString());
        }
        return names;
    }

    private static List<String> checkedCurrencies(Activity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.rvCurrencies);
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row counts as checked when its check mark is visible.
            if (list.getChildAt(i).findViewById(R.id.ivCheck).getVisibility() == View.VISIBLE) {
                names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvShortName)).getText().toString());
            }
        }
        return names;
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Returning null for a missing view lets the waits compare text before the screen is
        // ready.
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private static Intent nextStarted(Activity from, Class<? extends Activity> screen) {
        // The peek waits without consuming; getNextStartedActivity then removes the intent, so
        // each started screen is checked once.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent.getComponent());
        // The target is compared by class name, since the intent names its target component.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
