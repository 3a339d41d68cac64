package com.ixmedor.pay.bitcoin.pos.terminal;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import stubserver.StubPaymentServer;

/**
 * Runs each test against a fresh stand-in payment server on a free port, with the app's
 * container ready to be started again by the next App. The App is created on first use, after
 * the server address is set.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public abstract class AppTestSupport {

    protected StubPaymentServer server;

    @Before
    public void startServer() {
        // Cleared before each test so the App built for this test starts its own container.
        container.Koin.current = null;
        // Port 0 lets the system pick a free port; the actual address comes from getBaseUrl.
        server = new StubPaymentServer(Paths.get("stubs/server/seed.json")).start(0);
        // Must be set before the App is created. LazyApplication defers that until first use, and
        // the data module reads the property on the first API lookup.
        System.setProperty("pos.server.url", server.getBaseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared again so that a later test class does not find this test's container.
        container.Koin.current = null;
    }

    /** Runs the main looper, letting background work and its timers go on, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // Wall-clock time, not the looper clock, so the limit is 20 real seconds.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Runs main-thread work that is already due, so results posted by background threads
            // are seen before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in time");
            }
            try {
                // A real pause lets io-thread work go on. idleFor then moves the looper clock 20
                // ms so delayed main-thread tasks come due.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    protected static NavController navController(FragmentActivity activity, int navHostId) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(navHostId)).getNavController();
    }

    /** An instance from the started app's container, as the app's own lookups get it. */
    @SuppressWarnings("unchecked")
    protected static <T> T resolve(Class<T> type) {
        // Works only once an App has started the container; before that, current is null.
        return (T) container.Koin.current.scopeRegistry.rootScope.get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /** The listener a pull on the list calls; a test calls it instead of faking the drag. */
    protected static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout swipe) {
        try {
            // mListener is a private field of SwipeRefreshLayout. If it is renamed, the test fails
            // with an AssertionError.
            Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
            field.setAccessible(true);
            return (SwipeRefreshLayout.OnRefreshListener) field.get(swipe);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static int currentDestination(FragmentActivity activity, int navHostId) {
        return navController(activity, navHostId).getCurrentDestination().getId();
    }
}
