/*
 * Lazily resolves CustomTipViewModel through ViewModelResolver for the given component and owner
 * supplier.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.customtip;

import android.content.ComponentCallbacks;

import app.newpayment.customtip.CustomTipViewModel;

import db.ViewModelResolver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import text.value.ValueSource;

public final class CustomTipKoinInjector extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 ownerProvider;

    /**
     * The qualifier and parameters arguments are not stored; only the component and owner supplier
     * are kept.
     */
    public CustomTipKoinInjector(ComponentCallbacks componentCallbacks, ValueSource qualifier, Function0 ownerProvider, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        // null is passed in place of the qualifier and parameters, and the owner supplier is
        // handed on uninvoked.
        return ViewModelResolver.resolve(this.callbacks, null, Reflection.getOrCreateKotlinClass(CustomTipViewModel.class), this.ownerProvider, null);
    }
}
