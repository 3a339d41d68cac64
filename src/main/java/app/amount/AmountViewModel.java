package app.amount;

import androidx.lifecycle.MutableLiveData;

import app.common.CurrencyRepository;
import app.payment.usecase.GetCurrenciesSettingsUseCase;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyType;

import app.session.GetBillCurrencyUseCase;

import app.validation.ValidateAmountSettingsUseCase;
import app.validation.ValidateAmountInputUseCase;

import app.base.BaseViewModel;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import payment.model.CurrencyInfo;
import payment.model.EstimateState;
import payment.model.CurrencySettings;

import ui.support.CommonUtilsKt;

import io.reactivex.internal.operators.single.SingleJust;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Base ViewModel for amount-entry screens.
 * Manages the on-screen keyboard input, validates amounts, and resolves
 * the selected currency's payment limits.
 */
public abstract class AmountViewModel extends BaseViewModel {
    public final GetCurrenciesSettingsUseCase loadUserCurrenciesUseCase;
    public final ValidateAmountInputUseCase validateAmountUseCase;
    public final ValidateAmountSettingsUseCase validateAmountSettingsUseCase;
    public final GetBillCurrencyUseCase currenciesLoader;
    public final Scheduler subscribeScheduler;

    /** Holds the raw amount text currently entered. */
    public final MutableLiveData<String> inputLiveData = new MutableLiveData(null);
    public final MutableLiveData<EstimateState<Unit>> confirmState = new MutableLiveData<>();
    /** Holds the state of the entered amount checked against the currency limits. */
    public final MutableLiveData<EstimateState<BigDecimal>> amountState = new MutableLiveData<>();

    /** Holds the currently selected currency details, or null if not yet chosen. */
    public final MutableLiveData<CurrencyDetails> selectedDetails = new MutableLiveData<>();
    /** List of currencies fetched from the store; populated during loadCurrencyDetails. */
    public final List<CurrencySettings> currencyList = new ArrayList<>();
    /**
     * Always set through setCurrency; getCurrencyType throws while it is still unset.
     */
    public CurrencyType currencyType;
    public CurrencySettings selectedCurrency;
    /**
     * Raw input received while the currency list was still being fetched.
     * Replayed once the fetch completes so keypresses made before loading
     * finishes are not lost.
     */
    public String pendingInput;

    /**
     * Appends [digit] to the currently displayed amount and processes it.
     * A lone `0` is replaced by the pressed key unless that key is `.`.
     *
     * @param digit the character pressed on the on-screen keyboard
     */
    public final void addChar(char digit) {
        String currentValue = String.valueOf(digit);
        String currentText = this.inputLiveData.getValue();
        // A lone "0" is replaced by the pressed key unless that key is ".", e.g. "0" then "5"
        // gives "5" while "0" then "." gives "0.".
        if (currentText != null && (true ^ Intrinsics.areEqual(currentText, "0") || digit == '.')) {
            currentValue = String.valueOf(this.inputLiveData.getValue()) + currentValue;
        }
        processInput(currentValue);
    }

