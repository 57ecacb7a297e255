/*
 * Persists app settings, flags, counters, timestamps and string values in two named MMKV stores
 * fetched from MmkvProvider. The store named by FLAGS_STORE_NAME holds booleans, ints, longs and
 * the JSON launch statistics, and the store named by MAIN_STORE_NAME holds strings and the
 * three-state launch-page int. Each getter and setter looks up its store on every call, turns a
 * null store into a skipped write or a fixed fallback, and reads absent keys as a default. Most
 * getters use the same value for both cases, but isSwitchA, isSwitchB, isSwitchC and isFlagE
 * return true without a store and false for an unset key. recordAppOpen is the one multi-step
 * path: it loads the launch bean through getAppStartCacheBean, updates the daily and total counts,
 * and writes the bean back through saveAppStartCache.
 */
package unnamed;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

/**
 * MMKV-backed cache of app settings, flags, counters and timestamps.
 */
public class AppCacheStore {
    /**
     * Name of the store that holds the booleans, counters, timestamps, transparency and launch
     * statistics; like every StringCrypt key here, it is computed once when the class initializes.
     */
    private static final String FLAGS_STORE_NAME = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    /**
     * Name of the store that holds the string values, the image strings, the enable settings and
     * the int that records whether the launch page is allowed.
     */
    private static final String MAIN_STORE_NAME = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Key for the int transparency in the flags store; getTransparency reads it with a fallback of
     * 20.
     */
    private static final String KEY_TRANSPARENCY = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_RESERVED_1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    /**
     * Key for the launch statistics bean, which is stored in the flags store as one fastjson
     * string rather than as separate fields.
     */
    private static final String KEY_APP_START_CACHE = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    /**
     * Key for the second launch-independent counter; only incrementCounterB writes it, by adding
     * one to the value from getCounterB.
     */
    private static final String KEY_COUNTER_B = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Key for the first counter; only incrementCounterA writes it, starting from 0 when it is
     * absent.
     */
    private static final String KEY_COUNTER_A = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Key for the desk-component boolean in the flags store, read and written through
     * hasDeskComponent and setHasDeskComponent.
     */
    private static final String KEY_DESK_COMPONENT = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Key for flag A; setFlagTrueA only ever writes true, so once it is set, no accessor in this
     * class turns it back to false.
     */
    private static final String KEY_FLAG_A = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Key for flag B; like flag A, the only write is setFlagTrueB storing true.
     */
    private static final String KEY_FLAG_B = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Key for flag C, written only as true by setFlagTrueC and read by isFlagC.
     */
    private static final String KEY_FLAG_C = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    /**
     * Key for the wallpaper enable string in the main store; it is a string rather than a boolean,
     * so its meaning is up to the callers.
     */
    private static final String KEY_ENABLE_WALLPAPER = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    /**
     * Keys A through H for the shortcut enable strings, each read with "" as the default and
     * written as given.
     */
    private static final String KEY_ENABLE_SHORTCUT_A = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_ENABLE_SHORTCUT_B = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_ENABLE_SHORTCUT_C = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_ENABLE_SHORTCUT_D = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_ENABLE_SHORTCUT_E = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_ENABLE_SHORTCUT_F = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_ENABLE_SHORTCUT_G = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_ENABLE_SHORTCUT_H = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Key for the wallpaper image string, kept apart from the three image strings that follow.
     */
    private static final String KEY_WALLPAPER_REDPACK_IMGS = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Keys for the A and B image strings in the main store; each has its own getter and setter.
     */
    private static final String KEY_REDPACK_IMGS_A = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_REDPACK_IMGS_B = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Keys for opaque string values in the main store, each with a matching getValue and setValue
     * pair that reads "" when nothing is stored.
     */
    private static final String KEY_VALUE_A = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_VALUE_B = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_VALUE_C = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_VALUE_D = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_VALUE_E = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_VALUE_F = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_VALUE_G = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_VALUE_H = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_VALUE_I = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_VALUE_J = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_VALUE_K = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_VALUE_L = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_VALUE_M = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_VALUE_N = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_VALUE_O = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_VALUE_P = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_VALUE_Q = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_VALUE_R = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_VALUE_S = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_VALUE_T = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_VALUE_U = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_VALUE_V = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_VALUE_W = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_VALUE_X = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_VALUE_Y = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_VALUE_Z = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_VALUE_AA = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_VALUE_AB = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_VALUE_AC = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    /**
     * Key for the C image string, read by getRedpackImgsC and written by setRedpackImgsC.
     */
    private static final String KEY_REDPACK_IMGS_C = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    /**
     * The two wallpaper flow keys are separate entries, so writing the V2 value never changes the
     * first one.
     */
    private static final String KEY_CHANGE_WALLPAPER_FLOW_V2 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_CHANGE_WALLPAPER_FLOW = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    /**
     * Keys for switches A, B and C in the flags store; their getters return true when the store is
     * missing but false for an unset key.
     */
    private static final String KEY_SWITCH_A = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_SWITCH_B = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_SWITCH_C = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    /**
     * Key for flag E; isFlagE shares the switches' fallback of true when the store is missing,
     * unlike flags A to D.
     */
    private static final String KEY_FLAG_E = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_RESERVED_2 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_RESERVED_3 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_RESERVED_4 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_RESERVED_5 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    /**
     * Key for the launch-page setting, stored as the int 1 or 0 so that a missing entry can read
     * as -1 and be told apart from false.
     */
    private static final String KEY_CAN_LAUNCH_PAGE = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Key for the remove-one-widget boolean; its getter falls back to false in both missing cases.
     */
    private static final String KEY_REMOVE_ONE_WIDGET = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    /**
     * Key for timestamp A in the flags store; getTimeMillisA reads 0 when none is stored.
     */
    private static final String KEY_TIME_MILLIS_A = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Key for flag D, written only as true by setFlagTrueD.
     */
    private static final String KEY_FLAG_D = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Keys for timestamps B and C, stored as longs in the flags store with 0 as the read fallback.
     */
    private static final String KEY_TIME_MILLIS_B = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_TIME_MILLIS_C = StringCrypt.decrypt(new byte[]{},
            new byte[]{});

