package app.ui.settings;

import androidx.lifecycle.p_2;

import app.payment.PosSettings;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import base.BaseViewModel;

import ja.h_2;

import usecase.ClearDataUseCase;

/**
 * Holds the settings state for the screen: a flag stream and a currency-pair stream, plus the
 * repository and clear-data use case.
 */
public final class SettingsViewModel extends BaseViewModel {

    public final PosSettings userRepository;
    public final ClearDataUseCase clearDataUseCase;

    public final p_2<Boolean> flagData;
    public final p_2<h_2<CurrencyDetails, CurrencyDetails>> currencyPairData;

    public SettingsViewModel(final PosSettings userRepository, final ClearDataUseCase clearDataUseCase) {
        e3.p_2.h(userRepository, "userRepository");
        e3.p_2.h(clearDataUseCase, "clearDataUseCase");
        this.userRepository = userRepository;
        this.clearDataUseCase = clearDataUseCase;
        // Both streams start with no value, so observers get nothing until something posts to
        // them.
        this.flagData = new p_2<>();
        this.currencyPairData = new p_2<>();
    }

}
