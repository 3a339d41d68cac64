/*
 * Exercises MainActivity's payment history screen against the test server. Each test first stores
 * login data directly in the app's settings and creates payments through the app's own
 * PaymentService. It then opens the screen from the dashboard and reads the adapter and its rows.
 * The main test checks row contents, loading of a second page on scroll, and pull-to-refresh
 * without duplicates; the others cover an empty store and an unreachable server. The helpers
 * filter the adapter's items down to payment entries, so progress rows are never counted.
 */
package com.ixmedor.pay.bitcoin.pos.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.history.HistoryItem;
import app.payment.PaymentService;
import app.payment.PosSettings;

import com.ixmedor.pay.bitcoin.pos.terminal.common.ui.DataStateLayout;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyType;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.main.MainActivity;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.main.history.HistoryFragment;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The payment history screen of the main activity against the stand-in server. */
public class HistoryScreenTest extends AppTestSupport {

    @Test
    public void historyListsServerPaymentsPagesOnScrollAndRefreshesOnPull() throws Exception {
        // Payments are created one at a time with blocking calls, so the server holds twelve of
        // them, 1 to 12 EUR in that order, before the screen opens.
        PaymentService payments = logIn();
        for (int i = 1; i <= 12; i++) {
            createPayment(payments, i);
        }
        // Index 11 is the twelfth payment, the 12 EUR one, which then shows as paid while the rest
        // stay pending.
        server.markPaid(server.getPaymentIds().get(11));

        HistoryFragment history = openHistory();
        RecyclerView list = history.getView().findViewById(R.id.rvHistory);
        // The first page holds at least ten entries, and the row at position 0 must also be bound
        // before its views are read.
        waitFor(() -> entries(history).size() >= 10 && list.findViewHolderForAdapterPosition(0) != null);

        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        // Newest first: the 12 EUR payment heads the list, with its BTC amount shown to eight
        // decimals.
        assertEquals("12.00 EUR", text(newest, R.id.tvAmountDestination));
        assertEquals("0.00030000 BTC", text(newest, R.id.tvAmountSource));
        assertEquals(history.getString(R.string.paid), text(newest, R.id.tvStatus));
        // The date has a two-digit day, month and year separated by dots, then two-digit hours and
        // minutes.
        assertTrue(text(newest, R.id.tvDate).matches("\\d\\d\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d"));
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("11.00 EUR", text(second, R.id.tvAmountDestination));
        assertEquals(history.getString(R.string.pending), text(second, R.id.tvStatus));

        // Scrolled to the end, the second page (2 payments) is appended and the progress row goes.
        list.scrollBy(0, 100_000);
        waitFor(() -> entries(history).size() == 12 && !history.transactionAdapter.items.contains(HistoryItem.ProgressItem.INSTANCE));
        // The set of ids also having twelve members proves no entry was loaded twice.
        assertEquals(12, ids(history).size());

        // A payment made meanwhile shows at the top after a pull, without duplicating the others.
        createPayment(payments, 99);
        // The list is scrolled back first, and the wait holds until it can go no further up, the
        // position a pull starts from.
        list.scrollBy(0, -100_000);
        waitFor(() -> !list.canScrollVertically(-1));
        SwipeRefreshLayout swipe = history.getView().findViewById(R.id.swipeRefresh);
        assertTrue(swipe.isEnabled());
        // The refresh listener is called directly instead of simulating the drag gesture.
        refreshListener(swipe).onRefresh();
        // The 99 EUR payment is now first; its amount comes back as the string 99.00.
        waitFor(() -> !entries(history).isEmpty()
                && "99.00".equals(((HistoryItem.HistoryEntry) entries(history).get(0)).history.getDestinationAmount()));
        list.scrollBy(0, 100_000);
        // Scrolling down again reloads the rest, giving thirteen entries and thirteen distinct ids
        // once paging stops.
        waitFor(() -> entries(history).size() == 13 && !history.transactionAdapter.items.contains(HistoryItem.ProgressItem.INSTANCE));
        assertEquals(13, ids(history).size());
        // The spinner is off once the refresh has finished.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void storeWithoutPaymentsShowsEmptyStateWhoseActionGoesToDashboard() {
        logIn();
        HistoryFragment history = openHistory();
        DataStateLayout state = history.getView().findViewById(R.id.dataStateLayout);
        // With no payments the layout reaches its EMPTY state, showing its second child and hiding
        // the first.
        waitFor(() -> state.state == DataStateLayout.State.EMPTY);
        assertEquals(View.VISIBLE, state.getChildAt(1).getVisibility());
        assertEquals(View.GONE, state.getChildAt(0).getVisibility());

        MainActivity activity = (MainActivity) history.requireActivity();
        // The empty screen's close button leads back to the dashboard.
        history.getView().findViewById(R.id.btnClose).performClick();
        waitFor(() -> currentDestination(activity, R.id.activityMainNavHost) == R.id.dashboardFragment);
    }

