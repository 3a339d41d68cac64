/*
 * Keeps the settings store and the payment service as final fields so that one call to clearAll
 * clears both. Both must be non-null when the object is built.
 */
package app.session;

import app.payment.PaymentService;
import app.payment.PosSettings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the data held by the user and data repositories.
 */
public final class ClearDataUseCase {
  public final PosSettings userRepository;
  public final PaymentService dataRepository;

  public ClearDataUseCase(PosSettings userRepository, PaymentService dataRepository) {
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
    this.userRepository = userRepository;
    this.dataRepository = dataRepository;
  }

  /**
   * Settings are cleared before the payment service. If the first clear throws, the second never
   * runs.
   */
  public final void clearAll() {
    userRepository.clear();
    dataRepository.clear();
  }
}
