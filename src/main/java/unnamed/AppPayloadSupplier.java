package unnamed;

import org.json.JSONObject;

public class AppPayloadSupplier implements PayloadCache.Provider {
  public final TrackerEngine app;
  public final JSONObject data;

  public AppPayloadSupplier(TrackerEngine app, JSONObject data) {
    this.app = app;
    this.data = data;
  }

  @Override
  public Object toJsonWithAppId() {
    JSONObject json = new JSONObject();
    DeviceInfoReporter.copyJson(data, json);
    try {
      json.put("appId", app.config.appId);
    } catch (Throwable ignored) {
    }
    return json;
  }
}
