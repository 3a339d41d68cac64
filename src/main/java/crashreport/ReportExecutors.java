package crashreport;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Executor for report continuations (library internals).
public final class ReportExecutors {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ReportExecutors() {}
}
