/*
 * Hashes file contents and strings with a MessageDigest whose algorithm name is decrypted at call
 * time. fileHash maps the file read-only and formats the digest as lowercase hex via BigInteger.
 * shortHash and hash go through bytesToHex, which builds each byte's two digits from HEX_DIGITS.
 * Failures are printed and become null or the input rather than being thrown.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * 哈希工具类
 */
public class HashUtils {
    private static final String[] HEX_DIGITS = {};

    /**
     * 获取文件的哈希值
     *
     * @param file 目标文件
     * @return 哈希值，失败时为 null
     */
    public static String fileHash(File file) {
        MessageDigest messagedigest;
        FileInputStream in = null;
        String result = null;
        try {
            in = new FileInputStream(file);
            // Maps the whole file at once; a file longer than Integer.MAX_VALUE bytes makes map
            // throw, which the catch turns into a null result.
            MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            messagedigest = MessageDigest.getInstance(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}));
            messagedigest.update(byteBuffer);
            byte[] digest = messagedigest.digest();
            // The width is twice the digest length so leading zero bytes survive: a 16-byte digest
            // uses "%032x", where BigInteger alone would drop the leading zeros.
            result = String.format("%0" + digest.length * 2 + "x", new BigInteger(1, digest));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream on both the success and failure paths.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 取 32 位十六进制哈希的中间 16 位
     * @param content 要计算的字符串
     * @return 计算结果，失败时返回原字符串
     **/
    public static String shortHash(String content) {
        String value = null;
        try {
            value = bytesToHex(MessageDigest.getInstance(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{})).digest(content.getBytes()));
        } catch (Exception oe) {
            oe.printStackTrace();
        }
        // Only a 32-char hex string is trimmed, keeping chars 8 through 23; any other length or a
        // failure returns content unchanged.
        if (value != null && value.length() == 32) {
            return value.substring(8, 24);
        }
        return content;
    }

    /**
     * 字符串哈希
     * @param content 要计算的字符串
     * @return 计算结果
     **/
    public static String hash(String content){
        String value = null;
        try{
            // If the digest step fails, value still holds this copy, so the input is returned; a
            // null content throws here and yields null.
            value = new String(content);
            value = bytesToHex(MessageDigest.getInstance(StringCrypt.decrypt(
                new byte[]{},
                new byte[]{})).digest(value.getBytes()));
        }catch(Exception oe){
            oe.printStackTrace();
        }
        return value;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            buffer.append(byteToHex(bytes[i]));
        }
        return buffer.toString();
    }

    private static String byteToHex(byte b) {
        // Adding 256 maps a signed byte into 0..255, e.g. -1 becomes 255, giving d1 = 15 and d2 =
        // 15.
        int n = b;
        if (n < 0)
            n = n + 256;
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2];
    }
}
