/*
 * Loads payment history page by page and publishes the combined result as an observable state. The
 * paging fields are public and driven from outside: the scroll listener advances page, the refresh
 * handler resets all of them, and loadHistory fetches the current page. Each success appends that
 * page's records and republishes the whole list as rows.
 */
package app.history;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.payment.usecase.GetHistoryUseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import payment.model.DisplayField;
import payment.model.EstimateState;

import ui.support.CommonUtilsKt;

import java.util.ArrayList;
import java.util.List;

public final class HistoryViewModel extends BaseViewModel {

    public final MutableLiveData<EstimateState<List<HistoryItem>>> state = new MutableLiveData<>();
    /**
     * Accumulates records from every page loaded since the last refresh; only the refresh handler
     * clears it.
     */
    public final List<DisplayField> items = new ArrayList<>();

    public int page = 1;
    public boolean hasMore = true;
    /**
     * True while a request is in flight, so the scroll listener starts no second one.
     */
    public boolean loading;

    public final GetHistoryUseCase useCase;
    public final Scheduler observeScheduler;

    public HistoryViewModel(GetHistoryUseCase getHistoryUseCase,
                     Scheduler observeScheduler) {
        this.useCase = getHistoryUseCase;
        this.observeScheduler = observeScheduler;
    }

    public void loadHistory() {
        loading = true;
        // The use case returns this page's records paired with whether more pages follow; results
        // arrive on observeScheduler.
        Single<Pair<List<DisplayField>, Boolean>> single = useCase
                .invoke(page)
                .observeOn(observeScheduler);
        addDisposable(CommonUtilsKt.subscribeSingle(
                single,
                result -> {
                    items.addAll(result.getFirst());
                    hasMore = result.getSecond();
                    loading = false;
                    // The whole row list is rebuilt from all accumulated records each time, with a
                    // trailing progress row only while more pages exist. Example: two pages of 20
                    // with more to come give 41 rows.
                    List<HistoryItem> list = new ArrayList<>();
                    list.addAll(CollectionsKt.map(
                            items,
                            item -> new HistoryItem.HistoryEntry(item)
                    ));
                    if (hasMore) {
                        list.add(HistoryItem.ProgressItem.INSTANCE);
                    }
                    state.postValue(new EstimateState.EstimateSuccess<>(list));
                    return Unit.INSTANCE;
                },
                throwable -> {
                    // loading is cleared so a later scroll can request again, while the error
                    // state makes the renderer show the empty layout.
                    loading = false;
                    state.postValue(new EstimateState.EstimateError(throwable));
                    return Unit.INSTANCE;
                },
                status -> {
                    handleStatus(status);
                    return Unit.INSTANCE;
                }
        ));
    }
}
