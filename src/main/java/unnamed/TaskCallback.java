package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings of a started analytics engine instance ({@link AdResponse#start}): the app context, the
 * instance, the configuration it was started with and its own preferences file (the default instance's is
 * "applog_stats", another instance's carries its app id, see {@link AdEntryFilters#suffixForApp}) and its
 * settings file ("applog_settings", named the same way), which says for example whether the OAID is collected.
 */
public class TaskCallback {

    public final Context context;
    public final AdResponse app;
    public final RequestConfig config;
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;

    public TaskCallback(Context context, AdResponse app, RequestConfig config) {
        this.context = context;
        this.app = app;
        this.config = config;
        this.prefs = context.getSharedPreferences(AdEntryFilters.suffixForApp(app, "applog_stats"),
                Context.MODE_PRIVATE);
        this.preferences = context.getSharedPreferences(AdEntryFilters.suffixForApp(app, "applog_settings"),
                Context.MODE_PRIVATE);
    }

    /** Whether the device's OAID goes into the reports (setting "oaid_enabled", on unless switched off). */
    public boolean isOaidEnabled() {
        return preferences.getBoolean("oaid_enabled", true);
    }

    /** Whether the instance was started with a configuration. */
    public boolean hasConfig() {
        return config != null;
    }

    /** Whether the instance is set up: it has its configuration. */
    public boolean isConfigured() {
        return hasConfig();
    }
}