    // user-group test values (UserGroupTestManager)
    private static final String KEY_AM_GET_TEST = "am_get_test";
    /**
     * These keys are plain string literals, and the values live in the main store with a get and
     * set pair each that reads "" when absent.
     */
    private static final String KEY_AM_GET_UN_SPENT = "am_get_un_spent";
    private static final String KEY_BIND_HANDS = "bind_hands";
    private static final String KEY_BOARD_RULE_NUMBER = "board_rule_number";
    private static final String KEY_CHANNEL_REVIEW = "channel_review";
    private static final String KEY_DASHING_TEST = "dashing_test";
    private static final String KEY_DOLLHOUSE_BRIEFCASE = "dollhouse_briefcase";
    private static final String KEY_DOLLHOUSE_WARES = "dollhouse_wares";
    private static final String KEY_DU_AD_HANDS = "du_ad_hands";
    private static final String KEY_DU_BUILD_APP_SUPPORT_LIST = "du_build_app_support_list";
    private static final String KEY_DU_DEVICE_KEY = "du_device_key";
    private static final String KEY_DU_RAKE = "du_rake";
    private static final String KEY_DUAN_HAND_ENTERED = "duan_hand_entered";
    private static final String KEY_FILTER_OUT_TRACKING_INFO = "filter_out_tracking_info";
    private static final String KEY_FLAVOR_ID = "flavor_id";
    private static final String KEY_FREQUENCY_LIST = "frequency_list";
    private static final String KEY_FREQUENCY_TEST = "frequency_test";
    private static final String KEY_HAND_LOCA = "hand_loca";
    private static final String KEY_INCOME_CIVIL_TEST = "income_civil_test";
    private static final String KEY_J_ID_LIST = "j_id_list";
    private static final String KEY_LIMIT_AD_STICK_FOUND = "limit_ad_stick_found";
    private static final String KEY_LOTTERY_TRACKING_INFO = "lottery_tracking_info";
    private static final String KEY_NEED_DU_HAND_IMITATE_PATTERN = "need_du_hand_imitate_pattern";
    private static final String KEY_ONE_DAY_FIRST = "one_day_first";
    private static final String KEY_PICKED_DURATION_TEST = "picked_duration_test";
    private static final String KEY_PICKED_WARES = "picked_wares";
    private static final String KEY_POINT_DAY_SHOW_STATUS = "point_day_show_status";
    private static final String KEY_PREDICT_TIME = "predict_time";
    private static final String KEY_REWARD_VIDEO_AD_PRICE_INFO = "reward_video_ad_price_info";
    private static final String KEY_SEARCH_WARES = "search_wares";
    private static final String KEY_SHOOT_TEST = "shoot_test";
    private static final String KEY_SHOW_DR_SERVICE_FLOW = "show_dr_service_flow";
    private static final String KEY_SIGN_BUSINESS_INFO_J_WEB_STORE_ENABLE = "sign_business_info_j_web_store_enable";
    private static final String KEY_SIGN_BUSINESS_TRACKING_INFO = "sign_business_tracking_info";
    private static final String KEY_SMEAR_TOWN = "smear_town";
    private static final String KEY_STANDARD_VERSION = "standard_version";
    private static final String KEY_START_HAND_TEST = "start_hand_test";
    private static final String KEY_STICK_FOUND = "stick_found";
    private static final String KEY_SWITCH_ADS = "switch_ads";
    private static final String KEY_TENCENT_AD_DATA = "tencent_ad_data";
    private static final String KEY_TIME_TYPE = "time_type";
    private static final String KEY_TRACKING = "tracking";
    private static final String KEY_TWP_USER = "twp_user";

    /**
     * All members are static, and the private constructor keeps the class from being instantiated.
     */
    private AppCacheStore() {}

