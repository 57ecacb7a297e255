package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import unnamed.AdController2;
import unnamed.AdEvent;
import unnamed.AdInfo3;
import unnamed.AdInfo4;
import unnamed.AdLoadChain;
import unnamed.AdPositionConfig;
import unnamed.AdListener4;
import unnamed.BaseNativeAd;
import unnamed.AdRequestInfo;
import unnamed.AdState;
import unnamed.AdViewFactory;
import unnamed.BannerViewFactory;
import unnamed.EventData;
import unnamed.NativeAdLayout;

/**
 * Loads and shows one ad of one ad source for one position: the base of the per-source loaders.
 * <p>
 * A subclass loads its ad in {@link #loadAd()} and ends the load with {@link #finishLoad()} or
 * {@link #failLoad(String)}; it shows the loaded ad in {@link #showAd(Activity)}. The loader keeps
 * the state the position's controller reads: the price (ecpm), the load and show state, when the
 * ad was loaded (a loaded ad is cached until it expires) and, for bidding sources, the bid's outcome.
 */
public abstract class AdLoader {
    /** status after winning a bid */
    public static final int STATUS_BID_WON = 8;
    /** status after losing a bid */
    public static final int STATUS_BID_LOST = 4;
    /** minutes a loaded ad stays usable when the position gives no cache time */
    private static final int DEFAULT_CACHE_MINUTES = 30;

    protected final Context context;
    protected final AdRequestInfo adSource;
    protected final PositionConfigBean.PositionConfigItem positionConfig;
    protected AdListener4 adListener;
    protected AdState adState;
    protected String positionId;
    protected final String sourceName;
    protected final String loaderName;
    protected final String logTag;
    /** short log tag of the loader: its class name */
    protected final String tag;
    /** the id the source's SDK knows this ad by (the position's ad id at that source) */
    protected final String posId;
    /** the loading chain has asked this loader for its ad (set by the chain, so that it asks once) */
    public boolean requested;

    private double ecpm;
    private double price;
    private Double priceValue;
    protected int biddingType;
    private int status;
    private int resultCode;
    private boolean loading;
    private boolean loaded;
    private boolean loadFailed;
    private boolean shown;
    private boolean destroyed;
    private boolean bidFailed;
    private String loadError;
    private long requestTime;
    private long loadTime;
    private long loadCost;
    private int cacheMinutes = DEFAULT_CACHE_MINUTES;
    private boolean preloaded;
    private boolean fromCache;
    private boolean sharedCached;
    private long cacheTime;
    private AdLoadChain chain;
    private int index;
    private AdController2 controller;
    private String sessionId;
    private AdLoader next;
    private AdLoader prev;
    // ad sources: the loaded native ad of a feed/native source, rendered by the position's template
    protected BaseNativeAd<?> adData;
    // ad sources (s4adsrc2): the material of the ad this loader loads, filled in by the source
    protected final unnamed.AdMaterialReporter materialReporter = new unnamed.AdMaterialReporter();

    public AdLoader(Context context, AdRequestInfo adSource, PositionConfigBean.PositionConfigItem positionConfig,
                    AdListener4 adListener, AdState adState, String positionId) {
        this.context = context;
        this.adSource = adSource;
        this.positionConfig = positionConfig;
        this.adListener = adListener;
        this.adState = adState;
        this.positionId = positionId;
        this.sourceName = adSource != null ? adSource.getSourceName() : null;
        this.loaderName = getClass().getSimpleName();
        this.logTag = "AdLoader_" + loaderName;
        this.tag = loaderName;
        this.posId = positionConfig != null ? positionConfig.getAdId() : null;
        if (positionConfig != null) {
            this.ecpm = positionConfig.getEcpmPrice();
        }
    }

    // ---- what a source implements ----

    /** starts loading the source's ad; ends with {@link #finishLoad()} or {@link #failLoad(String)} */
    public abstract void loadAd();

    /** shows the loaded ad */
    public abstract void showAd(Activity activity);

    public abstract AdSourceType getSourceType();

    public AdRequestInfo getAdSource() {
        return adSource;
    }

    public boolean supportsBidding() {
        return isBiddingSource();
    }

    // adapters (s5x1): the source's SDK family takes part in the server-side bid (it overrides this)
    /** the loader's source bids through the bid service (CSJ, GDT, Kuaishou, ...); false for waterfall-only sources */
    public boolean isBiddingSource() {
        return false;
    }

