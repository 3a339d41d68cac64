/*
 * Amount entry step of a new payment. Its own view model, scoped to this fragment, holds the typed
 * amount, selected currency details and limits. The flow-wide NewPaymentViewModel comes from the
 * activity; it supplies the bill currency in onCreate and shows error snackbars. Keypad presses go
 * to addChar and removeLastChar. Seven view model streams are observed through
 * PaymentAmountObserver kinds 0 to 6: confirm state, amount, selected details, input text,
 * currency picker, amount change and navigation.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.amount;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.amount.BaseAmountFragment;
import app.common.ErrorMessageFactory;
import app.common.SnackBarRequest;
import app.common.SnackBarType;
import app.ui.paymentamount.ConfirmAmountClickHandler;
import app.ui.paymentamount.CurrencyClickHandler;
import app.ui.paymentamount.PaymentAmountObserver;
import app.ui.paymentamount.PaymentAmountViewModel;
import app.ui.paymentamount.ViewModelProviderFactory;

import com.ixmedor.pay.bitcoin.pos.terminal.R;

import db.ViewModelResolver;

import i1.ClickDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import newpayment.NewPaymentViewModel;

import ui.support.CommonUtilsKt;

/**
 * First screen of a new payment: the bill amount on the keypad, checked against the store's
 * limits for the bill currency; the currency icon opens the bill currency picker.
 */
public final class PaymentAmountFragment extends BaseAmountFragment {

    /**
     * Built with ViewModelProviderFactory rather than the StoreViewModelFactory the other screens
     * use; lazy without locking, so first read on the main thread.
     */
    public final Lazy amountViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ViewModelResolver.resolve(this, null,
            Reflection.getOrCreateKotlinClass(PaymentAmountViewModel.class), new ViewModelProviderFactory(this), null));
    // Shared with the other screens of the payment flow through the activity's store.
    public final Lazy paymentViewModel = LazyKt.lazy(() -> ViewModelResolver.resolve(requireActivity(), null,
            Reflection.getOrCreateKotlinClass(NewPaymentViewModel.class), new ViewModelProviderFactory(requireActivity()), null));

    public PaymentAmountFragment() {
        super(R.layout.fragment_amount, R.id.activityPaymentNavHost);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No amount to narrow the limits by; a null currency means the stored default bill currency.
        getAmountViewModel().loadCurrencyDetails(null, getPaymentViewModel().billCurrency);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base amount fragment's view setup runs before this screen adds its own listeners.
        super.onViewCreated(view, savedInstanceState);
        bindViewModel(getAmountViewModel());
        ((TextView) view.findViewById(R.id.tvToolbarTitle)).setText(R.string.new_payment);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // The platform close drawable makes the navigation icon read as cancel rather than back.
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_close_clear_cancel);
        toolbar.setNavigationOnClickListener(new ClickDispatcher(this));
        CommonUtilsKt.setOnViewClick(view.findViewById(R.id.ivCurrency), new CurrencyClickHandler(this));
        CommonUtilsKt.setOnViewClick(view.findViewById(R.id.btnConfirm), new ConfirmAmountClickHandler(this));
        // Captured once so the keypad lambdas call it directly instead of going through the lazy
        // on every press.
        PaymentAmountViewModel viewModel = getAmountViewModel();
        // The first lambda receives each typed key and the second handles delete; both return Unit
        // because they are Kotlin function types.
        setKeyboardListeners(key -> {
            viewModel.addChar(key);
            return Unit.INSTANCE;
        }, () -> {
            viewModel.removeLastChar();
            return Unit.INSTANCE;
        });
        // All seven use the view lifecycle owner, so they are removed with the view and not
        // doubled when it is rebuilt.
        viewModel.confirmState.observe(getViewLifecycleOwner(), new PaymentAmountObserver(this, 0));
        viewModel.amountState.observe(getViewLifecycleOwner(), new PaymentAmountObserver(this, 1));
        viewModel.selectedDetails.observe(getViewLifecycleOwner(), new PaymentAmountObserver(this, 2));
        viewModel.inputLiveData.observe(getViewLifecycleOwner(), new PaymentAmountObserver(this, 3));
        viewModel.currencyPickerEvent.observe(getViewLifecycleOwner(), new PaymentAmountObserver(this, 4));
        viewModel.amountChangeEvent.observe(getViewLifecycleOwner(), new PaymentAmountObserver(this, 5));
        viewModel.navigationEvent.observe(getViewLifecycleOwner(), new PaymentAmountObserver(this, 6));
    }

    @Override
    public void showError(Throwable error) {
        // The error goes to the activity's view model, so the snackbar is raised by the activity
        // and outlives this fragment; the message text is resolved from the throwable with this
        // fragment's context.
        getPaymentViewModel().showSnackBar(new SnackBarRequest(ErrorMessageFactory.resolveMessage(requireContext(), error), SnackBarType.ERROR, null, 4));
    }

    public final PaymentAmountViewModel getAmountViewModel() {
        return (PaymentAmountViewModel) amountViewModel.getValue();
    }

    public final NewPaymentViewModel getPaymentViewModel() {
        // Resolved against requireActivity(), so it must not be read before the fragment is
        // attached.
        return (NewPaymentViewModel) paymentViewModel.getValue();
    }
}
