package unnamed;

import org.json.JSONObject;

public interface JsonListener {
    void onResult(JSONObject jsonObject);
}
