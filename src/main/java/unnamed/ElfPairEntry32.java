/*
 * Reads an offset and a length stored as two consecutive 4-byte words in the entry-th 8-byte slot
 * after offset, byte order chosen by closed.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfPairEntry32 extends FileStructs.ChunkInfo {
  public ElfPairEntry32(ElfDataSource source, FileStructs.ArchiveReader elf, long offset, int entry)
      throws IOException {
    ByteBuffer buffer = ByteBuffer.allocate(4);
    buffer.order(elf.closed ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

    // For example, entry 2 at offset 100 reads words at bytes 116 and 120.
    this.offset = source.readWord(buffer, offset + entry * 8);
    this.length = source.readWord(buffer, offset + entry * 8 + 4);
  }
}
