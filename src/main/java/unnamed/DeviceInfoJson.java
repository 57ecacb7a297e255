/*
 * Assembles device and SDK metadata into JSON objects and strings. Values come from the
 * SdkInfoProvider and UserService modules looked up through ModuleRegistry, from DeviceInfo3,
 * AppHelper and android.os.Build, and each JSON key and constant value is produced by
 * StringCrypt.decrypt at call time. buildDeviceInfo produces the device object, attachDeviceInfo
 * nests it into a caller's object and then wraps that through wrapObject, and the
 * getPlatform-style methods pick one of four strings by the provider's getTimeoutMillis value. The
 * class holds no state of its own, so its static methods can be called in any order.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoJson {
    /**
     * TYPE_LEGACY and TYPE_NONE share the value 0, so comparisons cannot tell them apart and a
     * switch cannot list both as separate cases.
     */
    @Deprecated
    public static final int TYPE_LEGACY = 0;
    public static final int TYPE_NONE = 0;

    /**
     * Prefers the provider's region and falls back to DeviceInfo3.getUserAgent only when the
     * region is null or empty, the same fallback buildDeviceInfo uses when the provider is not
     * initialized.
     */
    public static String getDeviceId(Context context) {
        SdkInfoProvider sdkInfoProvider = ModuleRegistry.getModule(SdkInfoProvider.class);
        String region = sdkInfoProvider.getRegion();
        return TextUtils.isEmpty(region) ? DeviceInfo3.getUserAgent(context) : region;
    }

    /**
     * Any exception from put is swallowed, so on failure the caller gets an empty JSONObject
     * rather than an exception.
     */
    public static JSONObject wrapArray(JSONArray arr) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}), arr);
        } catch (Exception e) {
        }
        return json;
    }

    /**
     * Wraps the given object; on failure the original object is returned.
     */
    public static JSONObject wrapObject(JSONObject info) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}), info);
            // Reassigning only after put succeeds makes the result the new one-key wrapper with
            // the caller's object nested inside; the caller's object itself is not modified here.
            info = json;
        } catch (Exception e) {
        }
        return info;
    }

    /**
     * Mutates ext in place by adding the buildDeviceInfo result under a decrypted key, then
     * returns a new wrapper around ext, giving two levels: wrapper, then ext, then device info. A
     * JSONException from the put is printed and ext is still wrapped without the device entry; ext
     * must be non-null, since only JSONException is caught.
     */
    public static JSONObject attachDeviceInfo(JSONObject ext, Context context) {
        try {
            ext.put(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}), buildDeviceInfo(context));
        } catch (JSONException ignore) {
            ignore.printStackTrace();
        }
        return wrapObject(ext);
    }

    /**
     * Returns null both for a null input and, per org.json's optJSONObject, when the decrypted key
     * is missing or maps to something other than a JSONObject.
     */
    @Nullable
    public static JSONObject optExtras(JSONObject extras) {
        if (extras == null)
            return null;
        return extras.optJSONObject(StringCrypt.decrypt(new byte[]{},
                new byte[]{}));
    }

    /**
     * Performs a registry lookup on every call; nothing is cached in this class.
     */
    private static SdkInfoProvider getSdkInfo() {
        return ModuleRegistry.getModule(SdkInfoProvider.class);
    }

    /**
     * Selects among four decrypted strings by getTimeoutMillis: 0, 2 and 3 each have their own
     * branch, while 1, negatives and anything above 3 fall through to the last return, so a value
     * of 5 reaches the final line. getTimeoutMillis is called again for each test, up to three
     * times.
     */
    public static String getPlatformName() {
        SdkInfoProvider sdkInfoProvider = getSdkInfo();
        if (sdkInfoProvider.getTimeoutMillis() == 0) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        if (sdkInfoProvider.getTimeoutMillis() == 2) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        if (sdkInfoProvider.getTimeoutMillis() == 3) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        return StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Same four-way selection on getTimeoutMillis as getPlatformName, each branch with its own
     * decrypted string.
     */
    public static String getPlatformDescription() {
        SdkInfoProvider sdkInfoProvider = getSdkInfo();
        if (sdkInfoProvider.getTimeoutMillis() == 0) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        if (sdkInfoProvider.getTimeoutMillis() == 2) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        if (sdkInfoProvider.getTimeoutMillis() == 3) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        return StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Same selection again; a value of 1 takes the default branch, just like values outside 0 to
     * 3.
     */
    public static String getNetworkInfo() {
        SdkInfoProvider sdkInfoProvider = getSdkInfo();
        if (sdkInfoProvider.getTimeoutMillis() == 0) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        if (sdkInfoProvider.getTimeoutMillis() == 2) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        if (sdkInfoProvider.getTimeoutMillis() == 3) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        return StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Same four-way selection, with its own set of decrypted strings per branch.
     */
    public static String getPlatformSuffix() {
        SdkInfoProvider sdkInfoProvider = getSdkInfo();
        if (sdkInfoProvider.getTimeoutMillis() == 0) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        if (sdkInfoProvider.getTimeoutMillis() == 2) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        if (sdkInfoProvider.getTimeoutMillis() == 3) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        return StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Same four-way selection on getTimeoutMillis, re-reading the value for each comparison.
     */
    public static String getPlatformCode() {
        SdkInfoProvider sdkInfoProvider = getSdkInfo();
        if (sdkInfoProvider.getTimeoutMillis() == 0) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        if (sdkInfoProvider.getTimeoutMillis() == 2) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        if (sdkInfoProvider.getTimeoutMillis() == 3) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        return StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Same four-way selection; only 0, 2 and 3 have dedicated branches.
     */
    public static String getPlatformTag() {
        SdkInfoProvider sdkInfoProvider = getSdkInfo();
        if (sdkInfoProvider.getTimeoutMillis() == 0) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        if (sdkInfoProvider.getTimeoutMillis() == 2) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        if (sdkInfoProvider.getTimeoutMillis() == 3) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        return StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Same four-way selection on getTimeoutMillis, with the last return as default.
     */
    public static String getPlatformKind() {
        SdkInfoProvider sdkInfoProvider = getSdkInfo();
        if (sdkInfoProvider.getTimeoutMillis() == 0) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        if (sdkInfoProvider.getTimeoutMillis() == 2) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        if (sdkInfoProvider.getTimeoutMillis() == 3) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        return StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 设备信息
     *
     * @param context 上下文
     */
    public static JSONObject buildDeviceInfo(Context context) {
        JSONObject deviceInfo = new JSONObject();
        SdkInfoProvider sdkInfoProvider = getSdkInfo();
        UserService userService = ModuleRegistry.getModule(UserService.class);
        // With a null context nothing is added and an empty JSONObject is returned, though both
        // module lookups above still run.
        if (context != null) {
            try {
                String deviceId;
                // When the provider reports initialized, a decrypted constant replaces the real
                // identifier; otherwise the region-then-user-agent fallback of getDeviceId is
                // used.
                if (sdkInfoProvider.isInitialized()) {
                    deviceId = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                } else {
                    deviceId = sdkInfoProvider.getRegion();
                    if (TextUtils.isEmpty(deviceId))
                        deviceId = DeviceInfo3.getUserAgent(context);
                }
                // This inner try isolates the identifier fields: a failure in UrlEncoder or
                // Convert is printed and the build continues with the IMEI. An empty identifier is
                // stored as an empty string rather than skipped.
                try {
                    String id = TextUtils.isEmpty(deviceId) ? "" : UrlEncoder.encode(deviceId);
                    deviceInfo.put(StringCrypt.decrypt(new byte[]{},
                            new byte[]{}), id);
                    String idBin = TextUtils.isEmpty(deviceId) ? "" : Convert.convert(deviceId);
                    deviceInfo.put(StringCrypt.decrypt(new byte[]{},
                            new byte[]{}), idBin);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Same isolation for the IMEI; a null or empty value is stored as an empty
                    // string.
                    String rawImei = DeviceInfo3.getImei(context);
                    String imei = TextUtils.isEmpty(rawImei) ? "" : UrlEncoder.encode(rawImei);
                    deviceInfo.put(StringCrypt.decrypt(new byte[]{},
                            new byte[]{}), imei);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // From here to the end of the outer try, an exception from any put skips every
                // later field, so the returned object can be partly filled. Android's org.json put
                // with a null value removes the key, so a provider getter returning null leaves
                // its field out.
                deviceInfo.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                deviceInfo.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), sdkInfoProvider.getOsVersion());
                deviceInfo.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), sdkInfoProvider.getDeviceModel());
                deviceInfo.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), sdkInfoProvider.getUserId());
                deviceInfo.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), sdkInfoProvider.getSdkVersionName());
                deviceInfo.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), sdkInfoProvider.getSDKVersionCode());
                // The version name is looked up for the app's own package.
                deviceInfo.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), AppHelper.getVersionName(context, context.getPackageName()));
                deviceInfo.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), sdkInfoProvider.getNetworkType());
                deviceInfo.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), sdkInfoProvider.getChannelId());
                // The extra string is added only when non-empty and is URL-encoded first; a
                // failure is printed and the build continues.
                try {
                    String sdkExt = sdkInfoProvider.getSdkExtra();
                    if (!TextUtils.isEmpty(sdkExt)) {
                        sdkExt = UrlEncoder.encode(sdkExt);
                        deviceInfo.put(StringCrypt.decrypt(new byte[]{},
                                new byte[]{}), sdkExt);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The app channel is encoded with java.net.URLEncoder using a decrypted charset
                // name; if that charset is unsupported, UnsupportedEncodingException jumps to the
                // outer catch and the channel, brand, manufacturer, model, release, package name,
                // user agent, user id and source id are all omitted.
                String huawei = sdkInfoProvider.getAppChannel();

                if (TextUtils.isEmpty(huawei)) {
                    huawei = "";
                } else {
                    huawei = URLEncoder.encode(huawei, StringCrypt.decrypt(new byte[]{},
                            new byte[]{}));
                }

                deviceInfo.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), huawei);

                // Read directly from android.os.Build, independent of the provider's
                // getDeviceModel and getOsVersion values stored earlier.
                String brand = android.os.Build.BRAND;
                deviceInfo.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), brand);

                String manufacture = android.os.Build.MANUFACTURER;
                deviceInfo.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), manufacture);

                String model = android.os.Build.MODEL;
                deviceInfo.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), model);

                String osVersion = android.os.Build.VERSION.RELEASE;
                deviceInfo.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), osVersion);

                String packageName = context.getPackageName();
                deviceInfo.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), packageName);
                // The user agent is added only when non-empty, so its key may be absent.
                String userAgent = sdkInfoProvider.getUserAgent();
                if (!TextUtils.isEmpty(userAgent))
                    deviceInfo.put(StringCrypt.decrypt(new byte[]{},
                            new byte[]{}), userAgent);

                // Added only when UserService is registered and returns a UserInfo; the provider's
                // getUserId value was already stored earlier.
                if (userService != null) {
                    UserInfo userInfo = userService.getUserInfo();
                    if (userInfo != null) {
                        deviceInfo.put(StringCrypt.decrypt(new byte[]{},
                                new byte[]{}), userInfo.getUserId());
                    }
                }
                deviceInfo.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), sdkInfoProvider.getSourceId());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        return deviceInfo;
    }

    /**
     * Joins the three parts, appends one of two separators depending on whether
     * a marker is already present, then appends a suffix and the current time.
     */
    public static String buildSignature(String jsonObject, String signType, String secretKey) {
        StringBuilder signature = new StringBuilder();
        // Inputs are appended in the order jsonObject, signType, secretKey with no separator, and
        // a null argument appends the text "null"; for "x", "y", "z" the builder holds "xyz"
        // before the separator step.
        signature.append(jsonObject);
        signature.append(signType);
        signature.append(secretKey);
        // The marker is searched across the whole joined text, secretKey included, so a marker
        // inside any of the three inputs selects the second separator.
        if (signature.indexOf(StringCrypt.decrypt(new byte[]{},
                new byte[]{}))
                == -1) {
            signature.append(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}));
        } else {
            signature.append(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}));
        }
        // The trailing System.currentTimeMillis value makes two calls with the same inputs produce
        // different strings unless they fall in the same millisecond, so a result cannot be
        // recomputed later from the inputs alone.
        signature.append(StringCrypt.decrypt(new byte[]{},
                new byte[]{}))
                .append(System.currentTimeMillis());
        return signature.toString();
    }
}
