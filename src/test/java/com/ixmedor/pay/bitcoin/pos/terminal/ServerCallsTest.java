/*
 * Tests the PaymentService the app's container provides, calling the stub payment server with
 * signed requests. A payment created by POST is read back by GET with its amounts parsed. A wrong
 * private key surfaces as an ApiException carrying AUTHENTICATION_FAILED. A stopped server
 * surfaces as a NetworkException with the network error message. A third test builds its own
 * OkHttp client from the app's two interceptors to check a signature whose hash starts with a zero
 * byte and the app version header.
 */
package com.ixmedor.pay.bitcoin.pos.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.common.ErrorMessageFactory;
import app.network.RequestSigningInterceptor;
import app.network.RequestSourceInterceptor;
import app.payment.PaymentService;
import app.payment.PosSettings;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyType;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.ErrorCode;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentStatus;

import data.repository.IxmeDorRepository;

import java.math.BigDecimal;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import payment.model.ApiError;
import payment.model.ApiException;
import payment.model.Payment;

import stubserver.StubPaymentServer;

/** Signed server calls through the container's repository, and their error mapping. */
public class ServerCallsTest extends AppTestSupport {

    @Test
    public void signedCallsThroughTheContainersRepositoryReturnParsedResults() {
        PaymentService service = logIn(server.getPrivateKey());
        // The container binds PaymentService to the repository class.
        assertTrue(service instanceof IxmeDorRepository);

        // A signed POST with a body, then a signed GET of what it created.
        Payment payment = service.createPayment(new CurrencyDetails("EUR", null, CurrencyType.FIAT, 2, null),
                new CurrencyDetails("BTC"), new BigDecimal("12.5")).blockingGet();
        // The server holds exactly the one payment just created.
        assertEquals(List.of(payment.id), server.getPaymentIds());
        assertEquals(server.getBaseUrl() + "pay/" + payment.id, payment.url);

        PaymentDetails details = service.getPaymentDetails(payment.id).blockingGet();
        assertEquals(PaymentStatus.PENDING, details.getStatus());
        // BigDecimal.equals also compares scale, so the bill must come back as 12.50, not 12.5.
        assertEquals(new BigDecimal("12.50"), details.getBillAmount());
        assertEquals("EUR", details.getBillCurrency());
        // 12.5 EUR at 40000 EUR per BTC is 0.0003125 BTC, returned with eight decimals.
        assertEquals(new BigDecimal("0.00031250"), details.getPaymentAmount());
        assertEquals("BTC", details.getPaymentCurrency());
    }

    @Test
    public void wrongSignatureIsTheAuthErrorAndNoConnectionTheNetworkError() {
        // Replacing the key's first four characters makes the signature differ from the one the
        // server computes.
        PaymentService service = logIn("0000" + server.getPrivateKey().substring(4));
        Context context = RuntimeEnvironment.getApplication();

        ApiException auth = assertThrows(ApiException.class,
                () -> service.getPaymentHistory(1, server.getPosId(), server.getStoreId()).blockingGet());
        assertTrue(auth.containsAuthError());
        assertTrue(auth.code.contains(ErrorCode.AUTHENTICATION_FAILED));

        // With the server stopped the call cannot connect, and the app maps that failure to
        // NetworkException.
        server.stop();
        RuntimeException offline = assertThrows(RuntimeException.class,
                () -> service.getPaymentHistory(1, server.getPosId(), server.getStoreId()).blockingGet());
        assertTrue(offline instanceof ApiError.NetworkException);
        assertEquals(context.getString(R.string.network_error), ErrorMessageFactory.resolveMessage(context, offline));
    }

    @Test
    public void hashKeepsLeadingZeroBytesAndTheVersionHeaderIsTheAppsVersion() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PosSettings settings = resolve(PosSettings.class);
        settings.setApiCredentials(server.getPublicKey(), server.getPrivateKey());
        // A time whose HMAC starts with a zero byte, as about one request in 256 has.
        long time = System.currentTimeMillis();
        // Steps the timestamp up one millisecond at a time until the server's signature for it,
        // over an empty body, starts with the hex byte 00.
        while (!StubPaymentServer.signature(server.getPublicKey(), server.getPrivateKey(), String.valueOf(time), "").startsWith("00")) {
            time++;
        }
        // An effectively final copy for the time supplier below, which fixes the signing time to
        // the found value.
        long signedAt = time;
        Request[] sent = new Request[1];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestSourceInterceptor())
                .addInterceptor(new RequestSigningInterceptor(settings, () -> signedAt))
                .addNetworkInterceptor(chain -> chain.proceed(sent[0] = chain.request()))
                .build();
        Request request = new Request.Builder().url(server.getBaseUrl() + "bitbaypay/stores/" + server.getStoreId() + "/currenciesSettings").build();
        try (Response response = client.newCall(request).execute()) {
            // A 200 reply means the server accepted the signature built over the hash that starts
            // with a zero byte.
            assertEquals(200, response.code());
        }
        assertEquals(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName,
                sent[0].header("Request-Source-App-Version"));
    }

    /** Starts the App and stores the server's ids and the given private key as the QR login does. */
    private PaymentService logIn(String privateKey) {
        // Getting the application starts the App and its container before anything is resolved.
        RuntimeEnvironment.getApplication();
        PosSettings settings = resolve(PosSettings.class);
        settings.setApiCredentials(server.getPublicKey(), privateKey);
        settings.setStoreId(server.getStoreId());
        settings.setPosId(server.getPosId());
        return resolve(PaymentService.class);
    }
}
