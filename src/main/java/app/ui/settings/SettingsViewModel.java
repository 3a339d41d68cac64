package app.ui.settings;

import androidx.lifecycle.MutableLiveData;

import app.payment.PosSettings;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import app.base.BaseViewModel;
import app.session.ClearDataUseCase;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the settings state for the screen: a flag stream and a currency-pair stream, plus the
 * repository and clear-data use case.
 */
public final class SettingsViewModel extends BaseViewModel {

    public final PosSettings userRepository;
    public final ClearDataUseCase clearDataUseCase;

    public final MutableLiveData<Boolean> flagData;
    public final MutableLiveData<Pair<CurrencyDetails, CurrencyDetails>> currencyPairData;

    public SettingsViewModel(final PosSettings userRepository, final ClearDataUseCase clearDataUseCase) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(clearDataUseCase, "clearDataUseCase");
        this.userRepository = userRepository;
        this.clearDataUseCase = clearDataUseCase;
        this.flagData = new MutableLiveData<>();
        this.currencyPairData = new MutableLiveData<>();
        load();
    }

    /**
     * Publishes the saved tip flag and the default bill and payment currencies. The screen calls it
     * again when it comes back, since the currencies may have been changed meanwhile.
     */
    public final void load() {
        flagData.setValue(userRepository.isTipEnabled());
        currencyPairData.setValue(new Pair<>(userRepository.getBillCurrency(), userRepository.getPaymentCurrency()));
    }

    // Saves the tip switch as it is flipped and keeps the stream in step for a rebuilt view.
    public final void setTipEnabled(boolean enabled) {
        userRepository.setTipEnabled(enabled);
        flagData.setValue(enabled);
    }

}
