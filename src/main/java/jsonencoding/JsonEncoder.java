package jsonencoding;

import java.io.IOException;
import java.io.Writer;

// Writes a value as JSON (library internals).
public interface JsonEncoder {
    void encode(Object value, Writer writer) throws IOException;
}
