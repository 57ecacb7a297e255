package com.talratra.guang.content.base.model;

import java.util.List;

/**
 * A content position as shown: its ids, the channels, the platform and style, and the ad source of the
 * content ad shown last. The statistics of the content pages carry it.
 */
public class ContentConfig {
    public String contentPosId;
    public String contentPosName;
    public String prdId;
    public List<String> channelIds;
    public String sessionId;
    public String platform;
    public String type;
    public String style;
    public String sourceId;
}
