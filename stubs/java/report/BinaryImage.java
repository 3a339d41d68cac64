// Stand-in for Firebase Crashlytics' CrashlyticsReport.Session.Event.Application.Execution.BinaryImage
// (not served by Maven Central); only the members the tree names.
package report;

public final class BinaryImage {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    // The fifth argument is the AutoValue builder marker and is ignored.
    public BinaryImage(Long baseAddress, Long size, String name, String uuid, Object unused) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
