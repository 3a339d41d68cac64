/*
 * Stream wrapper whose mark call caps how many bytes can be read or skipped until reset. The cap
 * counts down in limit: allowedCount trims each request to it, consume lowers it by what was
 * actually read, and reset removes it.
 */
package app.util.common;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
    // Integer.MIN_VALUE means no limit is set
    public int limit = Integer.MIN_VALUE;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Returns -1 when the cap is used up, otherwise the request cut down to the cap; with limit 5
     * a request for 8 becomes 5, and with no cap the request passes unchanged.
     */
    public final long allowedCount(long j) {
        int i = this.limit;
        if (i == 0) {
            return -1L;
        }
        return (i == Integer.MIN_VALUE || j <= ((long) i)) ? j : i;
    }

    public final void consume(long j) {
        int i = this.limit;
        // A -1 from an end-of-stream read is not subtracted, so reaching the end leaves the cap as
        // it was.
        if (i == Integer.MIN_VALUE || j == -1) {
            return;
        }
        this.limit = (int) (i - j);
    }

    @Override
    public int available() throws IOException {
        int i = this.limit;
        return i == Integer.MIN_VALUE ? super.available() : Math.min(i, super.available());
    }

    @Override
    public synchronized void mark(int i) {
        super.mark(i);
        this.limit = i;
    }

    @Override
    public int read() throws IOException {
        if (allowedCount(1L) == -1) {
            return -1;
        }
        int read = super.read();
        consume(1L);
        return read;
    }

    @Override
    public int read(byte[] bArr, int i, int i2) throws IOException {
        int allowedCount = (int) allowedCount(i2);
        if (allowedCount == -1) {
            return -1;
        }
        int read = super.read(bArr, i, allowedCount);
        consume(read);
        return read;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        this.limit = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long j) throws IOException {
        long allowedCount = allowedCount(j);
        if (allowedCount == -1) {
            return 0L;
        }
        long skip = super.skip(allowedCount);
        consume(skip);
        return skip;
    }
}
