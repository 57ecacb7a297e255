package com.talratra.guang.adcore.ad.loader.config;

/**
 * The app credentials of one ad platform, and how it bids.
 */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    public int bidType;

    @Override
    public String toString() {
        return "AdSourceIDConfig{platform='" + platform + "', appId='" + appId + "', appKey='" + appKey
                + "', appSecret='" + appSecret + "', bidType=" + bidType + '}';
    }
}
