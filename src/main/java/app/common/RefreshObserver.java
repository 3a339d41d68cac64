/*
 * Holds a kind plus two stored objects, and each interface method casts the pair back for the one
 * case it serves. The cases cover forwarding one-time values from SingleEventLiveData, ending a
 * swipe refresh, recording upload outcomes, chaining two deferred-value handlers and completing a
 * report-send task.
 */
package app.common;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import crashreport.ReportEntry;

import deferred.DeferredValue;
import deferred.ValueProvider;

import kotlin.jvm.functions.Function0;

import metrics.DroppedEvent;

import scheduling.Uploader;

import sync.SyncGuard;

import tasks.TaskCompletion;

import java.util.Map;
import java.util.Set;

public final class RefreshObserver implements Observer, SwipeRefreshLayout.OnRefreshListener, SyncGuard.Work, DeferredValue.Handler {
    /**
     * Only execute() branches on kind. The other methods each assume the single kind they serve
     * and cast without checking.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public RefreshObserver(SingleEventLiveData liveData, Observer observer) {
        this.kind = 0;
        this.first = liveData;
        this.second = observer;
    }

    public RefreshObserver(Function0 refresh, SwipeRefreshLayout swipeRefreshLayout) {
        this.kind = 1;
        this.first = refresh;
        this.second = swipeRefreshLayout;
    }

    public RefreshObserver(Uploader uploader, Iterable iterable) {
        this.kind = 2;
        this.first = uploader;
        this.second = iterable;
    }

    public RefreshObserver(Uploader uploader, Map map) {
        this.kind = 3;
        this.first = uploader;
        this.second = map;
    }

    public RefreshObserver(DeferredValue.Handler handler, DeferredValue.Handler handler2) {
        this.kind = 4;
        this.first = handler;
        this.second = handler2;
    }

    public RefreshObserver(TaskCompletion completion, ReportEntry report) {
        this.kind = 5;
        this.first = completion;
        this.second = report;
    }

    @Override
    public final Object execute() {
        int kind = this.kind;
        if (kind != 2) {
            Uploader uploader = (Uploader) this.first;
            Map map = (Map) this.second;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Integer count = (Integer) entry.getValue();
                uploader.clientHealth.recordDropped(count.intValue(), DroppedEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
            }
            return null;
        }
        Uploader uploader2 = (Uploader) this.first;
        Iterable iterable = (Iterable) this.second;
        uploader2.eventStore.recordSuccess(iterable);
        return null;
    }

    @Override
    public final void handle(ValueProvider provider) {
        DeferredValue.Handler firstHandler = (DeferredValue.Handler) this.first;
        DeferredValue.Handler secondHandler = (DeferredValue.Handler) this.second;
        firstHandler.handle(provider);
        secondHandler.handle(provider);
    }

    @Override
    public final void onChanged(Object obj) {
        SingleEventLiveData singleEventLiveData = (SingleEventLiveData) this.first;
        Observer observer = (Observer) this.second;
        // Forwards only the first delivery after each new value.
        if (singleEventLiveData.pending.compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
    }

    /**
     * A null exception means success, and the task completes with the stored report. Otherwise the
     * task fails with the exception.
     */
    public final void onSendComplete(Exception exc) {
        TaskCompletion completion = (TaskCompletion) this.first;
        ReportEntry report = (ReportEntry) this.second;
        if (exc != null) {
            completion.fail(exc);
        } else {
            completion.complete(report);
        }
    }

    @Override
    public final void onRefresh() {
        Function0 refresh = (Function0) this.first;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.second;
        refresh.invoke();
        swipeRefreshLayout.setRefreshing(false);
    }
}
