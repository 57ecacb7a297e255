/*
 * Keeps small pieces of app state in one named MMKV store, fetched from MmkvProvider by
 * mmkvStoreName. Strings, longs, booleans and ints sit under fixed keys, while ClickLimitCacheBean
 * and AppStartCacheBean are stored as fastjson JSON strings. Each accessor except recordAppStart
 * fetches the store again on every call. When the provider returns null, setters do nothing and
 * getters return a fallback: empty string, 0L, false, true or null, depending on the method.
 * recordAppStart reads the launch-count bean through getAppStartCacheBean, updates the daily and
 * total counts, and writes it back through saveAppStartCache.
 */
package unnamed;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.yyw.bean.ClickLimitCacheBean;
import com.tencent.mmkv.MMKV;

public class MmkvCacheStore {
    /**
     * Name of the store passed to MmkvProvider.getInstance().getMmkv; every key declared below is
     * read and written inside this single store.
     */
    private static final String mmkvStoreName = StringCrypt.decode(new byte[]{}, new byte[]{});
    // values whose callers name them (user-group test, red-pack time, widget flag, lock setup)
    private static final String userGroupRawKey = "user_group_raw";
    /**
     * Shared by getWidgetFlagText, which reads it, and setRedpackImgsValue, which writes it; the
     * method names differ but both go through this one key.
     */
    private static final String userGroupAltKey = "user_group_alt";
    /**
     * Read by getShortcutValue and written by setShortcutIdValue as a plain string.
     */
    private static final String userGroupTagKey = "user_group_tag";
    /**
     * Read by getToggleOn and written by setCacheTextD; an unset key reads back as the empty
     * string.
     */
    private static final String userGroupDefaultKey = "user_group_default";
    /**
     * Holds a long in milliseconds, written by setRedpackTimeMillis and read by
     * getRedpackTimeMillisAlt, which yields 0L when the key is absent.
     */
    private static final String redpackTimeKey = "redpack_time_millis";
    /**
     * Boolean read by isEnabledFlag; markEnabledFlagTrue is the only method in this class that
     * writes it, and it only writes true.
     */
    private static final String enabledFlagKey = "enabled_flag";
    /**
     * Boolean written by setLockSetupState.
     */
    private static final String lockSetupStateKey = "lock_setup_state";
    /**
     * Holds the JSON form of AppStartCacheBean, written by saveAppStartCache and parsed back by
     * getAppStartCacheBean.
     */
    private static final String appStartCacheKey = StringCrypt.decode(new byte[]{}, new byte[]{});
    /**
     * Boolean behind setFlag and isFlag; isFlag reports true when the store is unavailable, but
     * false when the key was never written.
     */
    private static final String flagKey = StringCrypt.decode(new byte[]{}, new byte[]{});
    /**
     * Boolean behind setFlag2 and isFlag2, with the same true fallback for a missing store as
     * flagKey.
     */
    private static final String flagKey2 = StringCrypt.decode(new byte[]{}, new byte[]{});
    /**
     * One-way boolean: mark2 can only set it to true, and isMarked2 reads it with false as the
     * default.
     */
    private static final String markKey2 = StringCrypt.decode(new byte[]{}, new byte[]{});
    /**
     * String behind setEnableWallpaper and getEnableWallpaper; the value is stored as given, not
     * parsed into a boolean.
     */
    private static final String enableWallpaperKey = StringCrypt.decode(new byte[]{}, new byte[]{});
    /**
     * First of eight string keys, each paired with the setEnableShortcut/getEnableShortcut method
     * that carries the same numeric suffix.
     */
    private static final String enableShortcutKey = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final String enableShortcutKey2 = StringCrypt.decode(new byte[]{},
            new byte[]{});
    private static final String enableShortcutKey3 = StringCrypt.decode(new byte[]{},
            new byte[]{});
    private static final String enableShortcutKey4 = StringCrypt.decode(new byte[]{},
            new byte[]{});
    private static final String enableShortcutKey5 = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final String enableShortcutKey6 = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final String enableShortcutKey7 = StringCrypt.decode(new byte[]{},
            new byte[]{});
    private static final String enableShortcutKey8 = StringCrypt.decode(new byte[]{},
            new byte[]{});
    /**
     * String behind setWallpaperRedpackImgs and getWallpaperRedpackImgs.
     */
    private static final String wallpaperRedpackImgsKey = StringCrypt.decode(new byte[]{},
            new byte[]{});
    /**
     * First of three string keys used by the setRedpackImgs and getRedpackImgs pairs with matching
     * suffixes.
     */
    private static final String redpackImgsKey = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final String redpackImgsKey2 = StringCrypt.decode(new byte[]{},
            new byte[]{});
    /**
     * First of fourteen string keys, each used by the setText/getText pair with the same suffix,
     * with textKey used by the unsuffixed pair.
     */
    private static final String textKey = StringCrypt.decode(new byte[]{},
            new byte[]{});
    private static final String textKey2 = StringCrypt.decode(new byte[]{},
            new byte[]{});
    private static final String textKey3 = StringCrypt.decode(new byte[]{},
            new byte[]{});
    private static final String textKey4 = StringCrypt.decode(new byte[]{},
            new byte[]{});
    private static final String textKey5 = StringCrypt.decode(new byte[]{},
            new byte[]{});
    private static final String textKey6 = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final String textKey7 = StringCrypt.decode(new byte[]{},
            new byte[]{});
    private static final String textKey8 = StringCrypt.decode(new byte[]{},
            new byte[]{});
    private static final String textKey9 = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final String textKey10 = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final String textKey11 = StringCrypt.decode(new byte[]{},
            new byte[]{});
    private static final String textKey12 = StringCrypt.decode(new byte[]{},
            new byte[]{});
    private static final String textKey13 = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final String textKey14 = StringCrypt.decode(new byte[]{}, new byte[]{});
    /**
     * One slot with four accessors: setSharedText and putSharedText both write it, and
     * getSharedText and readSharedText both read it, so a write through either setter is visible
     * to both getters.
     */
    private static final String sharedTextKey = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final String unusedKey = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final String redpackImgsKey3 = StringCrypt.decode(new byte[]{},
            new byte[]{});
    /**
     * Boolean behind setFlag3 and isFlag3; like flagKey, it reads as true when the store is
     * unavailable.
     */
    private static final String flagKey3 = StringCrypt.decode(new byte[]{}, new byte[]{});
    /**
     * One-way boolean set by mark(); isMarked returns true when the store is unavailable, unlike
     * isMarked2 and isMarked3.
     */
    private static final String markKey = StringCrypt.decode(new byte[]{}, new byte[]{});
    /**
     * First of four keys that each hold one ClickLimitCacheBean as JSON, paired with
     * saveClickLimit/getClickLimit by matching suffix.
     */
    private static final String clickLimitKey = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final String clickLimitKey2 = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final String clickLimitKey3 = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final String clickLimitKey4 = StringCrypt.decode(new byte[]{}, new byte[]{});
    /**
     * Stored as an int rather than a boolean, so that "never set" (-1 default) can be told apart
     * from false (0) by getCanLaunchPage.
     */
    private static final String canLaunchPageKey = StringCrypt.decode(new byte[]{}, new byte[]{});
    /**
     * Boolean written by setWidgetRemoved and read by isWidgetRemoved, defaulting to false.
     */
    private static final String removeOneWidgetKey = StringCrypt.decode(new byte[]{}, new byte[]{});
    /**
     * First of six long keys holding millisecond values, paired with setTimeMillis/getTimeMillis
     * by matching suffix.
     */
    private static final String timeKey = StringCrypt.decode(new byte[]{},
            new byte[]{});
    private static final String markKey3 = StringCrypt.decode(new byte[]{},
            new byte[]{});
    private static final String timeKey2 = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final String timeKey3 = StringCrypt.decode(new byte[]{},
            new byte[]{});
    private static final String unusedKey2 = StringCrypt.decode(new byte[]{},
            new byte[]{});
    private static final String timeKey4 = StringCrypt.decode(new byte[]{},
            new byte[]{});
    private static final String timeKey5 = StringCrypt.decode(new byte[]{},
            new byte[]{});
    private static final String timeKey6 = StringCrypt.decode(new byte[]{}, new byte[]{});
    /**
     * Tri-state int: 1 for true, 0 for false and -1 for unset, written by setCustomWidget and
     * decoded by getCustomWidgetFlag.
     */
    private static final String customWidgetKey = StringCrypt.decode(new byte[]{}, new byte[]{});

