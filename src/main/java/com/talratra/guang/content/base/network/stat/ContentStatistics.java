package com.talratra.guang.content.base.network.stat;

import com.talratra.guang.content.base.model.ContentConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StatisticsManager;

/**
 * A statistic event of the content pages: the event name, the content position it happened on and its
 * own values, sent through the app's statistics.
 */
public final class ContentStatistics {
    private final String event;
    private final JSONObject values = new JSONObject();
    private ContentConfig config;

    private ContentStatistics(String event) {
        this.event = event;
    }

    public static ContentStatistics newRequest(String event) {
        return new ContentStatistics(event);
    }

    public ContentStatistics config(ContentConfig config) {
        this.config = config;
        return this;
    }

    public ContentStatistics put(String key, Object value) {
        try {
            values.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /** the event's payload: the content position's fields, then the values put */
    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (config != null) {
                json.putOpt("contentPosId", config.contentPosId);
                json.putOpt("contentPosName", config.contentPosName);
                json.putOpt("prdId", config.prdId);
                json.putOpt("channelIds", config.channelIds == null ? null : new JSONArray(config.channelIds));
                json.putOpt("sessionId", config.sessionId);
                json.putOpt("platform", config.platform);
                json.putOpt("type", config.type);
                json.putOpt("style", config.style);
                json.putOpt("sourceId", config.sourceId);
            }
            JSONArray names = values.names();
            if (names != null) {
                for (int i = 0; i < names.length(); i++) {
                    String key = names.getString(i);
                    json.put(key, values.get(key));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /** sends the event */
    public void request23() {
        StatisticsManager.getInstance().sendNamedEvent(event, toJson());
    }
}
