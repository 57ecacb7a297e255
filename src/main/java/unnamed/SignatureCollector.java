/*
 * Filter that, whenever matches runs, adds a hex digest of the app's first signing certificate to
 * the given JSON object and then always reports a match. Package lookup failures are logged
 * through the ad response's logger and leave the entry out.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.json.JSONException;
import org.json.JSONObject;

public class SignatureCollector extends JsonFilter {

    public final AdResponse sdkContext;
    public final Context context;

    @Override
    public String key() {
        return "";
    }

    @Override
    public boolean matches(JSONObject object) throws JSONException {
        PackageInfo info = null;
        String signatureHex = null;
        // Throwable is caught so any lookup failure is logged and leaves info null instead of
        // stopping the filter.
        try {
            info = PackageChecker.getPackageInfo(context,
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
        } catch (Throwable throwable) {
            sdkContext.logger.error("Get package info failed", throwable);
        }
        if (info != null) {
            Signature[] signatures = info.signatures;
            if (signatures != null && signatures.length > 0) {
                // Only the first signature is digested; a null or empty array skips the entry.
                Signature signature = signatures[0];
                if (signature != null) {
                    signatureHex = HexDigest.digestHex(signature.toByteArray());
                }
            }
        }
        if (signatureHex != null) {
            object.put("", signatureHex);
        }
        // Returned even when no digest was added, so this filter never rejects an object.
        return true;
    }

    public SignatureCollector(final AdResponse sdkContext, final Context context) {
        super(true, false);
        this.sdkContext = sdkContext;
        this.context = context;
    }

}