    public boolean supportsPreload() {
        return false;
    }

    // ---- load ----

    public void load() {
        if (loading || destroyed) {
            return;
        }
        loading = true;
        loaded = false;
        loadFailed = false;
        loadError = null;
        requestTime = SystemClock.elapsedRealtime();
        try {
            loadAd();
        } catch (Throwable e) {
            failLoad(e.getMessage());
        }
    }

    /** the source delivered its ad */
    public void finishLoad() {
        if (loadFailed) {
            loading = false;
            return;
        }
        loading = false;
        loaded = true;
        loadTime = SystemClock.elapsedRealtime();
        loadCost = SystemClock.elapsedRealtime() - requestTime;
        bindAdInfo();
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    // ad sources: the SDK's ad object, and the material read from it once the ad is loaded
    /** the ad object the source's SDK returned (or the JSON read from it), for its material; null while none */
    public Object getAdObject() throws Throwable {
        return null;
    }

    /** reads the loaded ad's material from {@link #getAdObject()} for the reports; called when a load finished */
    public void bindAdInfo() {
    }

    /** the source failed to deliver an ad */
    public void failLoad(String message) {
        loading = false;
        loaded = false;
        loadFailed = true;
        loadError = message;
        notifyLoadFailed(message);
    }

    // ad sources: the load ended without an ad; the source reports the failure itself (failLoad / notifyLoadFailed)
    public void markLoadFailed() {
        loading = false;
        loaded = false;
        loadFailed = true;
    }

    public void notifyLoadFailed(String message) {
        if (adListener != null) {
            adListener.onAdFailed(message);
        }
    }

    /** the failure with its error code */
    public void notifyLoadFailed(int code, String message) {
        notifyLoadFailed(code + ": " + message);
    }

    public void notifyLoadFailed() {
        notifyLoadFailed(loadError);
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /** the load came to an end, with an ad or without */
    public boolean isLoadFinished() {
        return !loading && (loaded || loadFailed);
    }

    public boolean isLoadSuccess() {
        return loaded;
    }

    /** loaded ahead of its use, for the cache */
    public boolean isPreloaded() {
        return preloaded;
    }

    public void setPreloaded(boolean preloaded) {
        this.preloaded = preloaded;
    }

    public boolean isLoadFailed() {
        return loadFailed;
    }

    public String getLoadError() {
        return loadError;
    }

    /** ms from the request to the loaded ad; 0 while none came */
    public long getLoadCost() {
        return loadCost;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    // ---- cache ----

    public int getCacheMinutes() {
        return cacheMinutes;
    }

    public void setCacheMinutes(int cacheMinutes) {
        this.cacheMinutes = cacheMinutes;
    }

    /** the ad cache took this loaded ad in, for the positions that share the cache */
    public void markSharedCached() {
        fromCache = true;
        sharedCached = true;
        cacheTime = SystemClock.elapsedRealtime();
    }

    /** the ad cache took this loaded ad in, loaded ahead of its use */
    public void markPreloadCached() {
        fromCache = true;
        cacheTime = SystemClock.elapsedRealtime();
        preloaded = true;
    }

    /** the ad cache took this loaded ad in, as its position's priority ad */
    public void markPriorityCached() {
        fromCache = true;
        cacheTime = SystemClock.elapsedRealtime();
    }

    /** when (elapsed realtime) the ad cache took this ad in; 0 while it is not in the cache */
    public long getCacheTime() {
        return cacheTime;
    }

    /** the ad is held in (and served from) the ad cache */
    public boolean isFromCache() {
        return fromCache;
    }

    /** drops the loaded ad, so that the next show needs a new load */
    public void clearCache() {
        loaded = false;
        loadTime = 0;
        fromCache = false;
        sharedCached = false;
        cacheTime = 0;
    }

    /** a loaded ad is usable for the cache minutes after it was loaded */
    public boolean isExpired() {
        return loaded && SystemClock.elapsedRealtime() - loadTime > cacheMinutes * 60_000L;
    }

    /** loaded, not shown, not expired and not destroyed: ready to be shown from the cache */
    public boolean isValid() {
        return loaded && !shown && !destroyed && !isExpired();
    }

    // ---- show ----

    public void show(Activity activity, int index) {
        show(activity, index, false);
    }

    public void show(Activity activity, int index, boolean fromCache) {
        if (!isValid()) {
            return;
        }
        shown = true;
        showAd(activity);
    }

    // ad sources (s4adsrc2): the loaded ad could not be shown (the SDK refused it, or there was no page to show
    // it on); the position's listener is told of the failed ad
    public void onShowFailed(String message) {
        notifyLoadFailed(message);
    }

    // ad sources (s4adsrc2): the custom data handed to the SDKs with a reward ad request and given back in the
    // reward callback: the position's extras (AdState) as JSON, null when it has none
    public String getCustomData() {
        org.json.JSONObject extras = adState != null ? adState.getExtras() : null;
        return extras != null ? extras.toString() : null;
    }

    // ad sources: the show of a feed/native source
    /**
     * shows the loaded native ad ({@link #adData}) in the position's container: rendered by the position's own
     * template factory when it gave one, else by the default template of the ad style
     */
    public void showNativeAd() {
        if (adData == null || adState == null || adState.getContainer() == null) {
            return;
        }
        ViewGroup container = adState.getContainer();
        BannerViewFactory factory = adState.getAdData();
        NativeAdLayout layout = factory != null
                ? factory.create(getAdStyle(), context, container, adData)
                : AdViewFactory.createNativeViewDefault(getAdStyle(), context, container, adData);
        if (layout == null) {
            return;
        }
        layout = createAdView(layout);
        layout.setNativeDate(adData);
        View root = layout.getAdRootView();
        // a source's wrapper (e.g. GDT's NativeAdContainer) may hold the template: the outermost view is shown
        while (root.getParent() instanceof View && root.getParent() != container) {
            root = (View) root.getParent();
        }
        if (root.getParent() == null) {
            container.removeAllViews();
            container.addView(root);
        }
    }

    // adapters (s5x1)
    /** the view the native ad is bound to; a source whose SDK needs its own container (or its own view) wraps or replaces the template's */
    public NativeAdLayout createAdView(NativeAdLayout defaultView) {
        return defaultView;
    }

    /** the loaded ad was used (shown) */
    public boolean isConsumed() {
        return shown;
    }

    // ---- price and bidding ----

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /** the price a bid returned; null while none */
    public Double getPriceValue() {
        return priceValue;
    }

    public void setPriceValue(Double priceValue) {
        this.priceValue = priceValue;
        if (priceValue != null) {
            this.price = priceValue;
            this.ecpm = priceValue;
        }
    }

    /** the source bids for this position (rather than taking its place in the waterfall) */
    public int getBiddingType() {
        return biddingType;
    }

    public boolean isBidding() {
        return positionConfig != null && positionConfig.getBidStrategyType() > 0;
    }

    public boolean isBiddingEnabled() {
        return isBiddingSource() && isBidding();
    }

    public boolean isBidFailed() {
        return bidFailed;
    }

    /** a bid for this loader is about to start: its last outcome no longer holds */
    public void prepareBid() {
        bidFailed = false;
        status = 0;
        resultCode = 0;
    }

    /** the bid's price is known: load the ad it is for */
    public void startBidding() {
        load();
    }

    public void onBidSuccess(AdLoader target) {
        bidFailed = false;
    }

    public void onBidFailed(AdLoader target) {
        bidFailed = true;
    }

    public void onBidWon(AdLoader loser) {
        bidFailed = false;
    }

    public void onBidLost(AdLoader winner) {
        bidFailed = true;
    }

    // ---- state ----

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean hasStatus(int status) {
        return this.status == status;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /** notes that this loader was passed over, and why */
    public void logSkipped(String reason) {
        Log.i(logTag, "skipped " + this + ": " + reason);
    }

    // ---- identity ----

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public PositionConfigBean.PositionConfigItem getAdConfig() {
        return positionConfig;
    }

    public String getAdId() {
        return positionConfig != null ? positionConfig.getAdId() : null;
    }

    public int getAdStyle() {
        return positionConfig != null ? positionConfig.getAdStyle() : 0;
    }

    public int getPosType() {
        return positionConfig != null ? positionConfig.getAdPositionType() : 0;
    }

    public int getPriority() {
        return positionConfig != null ? positionConfig.getPriorityS() : 0;
    }

    public String getSourceName() {
        return sourceName;
    }

    /** the id of the ad source this loader loads from */
    public String getSourceId() {
        return adSource != null ? adSource.getSourceId() : null;
    }

    /** the ad format the position asks this source for */
    public int getAdType() {
        return positionConfig != null ? positionConfig.getAdType() : 0;
    }

    public String getLoaderName() {
        return loaderName;
    }

    public AdRequestInfo getRequestInfo() {
        return adSource;
    }

    public Context getContext() {
        return context;
    }

    // ---- the position's controller and the waterfall ----

    /** the loader now works for the controller of a position, in one of its load sessions */
    public void bindController(AdController2 controller, String sessionId) {
        this.controller = controller;
        this.sessionId = sessionId;
    }

    public AdController2 getController() {
        return controller;
    }

    public String getSessionId() {
        return sessionId;
    }

    // ---- the records the position's controller fills and reports for this loader (ad core) ----
    private final EventData eventData = new EventData();
    private final AdPositionConfig loadRecord = new AdPositionConfig();

    /** the load event the controller fills for this loader (module, position, config source) */
    public EventData getEventData() {
        return eventData;
    }

    /** this loader's load record, carrying the loader's source, ad id, position and price */
    public AdPositionConfig getLoadRecord() {
        loadRecord.setSourceId(getSourceId());
        loadRecord.setSourceName(sourceName);
        loadRecord.setAdUnitId(getAdId());
        loadRecord.setPositionId(positionId);
        loadRecord.setEcpm(ecpm);
        return loadRecord;
    }

    /** the loader tried after this one in the waterfall */
    public AdLoader getNext() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public AdLoader getPrev() {
        return prev;
    }

    /** the loading chain this loader belongs to */
    public AdLoadChain getChain() {
        return chain;
    }

    public void setChain(AdLoadChain chain) {
        this.chain = chain;
    }

    /** the loader's place in its loading chain, as the chain numbers them */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPrev(AdLoader prev) {
        this.prev = prev;
    }

    // ---- end ----

    /** frees what the source holds for its ad; a source with such resources overrides it */
    public void release() {
    }

    /** frees the ad and stops the loader for good */
    public void destroy() {
        release();
        destroyed = true;
        loading = false;
        adListener = null;
        adState = null;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public String toString() {
        return loaderName + "{positionId=" + positionId + ", source=" + sourceName + ", adId=" + getAdId()
                + ", ecpm=" + ecpm + ", loaded=" + loaded + ", consumed=" + shown + '}';
    }

    // ---- ad core (AdChainLoader) ----
    /** the first loader from this one along the waterfall whose ad can be shown now; null when none */
    public AdLoader getAvailableLoader() {
        for (AdLoader loader = this; loader != null; loader = loader.getNext()) {
            if (loader.isValid()) {
                return loader;
            }
        }
        return null;
    }

    // ---- ad list / cache pools (s4ctl4) ----

    /** the loader's place in its position's waterfall by ecpm (1 = highest; equal ecpm share a rank) */
    public int rank;

    // ---- ad controller / load chain (s4kk1) ----

    /** the bid round's price info the chain gave this loader's source, and the document metrics it came with (or null) */
    private unnamed.AdLogger.BidInfo bidInfo;
    private unnamed.Document.Metrics bidMetrics;

    public void setBidInfo(unnamed.AdLogger.BidInfo bidInfo, unnamed.Document.Metrics metrics) {
        this.bidInfo = bidInfo;
        this.bidMetrics = metrics;
    }

    public unnamed.AdLogger.BidInfo getBidInfo() {
        return bidInfo;
    }

    // ---- members the load controllers and chain set and read on a loader (s4a1) ----

    /** the bid's price was below the request's bid floor, so the loader was given up (not reloaded from the cache) */
    public boolean ecpmTooLow;

    /** the loader was filtered out of the load (its source is filtered, or its price under the floor) */
    public boolean filtered;

    public void setFiltered(boolean filtered) {
        this.filtered = filtered;
    }

    /** the ad cache holds this loaded ad for the positions that share it (set by {@link #markSharedCached()}) */
    public boolean isShared() {
        return sharedCached;
    }

    // ---- members the controllers, chains and caches use on a loader (s5ld) ----

    /** kinds of loader, by the bid strategy type of its position item (AdInfo4.TYPE_ZERO .. TYPE_THREE) */
    public int getLoadMode() {
        return positionConfig != null ? positionConfig.getBidStrategyType() : AdInfo4.TYPE_ZERO;
    }

    /** a waterfall loader (bid strategy type 0) */
    public boolean isPrimaryType() {
        return getLoadMode() == AdInfo4.TYPE_ZERO;
    }

    /** a loader of bid strategy type 1 */
    public boolean isSecondaryType() {
        return getLoadMode() == AdInfo4.TYPE_ONE;
    }

    /** a loader of bid strategy type 2 */
    public boolean isTertiaryType() {
        return getLoadMode() == AdInfo4.TYPE_TWO;
    }

    /** a loader of bid strategy type 3 */
    public boolean isQuaternaryType() {
        return getLoadMode() == AdInfo4.TYPE_THREE;
    }

    private boolean stopped;
    private int retryCount;
    private AdController2 fallbackController;
    private PositionConfigBean positionBean;
    private AdEvent adEvent;
    private int adLimit;
    private Boolean bidReady;
    private boolean countChecked;
    private String filterSources;

    /** the loader is held for one request or slot (picked, or locked by the preloader): no other request takes it */
    public boolean blocked;
    /** the loader stays next in the waterfall when it finished with a higher price than the best loader */
    public boolean sticky;
    /** a loader outside bidding is told of a lost round only when both flags are set */
    public boolean notifyEnabled;
    public boolean notifyAllowed;
    /** the load result of this loader was reported once */
    public boolean resultReported;
    /** the propagation tag and session the chain tracker bound to this loader (see AdChainTracker) */
    public String boundLoaderTag;
    public int boundSessionId;

    /** the loader's controller stopped it: it no longer counts as loading, and the chains pass it over */
    public void stopLoad() {
        stopped = true;
        loading = false;
    }

    public boolean isStopped() {
        return stopped;
    }

    /** the loader was picked (from the cache or by the selector) to serve a request: no other request takes it */
    public void onPicked() {
        blocked = true;
    }

    /** how often the loader was loaded again after its first load */
    public int getRetryCount() {
        return retryCount;
    }

    /** the loader has not been reloaded yet */
    public boolean isReloadable() {
        return retryCount == 0;
    }

    /** the loader's turn to load again: counted, and a new load is started when its ad can no longer be shown */
    public void reload() {
        retryCount++;
        if (!isValid() && !loading && !destroyed) {
            clearCache();
            shown = false;
            stopped = false;
            load();
        }
    }

    /** the chain is about to load this loader: a stop of an earlier request no longer holds */
    public void prepare() {
        stopped = false;
    }

    /** the loader's binding to a request is undone before it goes back into the cache */
    public void reset() {
        blocked = false;
        status = 0;
    }

    /** the loader has a price: its bid's, or the fixed ecpm its position item gives */
    public boolean hasEcpm() {
        return priceValue != null || positionConfig != null && positionConfig.getEcpmPrice() > 0;
    }

    /** the loader's ad is a video (reward or full-screen) */
    public boolean isVideoAd() {
        AdSourceType type = getSourceType();
        return type == AdSourceType.REWARD_VIDEO || type == AdSourceType.FULL_VIDEO;
    }

    /** the loader's ad is an interstitial (interaction) ad */
    public boolean isInterstitial() {
        return getSourceType() == AdSourceType.INTERACTION;
    }

    /** the loader's ad is a native (feed) ad */
    public boolean isNativeAd() {
        return getSourceType() == AdSourceType.FEED;
    }

    /** ms since the loader's request started (0 before it started) */
    public long getRequestCost() {
        return requestTime > 0 ? SystemClock.elapsedRealtime() - requestTime : 0;
    }

    /** the key the loader pools register it under: its source and its ad id there */
    public String getLoaderKey() {
        return getSourceId() + "_" + getAdId();
    }

    /** the propagation tag of this loader: the one the chain tracker bound, else its own request tag */
    public String getLoaderTag() {
        return boundLoaderTag != null ? boundLoaderTag : requestTag;
    }

    private static final java.util.concurrent.atomic.AtomicInteger LOADER_IDS = new java.util.concurrent.atomic.AtomicInteger();
    /** this loader's own request tag: its class and serial number */
    public final String requestTag = getClass().getSimpleName() + "#" + LOADER_IDS.incrementAndGet();

    /** another request takes over this shared loader: it goes on under the tag the chain tracker bound */
    public void mergeTag() {
        if (boundLoaderTag == null) {
            boundLoaderTag = requestTag;
        }
    }

    /** the position's listener of this loader */
    public AdListener4 getListener() {
        return adListener;
    }

    /** the controller this loader worked for before {@link #bindToController} moved it to another one */
    public AdController2 getFallbackController() {
        return fallbackController;
    }

    /** the loader's ad now serves this high-ecpm position (its controller loaded the high-ecpm pool) */
    public boolean isHighEcpmLoader() {
        return controller != null && controller.isPrimary();
    }

    /**
     * hands this loaded ad to another request that shows it: the loader now works for that controller, position
     * state, position and listener (the loaded ad itself is kept, so the same loader is returned)
     */
    public AdLoader copyForShow(Context context, AdController2 controller, AdState state, String positionId,
                                AdListener4 listener) {
        if (this.controller != controller) {
            this.fallbackController = this.controller;
        }
        this.controller = controller;
        this.adState = state;
        this.positionId = positionId;
        this.adListener = listener;
        return this;
    }

    /**
     * a cached loader goes to the controller that shows it, in that controller's load session; the pool it was cached
     * in keeps it listed until the pool drops it as shown. null when its ad can no longer be shown
     */
    public AdLoader bindToController(Activity activity, AdController2 controller, unnamed.AdLoaderPool pool,
                                     String sessionId, AdListener4 listener) {
        if (!isValid()) {
            return null;
        }
        copyForShow(activity, controller, adState, positionId, listener);
        bindController(controller, sessionId);
        return this;
    }

    /** the loaded ad could not be shown for the request: the failure goes into the load record and to the listener */
    public void reportShowFailed(AdController2 request, String message) {
        getLoadRecord().setErrorMessage(message);
        onShowFailed(message);
    }

    /** the position the loader was created for */
    public void setPositionConfig(PositionConfigBean config) {
        this.positionBean = config;
    }

    public PositionConfigBean getPositionConfig() {
        return positionBean;
    }

    /** the ad event of the request that created this loader */
    public void setAdEvent(AdEvent adEvent) {
        this.adEvent = adEvent;
    }

    /** how many ads the position's type allows at once */
    public void setAdLimit(int adLimit) {
        this.adLimit = adLimit;
    }

    /** the loader has an ad id at its source, so it goes into the position's chain */
    public boolean isChainNeeded() {
        return !android.text.TextUtils.isEmpty(getAdId());
    }

    /** the loader can take part in a bid round: its source bids, unless a bid round found it unready */
    public boolean isBidReady() {
        return bidReady != null ? bidReady : supportsBidding();
    }

    public void setBidReady(boolean bidReady) {
        this.bidReady = bidReady;
    }

    /** the show count of the position was checked for this loader */
    public void setCountChecked(boolean countChecked) {
        this.countChecked = countChecked;
    }

    /** the source ids the position filters out of its load (checked by the chain) */
    public String getFilterSources() {
        return filterSources;
    }

    public void setFilterSources(String filterSources) {
        this.filterSources = filterSources;
    }

    /** the id of the loaded ad's material (null while the source gave none) */
    public String getMaterialId() {
        return materialReporter.getAdId();
    }

    /** the title of the loaded ad's material (null while the source gave none) */
    public String getTitle() {
        return materialReporter.getAdTitle();
    }

    /** the loader's ad as the ad info record: kind, priority, price, slot, source, ad id and session */
    public AdInfo3 getAdInfo() {
        AdInfo3 info = new AdInfo3();
        info.setSourceType(getSourceType());
        info.setPriority(getPriority());
        info.setPrice(ecpm);
        info.setSlotId(positionId);
        info.setAdName(sourceName);
        info.setMaterialId(getAdId());
        info.setReqId(sessionId);
        return info;
    }

    /** the page showing the ad came back to the front: a source whose shown ad plays (a video) resumes it */
    public void resumeAd() {
    }

    /** the page showing the ad went to the back: a source whose shown ad plays (a video) pauses it */
    public void pauseAd() {
    }

    /** notes a named event of this loader's ad in the log (the placeholder loader of an unknown platform logs it as an error) */
    public void reportEvent(String eventName) {
        Log.i(logTag, eventName + " " + this);
    }
}
