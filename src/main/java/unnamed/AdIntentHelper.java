/*
 * Builds and reads JSON payloads and Intent extras for ad clicks, and routes an ad jump. The
 * static block looks up two optional static handler methods by reflection once, when the class
 * loads. handleAdJump first applies the channel and pending-extra settings from the JSON and may
 * start the configured activity. It then tries the first handler, then the second, and calls
 * FallbackLauncher when neither reports success.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class AdIntentHelper {
    /**
     * Stays null when the class or method can't be found, and handleAdJump then skips this
     * handler.
     */
    private static Method initMethod = null;
    private static Method initToDetailMethod = null;

    // 通过反射查找可选的跳转处理方法
    static {
        // Any lookup failure is swallowed, so the class still loads without the optional handler.
        try {
            Class<?> clz = Class.forName(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            Method method = clz.getMethod(StringCrypt.decrypt(new byte[]{}, new byte[]{}), Context.class, String.class);
            initMethod = method;
        } catch (Exception e) {
            //ignore
        }

        try {
            Class<?> clz = Class.forName(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            Method method = clz.getMethod(StringCrypt.decrypt(new byte[]{}, new byte[]{}), Context.class, String.class);
            initToDetailMethod = method;
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Puts title, then the object parsed from extraStr, under two keys. If extraStr is not valid
     * JSON, the exception is caught after title is already put, so the result holds only the
     * title.
     */
    public static String buildJsonPayload(String title, String extraStr) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), title);
            jsonObject.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), new JSONObject(extraStr));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * The package name is written only when a non-empty app name was written first.
     */
    public static void putStringExtras(Intent intent, String appName, String appPackageName) {
        if (intent != null && !TextUtils.isEmpty(appName)) {
            intent.putExtra(StringCrypt.decrypt(new byte[]{}, new byte[]{}), appName);
            if (!TextUtils.isEmpty(appPackageName)) {
                intent.putExtra(StringCrypt.decrypt(new byte[]{}, new byte[]{}), appPackageName);
            }
        }

    }

    /**
     * Copies one string field out of jsonObject; a missing field yields the optString default
     * instead of an exception.
     */
    public static void putJsonExtra(Intent intent, JSONObject jsonObject) {
        if (intent != null && jsonObject != null) {
            intent.putExtra(StringCrypt.decrypt(new byte[]{}, new byte[]{}), jsonObject.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{})));
        }

    }

    public static void handleAdJump(final Context context, String jsonString) {
        String channel = "";
        boolean intentJump = false;
        try {
            // A parse error or a null jsonString ends this block silently, and the handlers below
            // still run.
            JSONObject root = new JSONObject(jsonString);
            JSONObject jOpenAdExtra = root.optJSONObject(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            if (jOpenAdExtra != null) {
                channel = jOpenAdExtra.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(channel)) {
                    // An empty channel leaves the current channel unchanged.
                    SdkCore.setChannel(channel);
                }
                UroiReporter.setPendingExtra(jOpenAdExtra.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{})));
                // The activity starts only when this flag is true and a config with an activity
                // class exists. NEW_TASK is added because context may not be an Activity.
                intentJump = jOpenAdExtra.optBoolean(StringCrypt.decrypt(new byte[]{}, new byte[]{}), false);
                if (intentJump) {
                    if (SdkCore.getConfig() != null && SdkCore.getConfig().activityClass != null) {
                        Intent intent = new Intent(context, SdkCore.getConfig().activityClass);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            }
        } catch (Exception e) {

        }
        // The handlers run in order, and the second runs only when the first is absent, throws or
        // returns false.
        boolean result = false;
        try {
            if (initMethod != null) {
                result = (boolean) initMethod.invoke(null, context, jsonString);
            }
        } catch (Exception e) {

        }
        if (!result) {
            try {
                if (initToDetailMethod != null) {
                    result = (Boolean) initToDetailMethod.invoke(null, context, jsonString);
                }
            } catch (Exception e) {

            }
        }
        // Reached when neither handler reported success, including when both lookups failed at
        // class load.
        if (!result) {
            FallbackLauncher.launch(context, jsonString);
        }


    }
}
