package app.session;

import app.payment.PosSettings;

import common.ParameterChecks;

/**
 * Holds the settings repository; a null repository is rejected when the object is built.
 */
public final class StoreApiKeysUseCase {
  public final PosSettings userRepository;

  public StoreApiKeysUseCase(PosSettings userRepository) {
    ParameterChecks.checkNotNullParameter(userRepository, "userRepository");
    this.userRepository = userRepository;
  }

}
