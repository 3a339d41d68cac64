/*
 * Collects static helpers that hold no fields. Two adapters subscribe RxJava Completables and
 * Singles with callback functions and return the observer as a Disposable. Android helpers set
 * window brightness, hide the keyboard, debounce clicks, toggle visibility and check permissions
 * including app ops. Classifiers sort payment errors into maintenance and retryable cases. The
 * remaining methods are argument guards, logging under a shared tag prefix, and small string and
 * number utilities. Each method works only on its arguments, so the methods can be called in any
 * order.
 */
package ui.support;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.PermissionChecker;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.ErrorCode;

import app.common.DebouncedClickListener;
import app.common.DispatchingCallback;
import app.common.ResultCallback;
import app.common.SuccessCallback;

import compat.ContextHelper;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import payment.NetworkError;
import payment.model.ApiException;
import payment.model.PaymentStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

import io.reactivex.Completable;
import io.reactivex.Single;

public class CommonUtilsKt {

  /**
   * Completion goes to onComplete through DispatchingCallback, and errors go through
   * ResultCallback, which also holds onStatus. The returned observer is the live subscription, so
   * disposing it cancels delivery.
   */
  public static final Disposable subscribeCompletable(Completable completable, Function0<Unit> onComplete, Function1<? super Throwable, Unit> onError, Function1<? super PaymentStatus, Unit> onStatus) {
    DispatchingCallback onSuccess = new DispatchingCallback(onComplete);
    ResultCallback onResult = new ResultCallback(onStatus, onError, 2);
    // RxJava's CallbackCompletableObserver takes the error consumer first and the completion
    // action second, which is why onResult precedes onSuccess.
    CallbackCompletableObserver callback = new CallbackCompletableObserver(onResult, onSuccess);
    completable.subscribe(callback);
    return callback;
  }

  /**
   * Same wiring as subscribeCompletable for a Single: the emitted value reaches onSuccess, and
   * errors pass through ResultCallback with onStatus and onError.
   */
  public static final <T extends Object> Disposable subscribeSingle(Single<T> single, Function1<? super T, Unit> onSuccess, Function1<? super Throwable, Unit> onError, Function1<? super PaymentStatus, Unit> onStatus) {
    SuccessCallback successCallback = new SuccessCallback(onSuccess, 0);
    ResultCallback onResult = new ResultCallback(onStatus, onError, 0);
    ConsumerSingleObserver callback = new ConsumerSingleObserver<>(successCallback, onResult);
    single.subscribe(callback);
    return callback;
  }

  public static final void setScreenBrightness(Activity activity, float brightness) {
    // The exact float comparison skips the write when the requested brightness is already set, so
    // repeated calls with the same value do not reapply window attributes.
    if (!(activity.getWindow().getAttributes().screenBrightness == brightness)) {
      Window window = activity.getWindow();
      WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
      attributes.screenBrightness = brightness;
      // Changing the LayoutParams object alone does not take effect; it must be passed back
      // through setAttributes.
      window.setAttributes(attributes);
    }
  }

  // Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied.
  public static int checkOpPermission(Context context, String permission) {
    int pid = android.os.Process.myPid();
    int uid = android.os.Process.myUid();
    String packageName = context.getPackageName();
    // The plain permission is checked first for this process's own pid and uid; a denial here
    // returns -1 without consulting app ops.
    if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
      return PermissionChecker.PERMISSION_DENIED;
    } else {
      // App-op mapping exists only from API 23; below that permissionToOp is null and a granted
      // permission is reported as granted (0).
      String permissionToOp = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? AppOpsManager.permissionToOp(permission) : null;
      if (permissionToOp == null) {
        return PermissionChecker.PERMISSION_GRANTED;
      } else {
        // Without a package name, the first package registered for this uid is used; a null or
        // empty list counts as denied (-1).
        if (packageName == null) {
          String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
          if (packagesForUid == null || packagesForUid.length <= 0) {
            return PermissionChecker.PERMISSION_DENIED;
          }
          packageName = packagesForUid[0];
        }

        // Below API 23 this branch is not reached, since permissionToOp is null there. Any op mode
        // other than MODE_ALLOWED, for example MODE_IGNORED, yields -2.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName) : 1) != AppOpsManager.MODE_ALLOWED ? PermissionChecker.PERMISSION_DENIED_APP_OP : PermissionChecker.PERMISSION_GRANTED;
      }
    }
  }

  /**
   * Returns Unit.INSTANCE when some view had focus and null when nothing was focused, so callers
   * can tell whether anything was done.
   */
  public static final Unit hideKeyboard(Activity activity) {
    View currentFocus = activity.getCurrentFocus();
    Unit result = null;
    Object service = null;
    if (currentFocus != null) {
      Context context = currentFocus.getContext();
      Object lock = ContextHelper.lock;
      int sdkInt = Build.VERSION.SDK_INT;
      // From API 23 the input method service is fetched by class.
      if (sdkInt >= Build.VERSION_CODES.M) {
        service = context.getSystemService(InputMethodManager.class);
      } else {
        String systemServiceName;
        if (sdkInt >= Build.VERSION_CODES.M) {
          systemServiceName = context.getSystemServiceName(InputMethodManager.class);
        } else {
          // Below API 23 the service name comes from the ContextHelper.ServiceNameMap.names table;
          // if it has no entry, service stays null and the keyboard is left alone.
          systemServiceName = ContextHelper.ServiceNameMap.names.get(InputMethodManager.class);
        }
        if (systemServiceName != null) {
          service = context.getSystemService(systemServiceName);
        }
      }
      InputMethodManager inputMethodManager = (InputMethodManager) service;
      if (inputMethodManager != null) {
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
      }

      // Focus is cleared even when no InputMethodManager was found.
      currentFocus.clearFocus();
      result = Unit.INSTANCE;
    }

    return result;
  }

  /**
   * True only for an ApiException whose code contains UNDER_MAINTENANCE; any other throwable,
   * including null, gives false.
   */
  public static final boolean isMaintenanceError(Throwable error) {
    return error instanceof ApiException && ((ApiException) error).code.contains(ErrorCode.UNDER_MAINTENANCE);
  }

  public static final boolean isRetryable(Throwable error) {
    // && binds tighter than ||, so the auth codes are consulted only for ApiException. NoConnection
    // and Timeout are always retryable.
    return error instanceof ApiException && ((ApiException) error).containsAuthError() || error instanceof NetworkError.NoConnection || error instanceof NetworkError.Timeout;
  }

  public static final void setOnViewClick(View view, Function1<? super View, Unit> onClick) {
    // A fresh LongRef per call gives each view its own last-click timestamp, which the listener
    // keeps across clicks.
    LongRef lastClickTime = new LongRef();
    view.setOnClickListener(new DebouncedClickListener(lastClickTime, onClick));
  }

  public static final void setViewVisible(View view, boolean state) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    view.setVisibility(state ? View.VISIBLE : View.GONE);
  }

  /**
   * Zero passes; only negative values throw, and they throw with no message.
   */
  public static int checkNonNegative(int value) {
    if (value < 0) {
      throw new IllegalArgumentException();
    } else {
      return value;
    }
  }

  public static <T extends Object> T requireNonNullValue(T value, Object errorMessage) {
    if (value == null) {
      // String.valueOf turns a null message into the text "null" rather than failing.
      throw new NullPointerException(String.valueOf(errorMessage));
    } else {
      return value;
    }
  }

  public static void checkArgument(boolean expression, String errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(errorMessage);
    }
  }

  /**
   * min is tested before max, so when min exceeds max the lower bound wins. For example, clamp(5,
   * 10, 3) returns 10 and clamp(12, 0, 10) returns 10.
   */
  public static int clamp(int value, int min, int max) {
    if (value < min) {
      return min;
    } else {
      return value > max ? max : value;
    }
  }

  public static void logDebug(String tag, String message, Object data) {
    // message is a String.format pattern; a stray % without a valid conversion makes String.format
    // throw instead of logging.
    Log.d(prefixTag(tag), String.format(message, data));
  }

  public static void logDebugArgs(String tag, String message, Object... args) {
    Log.d(prefixTag(tag), String.format(message, args));
  }

  public static void logInfo(String tag, String message) {
    Log.i(prefixTag(tag), message);
  }

  public static void logError(String tag, String message, Throwable tr) {
    Log.e(prefixTag(tag), message, tr);
  }

  public static String prefixTag(String tag) {
    // For example, tag "Net" becomes "TransportRuntime.Net", and a null tag becomes
    // "TransportRuntime.null".
    return Intrinsics.stringPlus("TransportRuntime.", tag);
  }

  public static boolean isMediaContentUri(Uri uri) {
    // True only for URIs with scheme content and authority media; a null uri gives false.
    return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
  }

  public static boolean isValidSize(int width, int height) {
    // Integer.MIN_VALUE in either dimension is rejected. The upper bounds 512 and 384 are
    // inclusive, and other negative sizes pass.
    return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
  }

  public static String interleave(String s1, String s2) {
    // s1 must be exactly as long as s2 or one character longer; any other difference throws.
    int position = s1.length() - s2.length();
    if (!(position < 0) && position <= 1) {
      StringBuilder result = new StringBuilder(s1.length() + s2.length());
      int i = 0;

      // Characters alternate, with s1 first; when s1 is longer, its last character has no partner.
      // For example, "ace" and "bd" give "abcde".
      for(int length = s1.length(); i < length; ++i) {
        result.append(s1.charAt(i));
        if (s2.length() > i) {
          result.append(s2.charAt(i));
        }
      }

      return result.toString();
    } else {
      throw new IllegalArgumentException("Invalid input received");
    }
  }

  // Maps a zero-based index to its one-based value, falling back to 1.
  public static int findIndexFromValue(int val) {
    int[] values = new int[]{1, 2, 3, 4, 5, 6};
    int i = 0;

    for(int count = values.length; i < count; ++i) {
      int valueNew = values[i];
      // val 0 matches the value 1 and val 5 matches 6; any other val, such as -1 or 6, falls
      // through to 1, the same result as val 0.
      if (valueNew - 1 == val) {
        return values[i];
      }
    }

    return 1;
  }
}
