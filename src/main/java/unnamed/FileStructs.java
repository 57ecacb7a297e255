/*
 * Holds abstract record classes for entries, chunks and sizes, each made only of public mutable
 * long fields, plus an abstract reader that hands out those records for a given position or size
 * and may throw IOException. The reader's own counters, offsets and flags are public fields with
 * no logic attached.
 */
package unnamed;

import java.io.IOException;

public interface FileStructs {
    /**
     * Classes nested in an interface are implicitly static, so a subclass needs no enclosing
     * instance.
     */
    public abstract class EntryInfo {
        public static final int stateOne = 1;
        public static final int stateTwo = 2;

        public long checksum;
        public long length;
        public long offset;
        public long timestamp;
    }

    public abstract class ChunkInfo {
        public static final int typeEnd = 5;
        public static final int typeData = 1;
        public static final int typeNone = 0;

        public long length;
        public long offset;
    }

    public abstract class SizeInfo {
        public long size;
    }

    public abstract class ArchiveReader {
        public int blockCount;
        public boolean closed;
        public int headerSize;
        public long lastOffset;
        public int position;
        public int readCount;
        public long totalSize;
        public int writeCount;
        public static final int modeB = 1;
        public static final int modeA = 2;
        public static final int modeC = 2;
        public int capacity;

        public abstract ChunkInfo readChunk(long position, int size) throws IOException;

        public abstract EntryInfo readEntry(long position) throws IOException;

        public abstract SizeInfo readSize(int size) throws IOException;
    }
}
