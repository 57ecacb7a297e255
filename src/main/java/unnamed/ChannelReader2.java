package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

/**
 * A utility for reading ID-value pairs stored in an APK Signing Block.
 */
public final class ChannelReader2 {

    private ChannelReader2() {
    }

    /**
     *
     * Read the string text corresponding to the ID of the APK Signature block
     *
     * @param sourceApk     APK file
     * @param blockId    ID of APK Signature Block
     * @return APK Signature String corresponding to the ID. Null if no corresponding ID is found
     */
    public static String readChannelText(File sourceApk, int blockId) {
        byte[] value = readChannelBytes(sourceApk, blockId);
        if (value==null) return null;
        try {
            return new String(value,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Read the byte array corresponding to the ID from the APK signature block
     *
     * @param sourceApk     APK file
     * @param blockId    ID of APK Signature Block
     * @return a byte array
     */
    public static byte[] readChannelBytes(File sourceApk, int blockId) {
        Map<Integer, ByteBuffer> blocks = readSignatureBlocks(sourceApk);
        if(blocks == null) {
            return null;
        }
        ByteBuffer byteBuffer = blocks.get(blockId);
        if(null == byteBuffer) {
            return null;
        }
        return toByteArray(byteBuffer);
    }

    /**
     * map的 key是block id，value是block内容
     */
    private static Map<Integer, ByteBuffer> readSignatureBlocks(File sourceApk) {
        Map<Integer, ByteBuffer> blocks = null;
        RandomAccessFile apk = null;
        FileChannel fc = null;
        try {
            apk = new RandomAccessFile(sourceApk, "");
            fc = apk.getChannel();
            blocks = ApkSigningBlockUtil.findIdValues(ApkSigningBlockUtil.findSigningBlock(fc).getFirst());
        } catch (SignatureNotFoundException e) {
        } catch (IOException e) {
        } finally {
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException e) {
                }
            }
            if (apk != null) {
                try {
                    apk.close();
                } catch (IOException e) {
                }
            }
        }
        return blocks;
    }

    private static byte[] toByteArray(ByteBuffer buffer) {
        final byte[] data = buffer.array();
        final int offset = buffer.arrayOffset();
        final int start = offset + buffer.position();
        final int end = offset + buffer.limit();
        return Arrays.copyOfRange(data,start,end);
    }
}
