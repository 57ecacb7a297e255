/*
 * Keeps splash-ad timing settings both in memory and in an MMKV store. The splash timeout is taken
 * from a JSON list of configs whose user groups match the current suffix. updateSplashTimeoutJson
 * applies new JSON at once and saves it on a background executor, and getSplashTimeout rereads the
 * saved JSON while no timeout is set, falling back to 12000 ms. The auto-close time is loaded
 * lazily and written through on each set.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class SplashConfigCache {
    public static SplashConfigCache getInstance(){ return SplashConfigCache.Holder.getInstance();}

    /**
     * The JVM initializes Holder only on first access, which gives a lazy singleton that is
     * created once even across threads.
     */
    private static final class Holder{
        private static final  SplashConfigCache instance = new SplashConfigCache();
        private Holder() {
        }

        public static SplashConfigCache getInstance(){ return instance;}
    }

    private static final  int defaultSplashTimeout = 12000;

    private static final String spareKey = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String cacheKey = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String timeoutKey = StringDecoder.decode(new byte[]{},new byte[]{});

    public final String label = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * A value of -1 means no matching config has been applied yet, and both checks in
     * getSplashTimeout depend on it.
     */
    private int splashTimeoutMillis = -1;
    // null until first read from storage
    private Integer autoCloseTime = null;


    private final MMKV kvStore;

    private SplashConfigCache(){
        kvStore = MmkvProvider.getInstance().getMmkv(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    private void saveTimeoutJson(String json) {
        try {
            kvStore.encode(cacheKey, json);
        } catch (Exception ignored) {
        }
    }

    /**
     * Every matching config overwrites the timeout, and break leaves only the inner loop, so the
     * last matching config wins. For example, matching configs of 3 and then 5 seconds give 5000
     * ms.
     */
    private void applyTimeoutConfigs(List<SplashAdManager.AdConfig> configs) {
        for (SplashAdManager.AdConfig config : configs) {
            String[] groups = config.getUserGroups();
            for (String group : groups) {
                if (IdCodec.containsCurrentSuffix(group)) {
                    splashTimeoutMillis = config.timeoutSeconds * 1000;
                    break;
                }
            }
        }
    }

    public void updateSplashTimeoutJson(String json) {
        // Null or empty JSON is ignored entirely, and nothing is stored.
        if (TextUtils.isEmpty(json)) return;

        try {
            List<SplashAdManager.AdConfig> configs = JSON.parseArray(json, SplashAdManager.AdConfig.class);
            if (configs != null) {
                applyTimeoutConfigs(configs);
            }
        } catch (Exception ignored) {
        }

        // The raw JSON is saved even when parsing failed or matched no group.
        BackgroundExecutor2.getInstance().execute(() -> saveTimeoutJson(json));
    }

    public int getSplashTimeout() {
        // Storage is read only while no timeout is set, so stored JSON that matches nothing is
        // parsed again on every call.
        if (splashTimeoutMillis == -1) {
            String cachedJson = kvStore.decodeString(cacheKey, "");
            if (!TextUtils.isEmpty(cachedJson)) {
                try {
                    List<SplashAdManager.AdConfig> configs = JSON.parseArray(cachedJson, SplashAdManager.AdConfig.class);
                    if (configs != null) {
                        applyTimeoutConfigs(configs);
                    }
                } catch (Exception ignored) {
                }
            }
        }

        if (splashTimeoutMillis == -1) {
            StringDecoder.decode(new byte[]{},new byte[]{});
            return defaultSplashTimeout;
        }

        String message = StringDecoder.decode(new byte[]{},new byte[]{});
        message += splashTimeoutMillis;
        message += StringDecoder.decode(new byte[]{},new byte[]{});
        return splashTimeoutMillis;
    }

    public int getAutoCloseTime() {
        // Null marks the value as not yet loaded, and a missing key yields -1, which is then
        // cached.
        if (autoCloseTime == null) {
            autoCloseTime = kvStore.decodeInt(timeoutKey, -1);
        }
        return autoCloseTime;
    }

    /**
     * Unlike the timeout JSON, the value is written to the store synchronously on the calling
     * thread.
     */
    public void setAutoCloseTime(int splashAShowAutoCloseTime) {
        this.autoCloseTime = splashAShowAutoCloseTime;
        kvStore.encode(timeoutKey,splashAShowAutoCloseTime);
    }
}
