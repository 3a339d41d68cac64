/*
 * Parcelable value object holding a currency name and four BigDecimal bounds, paymentMin and
 * paymentMax for payments and outPaymentMin and outPaymentMax for out-payments. writeToParcel
 * writes the name as a string and the bounds as Serializable, and CREATOR reads them back in the
 * same order, so the two must change together. Equality and hashing cover all five fields.
 */
package payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class CurrencySettings implements Parcelable {

   public static final Creator<CurrencySettings> CREATOR = new Creator<CurrencySettings>() {
      // Reads in write order: name, paymentMax, paymentMin, outPaymentMax, outPaymentMin. A null
      // string or bound read from the parcel fails the constructor's not-null checks.
      public CurrencySettings createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         return new CurrencySettings(parcel.readString(), (BigDecimal)parcel.readSerializable(),
               (BigDecimal)parcel.readSerializable(), (BigDecimal)parcel.readSerializable(),
               (BigDecimal)parcel.readSerializable());
      }

      public CurrencySettings[] newArray(int size) {
         return new CurrencySettings[size];
      }
   };
   public final String currencyName;
   public final BigDecimal paymentMax;
   public final BigDecimal paymentMin;
   public final BigDecimal outPaymentMax;
   public final BigDecimal outPaymentMin;

   public CurrencySettings(String currencyName, BigDecimal paymentMax, BigDecimal paymentMin, BigDecimal outPaymentMax, BigDecimal outPaymentMin) {
      // All five arguments must be non-null; a null throws before any field is set.
      Intrinsics.checkNotNullParameter(currencyName, "currencyName");
      Intrinsics.checkNotNullParameter(paymentMax, "paymentMax");
      Intrinsics.checkNotNullParameter(paymentMin, "paymentMin");
      Intrinsics.checkNotNullParameter(outPaymentMax, "outPaymentMax");
      Intrinsics.checkNotNullParameter(outPaymentMin, "outPaymentMin");
      this.currencyName = currencyName;
      this.paymentMax = paymentMax;
      this.paymentMin = paymentMin;
      this.outPaymentMax = outPaymentMax;
      this.outPaymentMin = outPaymentMin;
   }

   /**
    * 0 means the parcel carries no file descriptors.
    */
   public int describeContents() {
      return 0;
   }

   /**
    * BigDecimal.equals also compares scale, so bounds of 1.0 and 1.00 make two CurrencySettings values
    * unequal.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CurrencySettings)) {
         return false;
      } else {
         CurrencySettings that = (CurrencySettings)other;
         if(!Intrinsics.areEqual(currencyName, that.currencyName)) {
            return false;
         } else if(!Intrinsics.areEqual(paymentMax, that.paymentMax)) {
            return false;
         } else if(!Intrinsics.areEqual(paymentMin, that.paymentMin)) {
            return false;
         } else if(!Intrinsics.areEqual(outPaymentMax, that.outPaymentMax)) {
            return false;
         } else {
            return Intrinsics.areEqual(outPaymentMin, that.outPaymentMin);
         }
      }
   }

   public int hashCode() {
      // Fields fold in declaration order with multiplier 31. BigDecimal.hashCode also depends on
      // scale, matching equals: 1.0 hashes to 31 * 10 + 1 = 311 and 1.00 to 31 * 100 + 2 = 3102.
      int result = currencyName.hashCode();
      int fieldHash = paymentMax.hashCode();
      result = (result * 31 + fieldHash) * 31 + paymentMin.hashCode();
      fieldHash = outPaymentMax.hashCode();
      return (result * 31 + fieldHash) * 31 + outPaymentMin.hashCode();
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("CurrencySettings(currencyName=").append(currencyName).append(", paymentMax=").append(paymentMax).append(", paymentMin=").append(paymentMin).append(", outPaymentMax=").append(outPaymentMax).append(", outPaymentMin=");
      return builder.append(outPaymentMin).append(')').toString();
   }

   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // This write order must match the read order in CREATOR; a swap would silently exchange
      // bounds on the receiving side.
      out.writeString(currencyName);
      out.writeSerializable(paymentMax);
      out.writeSerializable(paymentMin);
      out.writeSerializable(outPaymentMax);
      out.writeSerializable(outPaymentMin);
   }
}
