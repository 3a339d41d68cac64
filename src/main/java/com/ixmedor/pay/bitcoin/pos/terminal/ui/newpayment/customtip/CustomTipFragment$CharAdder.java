package com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.customtip;

import core.Unit;

import function.Function1;

import runtime.FunctionReference;

import app.newpayment.customtip.CustomTipViewModel;

public final class CustomTipFragment$CharAdder extends FunctionReference implements Function1 {
    public CustomTipFragment$CharAdder(Object obj) {
        super(1, obj, CustomTipViewModel.class, "addChar", "addChar(C)V", 0);
    }

    @Override // function.Function1
    public final Object invoke(Object obj) {
        char charValue = ((Character) obj).charValue();
        ((CustomTipViewModel) this.receiver).addChar(charValue);
        return Unit.INSTANCE;
    }
}
