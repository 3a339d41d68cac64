package app.ui.auth;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.common.ViewState;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.AuthActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Snackbar action of the auth screen: the Idle action, labelled "Settings", opens this app's page
 * in the system settings so a denied permission can be granted there.
 */
public final class SessionExpiredCallback implements Function1<ViewState, Unit> {
    public final AuthActivity activity;

    public SessionExpiredCallback(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(ViewState action) {
        // The action value is never read. The package URI makes settings open on this app's
        // details page, not on the app list.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
        return Unit.INSTANCE;
    }
}
