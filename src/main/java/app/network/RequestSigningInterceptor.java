/*
 * Signs each outgoing request. It reads one timestamp and the stored API keys, reads the request
 * body as UTF-8 text, and computes an HMAC-SHA512 over the public key, timestamp and body, keyed
 * by the private key. It then sets Request-Timestamp and, when keys exist, API-Key and API-Hash.
 * header() replaces any earlier values of these headers. Without keys, only the timestamp is sent.
 */
package app.network;

import app.payment.PosSettings;
import app.time.TimeProvider;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.ApiKeys;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public final class RequestSigningInterceptor implements Interceptor {
    public final PosSettings userRepository;
    public final TimeProvider currentTimeProvider;

    public RequestSigningInterceptor(PosSettings userRepository, TimeProvider currentTimeProvider) {
        this.userRepository = userRepository;
        this.currentTimeProvider = currentTimeProvider;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // This single value is both signed and sent in Request-Timestamp, so the two always match.
        long currentTime = this.currentTimeProvider.getCurrentTime();
        ApiKeys userKeys = this.userRepository.getApiKeys();
        RequestBody body = chain.request().body();
        String preReqBody = "";
        if (body != null) {
            try {
                Buffer buffer = new Buffer();
                // The body bytes are copied into an in-memory buffer so they can be signed as
                // text. A null body is signed as an empty string.
                body.writeTo(buffer);
                preReqBody = buffer.readUtf8();
            } catch (Throwable e) {
                // A body that cannot be read is signed as empty.
                preReqBody = "";
            }
        }
        String hash = null;
        if (userKeys != null) {
            // The parts are joined in a fixed order with the time in decimal. For example, public
            // key "abc", time 1000 and body "{}" give "abc1000{}".
            String preHashString = userKeys.getPublicKey() + currentTime + preReqBody;
            String privateKey = userKeys.getPrivateKey();
            byte[] digest;
            try {
                Mac mac = Mac.getInstance("HmacSHA512");
                Charset charset = Charsets.UTF_8;
                mac.init(new SecretKeySpec(privateKey.getBytes(charset), "HmacSHA512"));
                digest = mac.doFinal(preHashString.getBytes(charset));
            } catch (GeneralSecurityException e) {
                // sneakyThrow always throws. The leading throw tells the compiler this branch
                // ends, so digest counts as assigned below.
                throw sneakyThrow(e);
            }
            // Signum 1 reads the digest as unsigned; toString(16) drops leading zeros, so they are
            // put back up to two hex digits a byte, e.g. a digest starting 0x00 0x0A gives "000a…".
            String hashFormatted = new BigInteger(1, digest).toString(16);
            // For SHA-512 the digest is 64 bytes, so the width is 128 and the hash is always 128
            // hex characters.
            hash = String.format("%" + digest.length * 2 + "s", hashFormatted).replace(' ', '0');
        }
        ApiKeys currentKeys = userRepository.getApiKeys();
        String apiKey = currentKeys != null ? currentKeys.getPublicKey() : null;
        Request.Builder builder = chain.request().newBuilder()
                .header("Request-Timestamp", String.valueOf(currentTime));
        if (apiKey != null) {
            builder.header("API-Key", apiKey);
        }
        if (hash != null) {
            builder.header("API-Hash", hash);
        }
        return chain.proceed(builder.build());
    }

    // Rethrows checked crypto exceptions unchanged through the IOException-only signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