    @Test
    public void unreachableServerShowsTheNetworkErrorInTheMainActivitysBar() {
        logIn();
        // The server is stopped after login but before the screen opens, so the first load fails.
        server.stop();
        HistoryFragment history = openHistory();
        String message = history.getString(R.string.network_error);
        // The message is searched for in the activity's content view, outside the history
        // fragment's own views.
        ViewGroup content = history.requireActivity().findViewById(android.R.id.content);
        waitFor(() -> showsText(content, message));
        // A failed load leaves the layout in EMPTY rather than any other state.
        assertEquals(DataStateLayout.State.EMPTY, ((DataStateLayout) history.getView().findViewById(R.id.dataStateLayout)).state);
    }

    // ---------------------------------------------------------------- helpers

    private static boolean showsText(View view, String text) {
        // Only views actually shown count here, and contentEquals compares the CharSequence
        // without turning it into a String.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Starts the App and stores the server's keys and ids as the QR login does. */
    private PaymentService logIn() {
        // Called first so the application exists before resolve reads anything from it.
        RuntimeEnvironment.getApplication();
        PosSettings settings = resolve(PosSettings.class);
        settings.setApiCredentials(server.getPublicKey(), server.getPrivateKey());
        settings.setStoreId(server.getStoreId());
        settings.setPosId(server.getPosId());
        return resolve(PaymentService.class);
    }

    private static void createPayment(PaymentService payments, int euros) {
        // EUR is billed as fiat with two decimals and BTC is the payment currency; blockingGet
        // makes each creation finish before the next one starts.
        payments.createPayment(new CurrencyDetails("EUR", null, CurrencyType.FIAT, 2, null),
                new CurrencyDetails("BTC"), BigDecimal.valueOf(euros)).blockingGet();
    }

    private HistoryFragment openHistory() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The history button is clicked only once the dashboard is the current destination.
        waitFor(() -> currentDestination(activity, R.id.activityMainNavHost) == R.id.dashboardFragment);
        activity.findViewById(R.id.btnHistory).performClick();
        // The destination changes before the fragment and its view exist, so the wait also
        // requires the nav host's primary fragment to be a HistoryFragment with a view.
        waitFor(() -> currentDestination(activity, R.id.activityMainNavHost) == R.id.historyFragment
                && activity.getSupportFragmentManager().findFragmentById(R.id.activityMainNavHost)
                        .getChildFragmentManager().getPrimaryNavigationFragment() instanceof HistoryFragment
                && activity.getSupportFragmentManager().findFragmentById(R.id.activityMainNavHost)
                        .getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return (HistoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activityMainNavHost)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static List<HistoryItem> entries(HistoryFragment history) {
        // A copy is filtered, so the adapter's own list is left untouched.
        List<HistoryItem> items = new java.util.ArrayList<>(history.transactionAdapter.items);
        items.removeIf(item -> !(item instanceof HistoryItem.HistoryEntry));
        return items;
    }

    private static Set<String> ids(HistoryFragment history) {
        // A set collapses repeated ids, so a size below the entry count would show duplicates.
        Set<String> ids = new HashSet<>();
        for (HistoryItem item : entries(history)) {
            ids.add(((HistoryItem.HistoryEntry) item).history.getId());
        }
        return ids;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
