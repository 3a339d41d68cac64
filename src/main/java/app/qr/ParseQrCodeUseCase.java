package app.qr;

/**
 * Owner of the login-QR parse; data.repository.DataLoadTask does the parsing on its behalf.
 */
public final class ParseQrCodeUseCase {
}
