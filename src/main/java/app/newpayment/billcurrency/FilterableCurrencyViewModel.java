/*
 * Filters the currency list by a search query and publishes view items for the result.
 * onSearchQuery remembers the query and keeps the entries of filteredCurrencies whose name
 * contains it. It wraps each kept entry in a CurrencyViewItem marked by comparison with
 * getBillCurrency(), then posts the list to viewState.
 */
package app.newpayment.billcurrency;

import kotlin.collections.CollectionsKt;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import currency.CurrencySearchViewModel;
import currency.CurrencyViewItem;

import kotlin.jvm.internal.Intrinsics;

import payment.model.EstimateState;

import java.util.ArrayList;

import io.reactivex.Scheduler;

import app.payment.PosSettings;

import kotlin.text.StringsKt;

import app.payment.usecase.GetCurrenciesUseCase;

public final class FilterableCurrencyViewModel extends CurrencySearchViewModel {
    // The bill currency picked on the settings screen (DefaultBillFragment).
    public final app.common.SingleEventLiveData<CurrencyDetails> events = new app.common.SingleEventLiveData<>();

    public FilterableCurrencyViewModel(PosSettings userRepository, GetCurrenciesUseCase getCurrenciesUseCase, Scheduler observeScheduler) {
        super(userRepository, getCurrenciesUseCase, observeScheduler);
    }

    @Override
    public void onSearchQuery(String query) {
        defaultQuery = query;
        // A null or empty query reuses filteredCurrencies itself rather than a filtered copy, so
        // every entry is shown.
        Iterable currencies = query != null && query.length() > 0 ? (Iterable<?>) new ArrayList() : filteredCurrencies;
        if (query != null && query.length() > 0) {
            for (Object element : filteredCurrencies) {
                // The match is a case-insensitive substring test, so the query "eur" keeps a
                // currency named "Euro".
                if (StringsKt.contains(((CurrencyDetails) element).getName(), query, true)) {
                    ((ArrayList) currencies).add(element);
                }
            }
        }
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currencies, 10));
        for (Object element : currencies) {
            CurrencyDetails details = (CurrencyDetails) element;
            items.add(new CurrencyViewItem(details, Intrinsics.areEqual(details, getBillCurrency())));
        }
        // If nothing matches, this still posts EstimateSuccess, with an empty list.
        viewState.postValue(new EstimateState.EstimateSuccess<>(items));
    }
}
