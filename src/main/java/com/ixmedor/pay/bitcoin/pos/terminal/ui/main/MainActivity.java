package com.ixmedor.pay.bitcoin.pos.terminal.ui.main;

import android.os.Bundle;

import app.base.BaseFlashbarActivity;
import app.common.DispatchingCallback;
import app.history.StoreViewModelFactory;

import com.ixmedor.pay.bitcoin.pos.terminal.R;

import db.ViewModelResolver;

import kotlin.jvm.internal.Reflection;

import messaging.SnackBarSender;

/**
 * Main screen after login: hosts the dashboard, settings and history in activityMainNavHost and
 * shows the snackbars its screens send through the activity-scoped SnackBarSender.
 */
public final class MainActivity extends BaseFlashbarActivity {

    public static final int INITIAL_STATE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // StoreViewModelFactory(this) ties the sender to this activity's store, so it survives
        // configuration changes and is shared by the hosted screens.
        SnackBarSender snackBarSender = (SnackBarSender) ViewModelResolver.resolve(this, null,
                Reflection.getOrCreateKotlinClass(SnackBarSender.class), new StoreViewModelFactory(this), null);
        observeViewModel(snackBarSender);
        // With this activity as lifecycle owner, delivery stops while it is stopped and the
        // observer is removed on destroy.
        snackBarSender.snackBarRequests.observe(this, new DispatchingCallback(this));
    }
}
