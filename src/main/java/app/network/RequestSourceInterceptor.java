/*
 * Tags each outgoing request with Request-Source "android-app" and the app's version name from the
 * generated build configuration, then passes the request on. addHeader appends, so any existing
 * values of these headers remain alongside.
 */
package app.network;

import com.ixmedor.pay.bitcoin.pos.terminal.BuildConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RequestSourceInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .addHeader("Request-Source", "android-app")
                .addHeader("Request-Source-App-Version", BuildConfig.VERSION_NAME)
                .build();
        return chain.proceed(request);
    }
}
