/*
 * Resolves FilterableCurrencyViewModel for the given component through ViewModelResolver, handing
 * over ownerProvider so the resolver can reach a view model store. DefaultBillFragment wraps an
 * instance in a lazy, so this lookup runs on the first getViewModel call rather than at
 * construction.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.main.settings.currency.bill;

import android.content.ComponentCallbacks;

import app.newpayment.billcurrency.FilterableCurrencyViewModel;

import db.ViewModelResolver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import text.value.ValueSource;

public final class KoinViewModelGetter extends Lambda implements Function0 {
  public final ComponentCallbacks component;
  public final Function0 ownerProvider;

  @Override
  public Object invoke() {
    return ViewModelResolver.resolve(this.component, null, Reflection.getOrCreateKotlinClass(FilterableCurrencyViewModel.class), this.ownerProvider, null);
  }

  public KoinViewModelGetter(ComponentCallbacks component, ValueSource qualifier, Function0 ownerProvider, Function0 parameters) {
    super(0);
    this.component = component;
    this.ownerProvider = ownerProvider;
  }
}
