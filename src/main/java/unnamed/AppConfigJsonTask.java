/*
 * Builds the JSON payload that TaskHost asks for, holding the appId read from the TaskCallback's
 * app and a config object filled from the extra JSON settings.
 */
package unnamed;

import org.json.JSONObject;

public class AppConfigJsonTask implements TaskHost.Callback {
    public final TaskCallback app;

    public final JSONObject extraConfig;

    public AppConfigJsonTask(TaskCallback app, JSONObject config) {
        this.app = app;

        this.extraConfig = config;
    }

    @Override
    public Object toJsonConfig() {
        JSONObject json = new JSONObject();

        JSONObject config = new JSONObject();
        // fillConfig copies values from extraConfig into the new, empty object.
        ConfigUtils.fillConfig(extraConfig, config);

        // Any Throwable from put is caught, so a failure leaves json with only the keys that were
        // already set.
        try {
            json.put("appId", app.app.appId);
            json.put("config", config);
        } catch (Throwable t) {
            // json exception
        }

        return json;
    }
}
