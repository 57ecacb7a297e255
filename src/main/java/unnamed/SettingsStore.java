package unnamed;

import com.syvetor.yyw.bean.ClickLimitCacheBean;

/**
 * The vivo pull-up click limit: the record of clicks on the widget, the wallpaper red pocket and the
 * ball ({@link ClickLimitCacheBean}) kept in MMKV, under the limits of the remote config's
 * vivoPullUpFreq (minutes of the click interval, clicks a day) when the config names them.
 */
public final class SettingsStore {

    public static final SettingsStore INSTANCE = new SettingsStore();

    private ClickLimitCacheBean record;

    private SettingsStore() {
    }

    public static SettingsStore getInstance() {
        return INSTANCE;
    }

    public synchronized ClickLimitCacheBean get() {
        if (record == null) {
            loadCache();
        }
        return record;
    }

    /** Reads the stored record again (a new one when none is stored) and applies the config's limits. */
    public synchronized void loadCache() {
        ClickLimitCacheBean stored = MmkvCacheStore.getClickLimit();
        record = stored != null ? stored : new ClickLimitCacheBean();
        AppConfigManager2.RemoteConfig.VivoPullUpFreq freq = AppConfigManager2.getInstance().getVivoPullUpFreq();
        if (freq != null && freq.params != null) {
            try {
                record.setTimeClickInterval(Long.parseLong(freq.params.interval));
            } catch (NumberFormatException ignored) {
                // keeps the record's interval
            }
            try {
                record.setDailyClickMaxCount(Integer.parseInt(freq.params.dayTimes));
            } catch (NumberFormatException ignored) {
                // keeps the record's daily count
            }
        }
    }

    /** Whether clicks are locked now, for the time window or for the day. */
    public boolean isLocked() {
        ClickLimitCacheBean current = get();
        return current.isDailyClickLock() || current.isTimeClickLock();
    }
}
