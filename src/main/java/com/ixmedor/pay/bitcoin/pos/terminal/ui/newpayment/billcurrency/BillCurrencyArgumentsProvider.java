/*
 * Supplies the fragment's argument bundle to the lazy navigation-arguments reader, and fails with
 * IllegalStateException when the fragment has no arguments.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.billcurrency;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BillCurrencyArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public BillCurrencyArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        // This is read on each invoke, so arguments set any time before the first access are
        // picked up.
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
