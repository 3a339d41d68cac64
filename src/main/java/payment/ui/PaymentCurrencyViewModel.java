/*
 * Backs the payment-currency screen by keeping the list of selectable currencies as view items and
 * turning a user's pick into one-shot events. onSearchQuery filters, removes duplicates, sorts by
 * name, marks the current payment currency and posts the items. selectCurrency checks a pick
 * against filteredCurrencies, stores it, refreshes the list through onSearchQuery, and then posts
 * openTips, tipEvent or currencyUnavailable.
 */
package payment.ui;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import kotlin.jvm.internal.Intrinsics;

import app.common.SingleEventLiveData;

import currency.CurrencySearchViewModel;
import currency.CurrencyViewItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import payment.model.EstimateState;

import io.reactivex.Scheduler;

import app.payment.PosSettings;

import app.payment.usecase.GetCurrenciesUseCase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class PaymentCurrencyViewModel extends CurrencySearchViewModel {
    public final SingleEventLiveData<CurrencyDetails> selectedCurrency = new SingleEventLiveData<>();
    public final SingleEventLiveData<Unit> openTips = new SingleEventLiveData<>();
    public final SingleEventLiveData<Unit> currencyUnavailable = new SingleEventLiveData<>();
    // The screen observes the same stream under this name.
    public final SingleEventLiveData<Unit> errorEvent = currencyUnavailable;
    public final SingleEventLiveData<Unit> tipEvent = new SingleEventLiveData<>();
    /**
     * Read on each accepted selection to check whether tips are enabled.
     */
    public final PosSettings userRepository;

    public PaymentCurrencyViewModel(GetCurrenciesUseCase loadCurrencyDetailsUseCase, Scheduler scheduler, PosSettings posSettings) {
        super(posSettings, loadCurrencyDetailsUseCase, scheduler);
        Intrinsics.checkNotNullParameter(loadCurrencyDetailsUseCase, "getCurrenciesUseCase");
        Intrinsics.checkNotNullParameter(scheduler, "observeScheduler");
        Intrinsics.checkNotNullParameter(posSettings, "userRepository");
        this.userRepository = posSettings;
    }

    @Override
    public void onSearchQuery(String query) {
        List list;
        // A null or empty query keeps all of filteredCurrencies. Otherwise names are matched by
        // case-insensitive substring, so "bit" keeps "Bitcoin" and drops "Litecoin".
        if (query != null && query.length() > 0) {
            List currencies = this.filteredCurrencies;
            list = new ArrayList();
            for (Object currency : currencies) {
                if (StringsKt.contains(((CurrencyDetails) currency).getName(), query, true)) {
                    list.add(currency);
                }
            }
        } else {
            list = this.filteredCurrencies;
        }
        androidx.lifecycle.MutableLiveData viewState = this.viewState;
        // The HashSet drops later duplicates by equals and keeps the first occurrence of each
        // currency.
        HashSet seen = new HashSet();
        ArrayList distinct = new ArrayList();
        for (Object currency : list) {
            if (seen.add((CurrencyDetails) currency)) {
                distinct.add(currency);
            }
        }
        Iterable sorted = CollectionsKt.sortedWith(distinct, new CurrencyNameComparator<>());
        // The sorted result is a list, so its own size sets the new ArrayList's capacity; 10
        // applies only to other iterables.
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (CurrencyDetails paymentCurrency : (Iterable<CurrencyDetails>) sorted) {
            // An item is flagged selected when it equals the current payment currency, so running
            // this after setPaymentCurrency moves the highlight.
            items.add(new CurrencyViewItem(paymentCurrency, Intrinsics.areEqual(paymentCurrency, getPaymentCurrency())));
        }
        // Posting rather than setting lets this run off the main thread; observers receive the
        // list afterwards.
        viewState.postValue(new EstimateState.EstimateSuccess<>(items));
    }

    public final void selectCurrency(CurrencyDetails currencyDetails) {
        CurrencyDetails currencyDetails2;
        SingleEventLiveData<Unit> singleEventLiveData;
        // A null argument reselects the current payment currency, which lets a plain click confirm
        // the existing choice.
        if (currencyDetails == null) {
            currencyDetails2 = getPaymentCurrency();
        } else {
            currencyDetails2 = currencyDetails;
        }
        // contains uses equals, so only currencies present in the loaded list are accepted.
        // Anything else, including a null the list does not hold, ends in currencyUnavailable.
        if (this.filteredCurrencies.contains(currencyDetails2)) {
            // The currency has to be stored before onSearchQuery runs, or the refreshed list would
            // still highlight the previous one.
            setPaymentCurrency(currencyDetails2);
            onSearchQuery(this.defaultQuery);
            // The selection is posted before the follow-up event, so selectedCurrency observers
            // are notified first.
            this.selectedCurrency.postValue(currencyDetails2);
            PosSettings posSettings = this.userRepository;
            // With tips switched on the tip screen opens directly; otherwise the tipEvent stream decides the next step.
            if (posSettings.isTipEnabled()) {
                singleEventLiveData = this.openTips;
            } else {
                singleEventLiveData = this.tipEvent;
            }
        } else {
            singleEventLiveData = this.currencyUnavailable;
        }
        singleEventLiveData.postValue(Unit.INSTANCE);
    }
}