    public final void removeLastChar() {
        String currentText = this.inputLiveData.getValue();
        // Deleting from empty or null input does nothing; deleting the last character passes "" on
        // to validation.
        if (currentText != null && currentText.length() > 0) {
            String newText = currentText.substring(0, currentText.length() - 1);
            Intrinsics.checkNotNullExpressionValue(newText, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            processInput(newText);
        }
    }

    /**
     * Validates [input] against the currency type format rules and emits the
     * resulting amount state via [amountState]. The displayed input is only
     * updated when the value is valid and its whole part has at most ten
     * characters. Input arriving while currencies are loading is kept for later.
     *
     * @param input raw string typed by the user
     */
    public final void processInput(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        EstimateState<Unit> value = this.confirmState.getValue();
        // While confirmState is an error every input is ignored, and none is kept for later.
        if ((value instanceof EstimateState.EstimateError)) {
            return;
        }
        // Only the latest input is kept while loading; earlier keypresses in that window are
        // overwritten.
        if (this.amountState.getValue() instanceof EstimateState.EstimateLoading) {
            pendingInput = input;
            return;
        }
        CurrencyType currencyType = getCurrencyType();
        Regex validator;
        switch (currencyType) {
            case CRYPTO:
                validator = ValidateAmountInputUseCase.cryptoValidator;
                break;
            case FIAT:
                validator = ValidateAmountInputUseCase.fiatValidator;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        boolean isValid = validator.matches(input);
        // The whole part is everything before the first "."; the ten-character limit applies only
        // to it, not to the decimals.
        String wholePart = StringsKt.contains(input, ".", false) ? input.substring(0, StringsKt.indexOf(input, ".", 0, false)) : input;
        Intrinsics.checkNotNullExpressionValue(wholePart, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        final int MAX_WHOLE_CHARS = 10;
        if (isValid && wholePart.length() <= MAX_WHOLE_CHARS) {
            inputLiveData.setValue(input);
            amountState.setValue(validateAmountSettingsUseCase.format(input, this.getCurrencyType(), this.selectedCurrency));
        }
    }

    /**
     * Stores the chosen [details] and determines the [CurrencyType] used for
     * formatting and validation throughout the session.
     *
     * @param details the currency the user has selected
     */
    public final void setCurrency(CurrencyDetails details) {
        CurrencyInfo it;
        this.selectedDetails.setValue(details);
        CurrencyRepository currencyRepository = CurrencyRepository.INSTANCE;
        CurrencyType currencyType = null;
        it = currencyRepository.getCurrencyInfo(details);
        if (it != null) {
            currencyType = it.type;
        }
        // Currencies without known info are treated as crypto.
        if (currencyType == null) {
            currencyType = CurrencyType.CRYPTO;
        }
        this.currencyType = currencyType;
    }

    /** The [CurrencyType] derived from the selected currency. */
    public final CurrencyType getCurrencyType() {
        CurrencyType currencyType = this.currencyType;
        if (currencyType != null) {
            return currencyType;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currencyType");
        throw null;
    }

    /**
     * Resolves the [details] selected by the user (or the default ones) and then
     * the limits from [currencyList] for them.
     * When [amount] is provided, it is subtracted from the limits and the min is not reduced below zero.
     * Emits [EstimateState.EstimateSuccess] on completion or [EstimateState.EstimateError] on failure.
     */
    public void loadCurrencyDetails(BigDecimal amount, CurrencyDetails details) {
        EstimateState.EstimateLoading estimateLoading = EstimateState.EstimateLoading.INSTANCE;
        // Both states go to loading first so that keypresses made during the fetch are queued in
        // pendingInput and confirm stays disabled.
        this.confirmState.setValue(estimateLoading);
        this.amountState.setValue(estimateLoading);
        GetBillCurrencyUseCase currenciesLoader = this.currenciesLoader;
        if (details == null) {
            details = currenciesLoader.userRepository.getBillCurrency();
        }
        Single<CurrencyDetails> onDetailsSelected;
        // Incomplete details are filled in from a currency fetch; complete ones go straight
        // through without a network call.
        if (details.incomplete()) {
            onDetailsSelected = currenciesLoader.getCurrenciesUseCase.loadCurrencyDetails().subscribeOn(currenciesLoader.subscribeScheduler).map(new mapper.BillMapper(currenciesLoader, details));
            Intrinsics.checkNotNullExpressionValue(onDetailsSelected, "getCurrenciesUseCase.exe\u2026       bill\n            }");
        } else {
            onDetailsSelected = new SingleJust<>(details);
        }
        addDisposable(CommonUtilsKt.subscribeSingle(onDetailsSelected.observeOn(subscribeScheduler), new OnDetailsSelected(this, amount), new OnConfirmError(this), new OnConfirmResult(this)));
    }

    public AmountViewModel(GetCurrenciesSettingsUseCase loadUserCurrenciesUseCase, ValidateAmountInputUseCase validateAmountUseCase, ValidateAmountSettingsUseCase validateAmountSettingsUseCase, GetBillCurrencyUseCase currenciesLoader, Scheduler subscribeScheduler) {
        this.loadUserCurrenciesUseCase = loadUserCurrenciesUseCase;
        this.validateAmountUseCase = validateAmountUseCase;
        this.validateAmountSettingsUseCase = validateAmountSettingsUseCase;
        this.currenciesLoader = currenciesLoader;
        this.subscribeScheduler = subscribeScheduler;
    }
}
