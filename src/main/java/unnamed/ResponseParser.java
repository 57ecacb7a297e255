package unnamed;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

/**
 * Turns the user-config server's JSON answers into {@link NetworkResponse2} / {@link AdInfo5}, field by field
 * (the same mapping the cached copy is read back with).
 */
public final class ResponseParser {

    private ResponseParser() {
    }

    public static NetworkResponse2 parseResponse(JSONObject json) {
        NetworkResponse2 response = json == null ? null : JSON.parseObject(json.toString(), NetworkResponse2.class);
        return response != null ? response : new NetworkResponse2();
    }

    public static AdInfo5 parseAdInfo(JSONObject json) {
        AdInfo5 info = json == null ? null : JSON.parseObject(json.toString(), AdInfo5.class);
        return info != null ? info : new AdInfo5();
    }
}
