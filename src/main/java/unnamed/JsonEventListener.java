package unnamed;

import org.json.JSONObject;

/**
 * Receives the json of tracked events: each event as it is logged, each batch as it is packed and each
 * payload once it has been sent.
 */
public interface JsonEventListener {

    void onJsonEvent(JSONObject json);

    void onJsonBatch(JSONObject batchJson);

    void onJsonSent(JSONObject json);
}
