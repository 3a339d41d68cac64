package com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.customtip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.newpayment.customtip.CustomTipViewModel;

public final class CustomTipBackspaceAction extends FunctionReferenceImpl implements Function0 {
    public CustomTipBackspaceAction(Object obj) {
        super(0, obj, CustomTipViewModel.class, "removeLastChar", "removeLastChar()V", 0);
    }

    @Override // function.Function0
    public final Object invoke() {
        ((CustomTipViewModel) this.receiver).removeLastChar();
        return Unit.INSTANCE;
    }
}
