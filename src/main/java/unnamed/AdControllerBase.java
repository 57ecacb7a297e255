/*
 * Runs a linked chain of ad loaders for one slot, in both priority-chain mode and bidding mode.
 * Subclasses supply the scheduling steps declared abstract here, and this base walks the chain
 * from headLoader to start loads, test whether loading is over, and pick the successful loader
 * with the highest price. onLoaderReady and prepareLoader use sortEnabled to choose which subclass
 * step runs next. startRequest settles the outcome, posts success or failure to the main thread
 * and reports to the request. markDestroyed cascades to the parent chain and drops pending
 * callbacks on both handlers.
 */
package unnamed;
import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

/**
 * 广告控制器基类
 * 负责管理优先级链模式和竞价模式下的 Loader
 */
public abstract class AdControllerBase extends AdLoadChain implements Observer {

    public static final int NO_VALUE = -1;

    // the load steps of this controller, done by its AdLoadController2 half (ad core)
    public abstract void scheduleLoad();
    public abstract void scheduleShow();
    public abstract void dispatchLoader(AdLoader loader);
    public abstract void onLoaderLoaded(AdLoader loader);
    protected abstract void notifyAdLoaded(AdLoader loader);
    public abstract boolean canShow(AdLoader loader);
    protected abstract void updateEcpm(double ecpm);

    public boolean loaded;
    /**
     * When set, prepareLoader zeroes each loader's price and sets its status to 2, and
     * onLoaderReady goes on even if the chain is not valid.
     */
    public boolean bidOnly;
    public AdLoader currentLoader;
    public AdLoadChain parentController;
    public AdChainLoader adListener;
    protected AdViewLifecycle adViewProxy;
    public boolean bidEnabled;
    /**
     * True when onLoaderReady got no loader or one with no ready loader.
     */
    public boolean aborted2;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read by allLoadersReady: a valid loader counts as ready only when mapped to TRUE, so an
     * absent entry counts as not ready.
     */
    protected final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    public AdControllerBase(PageSpec pageSpec) {
        super(pageSpec);
    }

    /**
     * Returns the highest-priced successful loader other than the one passed in, or null for an
     * empty chain; loaders with a null price are never chosen, the first priced candidate seeds
     * the result, and a tie keeps the earlier loader. Example: prices 1.5, 3.0 (the excluded
     * loader), 2.0 give the 2.0 loader.
     */
    protected AdLoader selectBestLoader(AdLoader loader) {
        AdLoader head = headLoader;
        AdLoader bestLoader = null;

        if (head == null) {
            return null;
        }

        for (; head != null; head = head.getNext()) {
            if (head != loader) {
                if (head.isLoadSuccess() && head.isValid()) {
                    if (bestLoader == null && head.getPriceValue() != null) {
                        bestLoader = head;
                        continue;
                    }
                    Double ecpm = head.getPriceValue();
                    if (ecpm != null && ecpm > bestLoader.getPriceValue()) {
                        bestLoader = head;
                        continue;
                    }
                }
                if (head.isLoadFinished() && head.isLoadSuccess()) {
                    // With no best yet and a non-null price this falls to the else branch and
                    // takes the loader; with a null price nothing changes.
                    if (bestLoader != null || head.getPriceValue() == null) {
                        Double ecpm = head.getPriceValue();
                        if (ecpm != null && ecpm > bestLoader.getPriceValue()) {
                            bestLoader = head;
                        }
                    } else {
                        bestLoader = head;
                    }
                }
            }
        }

        return bestLoader;
    }

