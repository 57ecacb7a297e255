/*
 * Reads the first signing certificate of the running package, hashes its encoded form and renders
 * the digest as colon-separated upper-case hex. isSignatureValid passes that fingerprint through
 * Convert.encode and compares it with a value from the caller. reportSignature, only in debug
 * mode, sends the plain fingerprint together with a unique id and the app id through an
 * ApiRequest2 and logs the reply. Both go through computeSignatureHash with an algorithm name
 * taken from a decoded string.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Computes the fingerprint of the app's signing certificate, compares it with an expected value
 * and reports it to the backend.
 */
public final class SignatureChecker {

    /**
     * Constants are decoded once, when the interface is first initialized.
     */
    public interface Keys {
        String keyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyTwo =  StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyThree = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Computes the digest of the app's signing certificate with the given algorithm,
     * as colon-separated upper-case hex.
     */
    private static String computeSignatureHash(Context context, String algorithm) throws Exception {
        // Only the first entry of the signatures array is used; if reading it fails, the exception
        // goes to the caller's catch.
        byte[] sigBytes = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES)
                .signatures[0].toByteArray();
        ByteArrayInputStream is = new ByteArrayInputStream(sigBytes);
        X509Certificate cert = (X509Certificate) CertificateFactory
                .getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .generateCertificate(is);
        // Hashes the certificate's encoded form as re-read by CertificateFactory rather than the
        // raw signature bytes.
        return toHexString(MessageDigest.getInstance(algorithm).digest(cert.getEncoded()));
    }

    /**
     * Check whether the current APK signature matches the expected hash.
     *
     * @return true if signature is valid, false if it does not match or the check fails with an error
     */
    public static boolean isSignatureValid(Context context, String expectedHash) {
        // Called before any check, so it runs even when the expected hash is missing.
        StandardCheckGuard.markDone(2);
        // A null or empty expected hash is logged and treated as a mismatch without computing
        // anything.
        if (expectedHash == null || expectedHash.length() == 0) {
            AppLog.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        try {
            // Any failure in reading, hashing or encoding lands in the catch below and yields
            // false.
            String actualHash = Convert.encode(computeSignatureHash(context,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            return TextUtils.equals(actualHash, expectedHash);
        } catch (Exception e) {
            return false;
        }
    }

    private static String toHexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Bytes are signed, so a negative byte sign-extends: byte -1 gives "ffffffff" (length
            // 8), trimmed below to "ff" and output as "FF".
            String s = Integer.toHexString(bytes[i]);
            int len = s.length();
            // A single hex digit such as "a" for byte 10 gets a decoded prefix so each byte fills
            // two places.
            if (len == 1) s = StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
            if (len > 2) s = s.substring(len - 2, len);
            hex.append(s.toUpperCase());
            // Separators go only between bytes, so two bytes give "AB:CD" and an empty array gives
            // "".
            if (i < bytes.length - 1) hex.append(':');
        }
        return hex.toString();
    }

    /**
     * Computes the signature fingerprint and sends it to the backend.
     * Does nothing unless SdkCore.isDebugMode() is true.
     */
    public static void reportSignature(Context context) {
        // Outside debug mode nothing is computed or sent.
        if (!SdkCore.isDebugMode()) return;
        try {
            String encodedSignature = computeSignatureHash(context,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // A JSONException here is only printed; the request is still sent with whatever keys
            // were added.
            JSONObject reportJson = new JSONObject();
            try {
                reportJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkCore.getUniqueId(SdkCore.getAppContext()));
                reportJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkCore.getAppId());
                reportJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encodedSignature);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The request tag depends on whether the SdkInfoProvider module reports a zero
            // timeout.
            String handler = DeviceInfoJson.buildSignature(
                    ModuleRegistry.getModule(SdkInfoProvider.class).getTimeoutMillis() == 0
                            ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            ((ApiRequest2) ApiRequest2.createBuilder(context)
                    .setTag(handler)
                    .setParams(reportJson)
                    .setMethod(1)
                    .setListener(response -> {
                        // Only a field equal to 1 is logged as an error; any other value,
                        // including a missing field that defaults to -1, is logged as info.
                        if (response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) == 1) {
                            AppLog.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            AppLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setErrorListener(error -> AppLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .build())
                    .execute();

        } catch (Exception e) {
            // ignored
        }
    }
}
