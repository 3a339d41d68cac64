/*
 * Contract for building a ParsedResponse from a JSON object, given a TimeProvider source.
 */
package app.cache;

import app.time.TimeProvider;

import response.ParsedResponse;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResponseParser {
    ParsedResponse parse(TimeProvider source, JSONObject object) throws JSONException;
}
