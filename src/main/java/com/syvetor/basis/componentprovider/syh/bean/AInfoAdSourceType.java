package com.syvetor.basis.componentprovider.syh.bean;

/**
 * The kind of an ad as reported with the ad's info (to web pages and the page stack).
 */
public enum AInfoAdSourceType {
    SPLASH(1),
    BANNER(2),
    INTERACTION(3),
    FEED(4),
    FULL_VIDEO(5),
    REWARD_VIDEO(6),
    NOTIFICATION(7),
    OTHER(8),
    ERROR(-1);

    private final int type;

    AInfoAdSourceType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
