// Stand-in for Firebase Crashlytics' com.google.firebase.crashlytics.internal.model.serialization.
// CrashlyticsReportJsonTransform (not served by Maven Central); only the members the tree names.
package serialization;

import android.util.JsonReader;

import encoders.DataEncoder;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CrashlyticsReportJsonTransform {
    public static final DataEncoder ENCODER = String::valueOf;

    public interface ObjectParser<T> {
        T parse(JsonReader reader) throws IOException;
    }

    // One {"key": ..., "value": ...} object as a map entry.
    public static Map.Entry<String, String> parseEntry(JsonReader reader) throws IOException {
        String key = null;
        String value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                key = reader.nextString();
            } else if (name.equals("value")) {
                value = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put(key, value);
        return entry.entrySet().iterator().next();
    }
}
