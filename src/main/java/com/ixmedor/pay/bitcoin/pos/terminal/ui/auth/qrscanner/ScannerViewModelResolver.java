package com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.qrscanner;

import android.content.ComponentCallbacks;

import db.ViewModelResolver;

import kotlin.jvm.functions.Function0;

import j2.QrScannerViewModel;

import text.value.ValueSource;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the QrScannerViewModel for owner. The qualifier and parameters arguments are accepted
 * but not kept, and null is passed in their place.
 */
public final class ScannerViewModelResolver extends Lambda implements Function0 {

    public final ComponentCallbacks owner;
    public final Function0 ownerProvider;

    public ScannerViewModelResolver(final ComponentCallbacks componentCallbacks,
                                    final ValueSource qualifier,
                                    final Function0 ownerProvider,
                                    final Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
        // ownerProvider is kept unevaluated and handed to resolve on each invoke. The owner itself
        // is fixed at construction.
        this.ownerProvider = ownerProvider;
    }

    /**
     * Each call resolves again. Whether the same instance comes back depends on the store that
     * ownerProvider yields.
     */
    @Override
    public Object invoke() {
        // ownerProvider supplies the store the view model is kept in.
        return ViewModelResolver.resolve(this.owner, null, Reflection.getOrCreateKotlinClass(
                QrScannerViewModel.class), this.ownerProvider, null);
    }
}
