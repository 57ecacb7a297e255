/*
 * Turns a string into an ID by hashing its bytes with MessageDigest and writing the hash as a
 * non-negative base-36 number.
 */
package unnamed;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 基于消息摘要的 ID 生成器
 */
public class DigestIdGenerator implements StringGenerator {

    private static final String ALGORITHM = "";
    private static final int RADIX = 36;

    @Override
    public String generate(String rawInput) {
        byte[] inputBytes = rawInput.getBytes();
        byte[] hashBytes = digest(inputBytes);
        // The hash bytes are read as a signed two's-complement number, so abs() keeps a minus sign
        // out of the result.
        BigInteger hashInt = new BigInteger(hashBytes);
        return hashInt.abs().toString(RADIX);
    }

    private byte[] digest(byte[] data) {
        byte[] result = null;
        try {
            MessageDigest md = MessageDigest.getInstance(ALGORITHM);
            md.update(data);
            result = md.digest();
        } catch (NoSuchAlgorithmException e) {
            com.nostra13.universalimageloader.utils.L.e(e);
        }
        return result;
    }
}
