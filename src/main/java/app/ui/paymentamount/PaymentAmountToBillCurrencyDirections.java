/*
 * Navigation directions for going from the payment amount screen to the bill currency screen. They
 * carry the current currency and a change listener. getArguments puts the two values into a Bundle
 * under the keys "currentCurrency" and "changeListener". Two directions objects are equal when
 * both values are equal.
 */
package app.ui.paymentamount;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.billcurrency.BillCurrencyListener;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PaymentAmountToBillCurrencyDirections implements NavDirections {
    public final BillCurrencyListener changeListener;
    public final CurrencyDetails currentCurrency;

    public PaymentAmountToBillCurrencyDirections(CurrencyDetails currentCurrency, BillCurrencyListener changeListener) {
        this.currentCurrency = currentCurrency;
        this.changeListener = changeListener;
    }

    @Override
    public int getActionId() {
        return R.id.action_paymentAmountFragment_to_billCurrencyFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The choice is made on the declared class, not the runtime object, and Parcelable is
        // tried before Serializable; a type that is neither throws only when getArguments is
        // called.
        if (Parcelable.class.isAssignableFrom(CurrencyDetails.class)) {
            bundle.putParcelable("currentCurrency", (Parcelable) this.currentCurrency);
        } else if (Serializable.class.isAssignableFrom(CurrencyDetails.class)) {
            bundle.putSerializable("currentCurrency", (Serializable) (Object) this.currentCurrency);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(CurrencyDetails.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        if (Parcelable.class.isAssignableFrom(BillCurrencyListener.class)) {
            bundle.putParcelable("changeListener", (Parcelable) this.changeListener);
        } else if (Serializable.class.isAssignableFrom(BillCurrencyListener.class)) {
            // No cast is needed here, so BillCurrencyListener is itself Serializable;
            // BillCurrencyChangeListener marks its fragment transient, so a serialized copy of it
            // holds no fragment.
            bundle.putSerializable("changeListener", this.changeListener);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(BillCurrencyListener.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentAmountToBillCurrencyDirections)) {
            return false;
        }
        PaymentAmountToBillCurrencyDirections paymentAmountToBillCurrencyDirections = (PaymentAmountToBillCurrencyDirections) obj;
        // Intrinsics.areEqual tolerates nulls, so equals works with null values even though
        // hashCode does not.
        if (!Intrinsics.areEqual(this.currentCurrency, paymentAmountToBillCurrencyDirections.currentCurrency)) {
            return false;
        }
        // The listener class shown does not override equals, so two directions built with
        // different listener objects compare unequal even for the same currency.
        if (!Intrinsics.areEqual(this.changeListener, paymentAmountToBillCurrencyDirections.changeListener)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a currency hash of 2 and a listener hash of 5 give 2 * 31 + 5 = 67; a null
        // field throws NullPointerException here.
        return this.changeListener.hashCode() + (this.currentCurrency.hashCode() * 31);
    }

    @Override
    public String toString() {
        CurrencyDetails currencyDetails = this.currentCurrency;
        BillCurrencyListener billCurrencyListener = this.changeListener;
        // The label uses the navigation action's name rather than the class name.
        return "ActionPaymentAmountFragmentToBillCurrencyFragment(currentCurrency=" + currencyDetails + ", changeListener=" + billCurrencyListener + ")";
    }
}
