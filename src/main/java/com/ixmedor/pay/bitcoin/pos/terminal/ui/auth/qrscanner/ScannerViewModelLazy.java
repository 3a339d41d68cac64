package com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.qrscanner;

import android.content.ComponentCallbacks;

import db.ViewModelResolver;

import func.Producer;

import j2.QrScannerViewModel;

import text.value.ValueSource;

import runtime.ArityLambda;
import runtime.ClassRefs;

/**
 * Resolves the QrScannerViewModel for owner. The qualifier and extras arguments are accepted but
 * not kept, and null is passed in their place.
 */
public final class ScannerViewModelLazy extends ArityLambda implements Producer {

    public final ComponentCallbacks owner;
    public final Producer parameters;

    public ScannerViewModelLazy(final ComponentCallbacks componentCallbacks,
                                final ValueSource qualifier,
                                final Producer parameters,
                                final Producer extras) {
        super(0);
        this.owner = componentCallbacks;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        // parameters supplies the store the view model is kept in.
        return ViewModelResolver.resolveViewModel(this.owner, null, ClassRefs.of(
                QrScannerViewModel.class), this.parameters, null);
    }
}
