/*
 * Loads currency details, narrows them to the side of the transaction being chosen, and passes
 * search queries to the subclass. setup stores the transaction type and currencies, then starts
 * loadCurrencies. loadCurrencies posts Loading and subscribes to the use case, whose result
 * becomes a sorted, name-unique list handed to applyCurrencies. applyCurrencies refills
 * filteredCurrencies, resolves an incomplete bill or payment currency to its loaded entry, and
 * runs the pending or default query through onSearchQuery. Later queries go through search, which
 * debounces them while data is shown and keeps only the latest while loading.
 */
package currency;

import app.base.BaseViewModel;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.TransactionType;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import app.payment.PosSettings;

import payment.model.EstimateState;
import payment.model.PaymentStatus;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.payment.usecase.GetCurrenciesUseCase;

import ui.support.CommonUtilsKt;

public abstract class CurrencySearchViewModel extends BaseViewModel {
    /**
     * Holds the last query made while loading. applyCurrencies uses it once and then clears it.
     */
    public String pendingSearch;
    public TransactionType transactionType;
    /**
     * Used when no query is pending after a load. Nothing in this class sets it.
     */
    public String defaultQuery;
    public CurrencyDetails billCurrency;
    public CurrencyDetails paymentCurrency;
    public final PosSettings posSettings;
    public final GetCurrenciesUseCase currencyUseCase;
    public final Scheduler scheduler;
    /**
     * Receives raw queries from search. The constructor's subscription debounces them before they
     * reach onSearchQuery.
     */
    public final PublishSubject<String> searchSubject = PublishSubject.create();
    /**
     * Only Loading and Error are set in this class. search reads the current value to decide
     * whether a query goes through.
     */
    public final MutableLiveData<EstimateState<List<CurrencyViewItem>>> viewState = new MutableLiveData<>();
    /**
     * Cleared and refilled by applyCurrencies, and cleared by refresh. It holds the currencies for
     * the current side, sorted by name.
     */
    public List<CurrencyDetails> filteredCurrencies = new ArrayList<>();

    public CurrencySearchViewModel(PosSettings posSettings, GetCurrenciesUseCase loadCurrencyDetailsUseCase, Scheduler scheduler) {
        this.posSettings = posSettings;
        this.currencyUseCase = loadCurrencyDetailsUseCase;
        this.scheduler = scheduler;
        // A query is forwarded only after 200 ms with no newer one, so typing b, bt, btc in quick
        // succession reaches onSearchQuery once, with btc. Handling runs on the given scheduler,
        // errors are logged through SEARCH_ERROR, and the subscription is registered with
        // addDisposable.
        Disposable subscribe = this.searchSubject.debounce(200L, TimeUnit.MILLISECONDS).observeOn(scheduler).subscribe(new SwitchConsumer(this), ErrorLogger.SEARCH_ERROR);
        Intrinsics.checkNotNullExpressionValue(subscribe, "searchSubject.debounce(2\u2026ror\") }\n                )");
        addDisposable(subscribe);
    }

