package app.newpayment.billcurrency;

import collections.CollectionSizes;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import currency.CurrencySearchViewModel;
import currency.CurrencyViewItem;

import equality.Equality;

import payment.model.EstimateState;

import java.util.ArrayList;

import scheduling.Scheduler;

import app.payment.PosSettings;

import text.Strings;

import app.payment.usecase.LoadCurrencyDetailsUseCase;

public final class FilterableCurrencyViewModel extends CurrencySearchViewModel {

    public FilterableCurrencyViewModel(PosSettings userRepository, LoadCurrencyDetailsUseCase getCurrenciesUseCase, Scheduler observeScheduler) {
        super(userRepository, getCurrenciesUseCase, observeScheduler);
    }

    /**
     * Stores the query, then rebuilds and emits the whole item list.
     */
    @Override
    public void onSearchQuery(String query) {
        defaultQuery = query;
        // A null or empty query keeps every currency. Otherwise matches go into a new list,
        // keeping their original order.
        Iterable currencies = query != null && query.length() > 0 ? (Iterable<?>) new ArrayList() : filteredCurrencies;
        if (query != null && query.length() > 0) {
            for (Object element : filteredCurrencies) {
                if (Strings.contains(((CurrencyDetails) element).getName(), query, true)) {
                    ((ArrayList) currencies).add(element);
                }
            }
        }
        ArrayList items = new ArrayList<>(CollectionSizes.sizeOrDefault(currencies, 10));
        for (Object element : currencies) {
            CurrencyDetails details = (CurrencyDetails) element;
            // The selected flag is recomputed from getCurrentCurrency() on every query.
            items.add(new CurrencyViewItem(details, Equality.areEqual(details, getCurrentCurrency())));
        }
        // A query with no matches still emits success, with an empty list.
        viewState.k(new EstimateState.EstimateSuccess<>(items));
    }
}
