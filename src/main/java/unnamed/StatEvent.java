package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一条统计事件 (展示/点击), 由 Builder 填好名字后生成
 */
public class StatEvent {
    public final String name;

    private StatEvent(String name) {
        this.name = name;
    }

    public static StatEvent from(Builder builder) {
        return new StatEvent(builder.name);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static class Builder {
        public String name;
    }
}
