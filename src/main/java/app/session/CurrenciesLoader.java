package app.session;

import app.payment.PosSettings;

import app.payment.usecase.LoadCurrencyDetailsUseCase;

import common.ParameterChecks;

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
    ParameterChecks.checkNotNullParameter(getCurrenciesUseCase, "getCurrenciesUseCase");
    ParameterChecks.checkNotNullParameter(userRepository, "userRepository");
    ParameterChecks.checkNotNullParameter(subscribeScheduler, "subscribeScheduler");
    this.getCurrenciesUseCase = getCurrenciesUseCase;
    this.userRepository = userRepository;
    this.subscribeScheduler = subscribeScheduler;
  }

}
