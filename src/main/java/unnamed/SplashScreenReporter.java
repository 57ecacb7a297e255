/*
 * Sends a launch or splash-page event to SensorsTracker with the current app-open entry, whether
 * the start was cold, and the configured start page. Nothing is sent when ads are not allowed or
 * when params carry the excluded type value.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

/**
 * Desc：启动页或者开屏页上报
 */
public class SplashScreenReporter {

    private static boolean fromSystemPermissionPage = false;

    public static void report(JSONObject params) {
        if (!UserConfigManager.getInstance().isAdsAllowed()) {
            return;
        }

        // A null params skips the type check and still reports. A missing type key yields an empty
        // string through optString, which is then compared against the excluded value.
        if (params != null) {
            String type = params.optString(
                    SC.decrypt(
                            new byte[]{},
                            new byte[]{}),
                    "");

            if (SC.decrypt(
                    new byte[]{},
                    new byte[]{}).equals(type)) {
                return;
            }
        }

        JSONObject properties = new JSONObject();
        // A failing put is only printed, so the event is still tracked with whatever properties
        // were added before the failure.
        try {
            properties.put(SC.decrypt(
                    new byte[]{},
                    new byte[]{}), AppOpenTracker.getInstance().getCurrentOpenAppEntry());

            boolean coldStart = AppOpenTracker.getInstance().isColdStartUp();
            properties.put(SC.decrypt(
                    new byte[]{},
                    new byte[]{}), coldStart);

            String fromSystemPermissionPage;

            // The cold-start flag decides which page the config provider supplies: the cold-start
            // page or the warm-start page.
            if (coldStart) {
                fromSystemPermissionPage = ComponentManager.Companion.getInstance().configProvider().getColdStartPage();
            } else {
                fromSystemPermissionPage = ComponentManager.Companion.getInstance().configProvider().getWarmStartPage();
            }

            properties.put(SC.decrypt(
                    new byte[]{},
                    new byte[]{}), fromSystemPermissionPage);

            properties.put(SC.decrypt(
                    new byte[]{},
                    new byte[]{}), fromSystemPermissionPage);
        } catch (Exception e1) {
            e1.printStackTrace();
        }


        SensorsTracker.track2(
                SC.decrypt(
                new byte[]{},
                new byte[]{}), properties);

        boolean skipAds = FeatureFlags.getSkipAds();
        if (skipAds) {
            String tag = SC.decrypt(
                    new byte[]{},
                    new byte[]{});
            String log = SC.decrypt(
                    new byte[]{},
                    new byte[]{}) + JsonUtils.formatJson(properties.toString());
        }
    }

    public static void setFromSystemPermissionPage(boolean isFromSystemPermissionPage) {
        fromSystemPermissionPage = isFromSystemPermissionPage;
    }

}
