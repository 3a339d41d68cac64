package crashreport;

// Sends crash reports (library internals).
public interface ReportSender {
}
