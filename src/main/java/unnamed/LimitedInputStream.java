/*
 * Delegates every read, skip, mark, reset and close to the wrapped stream, while available()
 * reports a fixed byte count given at construction.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * 包装输入流，available() 固定返回给定的长度
 */
public class LimitedInputStream extends InputStream {

    private final InputStream wrapped;
    private final int limit;

    public LimitedInputStream(InputStream wrapped, int limit) {
        this.wrapped = wrapped;
        this.limit = limit;
    }

    @Override
    public int available() {
        // The limit is returned unchanged however many bytes have been read. With a limit of 1024,
        // available() still reports 1024 after 1000 bytes are consumed, and reads themselves are
        // never capped by it.
        return this.limit;
    }

    @Override
    public void close() throws IOException {
        this.wrapped.close();
    }

    @Override
    public void mark(int readlimit) {
        this.wrapped.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return this.wrapped.markSupported();
    }

    @Override
    public int read() throws IOException {
        return this.wrapped.read();
    }

    @Override
    public void reset() throws IOException {
        this.wrapped.reset();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        return this.wrapped.skip(byteCount);
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return this.wrapped.read(buffer);
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        // Forwarded directly, so end-of-stream (-1) and any IOException come from the wrapped
        // stream.
        return this.wrapped.read(buffer, byteOffset, byteCount);
    }
}
