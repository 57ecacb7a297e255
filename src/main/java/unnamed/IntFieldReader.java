/*
 * Reads one 4-byte int as size from a fixed offset computed from the header and the entry index.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IntFieldReader extends FileStructs.SizeInfo {
	public IntFieldReader(BinaryFileReader inputStream, FileStructs.ArchiveReader centralHeader, int index) throws IOException {
		ByteBuffer buffer = ByteBuffer.allocate(4);

		// The header's closed flag selects big-endian byte order; otherwise little-endian.
		buffer.order((centralHeader.closed) ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

		// With totalSize 100, blockCount 16 and index 2, the read offset is 100 + 32 + 28 = 160.
		super.size = inputStream.readInt(buffer, centralHeader.totalSize + (centralHeader.blockCount * index) + 28L);
	}
}
