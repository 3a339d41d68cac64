package com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.splash;

import android.content.ComponentCallbacks;

import db.ViewModelResolver;

import kotlin.jvm.functions.Function0;

import text.value.ValueSource;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import startup.SplashViewModel;

/**
 * Resolves the SplashViewModel for owner. The qualifier and extras arguments are ignored, and null
 * is passed instead.
 */
public final class SplashViewModelLazy extends Lambda implements Function0 {

    public final ComponentCallbacks owner;
    public final Function0 parameters;

    public SplashViewModelLazy(final ComponentCallbacks componentCallbacks,
                               final ValueSource qualifier,
                               final Function0 parameters,
                               final Function0 extras) {
        super(0);
        this.owner = componentCallbacks;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        // parameters supplies the store that keeps the view model across recreation.
        return ViewModelResolver.resolveViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(
                SplashViewModel.class), this.parameters, null);
    }
}
