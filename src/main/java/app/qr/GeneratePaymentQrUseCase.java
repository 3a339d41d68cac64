package app.qr;

/**
 * The payment QR code's use case; PaymentQrFragment builds the code itself with qrcode.QrEncoder.
 */
public final class GeneratePaymentQrUseCase {
}
