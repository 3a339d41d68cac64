/*
 * Holds one non-null PosSettings reference, checked when the object is built, as its only state.
 */
package app.session;

import app.payment.PosSettings;

import kotlin.jvm.internal.Intrinsics;

public final class StoreApiKeysUseCase {
  public final PosSettings userRepository;

  public StoreApiKeysUseCase(PosSettings userRepository) {
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    this.userRepository = userRepository;
  }

}
