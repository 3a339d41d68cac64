/*
 * View model for the payment-currency picker. onSearchQuery takes the inherited filteredCurrencies
 * list and, when the query is non-empty, keeps the currencies whose name contains it. It then
 * removes duplicates, sorts by name and wraps each entry as a CurrencyViewItem flagged when it
 * equals getPaymentCurrency(). The result is posted to the inherited viewState as EstimateSuccess.
 * The events stream carries Unit signals for observers.
 */
package app.ui.payment;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import app.common.SingleEventLiveData;
import app.payment.PosSettings;
import payment.model.EstimateState;
import app.payment.usecase.GetCurrenciesUseCase;

import io.reactivex.Scheduler;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import currency.CurrencySearchViewModel;
import currency.CurrencyViewItem;


public final class DefaultPaymentViewModel extends CurrencySearchViewModel {
	public final SingleEventLiveData<Unit> events = new SingleEventLiveData<>();
	public final PosSettings userRepository;


	public DefaultPaymentViewModel ( GetCurrenciesUseCase getCurrenciesUseCase , Scheduler observeScheduler , PosSettings userRepository ) {
		// Java needs the super call first, so the null checks run after the parent has already
		// received the arguments.
		super( userRepository , getCurrenciesUseCase , observeScheduler );
		Intrinsics.checkNotNullParameter( getCurrenciesUseCase , "getCurrenciesUseCase" );
		Intrinsics.checkNotNullParameter( observeScheduler , "observeScheduler" );
		Intrinsics.checkNotNullParameter( userRepository , "userRepository" );
		this.userRepository = userRepository;
	}

	@Override
	public void onSearchQuery ( String query ) {
		List filteredCurrencies;
		// A null or empty query skips filtering and uses the whole inherited list.
		if ( query != null && ( query.length() > 0 ) ) {
			Iterable currencies = this.filteredCurrencies;
			Collection matches = new ArrayList();
			for ( Object element : currencies ) {
				CurrencyDetails details = (CurrencyDetails) element;
				// Matching ignores case, so the query "btc" keeps a currency named "Bitcoin BTC"
				// but drops "Ether".
				if ( StringsKt.contains( details.getName() , query , true ) ) {
					matches.add( element );
				}
			}
			filteredCurrencies = (List) matches;
		} else {
			filteredCurrencies = this.filteredCurrencies;
		}
		androidx.lifecycle.MutableLiveData liveState = this.viewState;
		// Drop duplicates while keeping the first occurrence order.
		HashSet seen = new HashSet<>();
		ArrayList distinct = new ArrayList<>();
		Iterator iterator = filteredCurrencies.iterator();
		while ( iterator.hasNext() ) {
			Object element = iterator.next();
			// HashSet.add returns false for an entry equal to one already seen, so duplicates
			// depend on CurrencyDetails.equals and hashCode.
			if ( seen.add( (CurrencyDetails) element ) ) {
				distinct.add( element );
			}
		}
		// NameComparator orders by name; entries with equal names keep their de-duplicated order
		// because Kotlin's sortedWith is stable.
		Iterable sorted = CollectionsKt.sortedWith( distinct , new NameComparator<>() );
		// Presizes the list to the sorted list's size, falling back to 10 only for iterables of
		// unknown size.
		Collection items = new ArrayList<>( CollectionsKt.collectionSizeOrDefault( sorted , 10 ) );
		for ( CurrencyDetails details : (Iterable<CurrencyDetails>) sorted ) {
			// areEqual handles a null payment currency, so with none set no item is flagged.
			items.add( new CurrencyViewItem( details , Intrinsics.areEqual( details , getPaymentCurrency() ) ) );
		}
		// postValue may be called from any thread; if several posts arrive before the main thread
		// runs, observers get only the latest.
		liveState.postValue( new EstimateState.EstimateSuccess<>( items ) );
	}
}
