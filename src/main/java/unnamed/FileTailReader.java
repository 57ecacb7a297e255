/*
 * Reads a string stored at the end of a file. The layout, read backwards from the end, is a marker
 * equal to MAGIC, then a two-byte little-endian length, then that many bytes of UTF-8 text.
 * readTailString seeks to each part in turn, matchesMagic checks the marker, and
 * readLittleEndianShort decodes the length.
 */
package unnamed;

import java.io.DataInput;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FileTailReader {
    public static final byte[] MAGIC = {};

    /**
     * Returns an empty string if the marker does not match or the length is not positive, and null
     * if any exception is thrown.
     */
    public static String readTailString(File apkFile) {
        RandomAccessFile raf = null;
        String tailChannel = null;
        try {
            raf = new RandomAccessFile(apkFile, "");
            long len = raf.length();
            byte[] magic = new byte[MAGIC.length];
            raf.seek(len - magic.length);
            raf.readFully(magic);
            if (!matchesMagic(magic)) {
                return "";
            }
            // The length field sits in the two bytes just before the marker.
            long pos = len - magic.length - 2;
            raf.seek(pos);
            short channelLength = readLittleEndianShort(raf);
            // A short is signed, so stored lengths above 32767 come out negative and are rejected
            // here along with zero.
            if (channelLength <= 0) {
                return "";
            }
            // Example: for a 1000-byte file with a length field of 5, the text is the 5 bytes
            // ending right before the length field.
            pos = pos - channelLength;
            raf.seek(pos);
            byte[] channelBytes = new byte[channelLength];
            raf.readFully(channelBytes);
            tailChannel = new String(channelBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The file is closed on every path, including the early returns.
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return tailChannel;
    }

    private static boolean matchesMagic(byte[] magic) {
        // Checks the length first, so the loop below never reads past either array.
        if (magic.length != MAGIC.length) {
            return false;
        }
        for (int i = 0; i < MAGIC.length; i++) {
            if (magic[i] != MAGIC[i]) {
                return false;
            }
        }
        return true;
    }

    private static short readLittleEndianShort(DataInput in) throws IOException {
        byte[] data = new byte[2];
        in.readFully(data);
        ByteBuffer b = ByteBuffer.wrap(data);
        // Changing the order to big-endian would swap the two bytes and give the wrong length.
        b.order(ByteOrder.LITTLE_ENDIAN);
        return b.getShort(0);
    }
}
