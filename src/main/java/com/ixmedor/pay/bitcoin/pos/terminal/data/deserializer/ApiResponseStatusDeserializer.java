/*
 * Turns a JSON status value into Status, mapping the exact string "Ok" to OK and anything else to
 * FAIL.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.data.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import com.google.gson.JsonParseException;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

import app.result.Status;

public final class ApiResponseStatusDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(
            final JsonElement json,
            final Type typeOfT,
            final JsonDeserializationContext context
    ) {
        // Objects, arrays and JSON null fail with JsonParseException, while numbers and booleans
        // pass this check and, read as strings, end up as FAIL.
        if (!(json instanceof JsonPrimitive))
            throw new JsonParseException("Could not parse 'ApiResponseStatus' from non-primitive json: " + json);
        final String statusString = json.getAsString();
        // The comparison is case-sensitive, so "OK" or "ok" yields FAIL.
        if (Intrinsics.areEqual(statusString, "Ok")) {
            return Status.OK;
        }
        // Every value other than "Ok" is treated as a failure.
        return Status.FAIL;
    }

}
