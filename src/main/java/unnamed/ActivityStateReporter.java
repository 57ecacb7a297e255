/*
 * Records popup state changes as analytics events: each public reportPopStateN method passes its
 * own state code, a state value and the popup type to buildReportPayload, then hands the JSON to
 * sendReport. buildReportPayload fills a JSONObject under fixed keys and adds a group tag from
 * UserGroupTestManager when one is present. sendReport tracks the payload through
 * SensorsTracker.track2 under a single event name. No state is kept between calls.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.step.utils.UserGroupTestManager;

import org.json.JSONObject;

public class ActivityStateReporter {

    /**
     * Each reportPopStateN method differs from its siblings in the state code it passes (5 here, 1
     * to 4 in the others); all of them build and send the payload the same way.
     */
    public static void reportPopState5(String popType) {
        JSONObject props = buildReportPayload(
                5,
                StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}),
                popType);
        sendReport(props);
    }

    public static void reportPopState1(String popType) {
        JSONObject props = buildReportPayload(
                1,
                StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}),
                popType);
        sendReport(props);
    }

    public static void reportPopState2(String popType) {
        JSONObject props = buildReportPayload(
                2,
                StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}),
                popType);
        sendReport(props);
    }

    public static void reportPopState4(String popType) {
        JSONObject props = buildReportPayload(
                4,
                StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}),
                popType);
        sendReport(props);
    }

    public static void reportPopState3(String popType) {
        JSONObject props = buildReportPayload(
                3,
                StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}),
                popType);
        sendReport(props);
    }

    /**
     * Puts the state value, the state code and popType under three fixed keys in that order, then
     * adds the group tag only when it is non-empty. Any exception stops the remaining puts and is
     * only printed, so the caller still gets the object with whatever entries were added before
     * the failure.
     */
    public static JSONObject buildReportPayload(int stateCode, String stateValue, String popType) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringCrypt.decrypt(
                            new byte[]{},
                            new byte[]{}),
                    stateValue);
            json.put(StringCrypt.decrypt(new byte[]{},
                            new byte[]{}),
                    stateCode);
            json.put(StringCrypt.decrypt(
                            new byte[]{},
                            new byte[]{}),
                    popType);

            // If extractSubstringValue returns null, isEmpty throws and the catch below ends the
            // build, so the payload is returned without a group tag.
            String groupTag = UserGroupTestManager.Companion.getInstance().extractSubstringValue();
            if (!groupTag.isEmpty()) {
                json.put(StringCrypt.decrypt(
                                new byte[]{},
                                new byte[]{}),
                        groupTag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Tracks props as one event under a fixed event name, synchronously on the caller's thread.
     */
    private static void sendReport(final JSONObject props) {
        SensorsTracker.track2(
                StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}),
                props);
        if (FeatureFlags.getSkipAds()) {
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            String ignored = StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}
            ) + JsonUtils.formatJson(props.toString());
        }
    }

    public static void warmUp() {
    }
}
