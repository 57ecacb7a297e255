package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Reads the unsigned 32-bit word of an ELF file at a file offset, in the byte order set on the buffer.
 */
public interface ArchiveSource {
    long read(ByteBuffer buffer, long offset) throws IOException;
}
