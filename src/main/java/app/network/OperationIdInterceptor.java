/*
 * Adds a freshly generated random UUID as the operation-id header to each outgoing request.
 * Because addHeader appends, any existing value is kept.
 */
package app.network;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class OperationIdInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .addHeader("operation-id", UUID.randomUUID().toString())
                .build();
        return chain.proceed(request);
    }
}
