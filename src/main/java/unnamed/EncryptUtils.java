package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a user's report: AES (ECB, PKCS5 padding) under the MD5 of the user id and the report time,
 * given as Base64 text.
 */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    public static String encrypt(String data, String userId, String time) {
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest((userId + time).getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
