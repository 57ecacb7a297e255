package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.Surface;

import com.blankj.utilcode.util.AppUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles device and application info collection.
 */
public class DeviceInfoReporter {

    /**
     * Merges event JSON into StatisticsManager's pending cache.
     */
    public static void sendEvent(JSONObject event) {
        StatisticsManager.getInstance().mergeIntoCache(event);
    }

    /**
     * Collects app id, channel and app info and sends them as a general event.
     */
    public static void reportStartup() {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkCore.getAppId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkCore.getAppChannel());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoCollector.collect(SdkCore.getAppContext()));
            StatisticsManager.getInstance().sendGeneralEvent(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies all keys from source JSON into target.
     */
    public static void copyJson(JSONObject src, JSONObject dest) {
        if (src == null) return;
        try {
            Iterator<String> it = src.keys();
            while (it.hasNext()) {
                String key = it.next();
                dest.put(key, src.get(key));
            }
        } catch (Exception e) {
            // error ignored
        }
    }

    /**
     * Returns the device manufacturer, normalized for a few known values.
     */
    public static String getBrand() {
        String brand = android.os.Build.MANUFACTURER;
        if (brand == null) {
            brand = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            brand = brand.trim();
        }
        try {
            if (!TextUtils.isEmpty(brand)) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
            // ignored
        }
        return brand;
    }

    /**
     * The screen width in the device's natural orientation, from the size seen at the given rotation.
     */
    public static int getOrientedWidth(int rotation, int width, int height) {
        return rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180 ? width : height;
    }

    /**
     * The screen height in the device's natural orientation, from the size seen at the given rotation.
     */
    public static int getOrientedHeight(int rotation, int width, int height) {
        return rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180 ? height : width;
    }

    /**
     * Reports app info (appId, appChannel, versionCode, sdkInt) via StatisticsManager.
     */
    public static void reportAppInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkCore.getAppId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkCore.getAppId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkCore.getAppChannel());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkCore.getAppChannel());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppVersionCode());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatisticsManager.getInstance().mergeIntoCache(json);
    }

    /**
     * Merges source JSON into destination JSON, replacing keys case-insensitively.
     */
    public static void mergeJsonIgnoreCase(JSONObject src, JSONObject dest) {
        try {
            Iterator<String> srcKeys = src.keys();
            while (srcKeys.hasNext()) {
                String srcKey = srcKeys.next();
                Iterator<String> destKeys = dest.keys();
                while (destKeys.hasNext()) {
                    String destKey = destKeys.next();
                    if (!TextUtils.isEmpty(srcKey) && srcKey.toLowerCase().equals(destKey.toLowerCase())) {
                        dest.remove(destKey);
                        break;
                    }
                }
                dest.put(srcKey, src.get(srcKey));
            }
        } catch (Exception e) {
            // silenced
        }
    }

    /**
     * Returns val3 if val1 is 0 or 2, otherwise val2.
     */
    public static int selectIfZeroOrTwo(int val1, int val2, int val3) {
        if (val1 == 0 || val1 == 2) {
            return val3;
        }
        return val2;
    }

    /**
     * Returns val3 if val1 is NOT 0 and NOT 2, otherwise val2.
     */
    public static int selectIfNotZeroOrTwo(int val1, int val2, int val3) {
        if (val1 != 0 && val1 != 2) {
            return val3;
        }
        return val2;
    }
}
