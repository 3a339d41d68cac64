package crashreport;

import java.io.File;

// A crash report stored in a file (library internals).
public interface ReportEntry {
    String getSessionId();

    File getFile();
}
