package app.validation;

import app.payment.PaymentService;
import app.payment.PosSettings;

/**
 * Holds what checking scanned login data needs: the payment service and the terminal settings.
 */
public final class ValidateQrPropertiesUseCase {
    public final PaymentService dataRepository;
    public final PosSettings userRepository;

    public ValidateQrPropertiesUseCase(PaymentService dataRepository, PosSettings userRepository) {
        // Unlike the payment use cases, neither argument is checked for null here.
        this.dataRepository = dataRepository;
        this.userRepository = userRepository;
    }
}
