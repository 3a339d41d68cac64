package app.module2;

import app.qrproperties.QrPropertiesViewModel;
import app.store.ClearDataUseCase;
import app.validation.ValidateQrPropertiesUseCase;

import db.f1_2;

import ua.j_2;
import ua.t_2;

/**
 * Builds QrPropertiesViewModel from the clear data and QR property validation use cases and the
 * "observeScheduler" scheduler.
 */
public final class DownloadViewModelFactory extends j_2 implements ta.p_2 {
    public final static DownloadViewModelFactory INSTANCE = new DownloadViewModelFactory();

    public DownloadViewModelFactory() {
        super(2);
    }


    @Override
    public final Object a(Object receiver, Object it) {
        ec.a_2 scope = (ec.a_2) receiver;
        e3.p_2.h(scope, "$this$viewModel");
        e3.p_2.h(it, "it");
        ClearDataUseCase clearDataUseCase = (ClearDataUseCase) scope.a(t_2.a(ClearDataUseCase.class), null, null);
        ValidateQrPropertiesUseCase validateQrPropertiesUseCase = (ValidateQrPropertiesUseCase) scope.a(t_2.a(ValidateQrPropertiesUseCase.class), null, null);
        j9.t_2 scheduler = (j9.t_2) scope.a(t_2.a(j9.t_2.class), f1_2.b("observeScheduler"), null);
        return (Object) (new QrPropertiesViewModel(clearDataUseCase, validateQrPropertiesUseCase, scheduler));
    }
}
