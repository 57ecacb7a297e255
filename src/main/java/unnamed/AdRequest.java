/*
 * Holds the settings of one ad request: placement, app and slot identifiers, a loader and three
 * switches for caching, refreshing and preloading. Instances come only from AdRequestBuilder,
 * because the constructor is private. The builder collects values through chained setters, and
 * build() copies them into a new request. After build, prependPlacementPrefix is the only method
 * that changes a request, and it rewrites the placement id in place.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告请求（Builder模式构建）
 */
public class AdRequest {
    private String placementId;
    private String appId;
    private String slotId;
    private AdLoader adLoader;
    private boolean autoCache;
    private boolean preInit;
    private boolean autoLoad;


    private AdRequest() {

    }

    /**
     * Plain string concatenation: prefix "ad_" and id "123" give "ad_123". A null id becomes
     * "ad_null", and calling this twice adds the prefix twice.
     */
    public void prependPlacementPrefix(String prefix) {
        this.placementId = prefix + this.placementId;
    }

    public String getSlotId() {
        return slotId;
    }

    public boolean isCacheEnabled() {
        return autoCache;
    }

    public boolean isAutoRefresh() {
        return autoLoad;
    }

    public String getAppId() {
        return appId;
    }


    public String getPlacementId() {
        return placementId;
    }

    public boolean isPreload() {
        return preInit;
    }

    public AdLoader getLoader() {
        return adLoader;
    }
    public static final class AdRequestBuilder {
        private String placementId;
        private String appId;
        private String slotId;
        private AdLoader adLoader;
        private boolean autoCache;
        private boolean autoLoad;
        private boolean preInit;
        /**
         * The placement id given to forPlacement is the starting value, and setPlacementId can
         * still replace it.
         */
        private AdRequestBuilder(String placementId) {
            this.placementId = placementId;
        }
        public static AdRequestBuilder forPlacement(String placementId) {
            return new AdRequestBuilder(placementId);
        }
        public AdRequestBuilder setPlacementId(String placementId) {this.placementId = placementId; return this; }
        /**
         * Sets appId, which a request returns through getAppId.
         */
        public AdRequestBuilder setAdSource(String appId) { this.appId = appId; return this; }
        /**
         * Sets slotId, which a request returns through getSlotId.
         */
        public AdRequestBuilder setAdCode(String slotId) {this.slotId = slotId; return this;}
        public AdRequestBuilder setAdLoader(AdLoader adLoader) {this.adLoader = adLoader; return this;}
        public AdRequestBuilder setAutoCache(boolean cache) {this.autoCache = cache; return this;}
        public AdRequestBuilder setAutoRefresh(boolean autoLoad) {this.autoLoad = autoLoad; return this;}
        public AdRequestBuilder setAutoPreload(boolean preInit) {this.preInit = preInit; return this;}

        /**
         * Each call makes a fresh AdRequest, so one builder can produce several requests. Fields
         * never set stay null or false.
         */
        public AdRequest build() {
            AdRequest request = new AdRequest();
            request.placementId = this.placementId;
            request.appId = this.appId;
            request.slotId = this.slotId;
            request.adLoader = this.adLoader;
            request.autoCache = this.autoCache;
            request.preInit = this.preInit;
            request.autoLoad = this.autoLoad;
            return request;
        }
    }
}
