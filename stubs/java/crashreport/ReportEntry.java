// Stand-in for internals of a library that no registry serves (Firebase, its event transport or the DI
// library), called only by the in-tree copies of that library.
package crashreport;

import java.io.File;

// A crash report stored in a file (library internals).
public interface ReportEntry {
    String getSessionId();

    File getFile();
}
