/*
 * Drives the login activity under Robolectric. Each test builds an AuthActivity, moves through its
 * navigation graph by clicking views and polling the current destination, then checks what the
 * screens show or store. Login codes go straight into the scanner's decode callback instead of
 * through a camera. The stored results are read back from the app's shared preferences file. Every
 * click goes through one helper that spaces clicks out and then drains the main looper, so a test
 * must make all its clicks through it to keep that spacing.
 */
package com.ixmedor.pay.bitcoin.pos.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.AuthActivity;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.main.MainActivity;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.util.ReflectionHelpers;

import data.repository.PosPreferences;

/** The auth screens: pre-login menu, how-to, terms, login by QR and session expired. */
public class AuthScreensTest extends AppTestSupport {

    /**
     * Id of the auth activity's navigation host, passed to currentDestination in every check of
     * which screen is up.
     */
    private static final int NAV = R.id.activityAuthNavHost;

    @Test
    public void preLoginMenuOpensScannerHowToAndTerms() {
        // Camera access is granted up front so that the scanner button at the end navigates
        // instead of asking for permission.
        grantCamera();
        AuthActivity activity = startAtPreLogin();

        click(activity, R.id.btnHowTo);
        waitFor(() -> currentDestination(activity, NAV) == R.id.howToFragment);
        // Each side screen is left with back, which must return to the pre-login menu before the
        // next button is looked up on it.
        back(activity);
        click(activity, R.id.btnTerms);
        waitFor(() -> currentDestination(activity, NAV) == R.id.termsFragment);
        back(activity);
        click(activity, R.id.btnIntegrate);
        waitFor(() -> currentDestination(activity, NAV) == R.id.qrScannerFragment);
    }

    @Test
    public void howToShowsThreePagesThenScanQrAsksForCameraAndOpensScanner() { // with the camera refused first
        // No grantCamera here, so the last tutorial button has to request the camera permission.
        AuthActivity activity = startAtPreLogin();
        click(activity, R.id.btnHowTo);
        waitFor(() -> currentDestination(activity, NAV) == R.id.howToFragment);
        ViewPager pager = activity.findViewById(R.id.vpTutorial);
        waitFor(() -> pager.getAdapter() != null);
        // The tutorial has exactly three pages, and the action button reads Next until the last
        // page, where it becomes the scan button.
        assertEquals(3, pager.getAdapter().getCount());
        TextView action = activity.findViewById(R.id.btnAction);
        assertEquals("Next", action.getText().toString());
        click(activity, R.id.btnAction);
        waitFor(() -> pager.getCurrentItem() == 1);
        click(activity, R.id.btnAction);
        waitFor(() -> pager.getCurrentItem() == 2 && "Scan QR code".equals(action.getText().toString()));

        click(activity, R.id.btnAction);
        // Robolectric records the permission request instead of showing a dialog, so the test
        // answers it itself through onRequestPermissionsResult.
        waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        waitFor(() -> showsText(activity, activity.getString(R.string.no_camera_access_error)));
        // A refusal keeps the user on the how-to screen and does not open the scanner.
        assertEquals(R.id.howToFragment, currentDestination(activity, NAV));

        // With the permission now granted, the same button goes straight to the scanner.
        grantCamera();
        click(activity, R.id.btnAction);
        waitFor(() -> currentDestination(activity, NAV) == R.id.qrScannerFragment);
    }

