/*
 * Holds the two navigation arguments of the bill currency screen, a CurrencyDetails and a
 * BillCurrencyListener, and rebuilds them from a Bundle. For each argument in turn, fromBundle
 * checks that the key is present, that the type can be stored in a Bundle, and that the value is
 * non-null. It throws IllegalArgumentException or UnsupportedOperationException at the first
 * failure, so it only returns instances with both fields set. equals, hashCode and toString
 * compare and print both fields.
 */
package app.newpayment.billcurrency;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.billcurrency.BillCurrencyListener;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class BillCurrencyFragmentArgs implements NavArgs {
    public final CurrencyDetails currentCurrency;
    public final BillCurrencyListener changeListener;

    public BillCurrencyFragmentArgs(CurrencyDetails currentCurrency, BillCurrencyListener changeListener) {
        this.currentCurrency = currentCurrency;
        this.changeListener = changeListener;
    }

    public static final BillCurrencyFragmentArgs fromBundle(Bundle bundle) {
        // The class loader must be set before any get call, or a Bundle holding app-defined
        // Parcelable or Serializable values may fail to unmarshal them.
        bundle.setClassLoader(BillCurrencyFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("currentCurrency")) {
            throw new IllegalArgumentException("Required argument \"currentCurrency\" is missing and does not have an android:defaultValue");
        }
        // This test is made on classes, not on the stored value, so it gives the same outcome on
        // every call; if it fails, no value is read from the bundle.
        if (Parcelable.class.isAssignableFrom(CurrencyDetails.class) || Serializable.class.isAssignableFrom(CurrencyDetails.class)) {
            CurrencyDetails currentCurrency = (CurrencyDetails) bundle.get("currentCurrency");
            if (currentCurrency == null) {
                throw new IllegalArgumentException("Argument \"currentCurrency\" is marked as non-null but was passed a null value.");
            }
            // currentCurrency is fully validated before changeListener is looked up, so a bundle
            // that lacks both reports only currentCurrency.
            if (!bundle.containsKey("changeListener")) {
                throw new IllegalArgumentException("Required argument \"changeListener\" is missing and does not have an android:defaultValue");
            }
            if (Parcelable.class.isAssignableFrom(BillCurrencyListener.class) || Serializable.class.isAssignableFrom(BillCurrencyListener.class)) {
                BillCurrencyListener changeListener = (BillCurrencyListener) bundle.get("changeListener");
                if (changeListener != null) {
                    return new BillCurrencyFragmentArgs(currentCurrency, changeListener);
                }
                throw new IllegalArgumentException("Argument \"changeListener\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(BillCurrencyListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new UnsupportedOperationException(CurrencyDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillCurrencyFragmentArgs)) {
            return false;
        }
        BillCurrencyFragmentArgs other2 = (BillCurrencyFragmentArgs) other;
        if (!Intrinsics.areEqual(this.currentCurrency, other2.currentCurrency)) {
            return false;
        }
        return Intrinsics.areEqual(this.changeListener, other2.changeListener);
    }

    @Override
    public int hashCode() {
        // Unlike the null-safe equals, this calls hashCode directly, so it relies on both fields
        // being non-null, as fromBundle ensures; for example, field hashes 1 and 2 give 1*31+2 =
        // 33.
        return (this.currentCurrency.hashCode() * 31) + this.changeListener.hashCode();
    }

    @Override
    public String toString() {
        return "BillCurrencyFragmentArgs(currentCurrency=" + this.currentCurrency + ", changeListener=" + this.changeListener + ")";
    }
}
