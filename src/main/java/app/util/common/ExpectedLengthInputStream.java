/*
 * Input stream wrapper that counts the bytes read and throws IOException when the underlying
 * stream ends before the expected length has arrived.
 */
package app.util.common;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    public ExpectedLengthInputStream(InputStream inputStream, long j) {
        super(inputStream);
        this.expectedLength = j;
    }

    @Override
    public synchronized int available() throws IOException {
        return (int) Math.max(this.expectedLength - ((long) this.bytesRead), this.in.available());
    }

    /**
     * Takes a read result: a non-negative count is added, and -1 means end of stream, which throws
     * if bytes remain. With 10 expected and 7 read, end of stream fails with expected: 10, but
     * read: 7.
     */
    public final int countBytes(int i) throws IOException {
        if (i >= 0) {
            this.bytesRead += i;
        } else if (this.expectedLength - ((long) this.bytesRead) > 0) {
            throw new IOException("Failed to read all expected data, expected: " + this.expectedLength + ", but read: " + this.bytesRead);
        }
        return i;
    }

    @Override
    public synchronized int read() throws IOException {
        int read = super.read();
        countBytes(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public int read(byte[] bArr) throws IOException {
        // Delegates to the three-argument read so each chunk is counted once.
        return read(bArr, 0, bArr.length);
    }

    @Override
    public synchronized int read(byte[] bArr, int i, int i2) throws IOException {
        return countBytes(super.read(bArr, i, i2));
    }
}
