package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncryptUtilsTest {

    private static String decrypt(byte[] key, String text, int flags) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        return new String(cipher.doFinal(Base64.decode(text, flags)), StandardCharsets.UTF_8);
    }

    @Test
    public void userReportDecryptsWithTheKeyOfUserAndTime() throws Exception {
        String report = "{\"currentStep\":1200}";
        String encrypted = DataEncryptor.encrypt(report, "u42", "1700000000000");

        byte[] key = MessageDigest.getInstance("MD5").digest("u421700000000000".getBytes(StandardCharsets.UTF_8));
        assertEquals(report, decrypt(key, encrypted, Base64.NO_WRAP));
        assertNotEquals(encrypted, EncryptUtils.encrypt(report, "u42", "1700000000001"));
    }

    @Test
    public void priceDecryptsWithTheNetworksKey() throws Exception {
        String key = "0123456789abcdef";
        String encrypted = PriceEncryptor.encrypt(key, "1250");

        assertEquals("1250", decrypt(key.getBytes(StandardCharsets.UTF_8), encrypted, Base64.URL_SAFE | Base64.NO_WRAP));
    }
}
