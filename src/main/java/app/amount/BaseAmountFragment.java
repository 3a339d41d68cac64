/*
 * Renders the amount-entry screen from view-model state. It reads four button colors once the view
 * exists, routes keyboard presses to callbacks supplied by the caller, and restyles the confirm
 * button, progress bar and error text for each EstimateState. Subclasses supply showError, which
 * handleResultState calls for failed confirm results. Each update looks its views up again in
 * rootView instead of keeping references, so the view must exist before any of these methods run.
 */
package app.amount;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.common.ErrorMessageFactory;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.common.ui.AmountKeyboard;

import app.base.BaseFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import payment.model.DomainError;
import payment.model.EstimateState;

import java.math.BigDecimal;

import me.grantland.widget.AutofitTextView;

import mehdi.sakout.fancybuttons.FancyButton;

import ui.support.CommonUtilsKt;

/**
 * Shared setup and rendering logic for amount entry screens.
 * Wires up the keyboard, manages confirm-button state, and displays errors
 * based on {@link payment.model.EstimateState}.
 */
public abstract class BaseAmountFragment extends BaseFragment {
    /**
     * Set from color resources in onViewCreated and 0 until then, so updateConfirmState must not
     * run before onViewCreated or the button is painted with color value 0.
     */
    public int activeBackgroundColor;
    public int inactiveBackgroundColor;
    public int activeTextColor;
    public int inactiveTextColor;

    /**
     * Receives the throwable of an EstimateError result from handleResultState; how it is shown is
     * up to the subclass.
     */
    public abstract void showError(Throwable errorMessage);

