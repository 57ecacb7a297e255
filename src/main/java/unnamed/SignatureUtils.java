/*
 * Adds a token and an HMAC signature to an outgoing JSONObject. addSignature takes the token from
 * getToken, which encodes the value of the SdkInfoProvider module's getAndroidId with CodecUtils
 * and caches it. It then asks computeSignature to HMAC a string built from fields of the JSON,
 * keyed by that module's getImei value. Both fields are written only when both values are
 * non-empty, so a missing key or token leaves the JSON unchanged. The field names, algorithm and
 * charset are decrypted once, when the class initialises.
 */
package unnamed;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class SignatureUtils {
    /**
     * Volatile so a token set inside the lock is visible to later unlocked reads in getToken.
     */
    private static volatile String cachedToken;
    private static final String TOKEN_KEY = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String SIGN_KEY = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String MAC_ALGORITHM = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String CHARSET = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    private static String loadRawValue() {
        return ModuleRegistry.getModule(SdkInfoProvider.class).getAndroidId();
    }

    /**
     * Returns null when there is no key or when hashing throws, and addSignature treats either
     * case as no signature.
     */
    private static String computeSignature(JSONObject json) {
        String loadStoredKey = loadStoredKey();
        if (TextUtils.isEmpty(loadStoredKey)) {
            return null;
        }
        String buildSignString = buildSignString(json);
        String str = null;
        try {
            str = hmacHex(loadStoredKey, buildSignString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public static void addSignature(JSONObject json) {
        String token = getToken();
        String computeSignature = computeSignature(json);
        // Both must be present, so a request never carries a token without a signature or the
        // reverse.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(computeSignature)) {
            try {
                json.put(TOKEN_KEY, token);
                json.put(SIGN_KEY, computeSignature);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The first argument is the HMAC key and the second is the message, both turned into bytes
     * with the same decrypted charset.
     */
    private static String hmacHex(String str, String str2) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(str.getBytes(CHARSET), MAC_ALGORITHM);
        Mac instance = Mac.getInstance(MAC_ALGORITHM);
        instance.init(secretKeySpec);
        byte[] doFinal = instance.doFinal(str2.getBytes(CHARSET));
        StringBuilder sb = new StringBuilder();
        for (byte b : doFinal) {
            // OR-ing with 256 forces three hex digits, so every byte yields two characters with
            // its leading zero. For example, byte 0x0A gives 0x10A, which is "10a", then
            // substring(1, 3) "0a" and finally "0A" after upper-casing.
            sb.append(Integer.toHexString((b & 255) | 256).substring(1, 3));
        }
        return sb.toString().toUpperCase();
    }

    /**
     * While the source value is empty or encoding throws, cachedToken stays null, so each later
     * call takes the lock and tries again.
     */
    private static String getToken() {
        if (cachedToken == null) {
            synchronized (SignatureUtils.class) {
                String loadRawValue = loadRawValue();
                try {
                    cachedToken = !TextUtils.isEmpty(loadRawValue) ? CodecUtils.encode(loadRawValue) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return cachedToken;
    }

    private static String loadStoredKey() {
        return ModuleRegistry.getModule(SdkInfoProvider.class).getImei();
    }

    /**
     * The middle value comes from one field. If that field is empty or absent but a second field
     * exists, the second field's value is decoded with CodecUtils and used; if decoding throws,
     * the undecoded text is kept.
     */
    private static String buildSignString(JSONObject json) {
        String optString = json.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(optString) && json.has(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            optString = json.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            try {
                optString = CodecUtils.decode(optString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // optString gives an empty string and optLong gives 0 for a missing field, so absent
        // fields still produce a string of fixed shape rather than failing.
        return StringCrypt.decrypt(new byte[]{}, new byte[]{}) + json.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{})) + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + optString + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + json.optLong(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }
}