    public static void setTimeMillis6(long timeMillis) {
        // The store is looked up on every call instead of being cached in a field, so each access
        // reflects whatever the provider returns at that moment, including null.
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        // MMKV persists on encode without a separate commit or apply step; a later getTimeMillis6
        // returns this value, or 0L if nothing was stored.
        mmkv.encode(timeKey6, timeMillis);
    }

    /**
     * Writes the same key as putSharedText; the two methods can be used interchangeably.
     */
    public static void setSharedText(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(sharedTextKey, value);
    }

    /**
     * Serializes the bean to JSON with fastjson before storing it; if serialization throws, the
     * stack trace is printed and the previously stored JSON is left unchanged.
     */
    public static void saveClickLimit2(ClickLimitCacheBean bean) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        try {
            mmkv.encode(clickLimitKey2, JSON.toJSONString(bean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setEnableShortcut7(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(enableShortcutKey7, enableShortcut);
    }

    /**
     * The empty string stands both for a missing store and for a key never written, so callers
     * cannot tell the two apart.
     */
    public static String getEnableShortcut8() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(enableShortcutKey8, "");
    }

    /**
     * Counterpart of getClickLimit on clickLimitKey; the stored form is a JSON string, so any
     * later change to ClickLimitCacheBean fields affects how older entries parse.
     */
    public static void saveClickLimit(ClickLimitCacheBean bean) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        try {
            mmkv.encode(clickLimitKey, JSON.toJSONString(bean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores a millisecond value read back by getTimeMillis2, which defaults to 0L.
     */
    public static void setTimeMillis2(long timeMillis) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(timeKey2, timeMillis);
    }

    public static void setText8(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(textKey8, value);
    }

    /**
     * Returns false both when the store is unavailable and when setWidgetRemoved was never called.
     */
    public static boolean isWidgetRemoved() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(removeOneWidgetKey, false);
    }

    /**
     * Returns the string stored by setEnableShortcut2, or the empty string if none.
     */
    public static String getEnableShortcut2() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(enableShortcutKey2, "");
    }

    public static String getEnableWallpaper() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(enableWallpaperKey, "");
    }

    /**
     * Decodes the tri-state int written by setCustomWidget. 1 gives TRUE, 0 gives FALSE, and any
     * other value gives null; that includes the -1 default for an absent key. For example, after
     * setCustomWidget(null) stores -1, this returns null, just as it does when the store itself is
     * missing.
     */
    public static Boolean getCustomWidgetFlag() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return null;
        }
        int flag = mmkv.decodeInt(customWidgetKey, -1);
        if (flag == 1) {
            return Boolean.TRUE;
        }
        if (flag == 0) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * Reads the one-way flag set by mark3; nothing in this class resets it to false.
     */
    public static boolean isMarked3() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(markKey3, false);
    }

    public static void setFlag2(boolean isSet) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(flagKey2, isSet);
    }

    /**
     * Returns the string stored by setRedpackImgs, or the empty string when the key is absent or
     * the store is missing.
     */
    public static String getRedpackImgs() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(redpackImgsKey, "");
    }

    /**
     * Unlike the saveClickLimit methods, this has no try/catch, so an exception from
     * JSON.toJSONString propagates to recordAppStart.
     */
    private static void saveAppStartCache(AppStartCacheBean data) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(appStartCacheKey, JSON.toJSONString(data));
    }

    /**
     * Returns the string stored by setText10, with the empty string as the fallback.
     */
    public static String getText10() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(textKey10, "");
    }

    /**
     * Reads the JSON string written by saveClickLimit and parses it into a new bean. Parse errors
     * are caught, printed and turned into null, so callers must handle a null result.
     */
    public static ClickLimitCacheBean getClickLimit() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return null;
        }
        try {
            return JSON.parseObject(mmkv
                    .decodeString(clickLimitKey), ClickLimitCacheBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the string stored by setEnableShortcut6, or the empty string.
     */
    public static String getEnableShortcut6() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(enableShortcutKey6, "");
    }

    public static void setText13(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(textKey13, value);
    }

    /**
     * Same read as readSharedText; both use sharedTextKey with an empty-string default.
     */
    public static String getSharedText() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(sharedTextKey, "");
    }

    public static String readSharedText() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(sharedTextKey, "");
    }

    /**
     * Decodes the int written by setCanLaunchPage: 1 gives TRUE and 0 gives FALSE.
     * setCanLaunchPage only ever writes 1 or 0, so null here means the value was never set or the
     * store is unavailable.
     */
    public static Boolean getCanLaunchPage() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return null;
        }
        int flag = mmkv.decodeInt(canLaunchPageKey, -1);
        if (flag == 1) {
            return Boolean.TRUE;
        }
        if (flag == 0) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * Parses the bean stored under clickLimitKey3 by saveClickLimit3; it returns null when the
     * store is missing or parsing throws.
     */
    public static ClickLimitCacheBean getClickLimit3() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return null;
        }
        try {
            return JSON.parseObject(mmkv
                    .decodeString(clickLimitKey3), ClickLimitCacheBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the millisecond value from setTimeMillis5, or 0L, which callers see for both an
     * unset key and a missing store.
     */
    public static long getTimeMillis5() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return 0L;
        }
        return mmkv.decodeLong(timeKey5, 0L);
    }

    public static String getText12() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(textKey12, "");
    }

    public static String getText4() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(textKey4, "");
    }

    /**
     * Writes the boolean read by isFlag3.
     */
    public static void setFlag3(boolean isSet) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(flagKey3, isSet);
    }

    /**
     * Encodes the boolean as 1 or 0 rather than with a boolean encode, keeping the -1 default free
     * to mean unset in getCanLaunchPage.
     */
    public static void setCanLaunchPage(boolean canLaunchPage) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        if (canLaunchPage) {
            mmkv.encode(canLaunchPageKey, 1);
        } else {
            mmkv.encode(canLaunchPageKey, 0);
        }
    }

    public static void setText7(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(textKey7, value);
    }

    /**
     * Returns the string stored by setWallpaperRedpackImgs, or the empty string.
     */
    public static String getWallpaperRedpackImgs() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(wallpaperRedpackImgsKey, "");
    }

    /**
     * Writes the boolean read by isFlag.
     */
    public static void setFlag(boolean isSet) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(flagKey, isSet);
    }

    public static void setText3(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(textKey3, value);
    }

    public static String getText9() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(textKey9, "");
    }

    /**
     * Sets markKey3 to true; there is no matching method to clear it.
     */
    public static void mark3() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(markKey3, true);
    }

    public static String getText13() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(textKey13, "");
    }

    /**
     * The fallbacks differ: a missing store returns true, while a store without the key returns
     * false, so callers see true whenever the store cannot be opened.
     */
    public static boolean isFlag3() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return true;
        }
        return mmkv.decodeBool(flagKey3, false);
    }

    public static void setEnableShortcut(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(enableShortcutKey, enableShortcut);
    }

    /**
     * Same split fallback as isFlag3: true when the store is unavailable, false when flagKey was
     * never written.
     */
    public static boolean isFlag() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return true;
        }
        return mmkv.decodeBool(flagKey, false);
    }

    public static void setTimeMillis4(long timeMillis) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(timeKey4, timeMillis);
    }

    /**
     * Stores the string read back by getRedpackImgs2.
     */
    public static void setRedpackImgs2(String redpackImgs) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(redpackImgsKey2, redpackImgs);
    }

    public static void setText14(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(textKey14, value);
    }

    public static void setEnableShortcut2(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(enableShortcutKey2, enableShortcut);
    }

    public static long getTimeMillis6() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return 0L;
        }
        return mmkv.decodeLong(timeKey6, 0L);
    }

    /**
     * Read-modify-write of the launch counters: it loads the stored bean, or starts a fresh one
     * when none exists or it cannot be read, updates it and saves it back.
     */
    public static void recordAppStart() {
        AppStartCacheBean bean = getAppStartCacheBean();
        if (bean == null) {
            bean = new AppStartCacheBean();
        }
        // The old counts are copied before any field of the bean is changed, so each new value is
        // computed from what was stored.
        int todayCount = bean.todayCount;
        int totalCount = bean.totalCount;
        //判断是否是同一天
        if (DateUtils.isToday(bean.lastStartMillis)) {
            // Example: lastStartMillis is earlier today, with todayCount 3 and totalCount 10;
            // after this call todayCount is 4 and totalCount is 11.
            bean.todayCount = todayCount + 1;
        } else {
            // Example: the last start was on an earlier day, with todayCount 5 and totalCount 10;
            // todayCount resets to 1 and totalCount becomes 11.
            bean.todayCount = 1;
        }
        // The total count grows on every call, whichever branch ran above.
        bean.totalCount = totalCount + 1;
        // The timestamp is updated only after the isToday check; setting it earlier would make
        // isToday always true and the daily count would never reset.
        bean.lastStartMillis = System.currentTimeMillis();
        // A null store makes saveAppStartCache return without writing, so in that case the updated
        // counts are lost.
        saveAppStartCache(bean);
    }

    /**
     * Third writer of sharedTextKey, with the same effect as setSharedText.
     */
    public static void putSharedText(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(sharedTextKey, value);
    }

    public static String getEnableShortcut5() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(enableShortcutKey5, "");
    }

    /**
     * Returns the millisecond value from setTimeMillis4, or 0L.
     */
    public static long getTimeMillis4() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return 0L;
        }
        return mmkv.decodeLong(timeKey4, 0L);
    }

    public static void setText11(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(textKey11, value);
    }

    /**
     * Sets markKey2 to true; isMarked2 reads it back.
     */
    public static void mark2() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(markKey2, true);
    }

    public static String getEnableShortcut4() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(enableShortcutKey4, "");
    }

    public static String getText11() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(textKey11, "");
    }

    public static String getText14() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(textKey14, "");
    }

    public static String getText6() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(textKey6, "");
    }

    /**
     * Returns the string stored by setRedpackImgs3, or the empty string.
     */
    public static String getRedpackImgs3() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(redpackImgsKey3, "");
    }

    public static long getTimeMillis3() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return 0L;
        }
        return mmkv.decodeLong(timeKey3, 0L);
    }

    public static String getText5() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(textKey5, "");
    }

    /**
     * Returns false when the store is unavailable, unlike isMarked, which returns true in that
     * case.
     */
    public static boolean isMarked2() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(markKey2, false);
    }

    public static void setText10(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(textKey10, value);
    }

    /**
     * Returns the string stored by setText, or the empty string.
     */
    public static String getText() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(textKey, "");
    }

    public static void setEnableShortcut8(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(enableShortcutKey8, enableShortcut);
    }

    public static void setText9(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(textKey9, value);
    }

    public static void setWallpaperRedpackImgs(String wallpaperRedpackImgs) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(wallpaperRedpackImgsKey, wallpaperRedpackImgs);
    }

    public static void setText(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(textKey, value);
    }

    /**
     * Reads and parses the bean stored by saveClickLimit4, returning null when the store is
     * missing or parsing throws.
     */
    public static ClickLimitCacheBean getClickLimit4() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            StringCrypt.decode(new byte[]{}, new byte[]{});
            StringCrypt.decode(new byte[]{},
                    new byte[]{});
            return null;
        }
        try {
            ClickLimitCacheBean bean =
                    JSON.parseObject(mmkv
                            .decodeString(clickLimitKey4), ClickLimitCacheBean.class);
            // A successfully parsed non-null bean is returned as is.
            if (bean != null) {
                StringCrypt.decode(new byte[]{}
                        , new byte[]{});
                String convert2Str = StringCrypt.decode(new byte[]{}
                        , new byte[]{}) + bean;
            }
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            StringCrypt.decode(new byte[]{}
                    , new byte[]{});
            String convert2Str = StringCrypt.decode(new byte[]{},
                    new byte[]{}) + e;
            return null;
        }
    }

    public static void setEnableShortcut4(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(enableShortcutKey4, enableShortcut);
    }

    public static void setRedpackImgs3(String redpackImgs) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(redpackImgsKey3, redpackImgs);
    }

    public static void setEnableShortcut5(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(enableShortcutKey5, enableShortcut);
    }

    public static void setText2(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(textKey2, value);
    }

    public static String getText2() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(textKey2, "");
    }

    /**
     * Same pattern as saveClickLimit, targeting the slot read by getClickLimit3.
     */
    public static void saveClickLimit3(ClickLimitCacheBean bean) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        try {
            mmkv.encode(clickLimitKey3, JSON.toJSONString(bean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setText4(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(textKey4, value);
    }

    public static void setText6(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(textKey6, value);
    }

    public static void setEnableShortcut3(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(enableShortcutKey3, enableShortcut);
    }

    /**
     * Returns true when the store is unavailable, so a caller sees a store it cannot open the same
     * as one that has been marked.
     */
    public static boolean isMarked() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return true;
        }
        return mmkv.decodeBool(markKey, false);
    }

    /**
     * Stores the bean under clickLimitKey4 as JSON; any exception inside the try is printed and
     * the stored value stays as it was.
     */
    public static void saveClickLimit4(ClickLimitCacheBean bean) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        try {
            StringCrypt.decode(new byte[]{},
                    new byte[]{});
            String convert2Str = StringCrypt.decode(new byte[]{}
                    , new byte[]{}) + JSON.toJSONString(bean);
            // The JSON written here is what getClickLimit4 parses back.
            mmkv.encode(clickLimitKey4, JSON.toJSONString(bean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTimeMillis3(long timeMillis) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(timeKey3, timeMillis);
    }

    public static String getText3() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(textKey3, "");
    }

    public static String getEnableShortcut3() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(enableShortcutKey3, "");
    }

    public static void setText5(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(textKey5, value);
    }

    /**
     * Returns the millisecond value from setTimeMillis2, or 0L.
     */
    public static long getTimeMillis2() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return 0L;
        }
        return mmkv.decodeLong(timeKey2, 0L);
    }

    /**
     * Stores the millisecond value read back by getTimeMillis.
     */
    public static void setTimeMillis(long timeMillis) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(timeKey, timeMillis);
    }

    /**
     * Stores the string exactly as given; getEnableWallpaper returns it unchanged.
     */
    public static void setEnableWallpaper(String enableWallpaper) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(enableWallpaperKey, enableWallpaper);
    }

    public static String getEnableShortcut7() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(enableShortcutKey7, "");
    }

    public static void setRedpackImgs(String redpackImgs) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(redpackImgsKey, redpackImgs);
    }

    public static String getText7() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(textKey7, "");
    }

    public static void setTimeMillis5(long timeMillis) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(timeKey5, timeMillis);
    }

    public static String getEnableShortcut() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(enableShortcutKey, "");
    }

    /**
     * Split fallback as in isFlag: true when the store is unavailable, false when flagKey2 is
     * absent.
     */
    public static boolean isFlag2() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return true;
        }
        return mmkv.decodeBool(flagKey2, false);
    }

    public static void setText12(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(textKey12, value);
    }

    /**
     * Parses the bean stored by saveClickLimit2, returning null when the store is missing or
     * parsing fails.
     */
    public static ClickLimitCacheBean getClickLimit2() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return null;
        }
        try {
            return JSON.parseObject(mmkv
                    .decodeString(clickLimitKey2), ClickLimitCacheBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getRedpackImgs2() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(redpackImgsKey2, "");
    }

    /**
     * Maps the three possible inputs onto the int slot that getCustomWidgetFlag decodes.
     */
    public static void setCustomWidget(Boolean isCustomWidget) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        // The null check must come first: the next branch unboxes isCustomWidget and would throw a
        // NullPointerException for null. Writing -1 also matches the read default, so passing null
        // works the same as clearing the value.
        if (isCustomWidget == null) {
            mmkv.encode(customWidgetKey, -1);
        } else if (isCustomWidget) {
            mmkv.encode(customWidgetKey, 1);
        } else {
            mmkv.encode(customWidgetKey, 0);
        }
    }

    /**
     * Returns null in three cases: the store is unavailable, nothing was stored yet, or the stored
     * JSON fails to parse. recordAppStart treats all three the same and starts from a new bean, so
     * an unreadable entry makes the counts start over.
     */
    public static AppStartCacheBean getAppStartCacheBean() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return null;
        }
        try {
            String json = mmkv.decodeString(appStartCacheKey, "");
            // Guards against the empty-string default before parsing, so a missing entry yields
            // null without going through fastjson.
            if (!TextUtils.isEmpty(json)) {
                return JSON.parseObject(json, AppStartCacheBean.class);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getText8() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(textKey8, "");
    }

    /**
     * Sets markKey to true; isMarked reads it back.
     */
    public static void mark() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(markKey, true);
    }

    /**
     * Returns the millisecond value from setTimeMillis, or 0L for an unset key or a missing store.
     */
    public static long getTimeMillis() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return 0L;
        }
        return mmkv.decodeLong(timeKey, 0L);
    }

    public static void setEnableShortcut6(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(enableShortcutKey6, enableShortcut);
    }

    /**
     * Writes the boolean read by isWidgetRemoved.
     */
    public static void setWidgetRemoved(boolean removeOneWidget) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(removeOneWidgetKey, removeOneWidget);
    }

    /**
     * Despite its name, this reads userGroupRawKey, the value written by setRedpackTextA.
     */
    public static String getRedpackTextA() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(userGroupRawKey, "");
    }

    /**
     * Writes userGroupRawKey, the slot read by getRedpackTextA.
     */
    public static void setRedpackTextA(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(userGroupRawKey, value);
    }

    /**
     * Reads userGroupAltKey, which setRedpackImgsValue writes.
     */
    public static String getWidgetFlagText() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(userGroupAltKey, "");
    }

    /**
     * Writes userGroupAltKey, the value getWidgetFlagText returns.
     */
    public static void setRedpackImgsValue(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(userGroupAltKey, value);
    }

    /**
     * Reads userGroupTagKey; its only writer in this class is setShortcutIdValue.
     */
    public static String getShortcutValue() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(userGroupTagKey, "");
    }

    /**
     * Writes userGroupTagKey, read back by getShortcutValue.
     */
    public static void setShortcutIdValue(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(userGroupTagKey, value);
    }

    /**
     * Reads userGroupDefaultKey, the value stored by setCacheTextD, with the empty string as the
     * default.
     */
    public static String getToggleOn() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(userGroupDefaultKey, "");
    }

    /**
     * Writes userGroupDefaultKey, the slot that getToggleOn reads.
     */
    public static void setCacheTextD(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(userGroupDefaultKey, value);
    }

    /**
     * Returns the value stored by setRedpackTimeMillis, or 0L when it was never set or the store
     * is unavailable.
     */
    public static long getRedpackTimeMillisAlt() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return 0L;
        }
        return mmkv.decodeLong(redpackTimeKey, 0L);
    }

    /**
     * Stores the millisecond value read back by getRedpackTimeMillisAlt.
     */
    public static void setRedpackTimeMillis(long timeMillis) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(redpackTimeKey, timeMillis);
    }

    /**
     * Falls back to false for both a missing store and an absent key, so it reads true only after
     * markEnabledFlagTrue has run against an available store.
     */
    public static boolean isEnabledFlag() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(enabledFlagKey, false);
    }

    /**
     * One-way switch: it always writes true, and no method here writes false to this key.
     */
    public static void markEnabledFlagTrue() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(enabledFlagKey, true);
    }

    /**
     * Stores the given boolean under lockSetupStateKey, replacing any earlier value.
     */
    public static void setLockSetupState(boolean state) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(lockSetupStateKey, state);
    }
}
