package app.module2;

import app.payment.PosSettings;
import app.payment.usecase.LoadCurrencyDetailsUseCase;

import db.f1_2;

import ua.j_2;
import ua.t_2;

import app.ui.billcurrency.BillCurrencyViewModel;

/**
 * Builds BillCurrencyViewModel with the same dependencies as the payment currency view model.
 */
public final class TimelineViewModelFactory extends j_2 implements ta.p_2 {
   public final static TimelineViewModelFactory INSTANCE = new TimelineViewModelFactory();
   public TimelineViewModelFactory() {
        super(2);
    }


    @Override
    public final Object a(Object receiver, Object it) {
        ec.a_2 scope = (ec.a_2) receiver;
        e3.p_2.h(scope, "$this$viewModel");
        e3.p_2.h(it, "it");
        PosSettings posSettings =(PosSettings)scope.a(t_2.a(PosSettings.class), null, null);
        LoadCurrencyDetailsUseCase currencyDetailsUseCase = (LoadCurrencyDetailsUseCase)scope.a(t_2.a(LoadCurrencyDetailsUseCase.class), null, null);
        j9.t_2 scheduler = (j9.t_2)scope.a(t_2.a(j9.t_2.class), f1_2.b("observeScheduler"), null);
        // Constructor order is use case, scheduler, settings.
        return (Object)(new BillCurrencyViewModel(currencyDetailsUseCase, scheduler, posSettings));
    }
}
