package network;

import app.result.Error;
import app.result.Result;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import payment.model.ApiError;

import response.ApiErrorResponse;

import retrofit2.Response;

/**
 * Shared steps of the API singles: the HTTP reply is turned into a Result, and a failed connection
 * into ApiError.NetworkException.
 */
public final class ResponseSingles {
    /**
     * Envelope type used to read an error body; its data is never read.
     */
    private static final Type ERROR_ENVELOPE = TypeToken.getParameterized(Result.class, ApiErrorResponse.class).getType();

    private ResponseSingles() {
    }

    /**
     * Connection failures (no network, refused, timeout) become ApiError.NetworkException; any
     * other error passes through unchanged.
     */
    public static <T> Single<T> applyDefaults(Single<T> single) {
        // Retrofit reports connection failures as IOException. HTTP error replies are not
        // exceptions here and pass on as values.
        return single.onErrorResumeNext(error -> Single.error(error instanceof IOException ? ApiError.NetworkException.INSTANCE : error));
    }

    /**
     * A 2xx reply gives its parsed body. Other replies carry the same envelope in the error body,
     * which is parsed with the given Gson, so server error codes such as UNDER_MAINTENANCE or
     * AUTHENTICATION_FAILED reach the mappers as Error. Anything unreadable is UNDEFINED_ERROR.
     */
    public static <T extends ApiErrorResponse> Single<Result<T>> mapResponse(Single<Response<Result<T>>> single, Gson gson) {
        return single.map(response -> {
            Result<T> body = response.body();
            // A 2xx without a body has no error body either, so it ends as UNDEFINED_ERROR.
            if (response.isSuccessful() && body != null) {
                return body;
            }
            ResponseBody errorBody = response.errorBody();
            if (errorBody == null) {
                return Error.UNDEFINED_ERROR;
            }
            try {
                // The body is read as the shared envelope so that its error codes are kept.
                Result<?> parsed = gson.fromJson(errorBody.charStream(), ERROR_ENVELOPE);
                // Only an Error is kept, and a Success-shaped error body counts as undefined.
                return parsed instanceof Error ? (Result<T>) parsed : Error.UNDEFINED_ERROR;
            } catch (RuntimeException e) {
                return Error.UNDEFINED_ERROR;
            } finally {
                // Closed on every path, so the reply body is released whether parsing succeeds or
                // not.
                errorBody.close();
            }
        });
    }
}
