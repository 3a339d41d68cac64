/*
 * Bundles three final fields: the currency lookup use case, the settings store and an RxJava
 * Scheduler. Each is null-checked when the object is built.
 */
package app.session;

import app.payment.PosSettings;

import app.payment.usecase.GetCurrenciesUseCase;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Scheduler;

public final class GetBillCurrencyUseCase {
  public final GetCurrenciesUseCase getCurrenciesUseCase;
  public final PosSettings userRepository;
  public final Scheduler subscribeScheduler;

  /**
   * The arguments are checked in order. The first null one throws with its parameter name, before
   * any field is assigned.
   */
  public GetBillCurrencyUseCase(GetCurrenciesUseCase getCurrenciesUseCase, PosSettings userRepository, Scheduler subscribeScheduler) {
    Intrinsics.checkNotNullParameter(getCurrenciesUseCase, "getCurrenciesUseCase");
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    Intrinsics.checkNotNullParameter(subscribeScheduler, "subscribeScheduler");
    this.getCurrenciesUseCase = getCurrenciesUseCase;
    this.userRepository = userRepository;
    this.subscribeScheduler = subscribeScheduler;
  }

}
