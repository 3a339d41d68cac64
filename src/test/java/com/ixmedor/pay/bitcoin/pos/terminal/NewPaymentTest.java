/*
 * Robolectric tests of the new payment flow against the inherited stub payment server.
 * openNewPayment stores the server's keys and ids in the app's PosSettings, opens the flow from
 * the dashboard and waits until the amount screen has loaded. The other static helpers act on
 * whichever fragment the payment nav host shows at that moment: they press keypad buttons, read
 * texts and list rows, and poll with waitFor until navigation or async loading settles.
 * PaymentQrTest reuses these helpers to reach its QR screen.
 */
package com.ixmedor.pay.bitcoin.pos.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.PosSettings;
import app.session.StoreApiKeysUseCase;
import app.session.StoreUserIdsUseCase;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.main.MainActivity;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.NewPaymentActivity;

import component.KoinComponents;

import currency.CurrencyAdapter;
import currency.CurrencyViewItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubPaymentServer;

public class NewPaymentTest extends AppTestSupport {

    /** Stores the server's keys and ids as the QR login does, then opens New payment from the dashboard. */
    static NewPaymentActivity openNewPayment(StubPaymentServer server, boolean tips) {
        // Takes the PosSettings instance from the Koin container of the Robolectric application,
        // so the activities built below read the same stored values.
        PosSettings settings = (PosSettings) KoinComponents.koinOf(RuntimeEnvironment.getApplication()).get(Reflection.getOrCreateKotlinClass(PosSettings.class), null, null);
        // The keys go through the use case's userRepository, which here is the settings passed in.
        // The stub server signs and checks requests with this key pair.
        new StoreApiKeysUseCase(settings).userRepository.setApiCredentials(server.getPublicKey(), server.getPrivateKey());
        PosSettings ids = new StoreUserIdsUseCase(settings).userRepository;
        ids.setStoreId(server.getStoreId());
        ids.setPosId(server.getPosId());
        // The tip flag decides what Next on the payment currency screen does: it leads to the tip
        // screen, or it submits the payment at once.
        settings.setTipEnabled(tips);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnNewPayment).performClick();
        // Robolectric records the intent the click starts instead of launching it, so the test
        // checks its target and builds NewPaymentActivity from that intent itself.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NewPaymentActivity.class.getName(), intent.getComponent().getClassName());
        NewPaymentActivity activity = Robolectric.buildActivity(NewPaymentActivity.class, intent).setup().get();
        // Currency and limits arrive asynchronously. Returning before they load would let tests
        // type against an empty currency or missing limits.
        waitFor(() -> amountReady(activity));
        return activity;
    }

    /** The view of the screen shown in the payment flow. */
    static View screen(NewPaymentActivity activity) {
        // The nav host's primary navigation fragment is the current destination, and its view is
        // null until that fragment has created it.
        return activity.getSupportFragmentManager().findFragmentById(R.id.activityPaymentNavHost)
                .getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }

    static String text(NewPaymentActivity activity, int id) {
        View screen = screen(activity);
        // Gives null instead of throwing when no screen is shown yet or the screen lacks the view,
        // so waitFor conditions can call it during navigation.
        View view = screen == null ? null : screen.findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /** The amount screen (or the custom tip one) has its currency and limits loaded. */
    static boolean amountReady(NewPaymentActivity activity) {
        View screen = screen(activity);
        // The keypad check comes first, so while another screen is showing the condition is false
        // instead of reading views that are absent.
        return screen != null && screen.findViewById(R.id.amountKeyboard) != null
                && !text(activity, R.id.tvCurrency).isEmpty() && screen.findViewById(R.id.progressBar).getVisibility() == View.GONE;
    }

    static void type(NewPaymentActivity activity, String keys) {
        View keyboard = screen(activity).findViewById(R.id.amountKeyboard);
        for (char key : keys.toCharArray()) {
            // Maps '<' to the backspace key, '.' to the decimal point and a digit to its button by
            // its offset from '0'. For example, '7' - '0' = 7 picks btn7. Any other character
            // indexes outside the array and throws.
            int id = key == '<' ? R.id.btnBack : key == '.' ? R.id.btnDot
                    : new int[]{R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9}[key - '0'];
            keyboard.findViewById(id).performClick();
        }
    }

    static void goTo(NewPaymentActivity activity, int destination) {
        // Checks both the destination id and a non-null view, because the destination changes
        // before the new fragment's view exists.
        waitFor(() -> currentDestination(activity, R.id.activityPaymentNavHost) == destination && screen(activity) != null);
    }

    /** The currencies the list holds (the small test screen shows only the first rows). */
    static List<String> rows(NewPaymentActivity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView list = screen(activity).findViewById(R.id.rvCurrencies);
        // Reads the adapter's items rather than the laid-out children, so rows beyond the visible
        // part still count.
        for (CurrencyViewItem item : ((CurrencyAdapter) list.getAdapter()).items) {
            names.add(item.currency.getName());
        }
        return names;
    }

    static void clickRow(NewPaymentActivity activity, String name) {
        // A one-element array lets the lambda hand out the found row, since captured locals must
        // be effectively final.
        View[] row = new View[1];
        waitFor(() -> {
            RecyclerView list = screen(activity).findViewById(R.id.rvCurrencies);
            // Only laid-out children are searched, so the row must be on screen. If two rows share
            // a short name, the last one wins.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.tvShortName)).getText().toString())) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        row[0].performClick();
    }

    /** Amount on the keypad, confirmed, then the payment currency screen's Next. */
    static void enterAmountAndNext(NewPaymentActivity activity, String amount) {
        // Called with an empty string, it types nothing and confirms the amount already on the
        // keypad.
        type(activity, amount);
        screen(activity).findViewById(R.id.btnConfirm).performClick();
        goTo(activity, R.id.paymentCurrencyFragment);
        // Next is pressed only after the payment currencies have loaded.
        waitFor(() -> !rows(activity).isEmpty());
        screen(activity).findViewById(R.id.btnNext).performClick();
    }

    @Test
    public void amountOnKeypadIsCheckedAgainstTheStoreLimits() {
        NewPaymentActivity activity = openNewPayment(server, true);
        assertEquals("EUR", text(activity, R.id.tvCurrency));

        // 5001 exceeds the store maximum of 5000, so the error shows and Confirm is disabled.
        type(activity, "5001");
        assertEquals("5001", text(activity, R.id.tvAmount));
        assertEquals(View.VISIBLE, screen(activity).findViewById(R.id.tvError).getVisibility());
        assertEquals("Max: 5000", text(activity, R.id.tvError));
        assertFalse(screen(activity).findViewById(R.id.btnConfirm).isClickable());

        // The backspace removes the trailing 1, and ".5" then makes 500.5, which is inside the
        // limits and hides the error.
        type(activity, "<.5");
        assertEquals("500.5", text(activity, R.id.tvAmount));
        assertEquals(View.GONE, screen(activity).findViewById(R.id.tvError).getVisibility());
        // Five backspaces clear the five characters of 500.5. The typed 0.5 is then under the
        // minimum of 1.
        type(activity, "<<<<<0.5");
        assertEquals("Min: 1", text(activity, R.id.tvError));

        // A refused third decimal leaves both the shown amount and the confirmed one as they were.
        type(activity, "<<<12.345");
        // Three backspaces clear 0.5, then 12.34 is taken and the final 5 is refused.
        assertEquals("12.34", text(activity, R.id.tvAmount));
        assertEquals(View.GONE, screen(activity).findViewById(R.id.tvError).getVisibility());
        enterAmountAndNext(activity, "");
        goTo(activity, R.id.tipFragment);
        // The tip screen shows the confirmed amount with its currency.
        assertEquals("12.34 EUR", text(activity, R.id.tvAmount));
    }

    @Test
    public void billCurrencyPickerSearchesAndReturnsThePick() {
        NewPaymentActivity activity = openNewPayment(server, true);
        type(activity, "20");
        // The currency icon opens the bill currency picker while the typed 20 is kept.
        screen(activity).findViewById(R.id.ivCurrency).performClick();
        goTo(activity, R.id.billCurrencyFragment);
        waitFor(() -> rows(activity).equals(Arrays.asList("EUR", "PLN", "USD")));

        ((EditText) screen(activity).findViewById(R.id.etSearch)).setText("pl");
        waitFor(() -> rows(activity).equals(Arrays.asList("PLN")));
        RecyclerView list = screen(activity).findViewById(R.id.rvCurrencies);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("polish zloty", ((TextView) list.getChildAt(0).findViewById(R.id.tvLongName)).getText().toString());
        clickRow(activity, "PLN");

        // Picking a row returns to the amount screen, now in PLN, with the amount unchanged.
        goTo(activity, R.id.paymentAmountFragment);
        waitFor(() -> "PLN".equals(text(activity, R.id.tvCurrency)));
        assertEquals("20", text(activity, R.id.tvAmount));
    }

    @Test
    public void paymentCurrencyPickerOffersTheMarketsOfTheBillCurrency() {
        NewPaymentActivity activity = openNewPayment(server, true);
        type(activity, "20");
        screen(activity).findViewById(R.id.btnConfirm).performClick();
        goTo(activity, R.id.paymentCurrencyFragment);
        // For a EUR bill the payment currency list offers these three currencies.
        waitFor(() -> rows(activity).equals(Arrays.asList("BTC", "ETH", "LTC")));

        clickRow(activity, "ETH");
        goTo(activity, R.id.tipFragment);
        // The estimate for the 20 EUR bill is shown in the chosen currency, here ETH.
        waitFor(() -> "\u2248 0.00909091 ETH".equals(text(activity, R.id.tvEstimation)));
    }

    @Test
    public void presetTipIsEstimatedAndSubmittedWithThePayment() {
        NewPaymentActivity activity = openNewPayment(server, true);
        enterAmountAndNext(activity, "20");
        goTo(activity, R.id.tipFragment);
        assertEquals("20.00 EUR", text(activity, R.id.tvAmount));
        // The second preset is 10%, and 10% of 20.00 EUR is 2.00 EUR.
        assertEquals("10%", text(activity, R.id.btnTip2Title));
        assertEquals("2.00 EUR", text(activity, R.id.btnTip2Description));
        // 20 EUR at the rate of 1 BTC = 40000.00 EUR, shown in the QR test, is 0.0005 BTC.
        waitFor(() -> "\u2248 0.00050000 BTC".equals(text(activity, R.id.tvEstimation)));

        // Tapping a preset submits at once. It creates one payment on the server, with the bill
        // raised to 22.00.
        screen(activity).findViewById(R.id.btnTip2).performClick();
        goTo(activity, R.id.paymentQrFragment);
        assertEquals(1, server.getPaymentIds().size());
        waitFor(() -> "22.00 EUR".equals(text(activity, R.id.tvBillAmount)));
    }

    @Test
    public void customTipFromItsKeypadIsAddedToTheBill() {
        NewPaymentActivity activity = openNewPayment(server, true);
        enterAmountAndNext(activity, "20");
        goTo(activity, R.id.tipFragment);
        screen(activity).findViewById(R.id.btnCustomTip).performClick();
        goTo(activity, R.id.customTipFragment);
        waitFor(() -> amountReady(activity));

        // The tip may take the bill up to the store's maximum.
        type(activity, "4981");
        // With a 20 bill and a 5000 maximum the tip limit is 4980, so 4981 is refused.
        assertEquals("Max: 4980", text(activity, R.id.tvError));
        // Four backspaces clear 4981, and a tip of 3 enables Confirm. Submitting then gives a
        // 23.00 EUR bill.
        type(activity, "<<<<3");
        assertTrue(screen(activity).findViewById(R.id.btnConfirm).isClickable());
        screen(activity).findViewById(R.id.btnConfirm).performClick();

        goTo(activity, R.id.paymentQrFragment);
        assertEquals(1, server.getPaymentIds().size());
        waitFor(() -> "23.00 EUR".equals(text(activity, R.id.tvBillAmount)));
    }
}