    /**
     * Writes the string under KEY_VALUE_J in the main store; getValueJ reads it back, with "" as
     * the default.
     */
    public static void setValueJ(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        // MmkvProvider can return null for a store name; every accessor repeats this guard, so a
        // missing store turns a write into a silent no-op instead of an exception.
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_J, value);
    }

    /**
     * Saves the main-store string that getValueG returns.
     */
    public static void setValueG(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_G, value);
    }

    /**
     * Stores the first wallpaper flow string; the V2 setter uses its own key, so the two values
     * change independently.
     */
    public static void setChangeWallpaperFlow(String changeWallpaperFlow) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_CHANGE_WALLPAPER_FLOW, changeWallpaperFlow);
    }

    /**
     * Returns the string saved by setEnableWallpaper, or "" both when the store is unavailable and
     * when nothing was stored, so callers cannot tell these apart.
     */
    public static String getEnableWallpaper() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_ENABLE_WALLPAPER, "");
    }

    /**
     * Saves the string read back by getValueT.
     */
    public static void setValueT(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_T, value);
    }

    /**
     * Reads through the SharedPreferences-style getBoolean that MMKV provides, giving false when
     * the key is absent or the store is unavailable.
     */
    public static boolean hasDeskComponent() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv != null) {
            return mmkv.getBoolean(KEY_DESK_COMPONENT, false);
        }
        return false;
    }

    /**
     * Returns the string from setValueAB, or "" when the store is missing or the key is unset.
     */
    public static String getValueAB() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_AB, "");
    }

    /**
     * Saves the string read back by getValueM.
     */
    public static void setValueM(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_M, value);
    }

    /**
     * Stores any int as given, with no range check; for example, a negative value is returned
     * unchanged by getTransparency.
     */
    public static void setTransparency(int transparency) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_TRANSPARENCY, transparency);
    }

    /**
     * Nests the write inside a non-null check rather than returning early, with the same effect:
     * without a store, nothing is written.
     */
    public static void setHasDeskComponent(boolean hasDeskComponent) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv != null) {
            mmkv.encode(KEY_DESK_COMPONENT, hasDeskComponent);
        }
    }

    /**
     * Returns the string from setValueS, or "" when the store or the key is missing.
     */
    public static String getValueS() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_S, "");
    }

    /**
     * Uses the SharedPreferences-style getInt with a default of 0; incrementCounterA relies on
     * that 0, so the first increment stores 1.
     */
    public static int getCounterA() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv != null) {
            return mmkv.getInt(KEY_COUNTER_A, 0);
        }
        return 0;
    }

    /**
     * Returns the string saved by setValueQ, or "".
     */
    public static String getValueQ() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_Q, "");
    }

    /**
     * Returns the string saved by setValueAC, or "".
     */
    public static String getValueAC() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_AC, "");
    }

    /**
     * Returns shortcut enable string E, or "" when the store or the value is missing.
     */
    public static String getEnableShortcutE() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_ENABLE_SHORTCUT_E, "");
    }

    /**
     * The only writer of the launch statistics shown here is recordAppOpen, which calls this
     * private helper after updating the bean.
     */
    private static void saveAppStartCache(AppStartCacheBean2 appStartCacheBean) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        // The whole bean is serialized to one JSON string, so every field is replaced together on
        // each save.
        mmkv.encode(KEY_APP_START_CACHE, JSON.toJSONString(appStartCacheBean));
    }

    /**
     * Returns the string saved by setValueJ, or "".
     */
    public static String getValueJ() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_J, "");
    }

    /**
     * Saves the string read back by getValueK.
     */
    public static void setValueK(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_K, value);
    }

    /**
     * Returns the string saved by setValueG, or "".
     */
    public static String getValueG() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_G, "");
    }

    /**
     * Returns the string saved by setValueN, or "".
     */
    public static String getValueN() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_N, "");
    }

    /**
     * Stores the string that getWallpaperRedpackImgs returns; it is independent of the A, B and C
     * image strings.
     */
    public static void setWallpaperRedpackImgs(String wallpaperRedpackImgs) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_WALLPAPER_REDPACK_IMGS, wallpaperRedpackImgs);
    }

    /**
     * Returns shortcut enable string F, or "" when absent.
     */
    public static String getEnableShortcutF() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_ENABLE_SHORTCUT_F, "");
    }

    /**
     * Returns the string saved by setValueM, or "".
     */
    public static String getValueM() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_M, "");
    }

    /**
     * Saves the string read back by getValueQ.
     */
    public static void setValueQ(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_Q, value);
    }

    /**
     * Returns the wallpaper image string, or "" when the store is missing or nothing was stored.
     */
    public static String getWallpaperRedpackImgs() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_WALLPAPER_REDPACK_IMGS, "");
    }

    /**
     * Returns the string saved by setValueL, or "".
     */
    public static String getValueL() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_L, "");
    }

    /**
     * Returns the string saved by setValueY, or "".
     */
    public static String getValueY() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_Y, "");
    }

    /**
     * Stores image string B, which getRedpackImgsB returns.
     */
    public static void setRedpackImgsB(String redpackImgs) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_REDPACK_IMGS_B, redpackImgs);
    }

    /**
     * Returns the string saved by setValueR, or "".
     */
    public static String getValueR() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_R, "");
    }

    /**
     * Returns shortcut enable string G, or "" when absent.
     */
    public static String getEnableShortcutG() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_ENABLE_SHORTCUT_G, "");
    }

    /**
     * Returns shortcut enable string D, or "" when absent.
     */
    public static String getEnableShortcutD() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_ENABLE_SHORTCUT_D, "");
    }

    /**
     * Returns the string saved by setValueF, or "".
     */
    public static String getValueF() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_F, "");
    }

    /**
     * Returns the string saved by setValueV, or "".
     */
    public static String getValueV() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_V, "");
    }

    /**
     * Saves the string read back by getValueZ.
     */
    public static void setValueZ(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_Z, value);
    }

    /**
     * Saves the string read back by getValueX.
     */
    public static void setValueX(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_X, value);
    }

    /**
     * Stores timestamp C as a long in the flags store; because getTimeMillisC falls back to 0,
     * storing 0 reads the same as never storing it.
     */
    public static void setTimeMillisC(long timeMillis) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_TIME_MILLIS_C, timeMillis);
    }

    /**
     * Returns the string saved by setValueK, or "".
     */
    public static String getValueK() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_K, "");
    }

    /**
     * Saves the string read back by getValueD.
     */
    public static void setValueD(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_D, value);
    }

    /**
     * Saves the string read back by getValueY.
     */
    public static void setValueY(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_Y, value);
    }

    /**
     * Stores shortcut enable string G for getEnableShortcutG.
     */
    public static void setEnableShortcutG(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_ENABLE_SHORTCUT_G, enableShortcut);
    }

    /**
     * Returns 20 when the store is unavailable and when no value is stored, so calling
     * setTransparency(20) and never calling it read the same.
     */
    public static int getTransparency() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return 20;
        }
        return mmkv.decodeInt(KEY_TRANSPARENCY, 20);
    }

    /**
     * A one-way setter that always writes true; isFlagD reads it, and nothing in this class writes
     * false back.
     */
    public static void setFlagTrueD() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_FLAG_D, true);
    }

    /**
     * A one-way setter for flag A, read by isFlagA; the flag cannot be cleared through this class.
     */
    public static void setFlagTrueA() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_FLAG_A, true);
    }

    /**
     * Saves the string read back by getValueAC.
     */
    public static void setValueAC(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_AC, value);
    }

    /**
     * Reads the current count through getCounterA and writes count + 1; for example, a stored 4
     * becomes 5, and a missing entry (read as 0) becomes 1.
     */
    public static void incrementCounterA() {
        int count = getCounterA();
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv != null) {
            // Java int arithmetic wraps here, so a count of Integer.MAX_VALUE would be stored as
            // Integer.MIN_VALUE.
            mmkv.encode(KEY_COUNTER_A, count + 1);
        }
    }

    /**
     * Returns the string saved by setValueO, or "".
     */
    public static String getValueO() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_O, "");
    }

    /**
     * Returns true when the store is unavailable but false when the store exists and setSwitchC
     * was never called, so those two cases give opposite answers.
     */
    public static boolean isSwitchC() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return true;
        }
        return mmkv.decodeBool(KEY_SWITCH_C, false);
    }

    /**
     * Saves the string read back by getValueO.
     */
    public static void setValueO(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_O, value);
    }

    /**
     * Returns image string C, or "" when the store or the value is missing.
     */
    public static String getRedpackImgsC() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_REDPACK_IMGS_C, "");
    }

    /**
     * Saves the string read back by getValueC.
     */
    public static void setValueC(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_C, value);
    }

    /**
     * Saves the string read back by getValueF.
     */
    public static void setValueF(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_F, value);
    }

    /**
     * Unlike the setFlagTrue methods, this writes either value, so switch A can be turned off
     * again.
     */
    public static void setSwitchA(boolean isSet) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_SWITCH_A, isSet);
    }

    /**
     * Stores image string A, which getRedpackImgsA returns.
     */
    public static void setRedpackImgsA(String redpackImgs) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_REDPACK_IMGS_A, redpackImgs);
    }

    /**
     * Returns the string saved by setValueH, or "".
     */
    public static String getValueH() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_H, "");
    }

    /**
     * Like isSwitchC, this gives true without a store and false for an unset key; after setSwitchA
     * runs, it returns the written value.
     */
    public static boolean isSwitchA() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return true;
        }
        return mmkv.decodeBool(KEY_SWITCH_A, false);
    }

    /**
     * Returns shortcut enable string H, or "" when absent.
     */
    public static String getEnableShortcutH() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_ENABLE_SHORTCUT_H, "");
    }

    /**
     * Saves the string read back by getValueS.
     */
    public static void setValueS(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_S, value);
    }

    /**
     * Updates the app start statistics: launches today, total launches and the last launch time.
     */
    public static void recordAppOpen() {
        // getAppStartCacheBean returns null for a missing store, an empty string or JSON that
        // fails to parse, and each case starts over from a new bean.
        AppStartCacheBean2 cacheBean = getAppStartCacheBean();
        if (cacheBean == null) {
            cacheBean = new AppStartCacheBean2();
        }
        // The old counts are captured before the branch so that both counts are computed from the
        // stored values rather than from partly updated ones.
        int todayCount = cacheBean.todayCount;
        int totalCount = cacheBean.totalCount;
        // DateUtils.isToday checks the previous launch time against the current local day; for
        // example, todayCount 3 and totalCount 10 from earlier today become 4 and 11.
        if (DateUtils.isToday(cacheBean.timeMillis)) {
            cacheBean.todayCount = todayCount + 1;
        } else {
            // A previous launch on another day resets the daily count to 1 while the total still
            // grows; for example, 3 and 10 from yesterday become 1 and 11.
            cacheBean.todayCount = 1;
        }
        cacheBean.totalCount = totalCount + 1;
        // The timestamp is replaced only after the day check, because comparing against the new
        // time would always count as today.
        cacheBean.timeMillis = System.currentTimeMillis();
        // If the flags store is unavailable at save time, this launch is not recorded and the
        // stored counts stay as they were.
        saveAppStartCache(cacheBean);
    }

    /**
     * Returns false both when the store is unavailable and before setFlagTrueD has run.
     */
    public static boolean isFlagD() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(KEY_FLAG_D, false);
    }

    /**
     * Returns the string saved by setValueE, or "".
     */
    public static String getValueE() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_E, "");
    }

    /**
     * Stores shortcut enable string E for getEnableShortcutE.
     */
    public static void setEnableShortcutE(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_ENABLE_SHORTCUT_E, enableShortcut);
    }

    /**
     * Stores image string C for getRedpackImgsC.
     */
    public static void setRedpackImgsC(String redpackImgs) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_REDPACK_IMGS_C, redpackImgs);
    }

    /**
     * Returns shortcut enable string A, or "" when absent.
     */
    public static String getEnableShortcutA() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_ENABLE_SHORTCUT_A, "");
    }

    /**
     * Saves the string read back by getValueI.
     */
    public static void setValueI(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_I, value);
    }

    /**
     * @return true or false if stored, null if never set
     */
    public static Boolean getCanLaunchPage() {
        // A missing store also yields null, the same result as a key that was never set, so null
        // means "unknown" instead of false.
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return null;
        }
        // stored as 1 (true), 0 (false), -1 when absent
        int state = mmkv.decodeInt(KEY_CAN_LAUNCH_PAGE, -1);
        // Only exactly 1 or 0 maps to a Boolean; the -1 fallback and any other stored int fall
        // through to null, so callers must handle three outcomes.
        if (state == 1) {
            return Boolean.TRUE;
        }
        if (state == 0) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * Saves the string read back by getValueE.
     */
    public static void setValueE(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_E, value);
    }

    /**
     * Saves the string read back by getValueP.
     */
    public static void setValueP(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_P, value);
    }

    /**
     * Decodes the JSON launch statistics saved by saveAppStartCache, returning null when there is
     * nothing usable to parse.
     */
    public static AppStartCacheBean2 getAppStartCacheBean() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv != null) {
            // Any exception from decoding or parsing is caught, so a corrupt entry reads as
            // absent, and the next recordAppOpen overwrites it with a new bean.
            try {
                String cacheStr = mmkv.decodeString(KEY_APP_START_CACHE, "");
                // An empty string, which is also the decode default for a missing key, skips
                // parsing and falls through to null.
                if (!TextUtils.isEmpty(cacheStr)) {
                    return JSON.parseObject(cacheStr, AppStartCacheBean2.class);
                }
            } catch (Exception e) {
                // ignore
            }
        }
        return null;
    }

    /**
     * Returns timestamp B, or 0 when the store is missing or no time was stored.
     */
    public static long getTimeMillisB() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return 0L;
        }
        return mmkv.decodeLong(KEY_TIME_MILLIS_B, 0L);
    }

    /**
     * Works like incrementCounterA, but on the B counter: it reads through getCounterB, so a
     * missing entry reads as 0 and is stored as 1.
     */
    public static void incrementCounterB() {
        int count = getCounterB();
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv != null) {
            mmkv.encode(KEY_COUNTER_B, count + 1);
        }
    }

    /**
     * Returns the string saved by setValueAA, or "".
     */
    public static String getValueAA() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_AA, "");
    }

    /**
     * Returns the string saved by setValueC, or "".
     */
    public static String getValueC() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_C, "");
    }

    /**
     * Stores timestamp A as a long; getTimeMillisA falls back to 0.
     */
    public static void setTimeMillisA(long timeMillis) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_TIME_MILLIS_A, timeMillis);
    }

    /**
     * Returns shortcut enable string C, or "" when absent.
     */
    public static String getEnableShortcutC() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_ENABLE_SHORTCUT_C, "");
    }

    /**
     * Returns the string saved by setValueU, or "".
     */
    public static String getValueU() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_U, "");
    }

    /**
     * Saves the string read back by getValueR.
     */
    public static void setValueR(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_R, value);
    }

    /**
     * Returns the string saved by setValueP, or "".
     */
    public static String getValueP() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_P, "");
    }

    /**
     * Stores the wallpaper enable string that getEnableWallpaper returns.
     */
    public static void setEnableWallpaper(String enableWallpaper) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_ENABLE_WALLPAPER, enableWallpaper);
    }

    /**
     * Returns the string saved by setValueT, or "".
     */
    public static String getValueT() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_T, "");
    }

    /**
     * Same fallbacks as isSwitchA: true without a store, false for an unset key, and otherwise the
     * value from setSwitchB.
     */
    public static boolean isSwitchB() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return true;
        }
        return mmkv.decodeBool(KEY_SWITCH_B, false);
    }

    /**
     * Unlike the switches, this falls back to false when the store is unavailable as well as when
     * the key is unset.
     */
    public static boolean isRemoveOneWidget() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(KEY_REMOVE_ONE_WIDGET, false);
    }

    /**
     * Stores timestamp B as a long in the flags store.
     */
    public static void setTimeMillisB(long timeMillis) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_TIME_MILLIS_B, timeMillis);
    }

    /**
     * Saves the string read back by getValueU.
     */
    public static void setValueU(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_U, value);
    }

    /**
     * Returns the string saved by setValueD, or "".
     */
    public static String getValueD() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_D, "");
    }

    /**
     * Returns true when the store is unavailable, unlike isFlagA to isFlagD, which return false
     * then; with a store present, it stays false until setFlagTrueE runs.
     */
    public static boolean isFlagE() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return true;
        }
        return mmkv.decodeBool(KEY_FLAG_E, false);
    }

    /**
     * A one-way setter for flag B, read by isFlagB.
     */
    public static void setFlagTrueB() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_FLAG_B, true);
    }

    /**
     * Writes either value for switch B, so it can be turned on and off.
     */
    public static void setSwitchB(boolean isSet) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_SWITCH_B, isSet);
    }

    /**
     * Saves the string read back by getValueV.
     */
    public static void setValueV(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_V, value);
    }

    /**
     * Returns timestamp C, or 0 when the store is missing or nothing was stored.
     */
    public static long getTimeMillisC() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return 0L;
        }
        return mmkv.decodeLong(KEY_TIME_MILLIS_C, 0L);
    }

    /**
     * Stores shortcut enable string D for getEnableShortcutD.
     */
    public static void setEnableShortcutD(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_ENABLE_SHORTCUT_D, enableShortcut);
    }

    /**
     * Stores shortcut enable string A for getEnableShortcutA.
     */
    public static void setEnableShortcutA(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_ENABLE_SHORTCUT_A, enableShortcut);
    }

    /**
     * Returns false until setFlagTrueC has stored true, and also when the store is unavailable.
     */
    public static boolean isFlagC() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(KEY_FLAG_C, false);
    }

    /**
     * Returns false until setFlagTrueB has stored true, and also when the store is unavailable.
     */
    public static boolean isFlagB() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(KEY_FLAG_B, false);
    }

    /**
     * Returns image string A, or "" when absent.
     */
    public static String getRedpackImgsA() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_REDPACK_IMGS_A, "");
    }

    /**
     * Saves the string read back by getValueB.
     */
    public static void setValueB(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_B, value);
    }

    /**
     * A one-way setter for flag E; after it runs, isFlagE returns true whether or not the store is
     * later available.
     */
    public static void setFlagTrueE() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_FLAG_E, true);
    }

    /**
     * Stores shortcut enable string F for getEnableShortcutF.
     */
    public static void setEnableShortcutF(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_ENABLE_SHORTCUT_F, enableShortcut);
    }

    /**
     * Saves the string read back by getValueA.
     */
    public static void setValueA(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_A, value);
    }

    /**
     * Stores shortcut enable string H for getEnableShortcutH.
     */
    public static void setEnableShortcutH(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_ENABLE_SHORTCUT_H, enableShortcut);
    }

    /**
     * Saves the string read back by getValueW.
     */
    public static void setValueW(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_W, value);
    }

    /**
     * Returns the string saved by setValueX, or "".
     */
    public static String getValueX() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_X, "");
    }

    /**
     * Writes either value, so the remove-one-widget flag can be cleared again, unlike the lettered
     * flags.
     */
    public static void setRemoveOneWidget(boolean removeOneWidget) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_REMOVE_ONE_WIDGET, removeOneWidget);
    }

    /**
     * Returns the first wallpaper flow string, or ""; it does not consult the V2 value.
     */
    public static String getChangeWallpaperFlow() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_CHANGE_WALLPAPER_FLOW, "");
    }

    /**
     * Stores shortcut enable string B for getEnableShortcutB.
     */
    public static void setEnableShortcutB(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_ENABLE_SHORTCUT_B, enableShortcut);
    }

    /**
     * Returns shortcut enable string B, or "" when absent.
     */
    public static String getEnableShortcutB() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_ENABLE_SHORTCUT_B, "");
    }

    /**
     * Stores shortcut enable string C for getEnableShortcutC.
     */
    public static void setEnableShortcutC(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_ENABLE_SHORTCUT_C, enableShortcut);
    }

    /**
     * Writes 1 or 0 as an int instead of a boolean, so getCanLaunchPage can tell "never set" (its
     * -1 default) apart from false.
     */
    public static void setCanLaunchPage(boolean canLaunchPage) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        if (canLaunchPage) {
            mmkv.encode(KEY_CAN_LAUNCH_PAGE, 1);
        } else {
            mmkv.encode(KEY_CAN_LAUNCH_PAGE, 0);
        }
    }

    /**
     * Returns false until setFlagTrueA has stored true, and also when the store is unavailable.
     */
    public static boolean isFlagA() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(KEY_FLAG_A, false);
    }

    /**
     * Saves the string read back by getValueH.
     */
    public static void setValueH(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_H, value);
    }

    /**
     * Returns the V2 wallpaper flow string, or ""; it does not fall back to the first flow value.
     */
    public static String getChangeWallpaperFlowV2() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_CHANGE_WALLPAPER_FLOW_V2, "");
    }

    /**
     * Writes either value for switch C, which isSwitchC reads.
     */
    public static void setSwitchC(boolean isSet) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_SWITCH_C, isSet);
    }

    /**
     * Returns the string saved by setValueB, or "".
     */
    public static String getValueB() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_B, "");
    }

    /**
     * Stores the V2 wallpaper flow string under its own key, leaving the first flow value
     * unchanged.
     */
    public static void setChangeWallpaperFlowV2(String changeWallpaperFlowV2) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_CHANGE_WALLPAPER_FLOW_V2, changeWallpaperFlowV2);
    }

    /**
     * Like getCounterA, this uses getInt with a default of 0, which incrementCounterB builds on.
     */
    public static int getCounterB() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv != null) {
            return mmkv.getInt(KEY_COUNTER_B, 0);
        }
        return 0;
    }

    /**
     * Returns image string B, or "" when absent.
     */
    public static String getRedpackImgsB() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_REDPACK_IMGS_B, "");
    }

    /**
     * Saves the string read back by getValueAA.
     */
    public static void setValueAA(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_AA, value);
    }

    /**
     * Returns the string saved by setValueA, or "".
     */
    public static String getValueA() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_A, "");
    }

    /**
     * Returns timestamp A, or 0 when the store is missing or nothing was stored.
     */
    public static long getTimeMillisA() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return 0L;
        }
        return mmkv.decodeLong(KEY_TIME_MILLIS_A, 0L);
    }

    /**
     * Saves the string read back by getValueAB.
     */
    public static void setValueAB(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_AB, value);
    }

    /**
     * Returns the string saved by setValueZ, or "".
     */
    public static String getValueZ() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_Z, "");
    }

    /**
     * Returns the string saved by setValueW, or "".
     */
    public static String getValueW() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_W, "");
    }

    /**
     * Saves the string read back by getValueL.
     */
    public static void setValueL(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_L, value);
    }

    /**
     * Returns the string saved by setValueI, or "".
     */
    public static String getValueI() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_I, "");
    }

    /**
     * A one-way setter for flag C, read by isFlagC.
     */
    public static void setFlagTrueC() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_FLAG_C, true);
    }

    /**
     * Saves the string read back by getValueN.
     */
    public static void setValueN(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_N, value);
    }

    /**
     * Reads the literal-keyed am_get_test string from the main store, or "" when the store or the
     * value is missing.
     */
    public static String getAmGetTest() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_AM_GET_TEST, "");
    }

    /**
     * Stores the am_get_test string; without a store, the value is dropped.
     */
    public static void setAmGetTest(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_AM_GET_TEST, value);
    }

    /**
     * Returns the am_get_un_spent string, or "" when absent.
     */
    public static String getAmGetUnSpent() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_AM_GET_UN_SPENT, "");
    }

    /**
     * Stores the am_get_un_spent string in the main store.
     */
    public static void setAmGetUnSpent(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_AM_GET_UN_SPENT, value);
    }

    /**
     * Returns the bind_hands string, or "" when absent.
     */
    public static String getBindHands() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_BIND_HANDS, "");
    }

    /**
     * Stores the bind_hands string in the main store.
     */
    public static void setBindHands(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_BIND_HANDS, value);
    }

    /**
     * Returns the board_rule_number value as a string, or ""; no number parsing happens here.
     */
    public static String getBoardRuleNumber() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_BOARD_RULE_NUMBER, "");
    }

    /**
     * Stores the board_rule_number string as given.
     */
    public static void setBoardRuleNumber(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_BOARD_RULE_NUMBER, value);
    }

    /**
     * Returns the channel_review string, or "" when absent.
     */
    public static String getChannelReview() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_CHANNEL_REVIEW, "");
    }

    /**
     * Stores the channel_review string in the main store.
     */
    public static void setChannelReview(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_CHANNEL_REVIEW, value);
    }

    /**
     * Returns the dashing_test string, or "" when absent.
     */
    public static String getDashingTest() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_DASHING_TEST, "");
    }

    /**
     * Stores the dashing_test string in the main store.
     */
    public static void setDashingTest(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_DASHING_TEST, value);
    }

    /**
     * Returns the dollhouse_briefcase string, or "" when absent.
     */
    public static String getDollhouseBriefcase() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_DOLLHOUSE_BRIEFCASE, "");
    }

    /**
     * Stores the dollhouse_briefcase string in the main store.
     */
    public static void setDollhouseBriefcase(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_DOLLHOUSE_BRIEFCASE, value);
    }

    /**
     * Returns the dollhouse_wares string, or "" when absent.
     */
    public static String getDollhouseWares() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_DOLLHOUSE_WARES, "");
    }

    /**
     * Stores the dollhouse_wares string in the main store.
     */
    public static void setDollhouseWares(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_DOLLHOUSE_WARES, value);
    }

    /**
     * Returns the du_ad_hands string, or "" when absent.
     */
    public static String getDuAdHands() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_DU_AD_HANDS, "");
    }

    /**
     * Stores the du_ad_hands string in the main store.
     */
    public static void setDuAdHands(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_DU_AD_HANDS, value);
    }

    /**
     * Returns the du_build_app_support_list value as one string, or ""; splitting it into items is
     * left to callers.
     */
    public static String getDuBuildAppSupportList() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_DU_BUILD_APP_SUPPORT_LIST, "");
    }

    /**
     * Stores the du_build_app_support_list string as given.
     */
    public static void setDuBuildAppSupportList(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_DU_BUILD_APP_SUPPORT_LIST, value);
    }

    /**
     * Returns the du_device_key string, or "" when absent.
     */
    public static String getDuDeviceKey() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_DU_DEVICE_KEY, "");
    }

    /**
     * Stores the du_device_key string in the main store.
     */
    public static void setDuDeviceKey(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_DU_DEVICE_KEY, value);
    }

    /**
     * Returns the du_rake string, or "" when absent.
     */
    public static String getDuRake() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_DU_RAKE, "");
    }

    /**
     * Stores the du_rake string in the main store.
     */
    public static void setDuRake(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_DU_RAKE, value);
    }

    /**
     * Returns the duan_hand_entered string, or "" when absent.
     */
    public static String getDuanHandEntered() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_DUAN_HAND_ENTERED, "");
    }

    /**
     * Stores the duan_hand_entered string in the main store.
     */
    public static void setDuanHandEntered(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_DUAN_HAND_ENTERED, value);
    }

    /**
     * Returns the filter_out_tracking_info string, or "" when absent.
     */
    public static String getFilterOutTrackingInfo() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_FILTER_OUT_TRACKING_INFO, "");
    }

    /**
     * Stores the filter_out_tracking_info string in the main store.
     */
    public static void setFilterOutTrackingInfo(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_FILTER_OUT_TRACKING_INFO, value);
    }

    /**
     * Returns the flavor_id string, or "" when absent.
     */
    public static String getFlavorId() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_FLAVOR_ID, "");
    }

    /**
     * Stores the flavor_id string in the main store.
     */
    public static void setFlavorId(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_FLAVOR_ID, value);
    }

    /**
     * Returns the frequency_list value as one string, or "".
     */
    public static String getFrequencyList() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_FREQUENCY_LIST, "");
    }

    /**
     * Stores the frequency_list string as given.
     */
    public static void setFrequencyList(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_FREQUENCY_LIST, value);
    }

    /**
     * Returns the frequency_test string, or "" when absent.
     */
    public static String getFrequencyTest() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_FREQUENCY_TEST, "");
    }

    /**
     * Stores the frequency_test string in the main store.
     */
    public static void setFrequencyTest(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_FREQUENCY_TEST, value);
    }

    /**
     * Returns the hand_loca string, or "" when absent.
     */
    public static String getHandLoca() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_HAND_LOCA, "");
    }

    /**
     * Stores the hand_loca string in the main store.
     */
    public static void setHandLoca(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_HAND_LOCA, value);
    }

    /**
     * Returns the income_civil_test string, or "" when absent.
     */
    public static String getIncomeCivilTest() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_INCOME_CIVIL_TEST, "");
    }

    /**
     * Stores the income_civil_test string in the main store.
     */
    public static void setIncomeCivilTest(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_INCOME_CIVIL_TEST, value);
    }

    /**
     * Returns the j_id_list value as one string, or "".
     */
    public static String getJIdList() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_J_ID_LIST, "");
    }

    /**
     * Stores the j_id_list string as given.
     */
    public static void setJIdList(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_J_ID_LIST, value);
    }

    /**
     * Returns the limit_ad_stick_found string, or "" when absent.
     */
    public static String getLimitAdStickFound() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_LIMIT_AD_STICK_FOUND, "");
    }

    /**
     * Stores the limit_ad_stick_found string in the main store.
     */
    public static void setLimitAdStickFound(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_LIMIT_AD_STICK_FOUND, value);
    }

    /**
     * Returns the lottery_tracking_info string, or "" when absent.
     */
    public static String getLotteryTrackingInfo() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_LOTTERY_TRACKING_INFO, "");
    }

    /**
     * Stores the lottery_tracking_info string in the main store.
     */
    public static void setLotteryTrackingInfo(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_LOTTERY_TRACKING_INFO, value);
    }

    /**
     * Returns the need_du_hand_imitate_pattern value as a string, or ""; it is not read as a
     * boolean here.
     */
    public static String getNeedDuHandImitatePattern() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_NEED_DU_HAND_IMITATE_PATTERN, "");
    }

    /**
     * Stores the need_du_hand_imitate_pattern string as given.
     */
    public static void setNeedDuHandImitatePattern(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_NEED_DU_HAND_IMITATE_PATTERN, value);
    }

    /**
     * Returns the one_day_first string, or "" when absent.
     */
    public static String getOneDayFirst() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_ONE_DAY_FIRST, "");
    }

    /**
     * Stores the one_day_first string in the main store.
     */
    public static void setOneDayFirst(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_ONE_DAY_FIRST, value);
    }

    /**
     * Returns the picked_duration_test string, or "" when absent.
     */
    public static String getPickedDurationTest() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_PICKED_DURATION_TEST, "");
    }

    /**
     * Stores the picked_duration_test string in the main store.
     */
    public static void setPickedDurationTest(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_PICKED_DURATION_TEST, value);
    }

    /**
     * Returns the picked_wares string, or "" when absent.
     */
    public static String getPickedWares() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_PICKED_WARES, "");
    }

    /**
     * Stores the picked_wares string in the main store.
     */
    public static void setPickedWares(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_PICKED_WARES, value);
    }

    /**
     * Returns the point_day_show_status string, or "" when absent.
     */
    public static String getPointDayShowStatus() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_POINT_DAY_SHOW_STATUS, "");
    }

    /**
     * Stores the point_day_show_status string in the main store.
     */
    public static void setPointDayShowStatus(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_POINT_DAY_SHOW_STATUS, value);
    }

    /**
     * Returns predict_time as a string, or ""; unlike the timestamps in the flags store, it is not
     * kept as a long.
     */
    public static String getPredictTime() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_PREDICT_TIME, "");
    }

    /**
     * Stores the predict_time string as given.
     */
    public static void setPredictTime(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_PREDICT_TIME, value);
    }

    /**
     * Returns the reward_video_ad_price_info string, or "" when absent.
     */
    public static String getRewardVideoAdPriceInfo() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_REWARD_VIDEO_AD_PRICE_INFO, "");
    }

    /**
     * Stores the reward_video_ad_price_info string in the main store.
     */
    public static void setRewardVideoAdPriceInfo(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_REWARD_VIDEO_AD_PRICE_INFO, value);
    }

    /**
     * Returns the search_wares string, or "" when absent.
     */
    public static String getSearchWares() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_SEARCH_WARES, "");
    }

    /**
     * Stores the search_wares string in the main store.
     */
    public static void setSearchWares(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_SEARCH_WARES, value);
    }

    /**
     * Returns the shoot_test string, or "" when absent.
     */
    public static String getShootTest() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_SHOOT_TEST, "");
    }

    /**
     * Stores the shoot_test string in the main store.
     */
    public static void setShootTest(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_SHOOT_TEST, value);
    }

    /**
     * Returns the show_dr_service_flow string, or "" when absent.
     */
    public static String getShowDrServiceFlow() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_SHOW_DR_SERVICE_FLOW, "");
    }

    /**
     * Stores the show_dr_service_flow string in the main store.
     */
    public static void setShowDrServiceFlow(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_SHOW_DR_SERVICE_FLOW, value);
    }

    /**
     * Returns the sign_business_info_j_web_store_enable value as a string, or ""; no boolean
     * conversion happens here.
     */
    public static String getSignBusinessInfoJWebStoreEnable() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_SIGN_BUSINESS_INFO_J_WEB_STORE_ENABLE, "");
    }

    /**
     * Stores the sign_business_info_j_web_store_enable string as given.
     */
    public static void setSignBusinessInfoJWebStoreEnable(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_SIGN_BUSINESS_INFO_J_WEB_STORE_ENABLE, value);
    }

    /**
     * Returns the sign_business_tracking_info string, or "" when absent.
     */
    public static String getSignBusinessTrackingInfo() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_SIGN_BUSINESS_TRACKING_INFO, "");
    }

    /**
     * Stores the sign_business_tracking_info string in the main store.
     */
    public static void setSignBusinessTrackingInfo(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_SIGN_BUSINESS_TRACKING_INFO, value);
    }

    /**
     * Returns the smear_town string, or "" when absent.
     */
    public static String getSmearTown() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_SMEAR_TOWN, "");
    }

    /**
     * Stores the smear_town string in the main store.
     */
    public static void setSmearTown(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_SMEAR_TOWN, value);
    }

    /**
     * Returns the standard_version string, or "" when absent.
     */
    public static String getStandardVersion() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_STANDARD_VERSION, "");
    }

    /**
     * Stores the standard_version string in the main store.
     */
    public static void setStandardVersion(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_STANDARD_VERSION, value);
    }

    /**
     * Returns the start_hand_test string, or "" when absent.
     */
    public static String getStartHandTest() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_START_HAND_TEST, "");
    }

    /**
     * Stores the start_hand_test string in the main store.
     */
    public static void setStartHandTest(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_START_HAND_TEST, value);
    }

    /**
     * Returns the stick_found string, or "" when absent.
     */
    public static String getStickFound() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_STICK_FOUND, "");
    }

    /**
     * Stores the stick_found string in the main store.
     */
    public static void setStickFound(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_STICK_FOUND, value);
    }

    /**
     * Returns the switch_ads value as a string, or ""; it is separate from the boolean switches in
     * the flags store.
     */
    public static String getSwitchAds() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_SWITCH_ADS, "");
    }

    /**
     * Stores the switch_ads string in the main store.
     */
    public static void setSwitchAds(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_SWITCH_ADS, value);
    }

    /**
     * Returns the ad data string kept under the tencent_ad_data key, or "" when absent.
     */
    public static String getTencentAdData() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_TENCENT_AD_DATA, "");
    }

    /**
     * Stores the ad data string under the tencent_ad_data key in the main store.
     */
    public static void setTencentAdData(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_TENCENT_AD_DATA, value);
    }

    /**
     * Returns the time_type string, or "" when absent.
     */
    public static String getTimeType() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_TIME_TYPE, "");
    }

    /**
     * Stores the time_type string in the main store.
     */
    public static void setTimeType(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_TIME_TYPE, value);
    }

    /**
     * Returns the tracking string, or "" when absent.
     */
    public static String getTracking() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_TRACKING, "");
    }

    /**
     * Stores the tracking string in the main store.
     */
    public static void setTracking(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_TRACKING, value);
    }

    /**
     * Returns the twp_user string, or "" when the store or the value is missing.
     */
    public static String getTwpUser() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_TWP_USER, "");
    }

    /**
     * Stores the twp_user string; like every setter here, it does nothing when the main store is
     * unavailable.
     */
    public static void setTwpUser(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_TWP_USER, value);
    }
}
