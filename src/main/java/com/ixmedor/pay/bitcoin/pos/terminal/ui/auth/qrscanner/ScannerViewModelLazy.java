package com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.qrscanner;

import android.content.ComponentCallbacks;

import db.ViewModelResolver;

import kotlin.jvm.functions.Function0;

import j2.QrScannerViewModel;

import text.value.ValueSource;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the QrScannerViewModel for owner. The qualifier and extras arguments are accepted but
 * not kept, and null is passed in their place.
 */
public final class ScannerViewModelLazy extends Lambda implements Function0 {

    public final ComponentCallbacks owner;
    public final Function0 parameters;

    public ScannerViewModelLazy(final ComponentCallbacks componentCallbacks,
                                final ValueSource qualifier,
                                final Function0 parameters,
                                final Function0 extras) {
        super(0);
        this.owner = componentCallbacks;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        // parameters supplies the store the view model is kept in.
        return ViewModelResolver.resolveViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(
                QrScannerViewModel.class), this.parameters, null);
    }
}
