/*
 * Sends an analytics event for an ad-position click that carries the ad-position id and the last
 * value given to setAppExitClick. The two methods share only the static lastExitClick, so each
 * report holds whatever exit-click value was set before it, or the initial value if none was.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;

import org.json.JSONObject;

public class AdposClickReporter {
    private static String lastExitClick = StringDecoder.decode(new byte[]{},new byte[]{});

    public static void reportAdposClick(String adposId) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{},new byte[]{}), adposId);
            json.put(StringDecoder.decode(new byte[]{},new byte[]{}), lastExitClick);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The event is tracked even when a put above threw, so it may then carry fewer fields.
        SensorsTracker.track2(StringDecoder.decode(new byte[]{},new byte[]{}), json);

        if (FeatureFlags.getSkipAds()) {
            String tag = StringDecoder.decode(new byte[]{},new byte[]{});
            String msg = StringDecoder.decode(new byte[]{},new byte[]{}) + JsonUtils.formatJson(json.toString());
        }

    }

    public static void setAppExitClick(String appExitClick) {
        String tag = StringDecoder.decode(new byte[]{},new byte[]{});
        String msg = StringDecoder.decode(new byte[]{},new byte[]{}) + appExitClick;
        lastExitClick = appExitClick;
    }

}
