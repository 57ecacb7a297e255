/*
 * Reads one 64-bit entry record: its position is lastOffset plus entry times headerSize, and four
 * fields come from byte offsets 0, 8, 16 and 40 within it.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfDynEntry64 extends FileStructs.EntryInfo {
  public ElfDynEntry64(ElfDataSource source, FileStructs.ArchiveReader elf, long entry)
      throws IOException {
    ByteBuffer buffer = ByteBuffer.allocate(8);
    // A true closed flag selects big-endian order; otherwise little-endian.
    buffer.order(elf.closed ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

    long pos = elf.lastOffset + entry * elf.headerSize;

    timestamp = source.readWord(buffer, pos);
    offset = source.readLong(buffer, pos + 8);
    length = source.readLong(buffer, pos + 16);
    checksum = source.readLong(buffer, pos + 40);
  }
}
