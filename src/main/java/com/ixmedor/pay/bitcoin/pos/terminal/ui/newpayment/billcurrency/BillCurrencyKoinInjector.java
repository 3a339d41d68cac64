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
 * supplier are kept; the qualifier and the last parameter are ignored.
 */
public final class BillCurrencyKoinInjector extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 parameters;

    public BillCurrencyKoinInjector(ComponentCallbacks componentCallbacks, ValueSource valueSource, Function0 function0, Function0 function02) {
        super(0);
        this.callbacks = componentCallbacks;
        this.parameters = function0;
    }

    @Override // function.Function0
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // The qualifier is null, so the default BillCurrencyViewModel definition is used.
        return ViewModelResolver.resolve(componentCallbacks, null, Reflection.getOrCreateKotlinClass(FilterableCurrencyViewModel.class), this.parameters, null);
    }
}
