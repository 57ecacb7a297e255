package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The reader of a 64-bit ELF file: its header's 16-bit halves and 64-bit values, and the words and values the
 * program headers, dynamic entries and section headers read through it.
 */
public interface DataReader extends ElfDataSource, ArchiveSource {
    int readShort(ByteBuffer buffer, long offset) throws IOException;

    @Override
    long readLong(ByteBuffer buffer, long offset) throws IOException;
}