    /**
     * Static and called from the load callback with the list already deduplicated and sorted. Its
     * elements must be CurrencyDetails.
     */
    public static final void applyCurrencies(CurrencySearchViewModel viewModel, List list, TransactionType transactionType) {
        viewModel.filteredCurrencies.clear();
        viewModel.filteredCurrencies.addAll(list);
        switch (transactionType) {
            case BILL:
                // An incomplete bill currency is replaced by the loaded entry with the same name
                // and saved as the bill currency. If no entry matches, NoSuchElementException is
                // thrown.
                if (viewModel.getBillCurrency().incomplete()) {
                    Iterator currencyIterator = list.iterator();
                    while (true) {
                        if (!currencyIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        CurrencyDetails candidate = (CurrencyDetails) currencyIterator.next();
                        if (Intrinsics.areEqual(candidate.getName(), viewModel.getBillCurrency().getName())) {
                            viewModel.billCurrency = candidate;
                            // The resolved entry is both kept on the view model and saved to the
                            // settings, so later reads get the complete currency.
                            viewModel.posSettings.setBillCurrency(candidate);
                            break;
                        }
                    }
                }
                break;
            case PAYMENT:
                // Same rule for the payment side, saved as the payment currency.
                if (viewModel.getPaymentCurrency().incomplete()) {
                    Iterator currencyIterator = list.iterator();
                    while (true) {
                        if (!currencyIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        CurrencyDetails candidate = (CurrencyDetails) currencyIterator.next();
                        if (Intrinsics.areEqual(candidate.getName(), viewModel.getPaymentCurrency().getName())) {
                            viewModel.setPaymentCurrency(candidate);
                            viewModel.posSettings.setPaymentCurrency(viewModel.getPaymentCurrency());
                            break;
                        }
                    }
                }
                break;
            // Any other type leaves both currencies untouched.
            default:
                break;
        }
        // A query made while loading takes priority over defaultQuery. Clearing it afterwards
        // stops it from replaying on the next load. Example: search("eu") during Loading stores
        // "eu", and this load then runs onSearchQuery("eu").
        String query = viewModel.pendingSearch;
        if (query == null) {
            query = viewModel.defaultQuery;
        }
        viewModel.onSearchQuery(query);
        viewModel.pendingSearch = null;
    }

    public final CurrencyDetails getBillCurrency() {
        CurrencyDetails currencyDetails = this.billCurrency;
        if (currencyDetails != null) {
            return currencyDetails;
        }
        // Throws when setup has not set the bill currency. The throw null after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("billCurrency");
        throw null;
    }

    public final CurrencyDetails getPaymentCurrency() {
        CurrencyDetails currencyDetails = this.paymentCurrency;
        if (currencyDetails != null) {
            return currencyDetails;
        }
        // Same rule for the payment currency, which setup sets only when one is given.
        Intrinsics.throwUninitializedPropertyAccessException("paymentCurrency");
        throw null;
    }

    public final void loadCurrencies() {
        EstimateState.EstimateLoading estimateLoading = EstimateState.EstimateLoading.INSTANCE;
        // setValue takes effect at once and, under LiveData rules, must run on the main thread.
        // The error path uses postValue instead.
        this.viewState.setValue(estimateLoading);
        // Receives (payment currency, bill currency) pairs and keeps the distinct currencies for the transaction side
        final class CurrenciesLoadedAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                Iterable pairs = (List) result;
                // The transaction type is read from the field and throws when setup has not run.
                TransactionType type = CurrencySearchViewModel.this.transactionType;
                if (type == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transactionType");
                    throw null;
                }
                CurrencySearchViewModel viewModel;
                List sortedCurrencies;
                TransactionType currentType;
                switch (type) {
                    case BILL: {
                        viewModel = CurrencySearchViewModel.this;
                        Intrinsics.checkNotNullExpressionValue(pairs, "pairs");
                        // Bill side keeps the second element of each pair, deduplicated by name
                        // (first seen wins) and sorted by name.
                        ArrayList currencies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
                        for (Pair pair : (Iterable<Pair>) pairs) {
                            currencies.add((CurrencyDetails) pair.getSecond());
                        }
                        HashSet names = new HashSet<>();
                        ArrayList distinctCurrencies = new ArrayList<>();
                        for (Object currency : currencies) {
                            // HashSet.add returns false for a name already seen, so later
                            // duplicates are dropped and the first is kept. Example: EUR(a), PLN,
                            // EUR(b) gives EUR(a), PLN before sorting.
                            if (names.add(((CurrencyDetails) currency).getName())) {
                                distinctCurrencies.add(currency);
                            }
                        }
                        // sortedWith returns a new list, and its sort is stable, so entries with
                        // equal names keep their order.
                        sortedCurrencies = CollectionsKt.sortedWith(distinctCurrencies, new CurrencyNameComparator<>());
                        currentType = CurrencySearchViewModel.this.transactionType;
                        if (currentType == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("transactionType");
                            throw null;
                        }
                        applyCurrencies(viewModel, sortedCurrencies, currentType);
                        break;
                    }
                    case PAYMENT: {
                        viewModel = CurrencySearchViewModel.this;
                        Intrinsics.checkNotNullExpressionValue(pairs, "pairs");
                        CurrencySearchViewModel owner = CurrencySearchViewModel.this;
                        // Payment side keeps only pairs whose second currency matches the bill
                        // currency by name, then takes the first element. Example: pairs (BTC,
                        // EUR), (BTC, PLN), (ETH, EUR) with bill EUR give BTC and ETH.
                        ArrayList matchingPairs = new ArrayList<>();
                        for (Object pair : pairs) {
                            // Reads the bill currency for every pair, so it must already be set.
                            // Pairs whose bill side has another name are skipped.
                            if (Intrinsics.areEqual(((CurrencyDetails) ((Pair) pair).getSecond()).getName(), owner.getBillCurrency().getName())) {
                                matchingPairs.add(pair);
                            }
                        }
                        ArrayList currencies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingPairs, 10));
                        for (Pair pair : (ArrayList<Pair>) matchingPairs) {
                            currencies.add((CurrencyDetails) pair.getFirst());
                        }
                        HashSet names = new HashSet<>();
                        ArrayList distinctCurrencies = new ArrayList<>();
                        for (Object currency : currencies) {
                            if (names.add(((CurrencyDetails) currency).getName())) {
                                distinctCurrencies.add(currency);
                            }
                        }
                        // Deduplication and sorting here work the same way as on the bill side.
                        sortedCurrencies = CollectionsKt.sortedWith(distinctCurrencies, new CurrencyNameSortComparator<>());
                        currentType = CurrencySearchViewModel.this.transactionType;
                        if (currentType == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("transactionType");
                            throw null;
                        }
                        applyCurrencies(viewModel, sortedCurrencies, currentType);
                        break;
                    }
                    // Any other transaction type leaves filteredCurrencies and the view state as
                    // they are, and runs no query.
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }

            public CurrenciesLoadedAction() {
                super(1);
            }
        }
        final class LoadErrorAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                Throwable error = (Throwable) result;
                Intrinsics.checkNotNullParameter(error, "it");
                // postValue lets the error be delivered from whichever thread the callback runs
                // on.
                CurrencySearchViewModel.this.viewState.postValue(new EstimateState.EstimateError(error));
                return Unit.INSTANCE;
            }

            public LoadErrorAction() {
                super(1);
            }
        }
        final class RequestEventAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                PaymentStatus event = (PaymentStatus) result;
                Intrinsics.checkNotNullParameter(event, "it");
                // Status events go to handleStatus from the base class, not into viewState.
                CurrencySearchViewModel.this.handleStatus(event);
                return Unit.INSTANCE;
            }

            public RequestEventAction() {
                super(1);
            }
        }
        // The use case result is observed on the given scheduler. The three callbacks handle the
        // pair list, a failure and status events, and the subscription is registered with
        // addDisposable.
        addDisposable(CommonUtilsKt.subscribeSingle(this.currencyUseCase.loadCurrencyDetails().observeOn(this.scheduler), new CurrenciesLoadedAction(), new LoadErrorAction(), new RequestEventAction()));
    }

    /**
     * Called after each load with the pending or default query, and with each debounced query from
     * search.
     */
    public abstract void onSearchQuery(String query);

    public final void refresh() {
        // Clearing first leaves the list empty until the new load returns.
        this.filteredCurrencies.clear();
        loadCurrencies();
    }

    public final void search(String query) {
        // Only two states act. With data shown, the query goes to the debounce subject; while
        // loading, it replaces any earlier pending query. With no state yet, or with Error or
        // Empty, the query is dropped.
        EstimateState<List<CurrencyViewItem>> state = this.viewState.getValue();
        if (state != null) {
            if (state instanceof EstimateState.EstimateSuccess) {
                this.searchSubject.onNext(query);
            } else if (Intrinsics.areEqual(state, EstimateState.EstimateLoading.INSTANCE)) {
                this.pendingSearch = query;
            }
        }
    }

    public final void setPaymentCurrency(CurrencyDetails currencyDetails) {
        // Rejects null, so a payment currency once set can only be replaced, never cleared.
        Intrinsics.checkNotNullParameter(currencyDetails, "<set-?>");
        this.paymentCurrency = currencyDetails;
    }

    /**
     * Fields are set before loadCurrencies because the load callback reads them. For PAYMENT, a
     * payment currency must have been set here or earlier, or applyCurrencies throws when it reads
     * it.
     */
    public void setup(TransactionType transactionType, CurrencyDetails billCurrency, CurrencyDetails paymentCurrency) {
        Intrinsics.checkNotNullParameter(transactionType, "transactionType");
        Intrinsics.checkNotNullParameter(billCurrency, "billCurrency");
        this.transactionType = transactionType;
        this.billCurrency = billCurrency;
        if (paymentCurrency != null) {
            setPaymentCurrency(paymentCurrency);
        }
        loadCurrencies();
    }
}
