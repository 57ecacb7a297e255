package com.talratra.guang.convert;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import unnamed.StringCrypt;

/**
 * The request codec of the server API: request bodies and single values are encrypted (AES, ECB,
 * PKCS5 padding, under the MD5 of the app key; Base64 text), answers decrypted; device parameters
 * and bodies are signed (MD5 hex of the text and the sign key; the open-platform API has its own key).
 */
public final class Convert {

    private static final String APP_KEY = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String SIGN_KEY = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String OPEN_SIGN_KEY = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    private Convert() {
    }

    public static String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, appKey());
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encrypt(JSONObject json) {
        return encrypt(json.toString());
    }

    /**
     * @return the plain text, or null when the text is not an answer encrypted under the app key
     */
    public static String decrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, appKey());
            return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The body sent unencrypted. */
    public static String serialize(JSONObject json) {
        return json.toString();
    }

    /** A device value (id, user agent) as the server takes it: encrypted. */
    public static String encryptValue(String value) {
        return encrypt(value);
    }

    public static String convert(String value) {
        return encryptValue(value);
    }

    /** The signature of the device parameters. */
    public static String sign(JSONObject params) {
        return md5Hex(params.toString() + SIGN_KEY);
    }

    public static String convert(JSONObject params) {
        return sign(params);
    }

    /** The signature of the device parameters for the open-platform API. */
    public static String convertOpen(JSONObject params) {
        return md5Hex(params.toString() + OPEN_SIGN_KEY);
    }

    public static String signRequestBody(String body) {
        return md5Hex(body + SIGN_KEY);
    }

    /** The app's certificate hash in the form the server keeps it (keyed digest). */
    public static String encode(String hash) {
        return md5Hex(hash + APP_KEY);
    }

    private static SecretKeySpec appKey() throws GeneralSecurityException {
        return new SecretKeySpec(MessageDigest.getInstance("MD5").digest(APP_KEY.getBytes(StandardCharsets.UTF_8)), "AES");
    }

    private static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
