/*
 * Lazily resolves FilterableCurrencyViewModel through ViewModelResolver for the given component
 * and owner supplier.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.billcurrency;

import android.content.ComponentCallbacks;

import app.newpayment.billcurrency.FilterableCurrencyViewModel;

import db.ViewModelResolver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import text.value.ValueSource;

/**
 * Resolves BillCurrencyViewModel through ViewModelResolver. Only the callbacks and the store-owner
 * supplier are kept; the qualifier and the parameters are ignored.
 */
public final class BillCurrencyKoinInjector extends Lambda implements Function0 {
    /**
     * The component used as the resolution context; BillCurrencyFragment passes itself.
     */
    public final ComponentCallbacks callbacks;
    public final Function0 ownerProvider;

    public BillCurrencyKoinInjector(ComponentCallbacks componentCallbacks, ValueSource qualifier, Function0 ownerProvider, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        // The owner supplier is passed on uninvoked, and null takes the place of the qualifier and
        // parameters whatever the constructor received.
        return ViewModelResolver.resolve(this.callbacks, null, Reflection.getOrCreateKotlinClass(FilterableCurrencyViewModel.class), this.ownerProvider, null);
    }
}
