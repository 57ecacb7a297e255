package unnamed;

import org.json.JSONObject;

/**
 * 在请求公共头（JSON）发出前补充字段
 */
public interface HeaderUpdater {

    void updateHeader(JSONObject header);
}
