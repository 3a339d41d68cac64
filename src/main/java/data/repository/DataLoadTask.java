/*
 * Runs one deferred load step chosen by kind. Kinds 0, 1 and 2 turn a cached JSON string back into
 * a list through the owning repository's Gson, and any other kind turns scanned QR text into
 * QrCodeData. IxmeDorRepository runs kinds 0 to 2 inside a Single built from this callable, so the
 * parsing happens on subscription and any thrown exception reaches the subscriber as an error. The
 * kind numbers match ResponseMapper's: 0 for currency settings, 1 for markets and 2 for
 * currencies.
 */
package data.repository;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Result;
import kotlin.ResultKt;

import org.json.JSONException;
import org.json.JSONObject;

import payment.model.QrCodeData;
import payment.model.ApiError.AuthFailure.WrongQrDataException;

import kotlin.jvm.internal.Intrinsics;

import app.qr.ParseQrCodeUseCase;

public final class DataLoadTask implements Callable {
    /**
     * Selects the branch in call(); the ParseQrCodeUseCase constructor always sets 3, which falls
     * to the default branch.
     */
    public final int kind;
    public final String input;
    /**
     * Either an IxmeDorRepository or a ParseQrCodeUseCase; call() casts it according to kind, so a
     * kind paired with the wrong owner fails with ClassCastException.
     */
    public final Object owner;

    public DataLoadTask(ParseQrCodeUseCase parseQrCodeUseCase, String text) {
        this.kind = 3;
        this.owner = parseQrCodeUseCase;
        this.input = text;
    }

    public DataLoadTask(IxmeDorRepository ixmeDorRepository, String json, int kind) {
        this.kind = kind;
        this.owner = ixmeDorRepository;
        this.input = json;
    }

    @Override
    public final Object call() throws JSONException {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                IxmeDorRepository settingsRepository = (IxmeDorRepository) owner;
                String settingsJson = this.input;
                Intrinsics.checkNotNullParameter(settingsRepository, "this$0");
                // The token subclass keeps the generic element type that a plain List.class would
                // lose, so Gson builds CurrencyLimits elements instead of generic maps.
                return (List) settingsRepository.gson.fromJson(settingsJson, new CurrencySettingsListTypeToken().getType());
            case 1:
                IxmeDorRepository marketsRepository = (IxmeDorRepository) owner;
                String marketsJson = this.input;
                Intrinsics.checkNotNullParameter(marketsRepository, "this$0");
                return (List) marketsRepository.gson.fromJson(marketsJson, new MarketListTypeToken().getType());
            case 2:
                IxmeDorRepository currenciesRepository = (IxmeDorRepository) owner;
                String currenciesJson = this.input;
                Intrinsics.checkNotNullParameter(currenciesRepository, "this$0");
                return (List) currenciesRepository.gson.fromJson(currenciesJson, new CurrencyListTypeToken().getType());
            default:
                // The QR code holds Base64-encoded JSON with the terminal credentials.
                ParseQrCodeUseCase parseQrCodeUseCase = (ParseQrCodeUseCase) owner;
                String text = this.input;
                Intrinsics.checkNotNullParameter(parseQrCodeUseCase, "this$0");
                Intrinsics.checkNotNullParameter(text, "$text");
                Object decoded = null;
                try {
                    // Android's decoder throws IllegalArgumentException on malformed Base64; it is
                    // caught and turned into a failure marker instead of escaping from call().
                    decoded = Base64.decode(text, Base64.DEFAULT);
                } catch (Throwable th) {
                    decoded = ResultKt.createFailure(th);
                }
                if (decoded instanceof Result.Failure) {
                    // Every rejection in this branch throws the same WrongQrDataException
                    // singleton, so callers cannot tell which check failed.
                    throw WrongQrDataException.INSTANCE;
                }
                byte[] bytes = (byte[]) decoded;
                Intrinsics.checkNotNullExpressionValue(bytes, "base64");
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                Object parsed = null;
                try {
                    parsed = new JSONObject(new String(bytes, charset));
                } catch (Throwable th2) {
                    parsed = ResultKt.createFailure(th2);
                }
                // Decoded text that is not a JSON object makes the constructor throw; that failure
                // marker becomes null here and is rejected just below.
                JSONObject json = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
                if (json == null) {
                    throw WrongQrDataException.INSTANCE;
                }
                // All four keys must be present; for example a payload with publicKey, privateKey
                // and storeId but no posId is rejected here.
                if (!json.has("publicKey") || !json.has("privateKey") || !json.has("storeId") || !json.has("posId")) {
                    throw WrongQrDataException.INSTANCE;
                }
                String publicKey = json.getString("publicKey");
                Intrinsics.checkNotNullExpressionValue(publicKey, "json.getString(PUBLIC_KEY)");
                String privateKey = json.getString("privateKey");
                Intrinsics.checkNotNullExpressionValue(privateKey, "json.getString(PRIVATE_KEY)");
                String storeId = json.getString("storeId");
                Intrinsics.checkNotNullExpressionValue(storeId, "json.getString(STORE_ID)");
                String posId = json.getString("posId");
                Intrinsics.checkNotNullExpressionValue(posId, "json.getString(POS_ID)");
                QrCodeData qrCodeData = new QrCodeData(publicKey, privateKey, storeId, posId);
                // A payload whose posId is an empty string passes the key check above but is
                // rejected here, and the same holds for the other three fields.
                if (qrCodeData.publicKey.length() == 0 || qrCodeData.privateKey.length() == 0
                        || qrCodeData.storeId.length() == 0 || qrCodeData.posId.length() == 0) {
                    throw WrongQrDataException.INSTANCE;
                }
                return qrCodeData;
        }
    }
}
