package unnamed;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

/**
 * MMKV-backed cache of app settings, flags, counters and timestamps.
 */
public class AppCacheStore {
    private static final String FLAGS_STORE_NAME = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String MAIN_STORE_NAME = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_TRANSPARENCY = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_RESERVED_1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_APP_START_CACHE = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_COUNTER_B = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_COUNTER_A = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_DESK_COMPONENT = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_FLAG_A = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_FLAG_B = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_FLAG_C = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_ENABLE_WALLPAPER = StringCrypt.decrypt(new byte[]{}, new byte[]{});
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
    private static final String KEY_WALLPAPER_REDPACK_IMGS = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_REDPACK_IMGS_A = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_REDPACK_IMGS_B = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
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
    private static final String KEY_REDPACK_IMGS_C = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_CHANGE_WALLPAPER_FLOW_V2 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_CHANGE_WALLPAPER_FLOW = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_SWITCH_A = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_SWITCH_B = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_SWITCH_C = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_FLAG_E = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_RESERVED_2 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_RESERVED_3 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_RESERVED_4 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_RESERVED_5 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_CAN_LAUNCH_PAGE = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_REMOVE_ONE_WIDGET = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_TIME_MILLIS_A = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_FLAG_D = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_TIME_MILLIS_B = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_TIME_MILLIS_C = StringCrypt.decrypt(new byte[]{},
            new byte[]{});

    private AppCacheStore() {}

