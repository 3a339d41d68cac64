package app.module2;

import app.payment.qr.QrPaymentViewModel;
import app.payment.qr.usecase.DecodeQrCodeUseCase;
import app.payment.qr.usecase.EncryptPropertiesUseCase;
import app.payment.qr.usecase.FetchUrlUseCase;

import db.f1_2;

import ua.j_2;
import ua.t_2;

/**
 * Builds QrPaymentViewModel from the URL fetch, property encryption and QR decode use cases and
 * the "observeScheduler" scheduler.
 */
public final class FeedViewModelFactory extends j_2 implements ta.p_2 {
    public final static FeedViewModelFactory INSTANCE = new FeedViewModelFactory();
    public FeedViewModelFactory() {
        super(2);
    }

    @Override
    public final Object a(Object receiver, Object it) {
        ec.a_2 scope = (ec.a_2) receiver;
        FetchUrlUseCase fetchUrlUseCase = (FetchUrlUseCase) scope.a(t_2.a(FetchUrlUseCase.class), null, null);
        EncryptPropertiesUseCase encreptPropertiesUseCaseUseCase = (EncryptPropertiesUseCase) scope.a(t_2.a(EncryptPropertiesUseCase.class), null, null);
        DecodeQrCodeUseCase parseQrCodeUseCase = (DecodeQrCodeUseCase) scope.a(t_2.a(DecodeQrCodeUseCase.class), null, null);
        j9.t_2 scheduler = (j9.t_2) scope.a(t_2.a(j9.t_2.class),f1_2.b("observeScheduler"), null);
        // The argument order must stay fetch, encrypt, decode, scheduler.
        return new QrPaymentViewModel(fetchUrlUseCase,encreptPropertiesUseCaseUseCase,parseQrCodeUseCase,scheduler);
    }
}
