/*
 * Thin wrapper over one named SharedPreferences file. Its typed getters fall back to zero, false
 * or an empty string for missing keys, and its setters write each value with a blocking commit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore3 {

    private SharedPreferences prefs;

    public PreferenceStore3(Context context, String name) {
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = context.getSharedPreferences(name, 0);
    }

    public void setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously, but the setters do not pass on its boolean result; only
        // remove returns it.
        editor.commit();
    }

    public void setInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Returns 0 both for a stored zero and for a missing key, so use contains to tell them apart.
     */
    public float getFloat(String key) {
        return prefs.getFloat(key, 0F);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public void setFloat(String key, float value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    /**
     * Unlike getBoolean, this lets the caller choose the fallback for a missing key.
     */
    public boolean getBooleanOrDefault(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void setString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Returns the success flag of the commit.
     */
    public boolean remove(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        return editor.commit();
    }

    public void setLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }

}
