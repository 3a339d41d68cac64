/*
 * Definition function for ServerStatusMonitor. Invoked with the resolving scope as receiver, it
 * resolves the server status use case by class alone and the scheduler by its name qualifier, then
 * builds the monitor from both. The second argument is never read.
 */
package app.module2;

import app.status.ServerStatusMonitor;
import app.payment.usecase.GetServerStatusUseCase;

import db.ModuleDsl;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

/**
 * Builds ServerStatusMonitor from the server status use case and the scheduler registered under
 * the "observeScheduler" qualifier.
 */
public final class ServerStatusMonitorFactory extends Lambda implements Function2 {

    public final static ServerStatusMonitorFactory INSTANCE = new ServerStatusMonitorFactory();
    public ServerStatusMonitorFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        ec.Scope scope = (ec.Scope) receiver;
        GetServerStatusUseCase getServerStatusUseCase= (GetServerStatusUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetServerStatusUseCase.class), null, null);
        // Needs a Scheduler bound under exactly this name in the scope.
        io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) scope.get(Reflection.getOrCreateKotlinClass(io.reactivex.Scheduler.class),ModuleDsl.named("observeScheduler"), null);
        return new ServerStatusMonitor(getServerStatusUseCase,scheduler);
    }
}
