/*
 * View model that polls the server status. A 30-second interval Observable calls checkStatus once
 * at subscription and again on each tick. checkStatus sends the status request on the use case's
 * scheduler, turns the reply string into a Completable with STRING_MAPPER, and reports completion
 * through DispatchingCallback on observeScheduler. Both the timer subscription and each check's
 * subscription are passed to addDisposable.
 */
package app.status;

import app.payment.usecase.GetServerStatusUseCase;

import app.base.BaseViewModel;

import app.common.DispatchingCallback;
import app.common.SingleEventLiveData;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

import app.currency.ErrorLogger;
import app.currency.ResponseMapper;

import data.repository.ErrorConsumer;
import kotlin.jvm.internal.Intrinsics;

public final class ServerStatusMonitor extends BaseViewModel {

    public final SingleEventLiveData<Unit> statusSubject;
    public final GetServerStatusUseCase getServerStatusUseCase;
    /**
     * The scheduler that completion and error callbacks are delivered on. The request itself is
     * subscribed on the use case's subscribeScheduler.
     */
    public final Scheduler observeScheduler;
    /**
     * Holds only the latest check, so checkStatus can cancel an unfinished one before starting
     * another.
     */
    public Disposable statusSubscription;

    public ServerStatusMonitor(GetServerStatusUseCase getServerStatusUseCase, Scheduler observeScheduler) {
        Intrinsics.checkNotNullParameter(getServerStatusUseCase, "getServerStatusUseCase");
        Intrinsics.checkNotNullParameter(observeScheduler, "observeScheduler");
        this.getServerStatusUseCase = getServerStatusUseCase;
        this.observeScheduler = observeScheduler;
        this.statusSubject = new SingleEventLiveData<>();
        // Errors from the timer go to IGNORE_STATUS_CHECK_ERROR.
        Disposable intervalSubscription = Observable.interval(30L, TimeUnit.SECONDS)
                .doOnSubscribe(new StatusCheckConsumer(this, 0))
                .subscribe(new StatusCheckConsumer(this, 1), ErrorConsumer.IGNORE_STATUS_CHECK_ERROR);
        Intrinsics.checkNotNullExpressionValue(intervalSubscription, "interval(CHECK_INTERVAL_\u2026 ignore\n                )");
        this.addDisposable(intervalSubscription);
    }

    public final void checkStatus() {
        // Disposing first means a slow reply from an earlier check no longer reaches
        // DispatchingCallback once a newer check has started.
        Disposable previous = this.statusSubscription;
        if (previous != null) {
            previous.dispose();
        }

        GetServerStatusUseCase useCase = this.getServerStatusUseCase;
        Single single = useCase.dataRepository.getServerStatus().subscribeOn(useCase.subscribeScheduler);
        ResponseMapper mapper = ResponseMapper.STRING_MAPPER;
        // STRING_MAPPER completes for "ok" in any case and errors otherwise. The error goes to
        // GENERIC_ERROR_LOGGER, which drops it. StatusCheckConsumer kind 2 registers the check's
        // Disposable through addDisposable.
        this.statusSubscription = (new SingleFlatMapCompletable<>(single, mapper))
                .doOnSubscribe(new StatusCheckConsumer(this, 2)).observeOn(this.observeScheduler)
                .subscribe(new DispatchingCallback(this), ErrorLogger.GENERIC_ERROR_LOGGER);
    }
}
