// Stand-in for Firebase Crashlytics' com.google.firebase.crashlytics.internal.model.CrashlyticsReport
// (not served by Maven Central); only the members the tree names.
package report;

import java.nio.charset.Charset;

public abstract class CrashlyticsReport {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
}
