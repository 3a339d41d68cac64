/*
 * Value object holding the text shown for one payment: two identifiers, preformatted amount, price
 * and date strings, both currency names and a PaymentStatus. Only id, orderId and status are
 * required; the five text fields may be null. equals, hashCode and toString cover all eight
 * fields, and the getters expose most of them under other names, noted at each getter.
 */
package payment.model;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentStatus;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayField {

  public final String id;

  public final String orderId;

  public final String totalAmountToPayText;

  public final String totalPriceToPayText;

  public final String creationDateText;

  public final String sourceCurrencyName;

  public final String destinationCurrencyName;

  public final PaymentStatus status;

  public DisplayField(String id, String orderId, String totalAmountToPayText, String totalPriceToPayText, String creationDateText, String sourceCurrencyName, String destinationCurrencyName, PaymentStatus status) {
    // The checks run before any assignment, so a null id, orderId or status throws and no object
    // is built.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(orderId, "orderId");
    Intrinsics.checkNotNullParameter(status, "status");
    this.id = id;
    this.orderId = orderId;
    this.totalAmountToPayText = totalAmountToPayText;
    this.totalPriceToPayText = totalPriceToPayText;
    this.creationDateText = creationDateText;
    this.sourceCurrencyName = sourceCurrencyName;
    this.destinationCurrencyName = destinationCurrencyName;
    this.status = status;
  }

  public boolean equals(Object other) {
    if(this == other) {
      return true;
    } else if(!(other instanceof DisplayField)) {
      return false;
    } else {
      DisplayField that = (DisplayField)other;
      if(!Intrinsics.areEqual(id, that.id)) {
        return false;
      } else if(!Intrinsics.areEqual(orderId, that.orderId)) {
        return false;
      } else if(!Intrinsics.areEqual(totalAmountToPayText, that.totalAmountToPayText)) {
        return false;
      } else if(!Intrinsics.areEqual(totalPriceToPayText, that.totalPriceToPayText)) {
        return false;
      } else if(!Intrinsics.areEqual(creationDateText, that.creationDateText)) {
        return false;
      } else if(!Intrinsics.areEqual(sourceCurrencyName, that.sourceCurrencyName)) {
        return false;
      } else {
        // Strings compare null-safely; status compares by reference.
        return !Intrinsics.areEqual(destinationCurrencyName, that.destinationCurrencyName)?false:that.status == status;
      }
    }
  }

  public int hashCode() {
    // The hash folds the fields in declaration order with multiplier 31. A null optional field
    // contributes 0, matching areEqual, which treats two nulls as equal.
    int result = id.hashCode();
    int fieldHash = orderId.hashCode();
    result = (result * 31 + fieldHash) * 31 + (totalAmountToPayText == null ? 0 : totalAmountToPayText.hashCode());
    fieldHash = totalPriceToPayText == null ? 0 : totalPriceToPayText.hashCode();
    result = (result * 31 + fieldHash) * 31 + (creationDateText == null ? 0 : creationDateText.hashCode());
    String name = sourceCurrencyName;
    fieldHash = 0;
    result = (result * 31 + (name == null?0:name.hashCode())) * 31;
    name = destinationCurrencyName;
    if(name != null) {
      fieldHash = name.hashCode();
    }

    // Example: with only id "a", orderId "b" and status set, the hash is 3105 * 31^6 +
    // status.hashCode() in wrapping int arithmetic, where 3105 = 97 * 31 + 98.
    return (result + fieldHash) * 31 + status.hashCode();
  }

  public String toString() {
    // toString labels the value History.
    StringBuilder builder = (new StringBuilder()).append("History(id=").append(id).append(", orderId=").append(orderId).append(", totalAmountToPayText=").append(totalAmountToPayText).append(", totalPriceToPayText=").append(totalPriceToPayText).append(", creationDateText=").append(creationDateText).append(", sourceCurrencyName=").append(sourceCurrencyName).append(", destinationCurrencyName=");
    return builder.append(destinationCurrencyName).append(", status=").append(status).append(')').toString();
  }

  public String getId() {
    return id;
  }

  /**
   * The source amount is the totalAmountToPayText string, which may be null.
   */
  public String getSourceAmount() {
    return totalAmountToPayText;
  }

  /**
   * The destination amount is the totalPriceToPayText string, which may be null.
   */
  public String getDestinationAmount() {
    return totalPriceToPayText;
  }

  /**
   * Returns the stored date text as is; no parsing or formatting happens here.
   */
  public String getDate() {
    return creationDateText;
  }

  public String getSourceCurrency() {
    return sourceCurrencyName;
  }

  public String getDestinationCurrency() {
    return destinationCurrencyName;
  }

  public PaymentStatus getStatus() {
    return status;
  }
}
