/*
 * Reports wallpaper and desktop-guide events to the sensors tracker. Each public method builds a
 * base JSON with a numeric state code, a state name and a wallpaper-type label. The guide reports
 * add the guide string, and sendEvent tracks the result under one event name.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;

import org.json.JSONObject;

public class WallpaperEventReporter {

    public static void reportGuideClicked(String desktopWallpaperGuide, boolean isUserOurWallPaper) {
        // Uses code 5. The guide string is added after the base fields, and if that put throws the
        // event is still sent without it.
        JSONObject json = buildEventJson(5, StringDecoder.decode(new byte[]{}, new byte[]{}), wallpaperTypeName(isUserOurWallPaper));
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), desktopWallpaperGuide);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent(json);
    }

    public static void reportGuideShown(String desktopWallpaperGuide, boolean isUserOurWallPaper) {
        // Uses code 4, with the guide string added the same way as in the click report.
        JSONObject json = buildEventJson(4, StringDecoder.decode(new byte[]{}, new byte[]{}), wallpaperTypeName(isUserOurWallPaper));
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), desktopWallpaperGuide);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent(json);
    }

    public static void reportUserWallpaperOpen(boolean isUserOurWallPaper) {
        // Codes 1, 2, 3 and 6 in these four reports carry only the three base fields.
        JSONObject json = buildEventJson(1, StringDecoder.decode(new byte[]{}, new byte[]{}), wallpaperTypeName(isUserOurWallPaper));
        sendEvent(json);
    }

    public static void reportWallpaperSet(boolean isUserOurWallPaper) {
        JSONObject json = buildEventJson(2, StringDecoder.decode(new byte[]{}, new byte[]{}), wallpaperTypeName(isUserOurWallPaper));
        sendEvent(json);
    }

    public static void reportWallpaperSuccess(boolean isUserOurWallPaper) {
        JSONObject json = buildEventJson(3, StringDecoder.decode(new byte[]{}, new byte[]{}), wallpaperTypeName(isUserOurWallPaper));
        sendEvent(json);
    }

    public static void reportWallpaperResume(boolean isUserOurWallPaper) {
        JSONObject json = buildEventJson(6, StringDecoder.decode(new byte[]{}, new byte[]{}), wallpaperTypeName(isUserOurWallPaper));
        sendEvent(json);
    }

    private static String wallpaperTypeName(boolean isUserOurWallPaper) {
        // Picks one of two labels from the flag; every report uses it as the wallpaper-type field.
        return isUserOurWallPaper ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static JSONObject buildEventJson(int activityStateValue, String activityState, String wallpaperType) {
        JSONObject json = new JSONObject();
        try {
            // A put that throws is printed and the partly filled object is still returned, so
            // callers never get null.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityState);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityStateValue);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), wallpaperType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    private static void sendEvent(final JSONObject properties) {
        // Every report goes through this single call with the same event name, so reports differ
        // only in their properties.
        SensorsTracker.track2(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        if (FeatureFlags.getSkipAds()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());
        }
    }

}
