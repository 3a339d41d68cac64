/*
 * Carries the payment details and the submit request to the QR screen through the global action,
 * packed as parcelables in a Bundle.
 */
package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.SubmitNewPayment;

/**
 * Navigation to the payment QR screen with the arguments PaymentQrFragmentArgs reads.
 */
public final class PaymentConfirmDirection implements NavDirections {
    public final PaymentDetails details;
    public final SubmitNewPayment submitRequest;

    public PaymentConfirmDirection(PaymentDetails details, SubmitNewPayment submitRequest) {
        this.details = details;
        this.submitRequest = submitRequest;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_paymentQrFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These keys are the argument names the receiving screen reads, so renaming one here needs
        // the same change there.
        bundle.putParcelable("details", details);
        bundle.putParcelable("submitRequest", submitRequest);
        return bundle;
    }
}
