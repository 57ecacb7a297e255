package com.talratra.guang.content.base.model;

/**
 * The content platforms a content position can show; {@link #platform} is the name its statistics carry.
 */
public enum ContentConfigPlatform {
    CSJ_INFO("csj_info");

    public final String platform;

    ContentConfigPlatform(String platform) {
        this.platform = platform;
    }
}
