/*
 * Holds the app's per-user switches, counters, city data and consent state behind one lazily
 * created singleton. It uses three backends: an MMKV instance fetched by id from MmkvProvider, the
 * settings PreferenceStore2 of the application, and an in-memory HashMap that lasts only as long
 * as the process. The static counter and flag methods use only MMKV and need no instance, while
 * instance methods mix all three. Every storage key is produced by StringCrypt.decode, either once
 * into a field or again at each call. Several getters combine stored values with ParamStore
 * parameters, FeatureFlags and the component providers, and setAdClosed broadcasts a sticky
 * EventBus event.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class UserConfigManager {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object rather than a partly initialised one.
     */
    private static volatile UserConfigManager instance;
    /**
     * Every MMKV-backed method asks MmkvProvider for the store with this id, so changing it moves
     * all of those values to a different store at once.
     */
    private static final String mmkvId = StringCrypt.decode(new byte[]{},
            new byte[]{});
    private static final String backAdIntervalKey = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final String countKey = StringCrypt.decode(new byte[]{}, new byte[]{});
    private static final String flagKey = StringCrypt.decode(new byte[]{},
            new byte[]{});
    private final String uploadedKey = StringCrypt.decode(new byte[]{}, new byte[]{});
    private final String singularKey = StringCrypt.decode(new byte[]{}, new byte[]{});
    /**
     * Written only by setSingular and setBackAdInterval and never persisted, so after a process
     * restart the matching getters return their defaults again.
     */
    private HashMap<String, Object> cache = new HashMap<>();

    /**
     * An empty or missing device id gives false. Otherwise the char code of the last character
     * decides: '4' (code 52) gives true, '7' (code 55) gives false, and a letter counts too, since
     * 'a' is 97 and gives false.
     */
    public static boolean isDeviceIdEven(Context context) {
        String deviceId = ApiRequestBuilder.getDeviceId(context);
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        // Parity of the last character's char code
        int digit = deviceId.charAt(deviceId.length() - 1);
        return digit % 2 == 0;
    }

    /**
     * Returns 0 both when the key has never been written and when MmkvProvider returns no MMKV.
     */
    public static long getCount() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvId);
        if (mmkv != null) {
            return mmkv.decodeLong(countKey, 0);
        }
        return 0;
    }

    /**
     * Reads through getCount and stores one more. When MMKV is unavailable nothing is written, so
     * getCount keeps returning 0.
     */
    public static void incrementCount() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvId);
        if (mmkv != null) {
            long count = getCount() + 1;
            mmkv.encode(countKey, count);
        }
    }

    /**
     * Defaults to true when the key is absent and when MMKV is unavailable; clearFlag is the only
     * method in this class that writes it, and it only writes false.
     */
    public static boolean getFlag() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvId);
        if (mmkv == null) {
            return true;
        }
        return mmkv.decodeBool(flagKey, true);
    }

    /**
     * The first null check avoids taking the class lock once the instance exists. The second check
     * inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static UserConfigManager getInstance() {
        if (instance == null) {
            synchronized (UserConfigManager.class) {
                if (instance == null) {
                    instance = new UserConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing when MMKV is unavailable, in which case getFlag keeps reporting true.
     */
    public static void clearFlag() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvId);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(flagKey, false);
    }

    public boolean isDisabled() {

        return false;
    }

    /**
     * Defaults to true, so a user for whom nothing has been stored counts as accepted.
     */
    public boolean isAccepted() {
        return PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication()).getBooleanValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), true);
    }

    /**
     * Stores the choice in the settings store and commits it within the same call.
     */
    public void setAgreed(boolean agree) {
        PreferenceStore2 store = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        store.putBooleanValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), agree);
        store.commitEdits();
    }

    public void saveEcpm(String ecpm) {
        PreferenceStore2 store = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        store.putStringValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), ecpm);
        store.commitEdits();
    }

    /**
     * Defaults to true, so this reports agreement before any value has been saved.
     */
    public boolean isAgreed() {
        return PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication()).getBooleanValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), true);
    }

    /**
     * Integer.parseInt throws on a null or non-numeric parameter, and the exception reaches the
     * caller. A parsed 0 is replaced by Constants4.defaultVersion, so "0" yields the default while
     * "3" yields 3.
     */
    public int getConfiguredValue() {
        String config = ParamStore.getInstance().getParam(StringCrypt.decode(new byte[]{},
                new byte[]{}),
                StringCrypt.decode(new byte[]{},
                        new byte[]{}));
        int value = Integer.parseInt(config);
        if (value == 0) {
            value = Constants4.defaultVersion;
        }
        return value;
    }

    /**
     * Defaults to false when the key has never been stored.
     */
    public boolean isLaunchFlagSet() {
        return PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication()).getBooleanValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), false);
    }

    /**
     * Consults only the in-memory cache, never the settings store, so it returns false unless an
     * entry exists under uploadedKey in this process.
     */
    public boolean isUploaded() {
        if (cache.containsKey(uploadedKey)) {
            return (Boolean) cache.get(uploadedKey);
        }
        return false;
    }

    /**
     * Writes to the settings store and commits, without touching the in-memory cache.
     */
    public void setAlreadyUploaded(boolean alreadyUploadEcpm) {
        PreferenceStore2 store = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        store.putBooleanValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), alreadyUploadEcpm);
        store.commitEdits();
    }

    /**
     * Compares the saved string with one fixed decoded marker. Only an exact match returns false;
     * any other content, including the empty default when nothing has been saved, returns true.
     */
    public boolean isFirstLaunch() {
        PreferenceStore2 store = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        String savedString = store.getStringValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), "");
        if (StringCrypt.decode(new byte[]{},
                new byte[]{}).equals(savedString)) {
            StringCrypt.decode(new byte[]{},
                    new byte[]{});
            StringCrypt.decode(new byte[]{},
                    new byte[]{});
            return false;
        } else {
            StringCrypt.decode(new byte[]{},
                    new byte[]{});
            StringCrypt.decode(new byte[]{},
                    new byte[]{});
        }
        return true;
    }

    /**
     * Advances the stored marker in two steps. With no saved string it records the current time
     * and writes a first marker. When the saved string equals a particular marker, it overwrites
     * it with another. Any other saved string leaves the store unchanged, and each branch commits
     * its own edits.
     */
    public void initFirstRunState() {
        PreferenceStore2 store = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        String savedString = store.getStringValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), "");
        if (TextUtils.isEmpty(savedString)) {
            // This time is written only in the branch that finds no saved string, so later calls
            // leave it untouched.
            store.putLongValue(StringCrypt.decode(new byte[]{},
                    new byte[]{}), System.currentTimeMillis());
            store.putStringValue(StringCrypt.decode(new byte[]{},
                    new byte[]{}), StringCrypt.decode(new byte[]{},
                    new byte[]{}));
            store.commitEdits();
            StringCrypt.decode(new byte[]{},
                    new byte[]{});
            StringCrypt.decode(new byte[]{},
                    new byte[]{});
        } else if (StringCrypt.decode(new byte[]{},
                new byte[]{}).equals(savedString)) {
            store.putStringValue(StringCrypt.decode(new byte[]{},
                    new byte[]{}), StringCrypt.decode(new byte[]{},
                    new byte[]{}));
            store.commitEdits();
            StringCrypt.decode(new byte[]{},
                    new byte[]{});
            StringCrypt.decode(new byte[]{},
                    new byte[]{});
        }
    }

    /**
     * Returns 0 when no timestamp has been saved.
     */
    public long getTimestamp() {
        return PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication()).getLongValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), 0);
    }

    /**
     * Defaults to true until setSingular runs in this process. The cast relies on setSingular
     * being the only writer of singularKey, and it always stores a Boolean.
     */
    public boolean isCachedEnabled() {
        if (cache.containsKey(singularKey)) {
            return (Boolean) cache.get(singularKey);
        }
        return true;
    }

    /**
     * Formats the current time and getLastTimestamp() with the same decoded pattern and compares
     * the two strings, so "same day" means equal under that pattern. If either format call returns
     * null, the result is false.
     */
    public boolean isSameDay() {
        long timestamp = getLastTimestamp();
        String currentDateStr = TimeUtils.millis2String(System.currentTimeMillis(), StringCrypt.decode(new byte[]{},
                new byte[]{}));
        String cachedDateStr = TimeUtils.millis2String(timestamp, StringCrypt.decode(new byte[]{},
                new byte[]{}));
        if (currentDateStr != null && cachedDateStr != null) {
            return currentDateStr.equals(cachedDateStr);
        }
        return false;
    }

    public void setSingular(boolean isSingular) {
        cache.put(singularKey, isSingular);
    }

    /**
     * Checks only that the key exists, not its value, so a stored false still counts as enabled.
     */
    public boolean isEnabled() {
        return PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication()).containsKey(StringCrypt.decode(new byte[]{},
                new byte[]{}));
    }

    // yyw wallpaper area: the app-start wallpaper permission guide is on when the remote config names a wallpaperSettingPage item for this user
    public boolean isPermissionGuideEnabled() {
        return AppConfigManager2.getInstance().getWallpaperSettingPage() != null;
    }

    /**
     * Returns true at once when FeatureFlags.getSkipAds() holds and a ParamStore parameter equals
     * a fixed decoded value. Otherwise it requires isEnabled() and no isFeatureEnabled(), both
     * called through getInstance(), which is this same singleton.
     */
    public boolean isAdsAllowed() {
        if (FeatureFlags.getSkipAds() && ParamStore.getInstance().getParam(StringCrypt.decode(new byte[]{},
                new byte[]{}), StringCrypt.decode(new byte[]{},
                new byte[]{})).equals(StringCrypt.decode(new byte[]{},
                new byte[]{}))) {
            return true;
        }
        return UserConfigManager.getInstance().isEnabled() && !UserConfigManager.getInstance().isFeatureEnabled();
    }

    public void enableNewsModule() {
        PreferenceStore2 store = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        store.putBooleanValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), true);
        store.commitEdits();
    }

    /**
     * Returns -1 in three cases: no entry, a null entry, and an entry that is not an Integer,
     * where the ClassCastException is caught. After setBackAdInterval(30) it returns 30 until the
     * process ends.
     */
    public int getBackAdInterval() {
        if (cache.containsKey(backAdIntervalKey)) {
            Object value = cache.get(backAdIntervalKey);
            if (value == null) {
                return -1;
            }
            try {
                return (Integer) value;
            } catch (Exception e) {
                return -1;
            }
        } else {
            return -1;
        }
    }

    public void setBackAdInterval(int backAdInterval) {
        cache.put(backAdIntervalKey, backAdInterval);
    }

    public void setAttributionCount(int attributionCount) {
        PreferenceStore2 store = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        store.putIntValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), attributionCount);
        store.commitEdits();
    }

    /**
     * Returns an empty string, not null, when nothing is stored; getSavedCityName returns null
     * instead.
     */
    public String getStoredCity() {
        PreferenceStore2 store = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        return store.getStringValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), "");
    }

    /**
     * Finishes with applyEdits, while the other settings setters in this class call commitEdits.
     */
    public void setCityName(String cityName) {
        PreferenceStore2 store = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        store.putStringValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), cityName);
        store.applyEdits();
    }

    public void saveDate(String date) {
        PreferenceStore2 store = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        store.putStringValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), date);
        store.commitEdits();
    }

    /**
     * Returns 0 when nothing is saved, and isSameDay and isConsecutiveDay then format that 0 as
     * their reference time.
     */
    public long getLastTimestamp() {
        return PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication()).getLongValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), 0);
    }

    /**
     * Adds one day to the last saved timestamp through Calendar, which rolls over month and year
     * ends, then compares its formatted form with the current time's. With a day-level pattern, a
     * last timestamp of 31 December and a current date of 1 January gives true.
     */
    public boolean isConsecutiveDay() {
        String currentDateStr = TimeUtils.millis2String(System.currentTimeMillis(), StringCrypt.decode(new byte[]{},
                new byte[]{}));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(getLastTimestamp()));
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        String nextDayDate = TimeUtils.millis2String(calendar.getTimeInMillis(), StringCrypt.decode(new byte[]{},
                new byte[]{}));
        if (currentDateStr != null && nextDayDate != null) {
            return currentDateStr.equals(nextDayDate);
        }
        return false;
    }

    /**
     * MMKV's decodeString returns null when the key has never been written.
     */
    public String getStoredString() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvId);
        return mmkv.decodeString(StringCrypt.decode(new byte[]{},
                new byte[]{}));
    }

    public void setNewsModuleOpen(boolean openNewsModule) {
        PreferenceStore2 store = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        store.putBooleanValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), openNewsModule);
        store.commitEdits();
    }

    public boolean isNewsModuleOpen() {
        return PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication()).getBooleanValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), false);
    }

    public void setAdPlacement(long adPlacement) {
        PreferenceStore2 store = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        store.putLongValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), adPlacement);
        store.commitEdits();
    }

    public void setCurrentCity(String currentCity) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvId);
        mmkv.encode(StringCrypt.decode(new byte[]{},
                new byte[]{}), currentCity);
    }

    public void setNaturalChannel(boolean isNaturalChannel) {
        PreferenceStore2 store = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        store.putBooleanValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), isNaturalChannel);
        store.commitEdits();
    }

    public void disableNewsModule() {
        PreferenceStore2 store = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        store.putBooleanValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), false);
        store.commitEdits();
    }

    /**
     * Persists the closed state first, then posts an OverlayAdConfig only while isNewsModuleOpen()
     * is true. Because it is sticky, subscribers that register later still receive the latest
     * config.
     */
    public void setAdClosed(boolean isCloseAd) {
        PreferenceStore2 store = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        store.putBooleanValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), isCloseAd);
        store.commitEdits();
        if (isNewsModuleOpen()) {
            OverlayAdConfig adConfig = new OverlayAdConfig(isCloseAd);
            EventBus.getDefault().postSticky(adConfig);
        }
    }

    public void setCity(String city) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvId);
        mmkv.encode(StringCrypt.decode(new byte[]{},
                new byte[]{}), city);
    }

    /**
     * The null default lets callers tell a city that was never saved from one saved as an empty
     * string.
     */
    @Nullable
    public String getSavedCityName() {
        PreferenceStore2 store = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        return store.getStringValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), null);
    }

    /**
     * Uses the same remote short-circuit as isAdsAllowed. Otherwise it parses the user provider's
     * amount and, if that gives 0 or fails to parse, tries the account provider; any failure
     * leaves 0. Only amounts above 10000 count: "10001" gives true and "10000" gives false, and a
     * decimal such as "12.5" fails parseInt and counts as 0.
     */
    public boolean isHighValueUser() {
        if (FeatureFlags.getSkipAds() && ParamStore.getInstance().getParam(StringCrypt.decode(new byte[]{},
                new byte[]{}), StringCrypt.decode(new byte[]{},
                new byte[]{})).equals(StringCrypt.decode(new byte[]{},
                new byte[]{}))) {
            return true;
        }
        int totalCash = 0;
        try {
            totalCash = Integer.parseInt(ComponentManager.Companion.getInstance().getUserProvider().getAmount());
        } catch (Exception ignored) {
        }
        if (totalCash == 0) {
            try {
                totalCash = Integer.parseInt(ComponentManager.Companion.getInstance().getAccountProvider().getAmount());
            } catch (Exception ignored) {
            }
        }
        return totalCash > 10000;
    }

    public void setProvince(String province) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvId);
        mmkv.encode(StringCrypt.decode(new byte[]{},
                new byte[]{}), province);
    }

    /**
     * Uses MMKV's SharedPreferences-style getBoolean, which defaults to false here.
     */
    public boolean isMmkvFlagSet() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvId);
        return mmkv.getBoolean(StringCrypt.decode(new byte[]{},
                new byte[]{}), false);
    }

    public boolean isOpenFlagSet() {
        return PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication()).getBooleanValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), false);
    }

    public boolean hasStoredFlag() {
        return PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication()).getBooleanValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), false);
    }

    public String getSavedLabel() {
        PreferenceStore2 store = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        return store.getStringValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), "");
    }

    public String getStoredProvince() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvId);
        return mmkv.decodeString(StringCrypt.decode(new byte[]{},
                new byte[]{}));
    }

    public String getStoredValue() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvId);
        return mmkv.decodeString(StringCrypt.decode(new byte[]{},
                new byte[]{}));
    }

    public void setShowFlag(boolean show) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mmkvId);
        mmkv.encode(StringCrypt.decode(new byte[]{},
                new byte[]{}), show);
    }

    /**
     * Returns 0 when no count has been stored.
     */
    public int getAdCount() {
        PreferenceStore2 store = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        return store.getIntValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), 0);
    }

    /**
     * The int is stored in ParamStore as its decimal string, without any range check here.
     */
    public void setDebugVersion(int debugPversion) {
        ParamStore.getInstance().setParam(StringCrypt.decode(new byte[]{},
                new byte[]{}), String.valueOf(debugPversion));
    }

    /**
     * With no override, a closed news module forces false whatever is stored. Only when the module
     * is open is the stored boolean read, and it defaults to true.
     */
    public boolean isFeatureEnabled() {

        // A value supplied by the component provider takes precedence over the stored one
        Boolean castedValue = ComponentManager.Companion.getInstance().getConfigProvider().getFeatureOverride();
        if (castedValue != null) {
            return castedValue;
        } else if (!isNewsModuleOpen()) {
            StringCrypt.decode(new byte[]{},
                    new byte[]{});
            StringCrypt.decode(new byte[]{},
                    new byte[]{});
            return false;
        } else {
            boolean result = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication()).getBooleanValue(StringCrypt.decode(new byte[]{},
                    new byte[]{}), true);
            StringCrypt.decode(new byte[]{},
                    new byte[]{});
            String mapping = StringCrypt.decode(new byte[]{},
                    new byte[]{}) + result;
            return result;

        }
    }

    /**
     * Reports expired when either date string is empty, so a missing saved date expires at once.
     * Otherwise the result is true only when DateUtils2.daysBetween(current, saved) exceeds 55: 56
     * gives true and 55 gives false.
     */
    public boolean isExpiredDays() {
        PreferenceStore2 store = PreferenceStore2.openSettingsPreferences(AppSupportUtils.getApplication());
        String savedDateStr = store.getStringValue(StringCrypt.decode(new byte[]{},
                new byte[]{}), "");
        String currentDateStr = DateUtils2.formatDate(new Date());
        return TextUtils.isEmpty(savedDateStr) || TextUtils.isEmpty(currentDateStr) || DateUtils2.daysBetween(currentDateStr, savedDateStr) > 55;
    }
}
