package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings of a started analytics engine instance ({@link AdResponse#start}): the app context, the
 * instance, the configuration it was started with and its own preferences file (the default instance's is
 * "applog_stats", another instance's carries its app id, see {@link AdEntryFilters#suffixForApp}).
 */
public class TaskCallback {

    public final Context context;
    public final AdResponse app;
    public final RequestConfig config;
    public final SharedPreferences prefs;

    public TaskCallback(Context context, AdResponse app, RequestConfig config) {
        this.context = context;
        this.app = app;
        this.config = config;
        this.prefs = context.getSharedPreferences(AdEntryFilters.suffixForApp(app, "applog_stats"),
                Context.MODE_PRIVATE);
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
