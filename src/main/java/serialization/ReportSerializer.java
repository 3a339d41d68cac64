package serialization;

// Serializes crash reports (library internals).
public final class ReportSerializer {
}
