/*
 * Holds one payment as an immutable pair of id and url, with value equality, hashing and a
 * readable string form over both fields.
 */
package payment.model;

import kotlin.jvm.internal.Intrinsics;

public final class Payment {
    public final String id;
    public final String url;

    public Payment(String id, String url) {
        // Both arguments are checked up front, so a null id or url throws here and the later
        // methods can dereference the fields freely.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Payment)) {
            return false;
        }
        Payment payment = (Payment) obj;
        return Intrinsics.areEqual(this.id, payment.id) && Intrinsics.areEqual(this.url, payment.url);
    }

    @Override
    public int hashCode() {
        // Hash is id times 31 plus url; for example an id hash of 2 and a url hash of 5 give 67.
        return this.url.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Payment(id=");
        builder.append(this.id);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(')');
        return builder.toString();
    }
}
