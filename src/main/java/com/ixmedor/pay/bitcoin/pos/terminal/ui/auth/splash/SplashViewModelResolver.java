package com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.splash;

import android.content.ComponentCallbacks;

import db.ViewModelResolver;

import kotlin.jvm.functions.Function0;

import text.value.ValueSource;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import startup.SplashViewModel;

/**
 * Resolves the SplashViewModel for owner. The qualifier and parameters arguments are ignored, and
 * null is passed instead.
 */
public final class SplashViewModelResolver extends Lambda implements Function0 {

    public final ComponentCallbacks owner;
    public final Function0 ownerProvider;

    public SplashViewModelResolver(final ComponentCallbacks componentCallbacks,
                                   final ValueSource qualifier,
                                   final Function0 ownerProvider,
                                   final Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
        // ownerProvider is stored as a function, not as a store, so it is only passed on when
        // invoke runs.
        this.ownerProvider = ownerProvider;
    }

    /**
     * Resolves anew on every call. Repeated calls share an instance only through the store that
     * ownerProvider yields.
     */
    @Override
    public Object invoke() {
        // ownerProvider supplies the store that keeps the view model across recreation.
        return ViewModelResolver.resolve(this.owner, null, Reflection.getOrCreateKotlinClass(
                SplashViewModel.class), this.ownerProvider, null);
    }
}
