package app.cache;

import e3.p_2;

import response.ParsedResponse;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResponseParser {
    /**
     * May throw JSONException when the object lacks the expected structure.
     */
    ParsedResponse parse(p_2 source, JSONObject object) throws JSONException;
}
