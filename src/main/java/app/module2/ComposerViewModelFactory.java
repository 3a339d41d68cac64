package app.module2;

import app.payment.usecase.LoadUserCurrenciesUseCase;
import app.store.ClearStreamUseCase;
import app.ui.paymentamount.PaymentAmountViewModel;
import app.validation.ValidateAmountSettingsUseCase;
import app.validation.ValidateTipUseCase;

import db.f1_2;

import ua.j_2;
import ua.t_2;

/**
 * Builds PaymentAmountViewModel from four use cases and the "observeScheduler" scheduler; each
 * dependency must already be registered.
 */
public final class ComposerViewModelFactory extends j_2 implements ta.p_2 {

    public final static ComposerViewModelFactory INSTANCE = new ComposerViewModelFactory();
     public ComposerViewModelFactory() {
        super(2);
    }


    @Override
    public final Object a(Object receiver, Object it) {
        ec.a_2 scope = (ec.a_2) receiver;
        ClearStreamUseCase clearStream = (ClearStreamUseCase)scope.a(t_2.a(ClearStreamUseCase.class), null, null);
        LoadUserCurrenciesUseCase loadUserCurrenciesUseCase = (LoadUserCurrenciesUseCase)scope.a(t_2.a(LoadUserCurrenciesUseCase.class), null, null);
        ValidateAmountSettingsUseCase validateAmountSettingsUseCase = (ValidateAmountSettingsUseCase)scope.a(t_2.a(ValidateAmountSettingsUseCase.class), null, null);
        ValidateTipUseCase validateTipUseCase = (ValidateTipUseCase)scope.a(t_2.a(ValidateTipUseCase.class), null, null);
        j9.t_2 scheduler = (j9.t_2) scope.a(t_2.a(j9.t_2.class),f1_2.b("observeScheduler"), null);
        // The constructor takes clearStream fourth, after the validation use cases, not first as
        // it was looked up.
        return new PaymentAmountViewModel(loadUserCurrenciesUseCase,validateAmountSettingsUseCase,validateTipUseCase,clearStream,scheduler);
    }
}
