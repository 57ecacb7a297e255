package com.syvetor.web.webviewcache;

/**
 * How web resources are cached: the normal way, or always from the review cache.
 */
public enum GZCacheType {
    NORMAL, GZ_REVIEW_FORCE
}
