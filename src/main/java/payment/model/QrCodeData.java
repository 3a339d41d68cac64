/*
 * Carries the four strings that make up QR code data: public key, private key, store id and POS
 * id. Equality, hashing and the string form cover all four.
 */
package payment.model;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeData {
    public final String privateKey;
    public final String publicKey;
    public final String posId;
    public final String storeId;

    /**
     * The parameter order, public key then private key then store then POS, differs from the field
     * declaration order, so callers must follow this signature.
     */
    public QrCodeData(String publicKey, String privateKey, String storeId, String posId) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
        this.storeId = storeId;
        this.posId = posId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrCodeData)) {
            return false;
        }
        QrCodeData qrCodeData = (QrCodeData) obj;
        // All four strings must match, compared with equals and in constructor order.
        return Intrinsics.areEqual(this.publicKey, qrCodeData.publicKey) && Intrinsics.areEqual(this.privateKey, qrCodeData.privateKey) && Intrinsics.areEqual(this.storeId, qrCodeData.storeId) && Intrinsics.areEqual(this.posId, qrCodeData.posId);
    }

    @Override
    public int hashCode() {
        // Hash is ((publicKey*31 + privateKey)*31 + storeId)*31 + posId. For example, hashes 1, 1,
        // 1 and 1 give ((31 + 1)*31 + 1)*31 + 1 = 30784.
        return this.posId.hashCode() + ((this.storeId.hashCode() + ((this.privateKey.hashCode() + (this.publicKey.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("QrCodeData(publicKey=");
        builder.append(this.publicKey);
        builder.append(", privateKey=");
        builder.append(this.privateKey);
        builder.append(", storeId=");
        builder.append(this.storeId);
        builder.append(", posId=");
        builder.append(this.posId);
        builder.append(')');
        return builder.toString();
    }
}
