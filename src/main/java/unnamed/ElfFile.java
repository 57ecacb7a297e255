/*
 * Reads a binary file header at fixed offsets through a DataReader and hands per-item parsing to
 * separate entry, chunk and size classes. The offsets follow the 64-bit ELF header layout. The
 * constructor fills the inherited header fields first, and readEntry, readChunk and readSize then
 * pass both the reader and this object to the classes they create.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfFile extends FileStructs.ArchiveReader {

    private final DataReader reader;

    public ElfFile(boolean is64, DataReader reader) throws IOException {
        // The boolean argument, stored in closed, selects the byte order: true reads big-endian
        // and false reads little-endian.
        this.closed = is64;
        this.reader = reader;

        // Eight bytes fit the widest read, a long, so this one buffer is reused for every header
        // field.
        ByteBuffer data = ByteBuffer.allocate(8);
        data.order((this.closed ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN));
        this.position = reader.readShort(data, 0x10);
        this.lastOffset = reader.readLong(data, 0x20);
        this.totalSize = reader.readLong(data, 0x28);
        this.headerSize = reader.readShort(data, 0x36);
        this.capacity = reader.readShort(data, 0x38);
        this.blockCount = reader.readShort(data, 0x3a);
        this.writeCount = reader.readShort(data, 0x3c);
        this.readCount = reader.readShort(data, 0x3e);

    }

    @Override
    public FileStructs.EntryInfo readEntry(long offset) throws IOException {
        return new ElfDynEntry64(reader, this, offset);
    }

    @Override
    public FileStructs.ChunkInfo readChunk(long offset, int size) throws IOException {
        return new ElfChunkInfo(reader, this, offset, size);
    }

    @Override
    public FileStructs.SizeInfo readSize(int offset) throws IOException {
        return new ChunkSizeInfo(reader, this, offset);
    }
}