    public static void setValueJ(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_J, value);
    }

    public static void setValueG(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_G, value);
    }

    public static void setChangeWallpaperFlow(String changeWallpaperFlow) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_CHANGE_WALLPAPER_FLOW, changeWallpaperFlow);
    }

    public static String getEnableWallpaper() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_ENABLE_WALLPAPER, "");
    }

    public static void setValueT(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_T, value);
    }

    public static boolean hasDeskComponent() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv != null) {
            return mmkv.getBoolean(KEY_DESK_COMPONENT, false);
        }
        return false;
    }

    public static String getValueAB() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_AB, "");
    }

    public static void setValueM(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_M, value);
    }

    public static void setTransparency(int transparency) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_TRANSPARENCY, transparency);
    }

    public static void setHasDeskComponent(boolean hasDeskComponent) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv != null) {
            mmkv.encode(KEY_DESK_COMPONENT, hasDeskComponent);
        }
    }

    public static String getValueS() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_S, "");
    }

    public static int getCounterA() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv != null) {
            return mmkv.getInt(KEY_COUNTER_A, 0);
        }
        return 0;
    }

    public static String getValueQ() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_Q, "");
    }

    public static String getValueAC() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_AC, "");
    }

    public static String getEnableShortcutE() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_ENABLE_SHORTCUT_E, "");
    }

    private static void saveAppStartCache(AppStartCacheBean2 appStartCacheBean) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_APP_START_CACHE, JSON.toJSONString(appStartCacheBean));
    }

    public static String getValueJ() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_J, "");
    }

    public static void setValueK(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_K, value);
    }

    public static String getValueG() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_G, "");
    }

    public static String getValueN() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_N, "");
    }

    public static void setWallpaperRedpackImgs(String wallpaperRedpackImgs) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_WALLPAPER_REDPACK_IMGS, wallpaperRedpackImgs);
    }

    public static String getEnableShortcutF() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_ENABLE_SHORTCUT_F, "");
    }

    public static String getValueM() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_M, "");
    }

    public static void setValueQ(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_Q, value);
    }

    public static String getWallpaperRedpackImgs() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_WALLPAPER_REDPACK_IMGS, "");
    }

    public static String getValueL() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_L, "");
    }

    public static String getValueY() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_Y, "");
    }

    public static void setRedpackImgsB(String redpackImgs) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_REDPACK_IMGS_B, redpackImgs);
    }

    public static String getValueR() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_R, "");
    }

    public static String getEnableShortcutG() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_ENABLE_SHORTCUT_G, "");
    }

    public static String getEnableShortcutD() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_ENABLE_SHORTCUT_D, "");
    }

    public static String getValueF() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_F, "");
    }

    public static String getValueV() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_V, "");
    }

    public static void setValueZ(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_Z, value);
    }

    public static void setValueX(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_X, value);
    }

    public static void setTimeMillisC(long timeMillis) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_TIME_MILLIS_C, timeMillis);
    }

    public static String getValueK() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_K, "");
    }

    public static void setValueD(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_D, value);
    }

    public static void setValueY(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_Y, value);
    }

    public static void setEnableShortcutG(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_ENABLE_SHORTCUT_G, enableShortcut);
    }

    public static int getTransparency() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return 20;
        }
        return mmkv.decodeInt(KEY_TRANSPARENCY, 20);
    }

    public static void setFlagTrueD() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_FLAG_D, true);
    }

    public static void setFlagTrueA() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_FLAG_A, true);
    }

    public static void setValueAC(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_AC, value);
    }

    public static void incrementCounterA() {
        int count = getCounterA();
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv != null) {
            mmkv.encode(KEY_COUNTER_A, count + 1);
        }
    }

    public static String getValueO() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_O, "");
    }

    public static boolean isSwitchC() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return true;
        }
        return mmkv.decodeBool(KEY_SWITCH_C, false);
    }

    public static void setValueO(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_O, value);
    }

    public static String getRedpackImgsC() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_REDPACK_IMGS_C, "");
    }

    public static void setValueC(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_C, value);
    }

    public static void setValueF(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_F, value);
    }

    public static void setSwitchA(boolean isSet) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_SWITCH_A, isSet);
    }

    public static void setRedpackImgsA(String redpackImgs) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_REDPACK_IMGS_A, redpackImgs);
    }

    public static String getValueH() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_H, "");
    }

    public static boolean isSwitchA() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return true;
        }
        return mmkv.decodeBool(KEY_SWITCH_A, false);
    }

    public static String getEnableShortcutH() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_ENABLE_SHORTCUT_H, "");
    }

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
        AppStartCacheBean2 cacheBean = getAppStartCacheBean();
        if (cacheBean == null) {
            cacheBean = new AppStartCacheBean2();
        }
        int todayCount = cacheBean.todayCount;
        int totalCount = cacheBean.totalCount;
        if (DateUtils.isToday(cacheBean.timeMillis)) {
            cacheBean.todayCount = todayCount + 1;
        } else {
            cacheBean.todayCount = 1;
        }
        cacheBean.totalCount = totalCount + 1;
        cacheBean.timeMillis = System.currentTimeMillis();
        saveAppStartCache(cacheBean);
    }

    public static boolean isFlagD() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(KEY_FLAG_D, false);
    }

    public static String getValueE() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_E, "");
    }

    public static void setEnableShortcutE(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_ENABLE_SHORTCUT_E, enableShortcut);
    }

    public static void setRedpackImgsC(String redpackImgs) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_REDPACK_IMGS_C, redpackImgs);
    }

    public static String getEnableShortcutA() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_ENABLE_SHORTCUT_A, "");
    }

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
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return null;
        }
        // stored as 1 (true), 0 (false), -1 when absent
        int state = mmkv.decodeInt(KEY_CAN_LAUNCH_PAGE, -1);
        if (state == 1) {
            return Boolean.TRUE;
        }
        if (state == 0) {
            return Boolean.FALSE;
        }
        return null;
    }

    public static void setValueE(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_E, value);
    }

    public static void setValueP(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_P, value);
    }

    public static AppStartCacheBean2 getAppStartCacheBean() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv != null) {
            try {
                String cacheStr = mmkv.decodeString(KEY_APP_START_CACHE, "");
                if (!TextUtils.isEmpty(cacheStr)) {
                    return JSON.parseObject(cacheStr, AppStartCacheBean2.class);
                }
            } catch (Exception e) {
                // ignore
            }
        }
        return null;
    }

    public static long getTimeMillisB() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return 0L;
        }
        return mmkv.decodeLong(KEY_TIME_MILLIS_B, 0L);
    }

    public static void incrementCounterB() {
        int count = getCounterB();
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv != null) {
            mmkv.encode(KEY_COUNTER_B, count + 1);
        }
    }

    public static String getValueAA() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_AA, "");
    }

    public static String getValueC() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_C, "");
    }

    public static void setTimeMillisA(long timeMillis) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_TIME_MILLIS_A, timeMillis);
    }

    public static String getEnableShortcutC() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_ENABLE_SHORTCUT_C, "");
    }

    public static String getValueU() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_U, "");
    }

    public static void setValueR(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_R, value);
    }

    public static String getValueP() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_P, "");
    }

    public static void setEnableWallpaper(String enableWallpaper) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_ENABLE_WALLPAPER, enableWallpaper);
    }

    public static String getValueT() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_T, "");
    }

    public static boolean isSwitchB() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return true;
        }
        return mmkv.decodeBool(KEY_SWITCH_B, false);
    }

    public static boolean isRemoveOneWidget() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(KEY_REMOVE_ONE_WIDGET, false);
    }

    public static void setTimeMillisB(long timeMillis) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_TIME_MILLIS_B, timeMillis);
    }

    public static void setValueU(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_U, value);
    }

    public static String getValueD() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_D, "");
    }

    public static boolean isFlagE() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return true;
        }
        return mmkv.decodeBool(KEY_FLAG_E, false);
    }

    public static void setFlagTrueB() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_FLAG_B, true);
    }

    public static void setSwitchB(boolean isSet) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_SWITCH_B, isSet);
    }

    public static void setValueV(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_V, value);
    }

    public static long getTimeMillisC() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return 0L;
        }
        return mmkv.decodeLong(KEY_TIME_MILLIS_C, 0L);
    }

    public static void setEnableShortcutD(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_ENABLE_SHORTCUT_D, enableShortcut);
    }

    public static void setEnableShortcutA(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_ENABLE_SHORTCUT_A, enableShortcut);
    }

    public static boolean isFlagC() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(KEY_FLAG_C, false);
    }

    public static boolean isFlagB() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(KEY_FLAG_B, false);
    }

    public static String getRedpackImgsA() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_REDPACK_IMGS_A, "");
    }

    public static void setValueB(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_B, value);
    }

    public static void setFlagTrueE() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_FLAG_E, true);
    }

    public static void setEnableShortcutF(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_ENABLE_SHORTCUT_F, enableShortcut);
    }

    public static void setValueA(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_A, value);
    }

    public static void setEnableShortcutH(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_ENABLE_SHORTCUT_H, enableShortcut);
    }

    public static void setValueW(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_W, value);
    }

    public static String getValueX() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_X, "");
    }

    public static void setRemoveOneWidget(boolean removeOneWidget) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_REMOVE_ONE_WIDGET, removeOneWidget);
    }

    public static String getChangeWallpaperFlow() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_CHANGE_WALLPAPER_FLOW, "");
    }

    public static void setEnableShortcutB(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_ENABLE_SHORTCUT_B, enableShortcut);
    }

    public static String getEnableShortcutB() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_ENABLE_SHORTCUT_B, "");
    }

    public static void setEnableShortcutC(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_ENABLE_SHORTCUT_C, enableShortcut);
    }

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

    public static boolean isFlagA() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(KEY_FLAG_A, false);
    }

    public static void setValueH(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_H, value);
    }

    public static String getChangeWallpaperFlowV2() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_CHANGE_WALLPAPER_FLOW_V2, "");
    }

    public static void setSwitchC(boolean isSet) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_SWITCH_C, isSet);
    }

    public static String getValueB() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_B, "");
    }

    public static void setChangeWallpaperFlowV2(String changeWallpaperFlowV2) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_CHANGE_WALLPAPER_FLOW_V2, changeWallpaperFlowV2);
    }

    public static int getCounterB() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv != null) {
            return mmkv.getInt(KEY_COUNTER_B, 0);
        }
        return 0;
    }

    public static String getRedpackImgsB() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_REDPACK_IMGS_B, "");
    }

    public static void setValueAA(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_AA, value);
    }

    public static String getValueA() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_A, "");
    }

    public static long getTimeMillisA() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return 0L;
        }
        return mmkv.decodeLong(KEY_TIME_MILLIS_A, 0L);
    }

    public static void setValueAB(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_AB, value);
    }

    public static String getValueZ() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_Z, "");
    }

    public static String getValueW() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_W, "");
    }

    public static void setValueL(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_L, value);
    }

    public static String getValueI() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(KEY_VALUE_I, "");
    }

    public static void setFlagTrueC() {
        MMKV mmkv = MmkvProvider.getInstance().getStore(FLAGS_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_FLAG_C, true);
    }

    public static void setValueN(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getStore(MAIN_STORE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(KEY_VALUE_N, value);
    }
}
