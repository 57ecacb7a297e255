package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Reads the unsigned 32-bit words and 64-bit values of an ELF file at a file offset, in the byte order set on the buffer.
 */
public interface ElfDataSource {
    long readWord(ByteBuffer buffer, long offset) throws IOException;

    long readLong(ByteBuffer buffer, long offset) throws IOException;
}
