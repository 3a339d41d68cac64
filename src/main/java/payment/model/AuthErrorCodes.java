/*
 * Builds once, at class load, the fixed set of eight ErrorCode values that
 * ApiException.containsAuthError treats as authentication failures.
 */
package payment.model;

import java.util.LinkedHashSet;
import java.util.Set;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.ErrorCode;

import kotlin.collections.MapsKt;

public final class AuthErrorCodes {

   public static final Set<ErrorCode> AUTH_ERROR_CODES;

   static {
      ErrorCode[] codes = new ErrorCode[]{ErrorCode.FORBIDDEN, ErrorCode.API_KEY_NOT_FOUND_ERROR, ErrorCode.PERMISSIONS_NOT_SUFFICIENT, ErrorCode.PERMISSION_ERROR, ErrorCode.AUTHORIZATION_UNSUCCESSFUL, ErrorCode.AUTH_PERMISSIONS_MISSING, ErrorCode.AUTHENTICATION_FAILED, ErrorCode.AUTH_UNEXPECTED_ERROR};
      // LinkedHashSet keeps the array order, and mapCapacity(8) sizes it so all eight entries fit
      // without a resize.
      LinkedHashSet<ErrorCode> set = new LinkedHashSet<>(MapsKt.mapCapacity(8));
      for (int i = 0; i < 8; i++) {
         set.add(codes[i]);
      }
      AUTH_ERROR_CODES = set;
   }
}
