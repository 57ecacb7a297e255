/*
 * Wraps one SharedPreferences file and a single editor created with it, opened by name through
 * openPreferences, which builds a new wrapper on every call. Readers return the given default when
 * no preferences are held; writers buffer into the shared editor and do nothing without one.
 * Buffered values reach the file through commitEdits (synchronous), applyEdits (commit on a
 * background thread) or clearValues. getInstance keeps one shared wrapper, and clearAll wipes
 * three named files, all MMKV data and WebView storage.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebStorage;

import java.util.Map;
import java.util.Set;

public final class PreferenceStore2 {

    /**
     * Every put method writes into this one editor, so edits from different callers share it until
     * a commit.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private static volatile PreferenceStore2 instance;

    private PreferenceStore2() {
    }

    /**
     * Removes all data held by the WebView WebStorage API for the app.
     */
    private static void clearWebStorage() {
        WebStorage webStorage = WebStorage.getInstance();
        webStorage.deleteAllData();
    }

    public static PreferenceStore2 openDefaultPreferences(Context context) {
        return openPreferences(context, StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
        ), Context.MODE_PRIVATE);
    }

    /**
     * Runs the three opens and clears directly on their results, so it needs a non-null context:
     * openPreferences returns null for a null context.
     */
    public static void clearAll(Context context) {
        openSettingsPreferences(context).clearValues();
        openCachePreferences(context).clearValues();
        openDefaultPreferences(context).clearValues();
        MmkvProvider.getInstance().clearAll();
        clearWebStorage();
    }

    /**
     * The commit runs later on a background thread via ThreadDispatcher; because the editor is
     * shared, puts made after applyEdits but before the task runs are written by the same commit.
     */
    private static void commitAsync(final SharedPreferences.Editor editor) {
        ThreadDispatcher.postToBackgroundForced(new Runnable() {
            @Override
            public void run() {
                editor.commit();
            }
        });
    }

    /**
     * Double-checked locking on the volatile field; the context is used only by the call that
     * creates the instance. A null context leaves instance null, so later calls try again.
     */
    public static PreferenceStore2 getInstance(Context context) {
        if (instance == null) {
            synchronized (PreferenceStore2.class) {
                if (instance == null) {
                    instance = openPreferences(
                            context,
                            StringCrypt.decrypt(
                                    new byte[]{},
                                    new byte[]{}
                            ),
                            Context.MODE_PRIVATE
                    );
                }
            }
        }
        return instance;
    }

    public static PreferenceStore2 openCachePreferences(Context context) {
        return openPreferences(context, StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
        ), Context.MODE_PRIVATE);
    }

    /**
     * Calls getSharedPreferences for the three named files through the application context and
     * drops the wrappers.
     */
    public static void initAllPreferences() {
        openDefaultPreferences(AppSupportUtils.getApplication());
        openSettingsPreferences(AppSupportUtils.getApplication());
        openCachePreferences(AppSupportUtils.getApplication());
    }

    /**
     * Returns null when context is null or opening throws; otherwise the wrapper holds both
     * preferences and a fresh editor.
     */
    public static PreferenceStore2 openPreferences(Context context, String name, int mode) {
        if (context != null) {
            try {
                PreferenceStore2 prefStore = new PreferenceStore2();
                prefStore.preferences = context.getSharedPreferences(name, mode);
                prefStore.editor = prefStore.preferences.edit();
                return prefStore;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static PreferenceStore2 openSettingsPreferences(Context context) {
        return openPreferences(context, StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
        ), Context.MODE_PRIVATE);
    }

    public static PreferenceStore2 openUserPreferences(Context context) {
        return openPreferences(context, StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}
        ), Context.MODE_PRIVATE);
    }

    @SuppressLint({"CommitPrefEdits"})
    public void ensureEditor() {
        if (this.editor == null && this.preferences != null) {
            this.editor = this.preferences.edit();
        }
    }

    public Map<String, ?> getAllEntries() {
        return this.preferences.getAll();
    }

    public void putIntValue(String variableName, int value) {
        if (this.editor != null) {
            this.editor.putInt(variableName, value);
        }
    }

    /**
     * Uses a fresh editor and commits at once, independent of any edits buffered in this.editor.
     */
    public void removeKey(String key) {
        this.preferences.edit().remove(key).commit();
    }

    public void applyEdits() {
        if (this.editor != null) {
            commitAsync(this.editor);
        }
    }

    @TargetApi(11)
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return this.preferences != null ? this.preferences.getStringSet(key, defaultValue) : defaultValue;
    }

    public long getLongValue(String key, long defaultValue) {
        return this.preferences != null ? this.preferences.getLong(key, defaultValue) : defaultValue;
    }

    public float getFloatValue(String key, float defaultValue) {
        return this.preferences != null ? this.preferences.getFloat(key, defaultValue) : defaultValue;
    }

    public void putBooleanValue(String key, boolean value) {
        if (this.editor != null) {
            this.editor.putBoolean(key, value);
        }
    }

    public int getIntValue(String key, int defaultValue) {
        return this.preferences != null ? this.preferences.getInt(key, defaultValue) : defaultValue;
    }

    public void registerListener(final SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Commits the clear with the shared editor, so buffered puts go in the same commit;
     * SharedPreferences applies clear before the other changes, so those puts survive. If there is
     * no editor but preferences exist, one is created and kept for later puts.
     */
    public void clearValues() {
        if (this.editor != null) {
            this.editor.clear().commit();
        } else if (this.preferences != null) {
            this.editor = this.preferences.edit();
            this.editor.clear().commit();
        }
    }

    /**
     * False for a null key or missing preferences, without touching the file.
     */
    public boolean containsKey(String key) {
        return this.preferences != null && key != null ? this.preferences.contains(key) : false;
    }

    public String getStringValue(String key, String defaultValue) {
        return this.preferences != null ? this.preferences.getString(key, defaultValue) : defaultValue;
    }

    public void putStringValue(String key, String variableName) {
        if (this.editor != null) {
            this.editor.putString(key, variableName);
        }
    }

    @TargetApi(11)
    public void putStringSetValue(String keyString, Set<String> valueSet) {
        if (this.editor != null) {
            this.editor.putStringSet(keyString, valueSet);
        }
    }

    public void putLongValue(String key, long value) {
        if (this.editor != null) {
            this.editor.putLong(key, value);
        }
    }

    public void unregisterListener(final SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public boolean getBooleanValue(String key, boolean value) {
        return this.preferences != null ? this.preferences.getBoolean(key, value) : value;
    }

    public boolean commitEdits() {
        return this.editor != null ? this.editor.commit() : false;
    }

    public void putFloatValue(String variableName, float value) {
        if (this.editor != null) {
            this.editor.putFloat(variableName, value);
        }
    }
}
