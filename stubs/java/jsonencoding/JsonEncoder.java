// Stand-in for internals of a library that no registry serves (Firebase, its event transport or the DI
// library), called only by the in-tree copies of that library.
package jsonencoding;

import java.io.IOException;
import java.io.Writer;

// Writes a value as JSON (library internals).
public interface JsonEncoder {
    void encode(Object value, Writer writer) throws IOException;
}
