package unnamed;

/**
 * The user-report encryption ({@link EncryptUtils#encrypt(String, String, String)}) under the name its callers use.
 */
public final class DataEncryptor {

    private DataEncryptor() {
    }

    public static String encrypt(String data, String userId, String time) {
        return EncryptUtils.encrypt(data, userId, time);
    }
}
