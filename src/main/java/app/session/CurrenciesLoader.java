package app.session;

import app.payment.PosSettings;

import app.payment.usecase.LoadCurrencyDetailsUseCase;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Scheduler;

/**
 * Bundles the currency use case, the settings repository and the scheduler to subscribe on. All
 * three are checked at construction and the fields are final, so none of them is ever null.
 */
public final class CurrenciesLoader {
  public final LoadCurrencyDetailsUseCase getCurrenciesUseCase;
  public final PosSettings userRepository;
  public final Scheduler subscribeScheduler;

  public CurrenciesLoader(LoadCurrencyDetailsUseCase getCurrenciesUseCase, PosSettings userRepository, Scheduler subscribeScheduler) {
    Intrinsics.checkNotNullParameter(getCurrenciesUseCase, "getCurrenciesUseCase");
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    Intrinsics.checkNotNullParameter(subscribeScheduler, "subscribeScheduler");
    this.getCurrenciesUseCase = getCurrenciesUseCase;
    this.userRepository = userRepository;
    this.subscribeScheduler = subscribeScheduler;
  }

}
