// Stand-in for internals of a library that no registry serves (Firebase, its event transport or the DI
// library), called only by the in-tree copies of that library.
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
