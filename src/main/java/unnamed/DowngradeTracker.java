/*
 * Keeps a per-key level index into DOWNGRADE_LEVELS and persists it in settings.prefs under key +
 * "downgrade_time" and key + "downgrade_index". downgrade() moves the index one level up.
 * recover() counts calls at the current level and steps one level back once the level's limit or
 * the stability period is passed. Both methods do nothing while the config disables downgrading.
 */
package unnamed;

public class DowngradeTracker {
    public static final long[][] DOWNGRADE_LEVELS = {};
    private static final long STABILITY_PERIOD_MS = 30 * 60 * 1000L;
    private static final long DOWNGRADE_EXPIRY_MS = 3 * 60 * 60 * 1000L;

    public String key;
    public int levelIndex;
    public long lastUpdateTime;
    public int failureCount;
    public TaskCallback settings;
    public long levelStartTime;
    public int downgraded;

    public DowngradeTracker(String key, TaskCallback settings) {
        this.settings = settings;
        this.key = key;
        this.levelIndex = 0;
        // A saved level is restored only if it was written less than DOWNGRADE_EXPIRY_MS
        // (10,800,000 ms) ago. A level saved two hours ago is kept; one saved four hours ago has
        // both keys removed, and the index starts at 0.
        long downgradeTime = settings.prefs.getLong(this.key + "downgrade_time", 0L);
        if (System.currentTimeMillis() - downgradeTime < DOWNGRADE_EXPIRY_MS) {
            this.levelIndex = this.settings.prefs.getInt(this.key + "downgrade_index", 0);
        } else {
            this.settings.prefs.edit().remove(this.key + "downgrade_time").remove(this.key + "downgrade_index")
                    .apply();
        }
    }

    public void recover() {
        if (!isEnabled()) {
            return;
        }

        long now = System.currentTimeMillis();
        // While still within STABILITY_PERIOD_MS (1,800,000 ms) of levelStartTime and below column
        // 1 of the current row, the call is only counted. Otherwise, above level 0, the index
        // drops by one, the count restarts at 1 and the new index is persisted. At level 0 nothing
        // changes.
        if (failureCount < DOWNGRADE_LEVELS[levelIndex][1] && now - levelStartTime <= STABILITY_PERIOD_MS) {
            failureCount++;
        } else if (levelIndex > 0) {
            now = System.currentTimeMillis();
            levelIndex--;
            this.downgraded = 1;
            this.failureCount = 1;
            lastUpdateTime = now;
            levelStartTime = now;
            settings.prefs.edit().putLong(key + "downgrade_time", now)
                    .putInt(key + "downgrade_index", levelIndex).apply();
        }
    }
    public final boolean isEnabled() {
        return settings.config.isDowngradeEnabled();
    }
    public void downgrade() {
        if (!isEnabled()) {
            return;
        }
        // At the last level only the count is reset, so the index never passes
        // DOWNGRADE_LEVELS.length - 1.
        if (levelIndex < DOWNGRADE_LEVELS.length - 1) {
            long now = System.currentTimeMillis();
            this.levelIndex++;
            this.downgraded = 1;
            this.failureCount = 0;
            this.lastUpdateTime = now;
            this.levelStartTime = now;
            this.settings.prefs.edit().putLong(this.key + "downgrade_time", now)
                    .putInt(this.key + "downgrade_index", this.levelIndex).apply();
        } else {
            this.failureCount = 0;
        }
    }
}
