/*
 * Function reference bound to a CustomTipViewModel; each invoke calls its removeLastChar, and the
 * fragment uses it as the keypad's backspace handler.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.customtip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.newpayment.customtip.CustomTipViewModel;

public final class CustomTipBackspaceAction extends FunctionReferenceImpl implements Function0 {
    public CustomTipBackspaceAction(Object receiver) {
        // The receiver must be a CustomTipViewModel, or invoke throws ClassCastException.
        super(0, receiver, CustomTipViewModel.class, "removeLastChar", "removeLastChar()V", 0);
    }

    @Override
    public final Object invoke() {
        ((CustomTipViewModel) this.receiver).removeLastChar();
        return Unit.INSTANCE;
    }
}
