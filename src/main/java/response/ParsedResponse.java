package response;

import org.json.JSONObject;

// Settings read from a settings response, with the time they expire (library internals).
public final class ParsedResponse {
    public final JSONObject settings;
    public final long expiresAtMillis;

    public ParsedResponse(JSONObject settings, long expiresAtMillis) {
        this.settings = settings;
        this.expiresAtMillis = expiresAtMillis;
    }
}
