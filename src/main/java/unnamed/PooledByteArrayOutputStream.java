/*
 * Backs a ByteArrayOutputStream with arrays borrowed from a ByteArrayPool. Growth is handled here
 * before each write, and the old array goes back to the pool. Closing the stream returns the
 * current array.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    private static final int DEFAULT_CAPACITY = 256;
    private final ByteArrayPool pool;

    public PooledByteArrayOutputStream(ByteArrayPool pool) {
        this(pool, DEFAULT_CAPACITY);
    }

    public PooledByteArrayOutputStream(ByteArrayPool pool, int startingCapacity) {
        this.pool = pool;
        // Never starts below 256 bytes, so a request for 100 still borrows a 256-byte array.
        this.buf = pool.get(Math.max(startingCapacity, DEFAULT_CAPACITY));
    }

    private void ensureCapacity(int requiredCapacity) {
        if (count + requiredCapacity > buf.length) {
            // Takes double the needed size. With count 200 and a 100-byte write into a 256-byte
            // buffer, 300 exceeds 256, so a 600-byte array is borrowed.
            byte[] newBuffer = pool.get((count + requiredCapacity) * 2);
            System.arraycopy(buf, 0, newBuffer, 0, count);
            pool.put(buf);
            buf = newBuffer;
        }
    }

    @Override
    public void close() throws IOException {
        // buf is set to null after being returned, so a closed stream cannot write into an array
        // the pool may hand to someone else.
        pool.put(buf);
        buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        pool.put(buf);
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        // Growing first lets the parent write fit in place, so it never allocates an array outside
        // the pool.
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }

    @Override
    public synchronized void write(int oneByte) {
        ensureCapacity(1);
        super.write(oneByte);
    }

}
