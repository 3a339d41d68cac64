/*
 * Shows a searchable, refreshable currency list for choosing the bill currency, and hands each
 * chosen entry to the view model. The view model is resolved lazily from this fragment's own
 * store. onCreate sets it up with the BILL type and the stored bill currency. onViewCreated then
 * wires the list, search box, refresh action and observers. Both viewState and events are observed
 * with getViewLifecycleOwner(), so the observers are bound to the view's lifecycle rather than the
 * fragment's. showError turns any throwable into an error snack bar.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.main.settings.currency.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import app.newpayment.billcurrency.FilterableCurrencyViewModel;

import bill.BillNavigator;
import bill.BillObserver;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.TransactionType;

import app.common.ErrorMessageFactory;
import app.common.SnackBarRequest;
import app.common.SnackBarType;

import currency.CurrencyListFragment;

import db.ViewModelResolver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import messaging.SnackBarSender;

import androidx.navigation.ui.NavigationUI;

import ui.support.CommonUtilsKt;

public final class DefaultBillFragment
    extends CurrencyListFragment {
  public static final int defaultIndex = 0;
  public final Lazy viewModel;
  public final Lazy errorHandler;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    FilterableCurrencyViewModel viewModel =
        getViewModel();
    // Only the stored bill currency is handed to setup here, with null as the third argument. The
    // payment screen instead passes a bill currency and its stored payment currency.
    viewModel.setup(TransactionType.BILL, viewModel.posSettings.getBillCurrency(), null);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    bindViewModel(getViewModel());
    ((TextView) getView().findViewById(R.id.tvToolbarTitle)).setText(R.string.bill_currency);
    View btnClose = getView().findViewById(R.id.btnClose);
    // Throws if the layout has no btnClose view, so a layout change fails here and not later on
    // click.
    Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
    CommonUtilsKt.setOnViewClick(btnClose, new BillNavigator(this));
    NavigationUI.setupWithNavController((Toolbar) getView().findViewById(R.id.toolbar), getNavigator().navController);
    // Each tapped row becomes the new events value, which reaches the observer registered below
    // with index 1.
    this.setupCurrencyList(new Function1() {
      public Object invoke(Object value) {
        CurrencyDetails it = (CurrencyDetails) value;
        Intrinsics.checkNotNullParameter(it, "it");
        FilterableCurrencyViewModel viewModel = DefaultBillFragment.this.getViewModel();
        viewModel.events.setValue(it);
        return Unit.INSTANCE;
      }
    });
    // Passes true with a callback that asks the view model to reload the list.
    this.setupRefresh(true, new Function0() {
      public Object invoke() {
        DefaultBillFragment.this.getViewModel().refresh();
        return Unit.INSTANCE;
      }
    });
    this.setupSearch(new Function1() {
      public Object invoke(Object value) {
        String it = (String) value;
        Intrinsics.checkNotNullParameter(it, "it");
        DefaultBillFragment.this.getViewModel().search(it);
        return Unit.INSTANCE;
      }
    });
    // One observer class serves both streams; the second argument, 0 for viewState and 1 for
    // events, tells them apart.
    getViewModel().viewState.observe(getViewLifecycleOwner(), new BillObserver(this, 0));
    getViewModel().events.observe(getViewLifecycleOwner(), new BillObserver(this, 1));
  }

  @Override
  public void showError(Throwable e) {
    // The first call resolves the sender, and requireActivity inside that lazy throws
    // IllegalStateException if the fragment is detached at that moment.
    SnackBarSender errorHandler = (SnackBarSender) this.errorHandler.getValue();
    String message = ErrorMessageFactory.resolveMessage(this.requireContext(), e);
    errorHandler.send(new SnackBarRequest(message, SnackBarType.ERROR, null, 4));
  }

  public DefaultBillFragment() {
    super(R.layout.fragment_setup_currency, R.id.activityMainNavHost);
    // The lookup is deferred to the first getViewModel call in onCreate, when the fragment is
    // attached and has a view model store. NONE means no locking, so the view model must only be
    // read from one thread.
    this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new KoinViewModelGetter(this, null, new ViewModelStoreProvider(this), null));
    // Resolved from the host activity's view model store.
    this.errorHandler = LazyKt.lazy(new Function0() {
      @Override
      public Object invoke() {
        FragmentActivity activity = DefaultBillFragment.this.requireActivity();
        return ViewModelResolver.resolve(activity, null, Reflection.getOrCreateKotlinClass(SnackBarSender.class),
            new ViewModelStoreProvider(activity), null);
      }
    });
  }

  public final FilterableCurrencyViewModel getViewModel() {
    return (FilterableCurrencyViewModel) this.viewModel.getValue();
  }
}
