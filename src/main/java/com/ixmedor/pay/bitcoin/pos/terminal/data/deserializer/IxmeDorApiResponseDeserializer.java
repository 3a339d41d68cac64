/*
 * Converts a response envelope into a Success or an Error. It decodes the body using the type
 * argument of the requested type, then branches on its status. OK wraps the decoded response in
 * Success, and FAIL collects the distinct error reasons into an Error. Every other path, including
 * a non-object element, a non-parameterized type or any exception while decoding, returns
 * Error.UNDEFINED_ERROR.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.data.deserializer;

import response.ApiError;
import response.ApiErrorResponse;

import kotlin.collections.CollectionsKt;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.ErrorCode;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.result.Error;
import app.result.Success;

public final class IxmeDorApiResponseDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(
            final JsonElement json,
            final Type typeOfT,
            final JsonDeserializationContext context
    ) {
        if (json instanceof JsonObject && typeOfT instanceof ParameterizedType) try {
            // For a requested type such as Result<DetailsResponse>, index 0 selects
            // DetailsResponse, which is decoded through the same context and then read as an
            // ApiErrorResponse.
            final Type requiredType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];

            if (requiredType == null)
                return Error.UNDEFINED_ERROR;

            final ApiErrorResponse response = context.deserialize(json.getAsJsonObject(), requiredType);
            // A null status throws NullPointerException at this switch, and the catch below turns
            // that into UNDEFINED_ERROR.
            switch (response.status) {
                case OK:
                    return new Success<>(response);
                case FAIL:
                    final Iterable<ApiError> responseErrors = response.getErrors();
                    Set<ErrorCode> errors = null;
                    if (responseErrors != null) {
                        // The initial capacity is the error count when the errors form a
                        // collection, otherwise 10; it only sizes the list.
                        final List<ErrorCode> reasons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responseErrors, 10));
                        for (final ApiError apiError : responseErrors) {
                            reasons.add(apiError.reason);
                        }
                        // Duplicate reasons collapse, for example [A, B, A] becomes {A, B}; an
                        // empty error list gives an Error with an empty set rather than
                        // UNDEFINED_ERROR.
                        errors = CollectionsKt.toSet(reasons);
                    }
                    return errors == null
                            ? Error.UNDEFINED_ERROR
                            : new Error(errors);
                default:
                    return Error.UNDEFINED_ERROR;
            }

        } catch (Throwable error) {
            return Error.UNDEFINED_ERROR;
        }
        return Error.UNDEFINED_ERROR;
    }

}
