/*
 * Debug-only logging helpers for ad events. Every method returns at once unless
 * SdkCore.isDebugMode() is true. Otherwise it builds a message from its arguments and from SDK
 * state (position config cache, ad registry, SdkCore config, device ids) and passes it to AppLog
 * at info or error level. The only shared state is loggedKeys, which logItemOnce uses so each
 * position id is printed once. logAdDetails also posts two delayed main-thread checks that report
 * later.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

/**
 * 这里是用来放一些用于便捷打印广告相关日志的helper方法
 */
public class AdLogHelper {

    /**
     * Position ids already printed by logItemOnce. The set is created lazily on the first debug
     * call and is never cleared here, so a given id is logged at most once while the class stays
     * loaded.
     */
    public static HashSet<String> loggedKeys;

    /**
     * Types 5, 6, 7, 10, 10029 and 10030 get a label appended after the numeric type; any other
     * type gets an empty label, so only the number shows.
     */
    public static void logAdTypeEvent(int type, String msg, boolean failed, boolean succeeded) {
        if (!SdkCore.isDebugMode()) return;
        String typeName;
        if (5 == type) {
            typeName = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        } else if (6 == type) {
            typeName = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        } else if (7 == type) {
            typeName = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        } else if (10 == type) {
            typeName = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        } else if (10029 == type) {
            typeName = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        } else if (10030 == type) {
            typeName = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        } else {
            typeName = "";
        }
        // failed is checked first, so failed=true logs an error even when succeeded is also true.
        // Info is used only when failed=false and succeeded=true. When both are false, the final
        // branch also logs at error level.
        if (failed) {
            AppLog.logError(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + type + typeName + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + msg + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        } else if (succeeded) {
            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + type + typeName + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + msg + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        } else {
            AppLog.logError(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + type + typeName + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + msg + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void logFlagEvent(String flag, boolean state) {
        if (!SdkCore.isDebugMode()) return;
        // A true state is logged as info and a false state as error; the flag text is wrapped the
        // same way in both cases.
        if (state) {
            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + flag + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        } else {
            AppLog.logError(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + flag + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * aliasPosIdOrAd must be non-null because contains() is called on it. The line is built as
     * posid, then the strategy id if cached, then the alias, then at most one suffix.
     */
    public static void logPositionEvent(String posid, String aliasPosIdOrAd) {
        if (!SdkCore.isDebugMode()) return;
        String log = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + posid + StringCrypt.decrypt(new byte[]{}, new byte[]{});
        // - 如果是debug 模式，log里需要添加stgid
        PositionConfigBean cb = PositionCacheStore.getPositionConfig(posid);
        if (cb != null) {
            log += StringCrypt.decrypt(new byte[]{}, new byte[]{}) + cb.getStgId();
        }

        log = log + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + aliasPosIdOrAd;

        // The substring tests run in order and stop at the first match. An alias that matches
        // several tests gets only the first matching suffix; one that matches none gets no suffix.
        if (aliasPosIdOrAd.contains(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            log += StringCrypt.decrypt(new byte[]{}, new byte[]{});
        } else if (aliasPosIdOrAd.contains(StringCrypt.decrypt(new byte[]{}, new byte[]{})) ||
                aliasPosIdOrAd.contains(StringCrypt.decrypt(new byte[]{}, new byte[]{})) ||
                aliasPosIdOrAd.contains(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            log += StringCrypt.decrypt(new byte[]{}, new byte[]{});
        } else if (aliasPosIdOrAd.contains(StringCrypt.decrypt(new byte[]{}, new byte[]{})) ||
                aliasPosIdOrAd.contains(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            log += StringCrypt.decrypt(new byte[]{}, new byte[]{});
        } else if (aliasPosIdOrAd.contains(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            log += StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }

        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), log);
    }

    public static void logNetworkState(boolean state) {
        if (!SdkCore.isDebugMode()) return;
        // Info is logged if state is true or PrivacyPolicyManager reports disabled. Error is
        // logged only when state is false and the privacy manager is not disabled.
        if (state || PrivacyPolicyManager.getInstance().isDisabled()) {
            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        } else {
            AppLog.logError(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void logSdkInit() {
        if (!SdkCore.isDebugMode()) return;
        // Writes one fixed info line with no arguments.
        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void logItemOnce(AdRequestInfo item) {
        if (!SdkCore.isDebugMode()) return;
        // The set is created even when item is null, so a null call still initializes it.
        if (loggedKeys == null) loggedKeys = new HashSet<>();
        if (item != null) {
            if (!loggedKeys.contains(item.getPosId())) {
                // The id is recorded before the lookup and log call, so a later call with the same
                // id is skipped. The name comes from the registry entry when one is cached,
                // otherwise from the item's fallback name.
                loggedKeys.add(item.getPosId());
                AdInfoRegistry.CachedEntry cachedEntry = AdInfoRegistry.getEntry(item.getPosId());
                String name = cachedEntry != null ? cachedEntry.getName() : item.getFallbackName();
                AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + item.getPosId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + name);
            }
        }
    }

    public static void logCodeEvent(int code, String reason) {
        if (!SdkCore.isDebugMode()) return;
        // Only codes 183002 and 183004 get extra text appended to reason; any other code is logged
        // with reason unchanged. If reason is null, Java string concatenation turns it into
        // "null".
        if (code == 183002) {
            reason += StringCrypt.decrypt(new byte[]{}, new byte[]{});
            // For 183002 the middle text depends on whether the SDK config's min count is exactly
            // 1.
            if (SdkCore.getConfig().getMinCount() == 1) {
                reason += StringCrypt.decrypt(new byte[]{}, new byte[]{});
            } else {
                reason += StringCrypt.decrypt(new byte[]{}, new byte[]{});
            }
            reason += StringCrypt.decrypt(new byte[]{}, new byte[]{});
        } else if (code == 183004) {
            reason += StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + code + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + reason);
    }

    public static void logSwitchState(boolean state) {
        if (!SdkCore.isDebugMode()) return;
        if (state) {
            // The success line includes the SDK version from the request params; the failure line
            // has no arguments.
            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + SdkCore.getRequestParams().getSdkVersion());
        } else {
            AppLog.logError(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void logEvent(String event) {
        if (!SdkCore.isDebugMode()) return;
        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + event + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void logResultInfo(String msg, StatusInfo resultInfo) {
        if (!SdkCore.isDebugMode()) return;
        // The result's code and message are appended only when resultInfo is non-null; otherwise
        // an empty string is added, so msg prints alone.
        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + msg + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + (resultInfo != null ? StringCrypt.decrypt(new byte[]{}, new byte[]{}) + resultInfo.getCode() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + resultInfo.getMessage() : ""));
    }

    public static void logAdDetails(AdConfig config) {
        if (!SdkCore.isDebugMode()) return;
        // Nothing is printed and no delayed checks are posted for a null config.
        if (config == null) return;

        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        String s = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        if (1 == config.getMinCount()) {
            s += StringCrypt.decrypt(new byte[]{}, new byte[]{});
        } else {
            s += StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        if (config.isDebugMode()) {
            s += StringCrypt.decrypt(new byte[]{}, new byte[]{});
        } else {
            s += StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        // This is info only when min count is 1 and the config's debug mode is off. Any other
        // combination, for example min count 2 or debug on, is logged as error with an extra
        // suffix.
        if (1 == config.getMinCount() && !config.isDebugMode()) {
            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), s);
        } else {
            AppLog.logError(StringCrypt.decrypt(new byte[]{}, new byte[]{}), s + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }

        String channel = SdkCore.getAppChannel();
        // equals() is called on the fixed string rather than on channel, so a null channel just
        // counts as not equal and gets the extra suffix.
        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + config.getAppVersionName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + channel + (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(channel) ? "" : StringCrypt.decrypt(new byte[]{}, new byte[]{})));
        // 广告详细信息打印
        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + (config.isShowBanner() ? StringCrypt.decrypt(new byte[]{}, new byte[]{}) : StringCrypt.decrypt(new byte[]{}, new byte[]{}))
        );

        // uniqueId
        String uniqueId = SdkCore.getUniqueId(SdkCore.getAppContext());
        // uniqueId must be non-null here, since equals() is called on it. An error is logged only
        // when the two ids differ.
        String androidId = DeviceInfo3.getSecureSetting(SdkCore.getAppContext());
        if (!uniqueId.equals(androidId)) {
            AppLog.logError(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + uniqueId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + androidId + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        } else {
            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + uniqueId);
        }

        // Runs on the main thread 5000 ms later and logs an error if StandardCheckGuard item 0 is
        // not yet done. Debug mode is checked only when the task is scheduled, not when it runs.
        MainThreadPoster.postDelayed(() -> {
            if (!StandardCheckGuard.isItemDone(0)) {
                AppLog.logError(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        }, 5000);

        // 60 * 1000 = 60000 ms, one minute. After that delay an error is logged if the preloader
        // is not preloading.
        MainThreadPoster.postDelayed(() -> {
            if (!AdPreloader.getInstance().isPreloading()) {
                AppLog.logError(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        }, 60 * 1000);
    }

    public static void logReport(AdInfo5 adCache, String msg) {
        if (!SdkCore.isDebugMode()) return;

        // The message and the cache details are independent: a non-empty msg is printed even when
        // adCache is null, and an empty or null msg is skipped.
        if (!TextUtils.isEmpty(msg)) {
            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + msg);
        }
        if (adCache == null) {
            return;
        }
        // Prints the unit id, ad type, source name and extra from the cache in one line.
        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adCache.adUnitId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adCache.adType + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adCache.sourceName + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adCache.extra);
    }

    public static void logMessage(String msg) {
        if (!SdkCore.isDebugMode()) return;

        // Wraps msg between two fixed pieces in a single info line.
        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + msg + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void logLoaderState(String key, AdLoader loader) {
        if (!SdkCore.isDebugMode()) return;

        // The key is always wrapped; the preset-cache flag is appended only when both the loader
        // and its AdConfig are non-null.
        String generatedName = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + key + StringCrypt.decrypt(new byte[]{}, new byte[]{});
        if (loader != null) {
            if (loader.getAdConfig() != null) {
                generatedName += StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getAdConfig().isUsePresetCache();
            }
        }
        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), generatedName);
    }


    // in-app purchase (pay area): a failed and a finished payment
    public static void logPayError(int code, String msg) {
        // Unlike the other methods, this uses the literal tag "pay" and logs code and msg as
        // given, always at error level.
        if (!SdkCore.isDebugMode()) return;
        AppLog.logError("pay", "pay failed, code " + code + ": " + msg);
    }

    public static void logPaySuccess(String payOrderNo) {
        if (!SdkCore.isDebugMode()) return;
        // A null order number is printed as "null" through string concatenation.
        AppLog.logInfo("pay", "pay succeeded, order " + payOrderNo);
    }
}
