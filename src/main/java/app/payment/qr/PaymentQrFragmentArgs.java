/*
 * Navigation arguments for the payment QR screen: a PaymentDetails and the SubmitNewPayment
 * request. fromBundle rebuilds them from a Bundle and rejects absent, null or unsupported values
 * with an exception, while equals, hashCode and toString work on both fields, so two instances
 * holding equal values are interchangeable.
 */
package app.payment.qr;

import android.os.Bundle;
import android.os.Parcelable;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.SubmitNewPayment;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PaymentQrFragmentArgs implements androidx.navigation.NavArgs {
    public final PaymentDetails details;
    public final SubmitNewPayment submitRequest;

    public PaymentQrFragmentArgs(PaymentDetails paymentDetails, SubmitNewPayment submitNewPayment) {
        this.details = paymentDetails;
        this.submitRequest = submitNewPayment;
    }

    /**
     * Checks run in a fixed order: presence, type support, then non-null for details, then the
     * same three for submitRequest, so the first failure stops parsing and its message names that
     * field.
     */
    public static final PaymentQrFragmentArgs fromBundle(Bundle bundle) {
        SubmitNewPayment submitNewPayment;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any get so the bundle can recreate the app's own
        // Parcelable or Serializable classes when it unpacks them.
        bundle.setClassLoader(PaymentQrFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("details")) {
            throw new IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(PaymentDetails.class) || Serializable.class.isAssignableFrom(PaymentDetails.class)) {
            PaymentDetails paymentDetails = (PaymentDetails) bundle.get("details");
            if (paymentDetails == null) {
                throw new IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("submitRequest")) {
                throw new IllegalArgumentException("Required argument \"submitRequest\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(SubmitNewPayment.class) || Serializable.class.isAssignableFrom(SubmitNewPayment.class)) {
                SubmitNewPayment submitNewPayment2 = (SubmitNewPayment) bundle.get("submitRequest");
                if (submitNewPayment2 != null) {
                    submitNewPayment = submitNewPayment2;
                } else {
                    throw new IllegalArgumentException("Argument \"submitRequest\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(SubmitNewPayment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return new PaymentQrFragmentArgs(paymentDetails, submitNewPayment);
        } else {
            throw new UnsupportedOperationException(PaymentDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentQrFragmentArgs)) {
            return false;
        }
        PaymentQrFragmentArgs paymentQrFragmentArgs = (PaymentQrFragmentArgs) obj;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.details, paymentQrFragmentArgs.details)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.submitRequest, paymentQrFragmentArgs.submitRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with a multiplier of 31: with a details hash of 2 and a
        // submitRequest hash of 5 the result is 2 * 31 + 5 = 67.
        return this.submitRequest.hashCode() + (this.details.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "PaymentQrFragmentArgs(details=" + this.details + ", submitRequest=" + this.submitRequest + ')';
    }
}
