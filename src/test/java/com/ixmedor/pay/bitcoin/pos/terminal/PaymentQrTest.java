/*
 * Robolectric tests of the QR screen, reached through NewPaymentTest's helpers. They check the
 * bill and crypto amounts, the address, the bitcoin URI decoded from the QR image with ZXing, full
 * screen brightness and the share chooser. They then drive the countdown and the status poll on a
 * TestScheduler swapped in for RxJava's computation scheduler. A paid or expired payment must stop
 * both timers: after another 30 s on the clock, the tests expect the same poll count and the same
 * shown time.
 */
package com.ixmedor.pay.bitcoin.pos.terminal;

import static com.ixmedor.pay.bitcoin.pos.terminal.NewPaymentTest.enterAmountAndNext;
import static com.ixmedor.pay.bitcoin.pos.terminal.NewPaymentTest.goTo;
import static com.ixmedor.pay.bitcoin.pos.terminal.NewPaymentTest.openNewPayment;
import static com.ixmedor.pay.bitcoin.pos.terminal.NewPaymentTest.screen;
import static com.ixmedor.pay.bitcoin.pos.terminal.NewPaymentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.NewPaymentActivity;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.qr.PaymentQrFragment;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;

/**
 * The countdown (1 s) and the status poll (5 s) tick on RxJava's computation scheduler; the tests
 * put a TestScheduler in its place once the flow reaches the submit, and move its clock by hand.
 */
public class PaymentQrTest extends AppTestSupport {

    /**
     * Virtual time: work scheduled on it runs only when advance moves this clock.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Atomic because the counter is bumped from whatever thread schedules the timer.
     */
    private final AtomicInteger timers = new AtomicInteger();
    // The clock, counting the timers started on it (the countdown is started from an io thread).
    private final Scheduler timersOnClock = new Scheduler() {
        @Override
        public Worker createWorker() {
            // Every worker comes from the TestScheduler, so delayed and periodic work created on
            // this scheduler waits for the virtual clock.
            return clock.createWorker();
        }

        @Override
        public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
            // The base implementation runs the periodic task on a worker from createWorker, that
            // is, on the clock. The count only records that a timer was started.
            Disposable timer = super.schedulePeriodicallyDirect(run, initialDelay, period, unit);
            timers.incrementAndGet();
            return timer;
        }
    };

    @After
    public void restoreSchedulers() {
        // Clears the computation scheduler handler so the TestScheduler does not carry over into
        // later tests.
        RxJavaPlugins.reset();
    }

    /** Submits the payment with the given button and waits for its QR screen. */
    private NewPaymentActivity submitWith(NewPaymentActivity activity, int button) {
        // Installed just before the submitting click, so the timers the QR screen starts are
        // created on the clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> timersOnClock);
        screen(activity).findViewById(button).performClick();
        goTo(activity, R.id.paymentQrFragment);
        // Waits for two periodic timers, the countdown and the poll, so that a later advance
        // drives both.
        waitFor(() -> screen(activity).findViewById(R.id.qrCardView).getVisibility() == View.VISIBLE && timers.get() >= 2);
        return activity;
    }

    private void advance(int seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        // Idling the main looper runs what the timers posted to the main thread before the
        // assertions read the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int polls(NewPaymentActivity activity) {
        PaymentQrFragment fragment = (PaymentQrFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activityPaymentNavHost)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // attempts counts the status checks the view model's polling use case has made.
        return fragment.getPaymentQrViewModel().frequencyCheckPaymentStatusUseCase.attempts;
    }

    private static int secondsShown(NewPaymentActivity activity) {
        String[] time = text(activity, R.id.tvTime).split(":");
        // Turns the mm:ss text into seconds. For example, 14:58 gives 14 * 60 + 58 = 898.
        return Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]);
    }

    private static String decodeQr(NewPaymentActivity activity) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) screen(activity).findViewById(R.id.ivQr)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // PURE_BARCODE tells ZXing the image holds just the code, unrotated, as the screen renders
        // it.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    @Test
    public void paymentQrShowsThePaymentCountsDownAndCompletesWhenPaid() throws Exception {
        NewPaymentActivity activity = openNewPayment(server, true);
        enterAmountAndNext(activity, "40");
        goTo(activity, R.id.tipFragment);
        submitWith(activity, R.id.btnNoTip);

        assertEquals("40.00 EUR", text(activity, R.id.tvBillAmount));
        // 40 EUR at 40000 EUR per BTC is 0.001 BTC, shown with eight decimals.
        assertEquals("0.00100000 BTC", text(activity, R.id.tvPaymentAmount));
        assertEquals("1 BTC = 40000.00 EUR", text(activity, R.id.tvExchangeRate));
        String address = text(activity, R.id.tvCode);
        assertTrue(address, address.startsWith("bc1q"));
        assertEquals("bitcoin:" + address + "?amount=0.00100000", decodeQr(activity));
        // The screen raises window brightness to the maximum of 1 while the QR is shown.
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0f);

        // Tapping the address opens a chooser wrapping an ACTION_SEND intent whose text includes
        // the address.
        screen(activity).findViewById(R.id.codeContainer).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Address: " + address));

        // Paid on the server: the screen shows it at the next 5 s poll, not before.
        server.markPaid(server.getPaymentIds().get(0));
        advance(1);
        // After one virtual second the countdown reads under 15 minutes but over 14.
        int shownAfterOneSecond = secondsShown(activity);
        assertTrue(shownAfterOneSecond > 14 * 60 && shownAfterOneSecond < 15 * 60);
        advance(3);
        assertEquals(shownAfterOneSecond - 3, secondsShown(activity));
        // At 4 s the 5 s poll has not run, so the paid state is not shown yet.
        assertEquals(0, polls(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.layoutCompleted).getVisibility());
        advance(1);
        // The fifth second fires the first poll, which finds the payment paid.
        waitFor(() -> activity.findViewById(R.id.layoutCompleted).getVisibility() == View.VISIBLE);

        // Polling and countdown have stopped.
        String time = text(activity, R.id.tvTime);
        advance(30);
        // If the timers were still running, 30 more seconds would add six polls and lower the
        // shown time.
        assertEquals(1, polls(activity));
        assertEquals(time, text(activity, R.id.tvTime));
    }

    @Test
    public void expiredPaymentShowsFailedAndStopsPolling() {
        // Without tips, Next on the payment currency screen submits the payment at once.
        NewPaymentActivity activity = openNewPayment(server, false);
        NewPaymentTest.type(activity, "15");
        screen(activity).findViewById(R.id.btnConfirm).performClick();
        goTo(activity, R.id.paymentCurrencyFragment);
        waitFor(() -> !NewPaymentTest.rows(activity).isEmpty());
        submitWith(activity, R.id.btnNext);
        assertEquals("15.00 EUR", text(activity, R.id.tvBillAmount));

        server.expire(server.getPaymentIds().get(0));
        // The first poll at 5 s sees the expired status and switches to the error layout with the
        // expired title.
        advance(5);
        waitFor(() -> activity.findViewById(R.id.layoutError).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.payment_expired),
                ((android.widget.TextView) activity.findViewById(R.id.tvErrorTitle)).getText().toString());
        String time = text(activity, R.id.tvTime);
        // As in the paid case, a single poll and a frozen time show that both timers stopped.
        advance(30);
        assertEquals(1, polls(activity));
        assertEquals(time, text(activity, R.id.tvTime));
    }
}
