package unnamed;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's part that adds its own fields to the signed device parameters
 * ({@link SdkCore#getSignedDeviceParams}); its code is not in this program, so the parameters go unchanged.
 */
public final class ParamEnricher {

    private ParamEnricher() {
    }

    public static void enrich(JSONObject params) {
    }
}
