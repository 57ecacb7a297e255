package com.talratra.guang.adcore.global;

/**
 * The kind of ad a source (and its loader) delivers.
 */
public enum AdSourceType {
    SPLASH,
    BANNER,
    INTERACTION,
    FEED,
    REWARD_VIDEO,
    FULL_VIDEO,
    OTHER,
    ERROR
}
