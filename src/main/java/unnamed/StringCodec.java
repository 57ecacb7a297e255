package unnamed;

/**
 * 字符串编解码器。
 */
public interface StringCodec {

    /**
     * 解码字节到字符串
     * @param cipher 待解码字节列表
     * @param key 密钥
     * @return 返回字符串
     */
    String decodeString(byte[] cipher, byte[] key);

    /**
     * 解码字节列表
     * @param key 解码密钥
     * @param cipher 待解码的字节列表
     * @return 返回解码的字节列表
     */
    byte[] decodeBytes(String key, byte[] cipher);

    /**
     * 检查密钥
     * @param password 密钥字符串
     */
    boolean checkKey(String password);

    /**
     * The same string decoding as {@link StringCrypt#decrypt}, under the name its callers use.
     */
    static String decode(byte[] cipher, byte[] key) {
        return StringCrypt.decrypt(cipher, key);
    }
}
