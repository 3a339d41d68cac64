// Stand-in for internals of a library that no registry serves (Firebase, its event transport or the DI
// library), called only by the in-tree copies of that library.
package crashreport;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Executor for report continuations (library internals).
public final class ReportExecutors {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ReportExecutors() {}
}
