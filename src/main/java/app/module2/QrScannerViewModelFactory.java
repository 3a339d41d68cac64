/*
 * Checks both arguments for null, then resolves five use cases by class and the scheduler under
 * "observeScheduler" from the receiving ec.Scope. The six values go to a new QrScannerViewModel in
 * the order they were looked up. Reordering the lookups changes nothing, but reordering the
 * constructor call would change which value fills each parameter. The second argument has no other
 * use.
 */
package app.module2;

import app.qr.ParseQrCodeUseCase;
import j2.QrScannerViewModel;
import app.session.ClearApiKeysUseCase;
import app.session.StoreApiKeysUseCase;
import app.session.StoreUserIdsUseCase;
import app.validation.ValidateQrPropertiesUseCase;

import db.ModuleDsl;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class QrScannerViewModelFactory extends Lambda implements Function2 {
    public final static QrScannerViewModelFactory INSTANCE = new QrScannerViewModelFactory();
    public QrScannerViewModelFactory() {
        super(2);
    }


    @Override
    public final Object invoke(Object receiver, Object it) {
        ec.Scope scope = (ec.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each use case lookup passes null for both the qualifier and the third argument; only the
        // scheduler lookup below names a qualifier.
        StoreApiKeysUseCase storeApiKeysUseCase = (StoreApiKeysUseCase) scope.get(Reflection.getOrCreateKotlinClass(StoreApiKeysUseCase.class), null, null);
        ClearApiKeysUseCase clearApiKeysUseCase = (ClearApiKeysUseCase) scope.get(Reflection.getOrCreateKotlinClass(ClearApiKeysUseCase.class), null, null);
        StoreUserIdsUseCase storeUserIdsUseCase = (StoreUserIdsUseCase) scope.get(Reflection.getOrCreateKotlinClass(StoreUserIdsUseCase.class), null, null);
        ParseQrCodeUseCase parseQrCodeUseCase = (ParseQrCodeUseCase) scope.get(Reflection.getOrCreateKotlinClass(ParseQrCodeUseCase.class), null, null);
        ValidateQrPropertiesUseCase validateQrPropertiesUseCase = (ValidateQrPropertiesUseCase) scope.get(Reflection.getOrCreateKotlinClass(ValidateQrPropertiesUseCase.class), null, null);
        io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) scope.get(Reflection.getOrCreateKotlinClass(io.reactivex.Scheduler.class), ModuleDsl.named("observeScheduler"), null);
        return new QrScannerViewModel(storeApiKeysUseCase,clearApiKeysUseCase,storeUserIdsUseCase,parseQrCodeUseCase,validateQrPropertiesUseCase,scheduler);
    }
}
