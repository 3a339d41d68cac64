/*
 * Function reference bound to a CustomTipViewModel; each invoke passes the pressed key to its
 * addChar, and the fragment uses it as the keypad's character handler.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.customtip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.newpayment.customtip.CustomTipViewModel;

public final class CustomTipCharAdder extends FunctionReferenceImpl implements Function1 {
    public CustomTipCharAdder(Object receiver) {
        super(1, receiver, CustomTipViewModel.class, "addChar", "addChar(C)V", 0);
    }

    @Override
    public final Object invoke(Object key) {
        // The key must be a boxed Character; anything else throws ClassCastException.
        char charValue = ((Character) key).charValue();
        ((CustomTipViewModel) this.receiver).addChar(charValue);
        return Unit.INSTANCE;
    }
}
