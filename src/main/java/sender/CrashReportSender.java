package sender;

import serialization.ReportSerializer;

// Sends crash reports through the transport (library internals).
public final class CrashReportSender {
    public static final ReportSerializer REPORT_SERIALIZER = new ReportSerializer();

    private CrashReportSender() {}
}
