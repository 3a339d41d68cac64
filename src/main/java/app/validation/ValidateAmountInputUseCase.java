package app.validation;

import kotlin.text.Regex;

/**
 * Format check of a typed amount: digits with at most one '.', and at most eight decimals for a
 * crypto currency or two for a fiat one (the scales app.format.AmountFormatter prints).
 */
public final class ValidateAmountInputUseCase {
    /**
     * Both patterns also accept no digits at all, a lone ".", "5." and ".5".
     */
    public static final Regex cryptoValidator = new Regex("^\\d*(\\.\\d{0,8})?$");
    public static final Regex fiatValidator = new Regex("^\\d*(\\.\\d{0,2})?$");
}
