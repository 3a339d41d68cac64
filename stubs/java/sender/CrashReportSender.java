// Stand-in for internals of a library that no registry serves (Firebase, its event transport or the DI
// library), called only by the in-tree copies of that library.
package sender;

import serialization.ReportSerializer;

// Sends crash reports through the transport (library internals).
public final class CrashReportSender {
    public static final ReportSerializer REPORT_SERIALIZER = new ReportSerializer();

    private CrashReportSender() {}
}
