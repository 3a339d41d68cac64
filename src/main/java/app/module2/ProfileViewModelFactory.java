package app.module2;

import app.newpayment.customtip.CustomTipViewModel;
import app.payment.usecase.LoadUserCurrenciesUseCase;
import app.store.ClearStreamUseCase;
import app.validation.ValidateAmountSettingsUseCase;
import app.validation.ValidateTipUseCase;

import db.f1_2;

import ua.j_2;
import ua.t_2;

/**
 * Builds CustomTipViewModel; its dependencies match those of the payment amount view model, but
 * the constructor order differs.
 */
public final class ProfileViewModelFactory extends j_2 implements ta.p_2 {
   public final static ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();
    public ProfileViewModelFactory() {
        super(2);
    }

    @Override
    public final Object a(Object receiver, Object it) {
        ec.a_2 scope = (ec.a_2) receiver;
        LoadUserCurrenciesUseCase userCurrenciesUseCase = (LoadUserCurrenciesUseCase) scope.a(t_2.a(LoadUserCurrenciesUseCase.class), null, null);
        ValidateAmountSettingsUseCase validateAmountSettingsUseCase = (ValidateAmountSettingsUseCase) scope.a(t_2.a(ValidateAmountSettingsUseCase.class), null, null);
        ValidateTipUseCase validateTipUseCase = (ValidateTipUseCase) scope.a(t_2.a(ValidateTipUseCase.class), null, null);
        ClearStreamUseCase clearStreamUseCase = (ClearStreamUseCase) scope.a(t_2.a(ClearStreamUseCase.class), null, null);
        j9.t_2 scheduler = (j9.t_2) scope.a(t_2.a(j9.t_2.class), f1_2.b("observeScheduler"), null);
        // The constructor takes clearStreamUseCase fourth, just before the scheduler.
        return new CustomTipViewModel(userCurrenciesUseCase,validateAmountSettingsUseCase,validateTipUseCase,clearStreamUseCase,scheduler);
    }
}
