package com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.customtip;

import core.Unit;

import function.Function0;

import runtime.FunctionReference;

import app.newpayment.customtip.CustomTipViewModel;

public final class CustomTipFragment$BackspaceAction extends FunctionReference implements Function0 {
    public CustomTipFragment$BackspaceAction(Object obj) {
        super(0, obj, CustomTipViewModel.class, "removeLastChar", "removeLastChar()V", 0);
    }

    @Override // function.Function0
    public final Object invoke() {
        ((CustomTipViewModel) this.receiver).removeLastChar();
        return Unit.INSTANCE;
    }
}
