/*
 * Unchecked error carrying a set of error codes, with value equality on that set and a test for
 * whether any code is one of the authentication failures listed in AuthErrorCodes.
 */
package payment.model;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.ErrorCode;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ApiException extends RuntimeException {

   public final Set<ErrorCode> code;

   /**
    * Returns true on the first code found in AUTH_ERROR_CODES, and false for an empty set.
    * Example: {FORBIDDEN} gives true.
    */
   public final boolean containsAuthError() {
      Set<ErrorCode> codes = code;
      if(!(codes instanceof Collection) || !codes.isEmpty()) {
         Iterator<ErrorCode> iterator = codes.iterator();

         while(iterator.hasNext()) {
            ErrorCode it = iterator.next();
            if(AuthErrorCodes.AUTH_ERROR_CODES.contains(it)) {
               return true;
            }
         }
      }
      return false;
   }

   public ApiException(Set<? extends ErrorCode> code) {
      Intrinsics.checkNotNullParameter(code, "code");
      // The given set reference is stored as is, so equals and hashCode follow any later change
      // made to that set.
      this.code = (Set<ErrorCode>) code;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ApiException)) {
         return false;
      } else {
         ApiException that = (ApiException)other;
         return Intrinsics.areEqual(code, that.code);
      }
   }

   public int hashCode() {
      return code.hashCode();
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("DataError(code=");
      return builder.append(code).append(')').toString();
   }
}
