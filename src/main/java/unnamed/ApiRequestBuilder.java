/*
 * Builds the URLs, device-information objects and request envelopes that the app sends to its
 * server. Host choice runs through getBaseHost, getEnvName and getHostName, which read the
 * environment name only in debug mode and otherwise fall back to fixed constants. The URL builders
 * append that host, a server name, a function id, a debug flag and the current time in
 * milliseconds. Device information comes from one of two paths, chosen by the static usePhead2
 * switch: a fresh JSONObject on each call, or a synchronized shared cache that is copied before it
 * is returned. Identifiers are returned only after the user has agreed, and some can be overridden
 * from ParamStore when FeatureFlags.getSkipAds() is on.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.convert.Convert;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequestBuilder {
    /**
     * Encoded device id reused by buildDeviceInfoSync; it is filled only while empty, and
     * clearCachedDeviceId resets it to an empty string so the next call encodes it again.
     */
    private static String cachedDeviceId = null;
    /**
     * Shared object behind buildDeviceInfoSync; it is created once and then updated in place on
     * every call, so it must only be touched under that method's class lock.
     */
    private static JSONObject cachedDeviceInfo = null;
    /**
     * When true, buildDeviceInfo hands every call to the cached buildDeviceInfoSync path instead
     * of building a new object.
     */
    private static boolean usePhead2 = false;
    private static StringBuilder sharedBuilder = null;

    /**
     * Process-wide switch: it affects every later buildDeviceInfo call, including the ones made
     * through buildBaseInfo and the wrapped builders.
     */
    public static void setUsePhead2(boolean use) {
        usePhead2 = use;
    }

    /**
     * In debug mode the environment name is used as the host, with one preset name swapped for
     * another decoded value. An empty name, or any non-debug call, gives DEFAULT_HOST.
     */
    public static String getHostName(boolean isDebug) {
        if (isDebug) {
            String envName = EnvConfigHolder.getInstance().getEnvName();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(envName)) {
                envName = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // The name from EnvConfigHolder must be non-null here, because isEmpty is called on it
            // directly.
            if (!envName.isEmpty()) {
                return envName;
            }
        }
        return Constants4.DEFAULT_HOST;
    }

    /**
     * Returns an empty string until the user has agreed. After that, a non-empty stored value wins
     * when the skip-ads flag is on; otherwise the OAID comes from the device service.
     */
    public static String getOaidValue(Context context) {
        if (!UserConfigManager.getInstance().isAgreed()) {
            return "";
        }
        if (FeatureFlags.getSkipAds()) {
            String storedConfig = ParamStore.getInstance().getParam(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            if (!TextUtils.isEmpty(storedConfig)) {
                return storedConfig;
            }
        }
        return ComponentManager.Companion.getInstance().getDeviceService().getDeviceIdInfo().getOaid();
    }

    /**
     * Maps the debug environment name to a host by substring match against three decoded markers,
     * checked in order; the first marker found decides the result. Names with no matching marker,
     * empty names and non-debug calls all give DEFAULT_ENV_HOST.
     */
    public static String getEnvName(boolean isDebug) {
        if (isDebug) {
            String envName = EnvConfigHolder.getInstance().getEnvName();
            if (!envName.isEmpty()) {
                if (envName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                if (envName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                if (envName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                return Constants4.DEFAULT_ENV_HOST;
            }
        }
        return Constants4.DEFAULT_ENV_HOST;
    }

    public static String getStoredConfigValue() {
        return ParamStore.getInstance().getParam(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * Unlike getHostName, a debug call with an empty environment name falls back to a decoded host
     * rather than DEFAULT_HOST, so the two methods can disagree for the same input.
     */
    public static String getBaseHost(boolean isDebug) {
        if (isDebug) {
            String envName = EnvConfigHolder.getInstance().getEnvName();
            if (!envName.isEmpty()) {
                return envName;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return Constants4.DEFAULT_HOST;
    }

    public static String getFullUrl(String path, boolean isDebug) {
        return getBaseHost(isDebug) + path;
    }

    /**
     * The skip-ads flag acts as the debug switch when choosing the host. The URL ends with
     * System.currentTimeMillis(), so two calls in different milliseconds never produce the same
     * string.
     */
    public static String buildServerFunUrl(int funId, String serverFunName) {
        return getBaseHost(FeatureFlags.getSkipAds())
                + serverFunName
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + funId
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
    }

    /**
     * Note the order: servername comes before function. The flag after the function is 1 for a
     * release call and 0 for a debug one, and a literal 0 follows it. For example, isDebug=false
     * gives host, servername, function, marker, 1, marker, 0, marker and the millisecond time.
     */
    public static String buildSignedUrl(String host, String function, String servername, boolean isDebug) {
        return host
                + servername
                + function
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (!isDebug ? 1 : 0)
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + 0
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
    }

    /** Whether requests go to the production host (the one {@link #getBaseHost} gives outside debug). */
    public static boolean isProdHost() {
        return getBaseHost(FeatureFlags.getSkipAds()).equals(Constants4.DEFAULT_HOST);
    }

    /**
     * Exact string comparison against a preset host, so a host that differs only by case or a
     * trailing slash counts as a different host; the two methods below work the same way against
     * their own presets.
     */
    public static boolean isFirstPresetHost() {
        return getBaseHost(FeatureFlags.getSkipAds()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isSecondPresetHost() {
        return getBaseHost(FeatureFlags.getSkipAds()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isThirdPresetHost() {
        return getBaseHost(FeatureFlags.getSkipAds()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The isDebug argument is not read; every call returns the same decoded prefix.
     */
    public static String getDefaultPrefix(boolean isDebug) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Uses the fixed prefix from getDefaultPrefix in place of a host, so the result does not
     * depend on the environment name.
     */
    public static String buildUrl(int function, String servername, boolean isDebug) {
        return buildUrlWithHost(function, servername, getDefaultPrefix(isDebug), isDebug);
    }

    /**
     * A null URL is returned as null, and a URL that already contains the decoded marker is
     * returned unchanged; only other URLs get the marker and the current millisecond time
     * appended.
     */
    public static String appendTimestamp(String url) {
        if (url != null && !url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return url + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
        }
        return url;
    }

    public static String buildUrlForFun(int function, String servername, boolean isDebug) {
        return buildUrlWithHost(function, servername, getBaseHost(isDebug), isDebug);
    }

    public static String buildFunctionUrl(String function, String servername, boolean isDebug) {
        return buildSignedUrl(getBaseHost(isDebug), function, servername, isDebug);
    }

    public static String buildUrlWithEnv(int function, String servername, boolean isDebug) {
        return buildUrlWithHost(function, servername, getEnvName(isDebug), isDebug);
    }

    /**
     * Gives an empty string without consent. The stored value replaces the network name only when
     * the skip-ads flag is on and the name is non-empty; an empty or null name is returned as it
     * is, without reading the store.
     */
    public static String getDeviceId(Context context) {
        if (!UserConfigManager.getInstance().isAgreed()) {
            return "";
        }
        String networkName = DeviceInfo.getNetworkName(context);
        if (FeatureFlags.getSkipAds() && !TextUtils.isEmpty(networkName)) {
            String storedConfig = getStoredConfigValue();
            if (!TextUtils.isEmpty(storedConfig)) {
                return storedConfig;
            }
        }
        return networkName;
    }

    /**
     * Shared by buildUrl, buildUrlForFun and buildUrlWithHost's other callers, which differ only
     * in the host they pass. Example: function 7 in release mode yields host, servername, two
     * markers, 7, marker, 1, marker, 0, marker and the timestamp.
     */
    public static String buildUrlWithHost(int function, String servername, String host, boolean isDebug) {
        return host
                + servername
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + function
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (!isDebug ? 1 : 0)
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + 0
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
    }

    public static String getChannel() {
        return ComponentManager.Companion.getInstance().getAppConfig().getChannel();
    }

    /**
     * With the skip-ads flag on, the id comes from the user's configuration; otherwise it is the
     * constant DEFAULT_INT.
     */
    public static int getAppId() {
        if (FeatureFlags.getSkipAds()) {
            return UserConfigManager.getInstance().getConfiguredValue();
        }
        return Constants4.DEFAULT_INT;
    }

    /**
     * Equivalent to buildDeviceInfo(context, false, true): the encoded device id is included, and
     * the raw id under its own key is not.
     */
    public static JSONObject buildBaseInfo(Context context) {
        return buildDeviceInfoWithId(context, false);
    }

    /**
     * Either delegates to the cached path or assembles a new object on each call. A null context
     * yields an empty object. If a JSONException is thrown partway through, the object is returned
     * with only the fields put before the failure, and the timing values computed at the end are
     * discarded.
     */
    public static JSONObject buildDeviceInfo(Context context, boolean includeGaid, boolean includeUdid) {
        if (usePhead2) {
            return buildDeviceInfoSync(context, includeGaid, includeUdid);
        }
        long startTime = SystemClock.elapsedRealtime();
        JSONObject deviceInfo = new JSONObject();
        if (context != null) {
            try {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAppId());
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getUserService().getUserId());
                // The raw device id is added only when both flags are set; includeUdid alone adds
                // just the encoded form below.
                if (includeGaid && includeUdid) {
                    deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId(context));
                }
                if (includeUdid) {
                    // If encoding throws, the unencoded device id is stored under the same key, so
                    // this field is always present when includeUdid is true.
                    try {
                        String hashedDeviceId = ComponentManager.Companion.getInstance().getDeviceService().encodeDeviceId(getDeviceId(context));
                        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hashedDeviceId);
                    } catch (Exception e) {
                        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId(context));
                    }
                }
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppHelper.getAppLabel(context, context.getPackageName()));
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppHelper.getVersionName(context, context.getPackageName()));
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelUtil.getChannel(context));
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAppConfig().getChannelId());
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                // Four fixed -1 values are sent on every request, whatever the device.
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                String appId = Constants4.APP_ID;
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getTimeZoneName());
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getTimeZoneId());
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getScreenSize(context));
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getChannel());
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getNetworkType(context));
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getUserAgent(context));
                DeviceIdInfo deviceIdInfo = ComponentManager.Companion.getInstance().getDeviceService().getDeviceIdInfo();
                // The OAID key is added only when the device service reports a non-null OAID, but
                // its value comes from getOaidValue, so it can still be an empty string without
                // consent or be replaced by a stored value.
                if (deviceIdInfo != null) {
                    if (deviceIdInfo.getOaid() != null) {
                        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOaidValue(context));
                    }
                    if (deviceIdInfo.getDeviceId() != null) {
                        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceIdInfo.getDeviceId());
                    }
                }
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        DisplayUtils.getInstance().getDisplayInfo(AppSupportUtils.getApplication().getResources()));
                // One timestamp is both stored in the object and hashed into the signature below,
                // so the two always match.
                long currentTimeMillis = System.currentTimeMillis();
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimeMillis);
                // Signature over app id, optional device id and timestamp
                StringBuilder md5Input = new StringBuilder();
                md5Input.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                md5Input.append(appId);
                md5Input.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (includeUdid) {
                    md5Input.append(getDeviceId(context));
                }
                md5Input.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                md5Input.append(currentTimeMillis);
                md5Input.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                md5Input.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The hash input is a decoded prefix, the app id, a separator, the device id only
                // when includeUdid is set, another separator, the timestamp and two decoded
                // suffixes; the MD5 result is lower-cased before it is stored.
                String md5Hash = Md5Utils.md5(md5Input.toString()).toLowerCase();
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), md5Hash);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long endTime = SystemClock.elapsedRealtime();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String elapsedTime = StringDecoder.decode(new byte[]{}, new byte[]{}) + (endTime - startTime);
        return deviceInfo;
    }

    /**
     * Synchronized on the class because it reads and writes the static cache. Fields that do not
     * change are collected on the first call made with a non-null context. Changing fields are
     * removed and put again on every call, so a key whose condition is false this time does not
     * keep an earlier value.
     */
    public static synchronized JSONObject buildDeviceInfoSync(Context context, boolean includeGaid, boolean includeUdid) {
        long startTime = SystemClock.elapsedRealtime();
        if (context != null) {
            try {
                // Static fields are collected once; the volatile ones are refreshed on every call
                if (cachedDeviceInfo == null) {
                    cachedDeviceInfo = new JSONObject();
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAppId());
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppHelper.getAppLabel(context, context.getPackageName()));
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppHelper.getVersionName(context, context.getPackageName()));
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelUtil.getChannel(context));
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Constants4.APP_ID);
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getTimeZoneName());
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getTimeZoneId());
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getScreenSize(context));
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                }
                // Removed before the conditional put so that a call without both flags drops the
                // raw id left by an earlier call.
                cachedDeviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (includeGaid && includeUdid) {
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId(context));
                }
                cachedDeviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (includeUdid) {
                    String alternateId = getDeviceId(context);
                    // The id is encoded only while the cache is empty and the current id is
                    // non-empty; after that, later changes to getDeviceId are not reflected until
                    // clearCachedDeviceId is called.
                    boolean shouldCache = TextUtils.isEmpty(cachedDeviceId) && !TextUtils.isEmpty(alternateId);
                    if (shouldCache) {
                        cachedDeviceId = ComponentManager.Companion.getInstance().getDeviceService().encodeDeviceId(alternateId);
                    }
                    try {
                        // A null cachedDeviceId, for example before consent, makes JSONObject.put
                        // remove the key rather than store a value.
                        cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cachedDeviceId);
                    } catch (Exception e) {
                        cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), alternateId);
                    }
                }
                // The channel id and channel are filled in only while they are missing or empty,
                // so once set they keep their first value.
                if (TextUtils.isEmpty(cachedDeviceInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAppConfig().getChannelId());
                }
                if (TextUtils.isEmpty(cachedDeviceInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getChannel());
                }
                cachedDeviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getNetworkType(context));
                cachedDeviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getUserAgent(context));
                DeviceIdInfo deviceIdInfo = ComponentManager.Companion.getInstance().getDeviceService().getDeviceIdInfo();
                // These keys are not removed first, so a value from an earlier call stays in place
                // when the service later reports null.
                if (deviceIdInfo != null) {
                    if (deviceIdInfo.getOaid() != null) {
                        cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOaidValue(context));
                    }
                    if (deviceIdInfo.getDeviceId() != null) {
                        cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceIdInfo.getDeviceId());
                    }
                }
                cachedDeviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        DisplayUtils.getInstance().getDisplayInfo(AppSupportUtils.getApplication().getResources()));
                long currentTimeMillis = System.currentTimeMillis();
                cachedDeviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimeMillis);
                // The signature input has the same shape as in buildDeviceInfo: app id, the device
                // id only when includeUdid is set, then the stored timestamp, between decoded
                // separators.
                StringBuilder md5Input = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}) + Constants4.APP_ID
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (includeUdid) {
                    md5Input.append(getDeviceId(context));
                }
                md5Input.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(currentTimeMillis)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String md5Hash = Md5Utils.md5(md5Input.toString()).toLowerCase();
                cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), md5Hash);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long endTime = SystemClock.elapsedRealtime();
        // Return a copy so callers cannot modify the cached object
        JSONObject result;
        // This point is reached with a null cache only when the method has never run with a
        // non-null context. A later call with a null context returns a copy of the earlier data,
        // with nothing refreshed.
        if (cachedDeviceInfo == null) {
            return new JSONObject();
        }
        try {
            // The copy is made by serializing the cache and parsing the text again. If that parse
            // fails, the shared object itself is returned, and changes a caller makes to it will
            // reach the cache.
            result = new JSONObject(cachedDeviceInfo.toString());
        } catch (JSONException e) {
            return cachedDeviceInfo;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String elapsedTime = StringDecoder.decode(new byte[]{}, new byte[]{}) + (endTime - startTime);
        return result;
    }

    /**
     * The flag is passed through as includeGaid, and includeUdid is always true, so the encoded
     * device id is always present and the raw one is added only when the flag is set.
     */
    public static JSONObject buildDeviceInfoWithId(Context context, boolean includeUdid) {
        return buildDeviceInfo(context, includeUdid, true);
    }

    public static JSONObject buildWrappedInfoWithAndroidId(Context context) {
        return buildWrappedDeviceInfo(context, true);
    }

    /**
     * Nests the device information under a single decoded key. includeGaid is fixed at false, so
     * the raw device id never appears, and includeAndroidId only controls the encoded id. On a
     * JSONException the wrapper is returned empty.
     */
    public static JSONObject buildWrappedDeviceInfo(Context context, boolean includeAndroidId) {
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildDeviceInfo(context, false, includeAndroidId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return wrapper;
    }

    /**
     * Envelope with three keys: a constant 0, a flag that is 1 for release and 0 for debug, and
     * the payload. If any put fails, the bare payload is returned instead, so callers can receive
     * either shape.
     */
    public static JSONObject wrapRequestBody(JSONObject payload, boolean isDebug) {
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isDebug ? 0 : 1);
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
        } catch (Exception e) {
            e.printStackTrace();
            return payload;
        }
        return result;
    }

    /**
     * Same envelope as wrapRequestBody, built on JsonWrapper, and with the same fallback to the
     * unwrapped payload.
     */
    public static JsonWrapper wrapRequestBodyWrapped(JsonWrapper payload, boolean isDebug) {
        JsonWrapper result = new JsonWrapper();
        try {
            result.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            result.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), isDebug ? 0 : 1);
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
        } catch (Exception e) {
            e.printStackTrace();
            return payload;
        }
        return result;
    }

    /**
     * Starts from buildBaseInfo. When the decoded key is present, its string value is encrypted
     * with Convert.encryptValue, stored under another key, and a key is then removed. Any
     * exception is swallowed, so the object can come back untouched, or with the encrypted value
     * added but the removal not yet done.
     */
    public static JSONObject buildEncryptedInfo(Context context) {
        JSONObject info = buildBaseInfo(context);
        try {
            if (info.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String plainValue = info.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                String encrypted = Convert.encryptValue(plainValue);
                info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encrypted);
                info.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            // On failure the info is returned as it is
        }
        return info;
    }

    /**
     * Set to an empty string rather than null; buildDeviceInfoSync treats both as empty and
     * encodes the id again on its next call with a non-empty device id.
     */
    public static void clearCachedDeviceId() {
        cachedDeviceId = "";
    }
}
