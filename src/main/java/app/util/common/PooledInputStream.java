/*
 * Reusable InputStream wrapper that forwards every call to the stream it currently holds and
 * remembers the last IOException thrown by a read or skip. release clears both fields and puts the
 * instance in a shared queue guarded by the queue's own lock, so a wrapper needs a new stream
 * before it is used again.
 */
package app.util.common;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

public final class PooledInputStream extends InputStream {
    public static final Queue<PooledInputStream> POOL;
    /**
     * Set only by read and skip failures; available, close, mark and reset pass their exceptions
     * through without recording them.
     */
    public IOException lastException;
    public InputStream stream;

    static {
        // loads CommonUtils before the pool is created
        char[] chars = CommonUtils.CHARS;
        POOL = new ArrayDeque<>(0);
    }

    /**
     * Once in the queue this object is shared, so the caller must stop using it; any call made
     * before stream is set again throws NullPointerException.
     */
    public void release() {
        this.lastException = null;
        this.stream = null;
        Queue<PooledInputStream> queue = POOL;
        synchronized (queue) {
            queue.offer(this);
        }
    }

    @Override
    public int available() throws IOException {
        return this.stream.available();
    }

    @Override
    public void close() throws IOException {
        this.stream.close();
    }

    @Override
    public void mark(int i) {
        this.stream.mark(i);
    }

    @Override
    public boolean markSupported() {
        return this.stream.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            return this.stream.read();
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] bArr) throws IOException {
        try {
            return this.stream.read(bArr);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] bArr, int i, int i2) throws IOException {
        try {
            return this.stream.read(bArr, i, i2);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        this.stream.reset();
    }

    @Override
    public long skip(long j) throws IOException {
        try {
            return this.stream.skip(j);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }
}
