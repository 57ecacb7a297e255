package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * One entry of the dynamic section of a 64-bit ELF file: its tag and its value (the 64-bit form of {@link ElfPairEntry32}).
 */
public class ElfChunkInfo extends FileStructs.ChunkInfo {
  public ElfChunkInfo(ElfDataSource source, FileStructs.ArchiveReader elf, long offset, int entry)
      throws IOException {
    ByteBuffer buffer = ByteBuffer.allocate(8);
    buffer.order(elf.closed ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

    this.offset = source.readLong(buffer, offset + entry * 16);
    this.length = source.readLong(buffer, offset + entry * 16 + 8);
  }
}
