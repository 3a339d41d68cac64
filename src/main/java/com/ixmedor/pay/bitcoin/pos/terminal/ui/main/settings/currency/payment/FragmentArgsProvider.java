/*
 * Used by DefaultPaymentFragment's NavArgsLazy as the source of the bundle from which
 * DefaultPaymentFragmentArgs is built.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.main.settings.currency.payment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the fragment's arguments and fails when it has none. */
public final class FragmentArgsProvider extends Lambda implements Function0 {
  public final Fragment fragment;

  @Override
  public Object invoke() {
    Bundle arguments = this.fragment.getArguments();
    // The message includes the fragment's description, so the failure names the screen that was
    // opened without arguments.
    if (arguments == null) {
      throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    } else {
      return arguments;
    }
  }

  public FragmentArgsProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
