/*
 * XORs bytes with a repeating key, which undoes itself, so one routine serves decodeString and
 * decodeBytes; checkKey accepts every key.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * 异或加解密实现
 */
public final class XorCipher implements StringCodec {

    @Override
    public String decodeString(byte[] text, byte[] key) {
        final byte[] decoded = xor(text, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @Override
    public byte[] decodeBytes(String text, byte[] key) {
        final byte[] decoded = text.getBytes(StandardCharsets.UTF_8);
        return xor(decoded, key);
    }

    private static byte[] xor(byte[] data, byte[] key) {
        final int tl = data.length;
        final int sl = key.length;
        // j wraps to 0 at the key length, so 5 data bytes with a 2-byte key use indices 0,1,0,1,0;
        // data is changed in place.
        for (int i = 0, j = 0; i < tl; i++, j++) {
            if (j >= sl)
                j = 0;
            data[i] ^= key[j];
        }
        return data;
    }

    @Override
    public boolean checkKey(String key) {
        return true;
    }

}
