/*
 * Bundles what a payment QR screen needs: the payment details, the submit request, an optional
 * exchange bill amount and an optional QR encoder. Equality, hashing and the string form cover all
 * four fields.
 */
package payment.model;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.SubmitNewPayment;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import qrcode.QrEncoder;

public final class PaymentQrViewData {
    public final PaymentDetails details;
    public final SubmitNewPayment submitRequest;
    /**
     * May be null; equals and hashCode both handle that case.
     */
    public final BigDecimal exchangeBillAmount;
    public final QrEncoder qrCode;

    public PaymentQrViewData(PaymentDetails details, SubmitNewPayment submitRequest, BigDecimal exchangeBillAmount, QrEncoder qrCode) {
        this.details = details;
        this.submitRequest = submitRequest;
        this.exchangeBillAmount = exchangeBillAmount;
        this.qrCode = qrCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentQrViewData)) {
            return false;
        }
        PaymentQrViewData paymentQrViewData = (PaymentQrViewData) obj;
        // BigDecimal equality includes scale, so amounts 1.0 and 1.00 make two objects unequal.
        return Intrinsics.areEqual(this.details, paymentQrViewData.details) && Intrinsics.areEqual(this.submitRequest, paymentQrViewData.submitRequest) && Intrinsics.areEqual(this.exchangeBillAmount, paymentQrViewData.exchangeBillAmount) && Intrinsics.areEqual(this.qrCode, paymentQrViewData.qrCode);
    }

    @Override
    public int hashCode() {
        // Hash folds the fields in order details, submitRequest, exchangeBillAmount, qrCode as
        // ((d*31 + s)*31 + e)*31 + q. For example, hashes 1, 2, 3 and 4 give ((31 + 2)*31 + 3)*31
        // + 4 = 31810.
        int hashCode = (this.submitRequest.hashCode() + (this.details.hashCode() * 31)) * 31;
        BigDecimal bigDecimal = this.exchangeBillAmount;
        int qrHash = 0;
        // A null amount or encoder adds 0 instead of its hash.
        int hashCode2 = (hashCode + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        QrEncoder qrEncoder = this.qrCode;
        if (qrEncoder != null) {
            qrHash = qrEncoder.hashCode();
        }
        return hashCode2 + qrHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PaymentQrViewData(details=");
        builder.append(this.details);
        builder.append(", submitRequest=");
        builder.append(this.submitRequest);
        builder.append(", exchangeBillAmount=");
        builder.append(this.exchangeBillAmount);
        builder.append(", qrCode=");
        builder.append(this.qrCode);
        builder.append(')');
        return builder.toString();
    }
}
