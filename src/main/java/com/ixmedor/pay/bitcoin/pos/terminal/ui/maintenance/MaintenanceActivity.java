package com.ixmedor.pay.bitcoin.pos.terminal.ui.maintenance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseFlashbarActivity;
import app.common.DispatchingCallback;
import app.history.StoreViewModelFactory;
import app.status.ServerStatusMonitor;

import com.ixmedor.pay.bitcoin.pos.terminal.R;

import db.ViewModelResolver;

import kotlin.jvm.internal.Reflection;

/**
 * Shown while the server reports maintenance. The status monitor checks every 30 s; once the
 * server answers again, the screen hands over to sign-in.
 */
public final class MaintenanceActivity extends BaseFlashbarActivity {

    public static final int defaultFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);
        ServerStatusMonitor monitor = (ServerStatusMonitor) ViewModelResolver.resolve(this, null,
                Reflection.getOrCreateKotlinClass(ServerStatusMonitor.class), new StoreViewModelFactory(this), null);
        // Observed with this activity as owner, so status updates are tied to its lifecycle.
        monitor.statusSubject.observe(this, new DispatchingCallback(this));
    }

    /**
     * Opens the maintenance screen on a cleared task and finishes the caller.
     */
    public static void launchFrom(Activity sourceActivity) {
        Intent intent = new Intent(sourceActivity, MaintenanceActivity.class);
        // CLEAR_TASK takes effect only together with NEW_TASK. The existing task is emptied, so
        // back cannot return to the screen that launched this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sourceActivity.startActivity(intent);
        // The transition must be set right after startActivity to apply to this launch.
        sourceActivity.overridePendingTransition(R.anim.enter_fade, R.anim.exit_fade);
        // Finishing the caller keeps it from staying alive under the new task.
        sourceActivity.finish();
    }
}
