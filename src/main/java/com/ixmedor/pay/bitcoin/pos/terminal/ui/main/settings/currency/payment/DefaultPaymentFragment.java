/*
 * Shows a searchable currency list for choosing the payment currency that goes with a bill
 * currency received as a navigation argument. onCreate sets up the view model with the PAYMENT
 * type, that bill currency and the stored payment currency. onViewCreated binds the list, search
 * and observers. A tapped currency saves both the bill and the payment currency to the POS
 * settings, then emits Unit on events. The observer therefore learns that saving finished without
 * receiving the currency itself.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.main.settings.currency.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavArgsLazy;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.TransactionType;

import app.common.ErrorMessageFactory;
import app.common.SnackBarRequest;
import app.common.SnackBarType;

import currency.CurrencyListFragment;
import currency.EmptyAction;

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


import app.ui.payment.DashboardNavigator;
import app.ui.payment.DefaultPaymentFragmentArgs;
import app.ui.payment.DefaultPaymentViewModel;
import app.ui.payment.PaymentObserver;

import ui.support.CommonUtilsKt;

public final class DefaultPaymentFragment
    extends CurrencyListFragment {
  /**
   * Arguments are read on the first access of navArgs, in onCreate. Opening this fragment without
   * an arguments bundle makes FragmentArgsProvider throw IllegalStateException at that point.
   */
  public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DefaultPaymentFragmentArgs.class), new FragmentArgsProvider(this));
  public final Lazy viewModel;
  public final Lazy errorHandler;
  public static final int defaultIndex = 0;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    DefaultPaymentViewModel viewModel =
        getViewModel();
    // setup takes the bill currency from the navigation argument, not from settings. On selection,
    // the view model's getBillCurrency() is what gets saved.
    viewModel.setup(TransactionType.PAYMENT, ((DefaultPaymentFragmentArgs) this.navArgs.getValue()).billCurrency,
        viewModel.posSettings.getPaymentCurrency());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    bindViewModel(getViewModel());
    ((TextView) getView().findViewById(R.id.tvToolbarTitle)).setText(R.string.payment_currency);
    View btnClose = getView().findViewById(R.id.btnClose);
    Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
    // Close goes through DashboardNavigator, whereas the bill screen uses BillNavigator.
    CommonUtilsKt.setOnViewClick(btnClose, new DashboardNavigator(this));
    NavigationUI.setupWithNavController((Toolbar) getView().findViewById(R.id.toolbar), getNavigator().navController);
    this.setupCurrencyList(new Function1() {
      public Object invoke(Object value) {
        CurrencyDetails it = (CurrencyDetails) value;
        Intrinsics.checkNotNullParameter(it, "it");
        DefaultPaymentViewModel viewModel = DefaultPaymentFragment.this.getViewModel();
        // The bill currency is written before the payment currency, and the event fires only after
        // both writes, so observers see settings that are already updated.
        viewModel.posSettings.setBillCurrency(viewModel.getBillCurrency());
        viewModel.posSettings.setPaymentCurrency(it);
        viewModel.events.setValue(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
    });
    // Unlike the bill screen, this passes false with EmptyAction in place of a refresh callback.
    this.setupRefresh(false, EmptyAction.EMPTY_ACTION);
    this.setupSearch(new Function1() {
      public Object invoke(Object value) {
        String it = (String) value;
        Intrinsics.checkNotNullParameter(it, "it");
        DefaultPaymentFragment.this.getViewModel().search(it);
        return Unit.INSTANCE;
      }
    });
    // Index 0 observes viewState; index 1 observes the Unit event sent after a selection is saved.
    getViewModel().viewState.observe(getViewLifecycleOwner(), new PaymentObserver(this, 0));
    getViewModel().events.observe(getViewLifecycleOwner(), new PaymentObserver(this, 1));
  }

  @Override
  public void showError(Throwable e) {
    SnackBarSender errorHandler = (SnackBarSender) this.errorHandler.getValue();
    // requireContext throws IllegalStateException if the fragment is detached when an error
    // arrives.
    String message = ErrorMessageFactory.resolveMessage(this.requireContext(), e);
    errorHandler.send(new SnackBarRequest(message, SnackBarType.ERROR, null, 4));
  }

  public DefaultPaymentFragment() {
    super(R.layout.fragment_setup_currency, R.id.activityMainNavHost);
    // The lookup waits for the first getViewModel call in onCreate, when the fragment is attached
    // and has a view model store. NONE means no locking, so access must stay on one thread.
    this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new KoinViewModelGetter(this, null, new ViewModelStoreProvider(this), null));
    // Resolved from the host activity's view model store.
    this.errorHandler = LazyKt.lazy(new Function0() {
      @Override
      public Object invoke() {
        FragmentActivity activity = DefaultPaymentFragment.this.requireActivity();
        return ViewModelResolver.resolve(activity, null, Reflection.getOrCreateKotlinClass(SnackBarSender.class),
            new ViewModelStoreProvider(activity), null);
      }
    });
  }

  public final DefaultPaymentViewModel getViewModel() {
    return (DefaultPaymentViewModel) this.viewModel.getValue();
  }
}