    /**
     * Only reached through startRequest, which posts it to the main thread when no loader is
     * ready.
     */
    private void notifyAdFailed() {
        AdController2 request = this.request;
        if (request != null) {
            request.appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}),
                loadStarted);
        AdListener2 listener2 = eventSink;
        if (listener2 != null) {
            listener2.onAdFailed(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * The params weight is handed to the subclass as the new eCPM.
     */
    protected void onPriceReceived(AdParams params) {
        updateEcpm(params.weight);
    }

    /**
     * Stores the loader, turns bidding on and records in aborted2 whether anything is ready before
     * choosing the next step.
     */
    protected void onLoaderReady(AdChainLoader loader) {
        this.adListener = loader;
        bidEnabled = true;
        if (loader == null) {
            aborted2 = true;
        } else {
            this.currentLoader = loader.peekReadyLoader();
            aborted2 = currentLoader == null;
        }

        // An invalid chain outside bid-only mode is only logged, and neither scheduling step runs.
        if (!(isChainValid() || bidOnly)) {
            AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}),
                    loadStarted);
        } else {
            if (sortEnabled) {
                this.scheduleLoad();
            } else {
                this.scheduleShow();
            }
        }
    }

    /**
     * Appends the ready loader's source name, id, style, the request log text and its type to the
     * request log, then logs the type and tells eventSink the ad loaded; an empty type string is
     * logged when nothing is ready.
     */
    protected void notifyAdLoaded2() {
        if (request != null) {
            AdLoader topLoader = peekReadyLoader();
            if (topLoader != null) {
                request.appendLog(
                        StringDecoder.decode(new byte[] {}, new byte[] {}) + topLoader.getAdSource().getName());
                request.appendLog(
                        StringDecoder.decode(new byte[] {}, new byte[] {}) + topLoader.getAdId());
                request.appendLog(
                        StringDecoder.decode(new byte[] {}, new byte[] {}) + topLoader.getAdStyle());
                request.appendLog(
                        StringDecoder.decode(new byte[] {}, new byte[] {}) + request.getLogText());
                request.appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + topLoader.getAdType());
            }
        }

        if (eventSink != null) {
            AdLoader topLoader2 = peekReadyLoader();
            String adType = (topLoader2 != null) ? String.valueOf(topLoader2.getAdType()) : "";
            AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {})
                    + adType + StringDecoder.decode(new byte[] {}, new byte[] {}), loadStarted);
            eventSink.onAdLoaded();
        }
    }

    /**
     * True when every loader examined has finished and none succeeded, so the chain ran out
     * without a fill; an empty chain also gives true. Example: a finished-failed loader followed
     * by one still loading returns false at the second.
     */
    protected boolean checkLoaderChain() {
        AdLoader loader = headLoader;
        // at most 25 steps, guards against a cyclic loader chain
        int count = 25;

        while (loader != null && count > 0) {
            if (!loader.isLoadFinished()) {
                return false;
            }
            if (loader.isLoadSuccess()) {
                return false;
            }
            loader = loader.getNext();
            count--;
        }

        // Reaching zero means 25 loaders were walked, and a debug log with a stack trace records
        // it; any further loaders are not examined.
        if (count == 0 && AppLog.isDebugEnabled()) {
            AppLog.logDebugWithThrowable(logTag,
               logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}), new Throwable());
        }
        return true;
    }

    private void markLoaderLoaded(AdLoader loader) {
        loader.setLoaded(true);
    }

    /**
     * setTimer must have supplied adViewProxy before this runs; the loaders list is cleared even
     * when the view is not visible and nothing loads.
     */
    @Override
    public void resetState() {
        loaders.clear();
        if (!adViewProxy.isVisible()) {
            return;
        }
        AdLoader loader = this.headLoader;
        AppLog.logInfo(logTag,
                new StringBuilder().append(logPrefix)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(sortEnabled
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
        for (; loader != null; loader = loader.getNext()) {
            String result;
            // The first matching test picks the state label, so a loader that is both loading and
            // valid is reported as loading.
            if (loader.isLoading()) {
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (loader.isValid()) {
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (loader.isLoadSuccess()) {
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            AppLog.logInfoAndSave(logTag,
                  logPrefix
                  + StringDecoder.decode(new byte[]{}, new byte[]{})
                  + loader.getIndex()
                  + StringDecoder.decode(new byte[]{}, new byte[]{})
                  + loader.getAdType()
                  + StringDecoder.decode(new byte[]{}, new byte[]{})
                  + loader.getAdSource().getName()
                  + StringDecoder.decode(new byte[]{}, new byte[]{})
                  + result
                  + StringDecoder.decode(new byte[]{}, new byte[]{}),
                  loadStarted
            );
            // Every loader in the chain is started here in chain order, whatever its state, and
            // each start adds one to the request's position count for slotId.
            loader.load();
            getRequest().incrementPositionCount(slotId);
        }

        // The expose task runs on the main thread once timeout has elapsed, unless markDestroyed
        // removes it first.
        mainHandler.postDelayed(adViewProxy.getExposeTask(), timeout);
        new AdController2.ControllerBridge(request).stopLoading();
    }

    /**
     * Zeroes the price in bid-only mode before prepareBid, and marks the loader loaded before the
     * subclass step so that step sees the flag; the status is set to 2 only after dispatch.
     */
    public void prepareLoader(AdLoader loader) {
        if (bidOnly) {
            loader.setEcpm(0.0);
        }
        loader.prepareBid();
        markLoaderLoaded(loader);
        if (sortEnabled) {
            dispatchLoader(loader);
        } else {
            onLoaderLoaded(loader);
        }

        if (bidOnly) {
            loader.setStatus(2);
        }
    }

    /**
     * onChainEnd and loadFallback run first so that peekReadyLoader sees the final chain.
     */
    public void startRequest() {
        onChainEnd();
        loadFallback(null);
        AdLoader loader = peekReadyLoader();

        if (loader != null) {
            canLoad = true;
            AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}),
                    loadStarted);
            MainThreadPoster.execute(() -> notifyAdLoaded(loader));
        } else {
            AppLog.logInfoAndSave(logTag,
                    logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}) + adType,
                    loadStarted);
            AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}),
                    loadStarted);
            MainThreadPoster.execute(() -> notifyAdFailed());
        }

        // Set, and the load reported to the request, whichever outcome was posted above.
        loaded = true;
        AdController2 request = this.request;
        if (request != null) {
            request.reportLoadedAd(requestKey);
        }
    }

    /**
     * 检查所有 Loader 是否已准备好
     */
    public boolean allLoadersReady() {
        // A loader counts as done when it has finished, or when it is valid and marked TRUE in
        // loaderStates; the first loader meeting neither returns false. Example: a valid,
        // unfinished loader with no map entry returns false.
        AdLoader loader = headLoader;
        int count = 25;

        while (loader != null && count > 0) {
            Boolean state = loaderStates.get(loader);
            boolean isReadyAndRequested = loader.isValid()
                    && Boolean.TRUE.equals(state);
            boolean finished = loader.isLoadFinished();
            if (!(finished || isReadyAndRequested)) {
                return false;
            }
            loader = loader.getNext();
            count--;
        }

        if (count == 0 && AppLog.isDebugEnabled()) {
            AppLog.logDebugWithThrowable(logTag,
               logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}), new Throwable());
        }
        return true;
    }

    /**
     * The parent chain set here is also destroyed by markDestroyed.
     */
    public void setListener(AdLoadChain listener) {
        this.parentController = listener;
    }

    /**
     * 绑定时间控制器
     */
    public void setTimer(AdViewLifecycle adViewProxy) {
        // aborted becomes true only when the proxy is an AdLoadController or an AdLoadTask.
        this.adViewProxy = adViewProxy;
        this.aborted = adViewProxy instanceof AdLoadController
              || adViewProxy instanceof AdLoadTask;
    }

    /**
     * Among loaders that canShow accepts and that finished successfully, returns the
     * highest-priced one, skipping null prices and keeping the earlier loader on a tie. Example:
     * prices 2.0, null, 2.5 give the third loader.
     */
    public AdLoader pickBestLoader() {
        AdLoader loader = headLoader;
        AdLoader best = null;
        if (loader == null) {
            return null;
        }
        int count = 25;

        while (loader != null && count > 0) {
            if (canShow(loader) && loader.isLoadFinished() && loader.isLoadSuccess()) {
                if (best == null && loader.getPriceValue() != null ||
                    (loader.getPriceValue() != null && loader.getPriceValue() > best.getPriceValue())) {
                    best = loader;
                }
            }
            loader = loader.getNext();
            count--;
        }

        if (count == 0 && AppLog.isDebugEnabled()) {
            AppLog.logDebugWithThrowable(logTag,
              logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}), new Throwable());
        }
        return best;
    }

    @Override
    public void markDestroyed() {
        super.markDestroyed();
        AdLoadChain chain = parentController;
        if (chain != null) {
            chain.markDestroyed();
        }

        // Clears every pending callback on both handlers so the delayed expose task cannot run
        // after destruction; the cast requires the runtime object to be an AdLoadController2.
        mainHandler.removeCallbacksAndMessages(null);
        ((AdLoadController2) this).messageHandler.removeCallbacksAndMessages(null);
    }
}