    @Test
    public void termsLoadEnglishOrPolishPageAndCloseGoesBack() {
        AuthActivity activity = startAtPreLogin();
        click(activity, R.id.btnTerms);
        waitFor(() -> currentDestination(activity, NAV) == R.id.termsFragment);
        WebView webView = activity.findViewById(R.id.webView);
        // Under the default English locale, the terms web view loads the English regulations page.
        assertEquals("https://terms.example/en/legal/pos-pay/regulations", shadowOf(webView).getLastLoadedUrl());
        click(activity, R.id.btnClose);
        waitFor(() -> currentDestination(activity, NAV) == R.id.preLoginFragment);

        // The qualifiers apply to activities built after this call, so a second activity is
        // started to see the Polish page.
        RuntimeEnvironment.setQualifiers("pl-rPL");
        AuthActivity polish = startAtPreLogin();
        click(polish, R.id.btnTerms);
        waitFor(() -> currentDestination(polish, NAV) == R.id.termsFragment);
        assertEquals("https://terms.example/pl/legal/pos-pay/regulamin",
                shadowOf((WebView) polish.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void scannedLoginCodeIsCheckedStoredAndOpensMain() {
        AuthActivity activity = openScanner();
        // A code built from the server's own keys is the accepted case.
        scan(activity, loginCode(server.getPublicKey(), server.getPrivateKey()));

        // Success shows as a MainActivity intent plus the keys, store id and pos id saved in
        // preferences, each equal to the server's.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        PosPreferences prefs = preferences();
        assertEquals(server.getPublicKey(), prefs.getApiKeys().getPublicKey());
        assertEquals(server.getPrivateKey(), prefs.getApiKeys().getPrivateKey());
        assertEquals(server.getStoreId(), prefs.getStoreId());
        assertEquals(server.getPosId(), prefs.getPosId());
    }

    @Test
    public void wrongCodeRefusedKeyAndNoConnectionShowTheirMessages() {
        AuthActivity activity = openScanner();

        // Plain text that is not an encoded login payload gets the wrong-data message.
        scan(activity, "not a login code");
        waitFor(() -> showsText(activity, activity.getString(R.string.wrong_qr_data)));

        // A well-formed code with a wrong private key is refused with the auth error, and no keys
        // are stored.
        scan(activity, loginCode(server.getPublicKey(), "0000"));
        waitFor(() -> showsText(activity, activity.getString(R.string.auth_error)));
        assertNull(preferences().getApiKeys());

        // Once the server is stopped, even valid keys fail with the connection message and no
        // screen is started; all three scans reuse one scanner, re-armed by the idle inside scan.
        server.stop();
        scan(activity, loginCode(server.getPublicKey(), server.getPrivateKey()));
        waitFor(() -> showsText(activity, activity.getString(R.string.connection_error)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void startWithErrorReopensAuthShowingSessionExpired() {
        AuthActivity source = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // startWithError is given a live activity; it starts a fresh AuthActivity carrying the
        // authError extra and finishes the caller.
        AuthActivity.startWithError(source);
        Intent intent = shadowOf(source).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("authError", false));
        // Masking with both flags checks that new-task and clear-task are both set, whatever other
        // flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                intent.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(source.isFinishing());

        // Keys are stored before the flagged activity starts, so the test can see that showing the
        // expired-session message also clears them.
        preferences().setApiCredentials(server.getPublicKey(), server.getPrivateKey());
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class, intent).setup().get();
        waitFor(() -> showsText(activity, activity.getString(R.string.your_session_has_expired)));
        assertNull(preferences().getApiKeys());
    }

    // ------------------------------------------------------------------ helpers

    private static void grantCamera() {
        // Grants on the application's shadow, which covers every activity built later in the same
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static AuthActivity startAtPreLogin() {
        // setup runs create, start and resume; the wait covers the nav host settling on the
        // pre-login screen.
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        waitFor(() -> currentDestination(activity, NAV) == R.id.preLoginFragment);
        return activity;
    }

    /**
     * Reaches the scanner the normal way: camera granted, pre-login menu, then the integrate
     * button.
     */
    private AuthActivity openScanner() {
        grantCamera();
        AuthActivity activity = startAtPreLogin();
        click(activity, R.id.btnIntegrate);
        waitFor(() -> currentDestination(activity, NAV) == R.id.qrScannerFragment);
        return activity;
    }

    /**
     * Time of the previous click in milliseconds; starting at zero lets the first click go at
     * once.
     */
    private long lastClick;

    /** Clicks a view of the current screen; the app ignores a click within 700 ms of the last one. */
    private void click(AuthActivity activity, int id) {
        // 750 ms leaves 50 ms over the app's window: after a click at 1,000 the next may go only
        // once the clock passes 1,750.
        long ready = lastClick + 750;
        waitFor(() -> System.currentTimeMillis() > ready);
        activity.findViewById(id).performClick();
        lastClick = System.currentTimeMillis();
        // Idling the main looper runs the work the click posted, such as navigation, before the
        // test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void back(AuthActivity activity) {
        // Uses the back dispatcher the way the system back key does; every screen left this way
        // here returns to the pre-login menu.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> currentDestination(activity, NAV) == R.id.preLoginFragment);
    }

    /** Hands the decoded text to the callback the scanner's BarcodeView holds, as the camera would. */
    private static void scan(AuthActivity activity, String text) {
        BarcodeView scanner = activity.findViewById(R.id.scanner);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the scanner is armed again 2 s after an error
        // The callback field is set only once the scanner fragment has started decoding, so it is
        // polled for by reflection.
        waitFor(() -> ReflectionHelpers.getField(scanner, "callback") != null);
        BarcodeCallback callback = ReflectionHelpers.getField(scanner, "callback");
        // stopDecoding in the zxing-android-embedded BarcodeView clears that callback, which is
        // why it is read first; the result then arrives as a single decode would deliver it.
        scanner.stopDecoding();
        // Only the text and format are set; the raw bytes, result points and source image are left
        // null.
        callback.barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
    }

    private String loginCode(String publicKey, String privateKey) {
        // The JSON carries both keys plus the server's store and pos ids, and the whole payload is
        // Base64-encoded before it is handed to the scanner.
        return Base64.encodeToString(("{\"publicKey\":\"" + publicKey + "\",\"privateKey\":\"" + privateKey
                + "\",\"storeId\":\"" + server.getStoreId() + "\",\"posId\":\"" + server.getPosId() + "\"}").getBytes(), Base64.DEFAULT);
    }

    private static PosPreferences preferences() {
        Context context = RuntimeEnvironment.getApplication();
        // A new PosPreferences over the app's pos_preferences file, so each call reads whatever
        // the app has written there by then.
        return new PosPreferences(context.getSharedPreferences("pos_preferences", Context.MODE_PRIVATE), new Gson());
    }

    private static boolean showsText(AuthActivity activity, String text) {
        // Searches from the decor view, so text anywhere in the activity's window counts, not only
        // inside the nav host's screen.
        return findText(activity.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly; hidden views count
     * too, so a match shows that a message was set, not that it is visible.
     */
    private static boolean findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (findText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