    /**
     * Both resource ids go unchanged to BaseFragment.
     */
    public BaseAmountFragment(int layoutResourceId, int menuResourceId) {
        super(layoutResourceId, menuResourceId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getString(R.string.unknown_error);
        // The inactive pair (denim background, boston_blue text) styles the confirm button in the
        // Idle, Loading and Error states. The active pair (colorAccent background, white text) is
        // used only in Success. requireContext() throws if the fragment is not attached.
        inactiveBackgroundColor = ContextCompat.getColor(requireContext(), R.color.denim);
        inactiveTextColor = ContextCompat.getColor(requireContext(), R.color.boston_blue);
        activeBackgroundColor = ContextCompat.getColor(requireContext(), R.color.colorAccent);
        activeTextColor = ContextCompat.getColor(requireContext(), R.color.white);
    }

    /**
     * Connects the on-screen [AmountKeyboard] to the given add/delete callbacks.
     *
     * @param add    called with each character entered
     * @param delete called when the delete key is tapped
     */
    public final void setKeyboardListeners(Function1<? super Character, Unit> add, Function0<Unit> delete) {
        // Must be called after rootView is set: with a null rootView the keyboard reference is
        // null and the setter call throws NullPointerException. The same applies to every lookup
        // in this class.
        AmountKeyboard amountKeyboard = rootView == null ? null : rootView.findViewById(R.id.amountKeyboard);
        amountKeyboard.setAddListener(add);
        AmountKeyboard amountKeyboard2 = rootView == null ? null : rootView.findViewById(R.id.amountKeyboard);
        amountKeyboard2.setRemoveListener(delete);
    }

    /**
     * Updates the confirm button, the progress bar and the error text for the given amount state.
     */
    @SuppressLint("SetTextI18n")
    public final void updateConfirmState(EstimateState<? extends BigDecimal> amountState) {
        // Success is the only state in which the button is clickable and uses the active colors.
        // The error text and progress bar are hidden.
        if (amountState instanceof EstimateState.EstimateSuccess) {
            FancyButton fancyButton = rootView == null ? null : rootView.findViewById(R.id.btnConfirm);
            fancyButton.setClickable(true);
            FancyButton fancyButton2 = rootView == null ? null : rootView.findViewById(R.id.btnConfirm);
            fancyButton2.setBackgroundColor(activeBackgroundColor);
            FancyButton fancyButton3 = rootView == null ? null : rootView.findViewById(R.id.btnConfirm);
            fancyButton3.setTextColor(activeTextColor);
            CommonUtilsKt.setViewVisible(rootView == null ? null : rootView.findViewById(R.id.tvError), false);
            View progressBar = rootView == null ? null : rootView.findViewById(R.id.progressBar);
            CommonUtilsKt.setViewVisible(progressBar, false);
            return;
        }
        // Error disables the button and hides the progress bar. It shows the error text, since
        // this is the only state with a visible message.
        if (amountState instanceof EstimateState.EstimateError) {
            FancyButton fancyButton4 = rootView == null ? null : rootView.findViewById(R.id.btnConfirm);
            fancyButton4.setClickable(false);
            FancyButton fancyButton5 = rootView == null ? null : rootView.findViewById(R.id.btnConfirm);
            fancyButton5.setBackgroundColor(inactiveBackgroundColor);
            FancyButton fancyButton6 = rootView == null ? null : rootView.findViewById(R.id.btnConfirm);
            fancyButton6.setTextColor(inactiveTextColor);
            View progressBar2 = rootView == null ? null : rootView.findViewById(R.id.progressBar);
            CommonUtilsKt.setViewVisible(progressBar2, false);
            CommonUtilsKt.setViewVisible(rootView == null ? null : rootView.findViewById(R.id.tvError), true);
            TextView tvError = rootView == null ? null : rootView.findViewById(R.id.tvError);
            EstimateState.EstimateError error = (EstimateState.EstimateError) amountState;
            Throwable th = error.throwable;
            // The too-small error is shown as "Min: " and the too-big one as "Max: ", each followed
            // by the error's value; any other throwable goes through ErrorMessageFactory.
            tvError.setText(th instanceof DomainError.DecimalError.DecimalValueTooSmallException ? "Min: " + ((DomainError.DecimalError.DecimalValueTooSmallException) th).value : th instanceof DomainError.DecimalError.DecimalValueTooBigException ? "Max: " + ((DomainError.DecimalError.DecimalValueTooBigException) th).value : ErrorMessageFactory.resolveMessage(requireContext(), error.throwable));
            return;
        }
        // Loading is a singleton matched by equality rather than instanceof. It is the only state
        // that shows the progress bar while the button stays disabled.
        if (Intrinsics.areEqual(amountState, EstimateState.EstimateLoading.INSTANCE)) {
            FancyButton fancyButton7 = rootView == null ? null : rootView.findViewById(R.id.btnConfirm);
            fancyButton7.setClickable(false);
            FancyButton fancyButton8 = rootView == null ? null : rootView.findViewById(R.id.btnConfirm);
            fancyButton8.setBackgroundColor(inactiveBackgroundColor);
            FancyButton fancyButton9 = rootView == null ? null : rootView.findViewById(R.id.btnConfirm);
            fancyButton9.setTextColor(inactiveTextColor);
            CommonUtilsKt.setViewVisible(rootView == null ? null : rootView.findViewById(R.id.tvError), false);
            View progressBar3 = rootView == null ? null : rootView.findViewById(R.id.progressBar);
            CommonUtilsKt.setViewVisible(progressBar3, true);
            return;
        }
        // Any state other than Success, Error, Loading and Idle throws
        // NoWhenBranchMatchedException, so a new EstimateState subtype needs its own branch above.
        if (!Intrinsics.areEqual(amountState, EstimateState.EstimateIdle.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        // Idle looks the same as Loading (disabled button, inactive colors, no error text) but
        // without the progress bar.
        FancyButton fancyButton10 = rootView == null ? null : rootView.findViewById(R.id.btnConfirm);
        fancyButton10.setClickable(false);
        FancyButton fancyButton11 = rootView == null ? null : rootView.findViewById(R.id.btnConfirm);
        fancyButton11.setBackgroundColor(inactiveBackgroundColor);
        FancyButton fancyButton12 = rootView == null ? null : rootView.findViewById(R.id.btnConfirm);
        fancyButton12.setTextColor(inactiveTextColor);
        CommonUtilsKt.setViewVisible(rootView == null ? null : rootView.findViewById(R.id.tvError), false);
        View progressBar4 = rootView == null ? null : rootView.findViewById(R.id.progressBar);
        CommonUtilsKt.setViewVisible(progressBar4, false);
    }

    /**
     * Shows the error of a failed result; returns null when the result is not an error.
     */
    public final Unit handleResultState(EstimateState<Unit> result) {
        // Success, Loading and Idle results leave the UI untouched and return null. A non-null
        // Unit tells the caller that an error was passed to showError.
        if (!(result instanceof EstimateState.EstimateError)) {
            return null;
        }
        EstimateState.EstimateError error = (EstimateState.EstimateError) result;
        showError(error.throwable);
        return Unit.INSTANCE;
    }

    /**
     * A null or empty amount clears the text. For example, "" becomes null, while "12.5" is shown
     * as is.
     */
    public final void showAmount(String amount) {
        AutofitTextView autofitTextView = rootView == null ? null : rootView.findViewById(R.id.tvAmount);
        boolean isEmpty = true;
        if (amount != null && amount.length() != 0) {
            isEmpty = false;
        }
        autofitTextView.setText(isEmpty ? null : amount);
    }
}
