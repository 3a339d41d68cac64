/*
 * Value object pairing an optional currency name with a required CurrencyType, compared and hashed
 * on both fields.
 */
package payment.model;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyType;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyInfo {

   public final String name;
   public final CurrencyType type;

   public CurrencyInfo(String name, CurrencyType type) {
      // Only type is checked; a null name is allowed and hashes as 0.
      Intrinsics.checkNotNullParameter(type, "type");
      this.name = name;
      this.type = type;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CurrencyInfo)) {
         return false;
      } else {
         CurrencyInfo that = (CurrencyInfo)other;
         // Names compare null-safely; types compare by reference.
         return !Intrinsics.areEqual(name, that.name)?false:that.type == type;
      }
   }

   @Override
   public int hashCode() {
      int nameHash = name == null ? 0 : name.hashCode();
      // Example: a null name gives 0 * 31 + type.hashCode(), so the hash is just the type's.
      return nameHash * 31 + type.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("Currency(name=").append(name).append(", type=");
      return builder.append(this.type).append(')').toString();
   }
}
