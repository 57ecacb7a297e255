/*
 * Returns a new JSON object that DeviceInfoReporter.copyJson fills from the stored data, with the
 * app's appId added on top.
 */
package unnamed;

import org.json.JSONObject;

public class AppPayloadSupplier implements TaskHost.Callback {
  public final TaskCallback app;
  public final JSONObject data;

  public AppPayloadSupplier(TaskCallback app, JSONObject data) {
    this.app = app;
    this.data = data;
  }

  @Override
  public Object toJsonConfig() {
    JSONObject json = new JSONObject();
    DeviceInfoReporter.copyJson(data, json);
    // Any failure reading or storing the app id is swallowed, so the copied data is still returned
    // without it.
    try {
      json.put("appId", app.config.appId);
    } catch (Throwable ignored) {
    }
    return json;
  }
}
