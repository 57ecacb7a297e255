/*
 * Pools byte arrays within a total byte budget and keeps each buffer in two lists: one in arrival
 * order, so the oldest is evicted first, and one sorted by length, so get hands out the smallest
 * buffer that fits. Every public method is synchronized on the pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ByteArrayPool {

    public static final Comparator<byte[]> SIZE_COMPARATOR;

    static {
        SIZE_COMPARATOR = new Comparator<byte[]>() {
            @Override
            public int compare(byte[] lhs, byte[] rhs) {
                // Array lengths are never negative, so this subtraction cannot overflow.
                return lhs.length - rhs.length;
            }
        };
    }

    private final List<byte[]> buffers = new ArrayList<>();
    private final List<byte[]> buffersBySize = new ArrayList<>(64);
    private int currentSize = 0;
    private final int sizeLimit;

    public ByteArrayPool(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }


    private synchronized void trimToSize() {
        while (this.currentSize > this.sizeLimit) {
            byte[] buf = this.buffers.remove(0);
            this.buffersBySize.remove(buf);
            this.currentSize -= buf.length;
        }
    }


    public synchronized void put(byte[] buf) {
        // Null arrays and arrays longer than the whole budget are dropped. Example: with a limit
        // of 100, putting 40, 30 and 50 bytes totals 120, so trimToSize evicts the 40-byte buffer
        // because it is oldest, leaving 80.
        if (buf != null && buf.length <= this.sizeLimit) {
            this.buffers.add(buf);
            int pos = Collections.binarySearch(this.buffersBySize, buf, SIZE_COMPARATOR);
            int insertionPoint = pos < 0 ? -pos - 1 : pos;
            this.buffersBySize.add(insertionPoint, buf);
            this.currentSize += buf.length;
            this.trimToSize();
        }
    }

    public synchronized byte[] get(int len) {
        for (int i = 0; i < this.buffersBySize.size(); i++) {
            byte[] buf = this.buffersBySize.get(i);
            // Because the list is sorted, the first match is the smallest buffer that fits. With
            // 30 and 50 pooled, get(35) returns the 50-byte array, which is longer than requested.
            if (buf.length >= len) {
                this.currentSize -= buf.length;
                this.buffersBySize.remove(i);
                this.buffers.remove(buf);
                return buf;
            }
        }
        return new byte[len];
    }
}
