package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Finds the APK Signing Block (APK signature scheme v2) of an APK and its ID-value pairs: the block sits
 * right before the ZIP central directory, whose offset the End of Central Directory record gives.
 */
public final class ApkSigningBlockUtil {

    private static final int EOCD_MIN_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_CENTRAL_DIR_OFFSET = 16;
    private static final int EOCD_COMMENT_LENGTH_OFFSET = 20;
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"
    private static final int FOOTER_SIZE = 24; // block size (8) + magic (16)

    private ApkSigningBlockUtil() {
    }

    /** The signing block (without its leading size field) and its offset in the file. */
    public static Pair<ByteBuffer, Long> findSigningBlock(FileChannel channel)
            throws IOException, SignatureNotFoundException {
        long centralDirOffset = findCentralDirectoryOffset(channel);
        if (centralDirOffset < FOOTER_SIZE) {
            throw new SignatureNotFoundException("APK too small for an APK Signing Block");
        }
        ByteBuffer footer = read(channel, centralDirOffset - FOOTER_SIZE, FOOTER_SIZE);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new SignatureNotFoundException("No APK Signing Block before the central directory");
        }
        long blockSize = footer.getLong(0);
        if (blockSize < FOOTER_SIZE || blockSize > Integer.MAX_VALUE - 8) {
            throw new SignatureNotFoundException("APK Signing Block size out of range: " + blockSize);
        }
        long blockOffset = centralDirOffset - blockSize - 8;
        if (blockOffset < 0) {
            throw new SignatureNotFoundException("APK Signing Block offset out of range: " + blockOffset);
        }
        ByteBuffer block = read(channel, blockOffset, (int) (blockSize + 8));
        if (block.getLong(0) != blockSize) {
            throw new SignatureNotFoundException("APK Signing Block sizes in header and footer do not match");
        }
        return new Pair<>(block, blockOffset);
    }

    /** The ID-value pairs of a signing block as {@link #findSigningBlock} returns it. */
    public static Map<Integer, ByteBuffer> findIdValues(ByteBuffer block) throws SignatureNotFoundException {
        Map<Integer, ByteBuffer> values = new LinkedHashMap<>();
        int end = block.capacity() - FOOTER_SIZE;
        int position = 8;
        while (position < end) {
            if (end - position < 8) {
                throw new SignatureNotFoundException("Truncated ID-value pair at " + position);
            }
            long length = block.getLong(position);
            position += 8;
            if (length < 4 || length > end - position) {
                throw new SignatureNotFoundException("ID-value pair length out of range: " + length);
            }
            int id = block.getInt(position);
            ByteBuffer value = ByteBuffer.wrap(block.array(), block.arrayOffset() + position + 4, (int) length - 4)
                    .slice().order(ByteOrder.LITTLE_ENDIAN);
            values.put(id, value);
            position += (int) length;
        }
        return values;
    }

    private static long findCentralDirectoryOffset(FileChannel channel)
            throws IOException, SignatureNotFoundException {
        long fileSize = channel.size();
        if (fileSize < EOCD_MIN_SIZE) {
            throw new SignatureNotFoundException("APK too small for a ZIP End of Central Directory");
        }
        int maxCommentLength = (int) Math.min(fileSize - EOCD_MIN_SIZE, 0xffff);
        ByteBuffer tail = read(channel, fileSize - EOCD_MIN_SIZE - maxCommentLength, EOCD_MIN_SIZE + maxCommentLength);
        for (int commentLength = 0; commentLength <= maxCommentLength; commentLength++) {
            int eocd = tail.capacity() - EOCD_MIN_SIZE - commentLength;
            if (tail.getInt(eocd) == EOCD_SIGNATURE
                    && (tail.getShort(eocd + EOCD_COMMENT_LENGTH_OFFSET) & 0xffff) == commentLength) {
                return tail.getInt(eocd + EOCD_CENTRAL_DIR_OFFSET) & 0xffffffffL;
            }
        }
        throw new SignatureNotFoundException("No ZIP End of Central Directory record");
    }

    private static ByteBuffer read(FileChannel channel, long offset, int size) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        channel.position(offset);
        while (buffer.hasRemaining()) {
            if (channel.read(buffer) < 0) {
                throw new IOException("Unexpected end of file at " + channel.position());
            }
        }
        buffer.flip();
        return buffer;
    }
}
