/*
 * Sets a chunk's size from a read of an 8-byte buffer at offset totalSize + chunkId * blockCount +
 * 44, using big-endian order when the reader is closed and little-endian otherwise.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ChunkSizeInfo extends FileStructs.SizeInfo {
    public ChunkSizeInfo(ArchiveSource source, FileStructs.ArchiveReader reader, int chunkId) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(reader.closed ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        this.size = source.read(buffer, reader.totalSize + chunkId * reader.blockCount + 44L);
    }
}
