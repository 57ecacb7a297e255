/*
 * Runs a full-screen ad chain that starts with one AdLoader, bound as both head and tail by
 * create. Load results come in through loadFromNetwork or loadFromCache. Both go to onLoaderReady,
 * which sets fallbackLoaded and posts a loaded or failed callback to eventSink on the main thread.
 * isReady, peekLoader and showAd all read fallbackLoaded and the head loader; when the head can no
 * longer be used they unlink it, promote the next loader from the pool and try again. showAd then
 * either shows a copy of the chosen loader or only reports it as loaded, depending on the eCPM
 * limit of the request.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class FullScreenAdLoader extends AdLoadChain {

    /**
     * Builds logPrefix once from adType, the spec title, priority and a price label that differs
     * for prefetch requests, so each later log line can start with it. request is read right after
     * super(spec), so the superclass constructor must already have set it or this throws a
     * NullPointerException.
     */
    public FullScreenAdLoader(PageSpec spec) {
        super(spec);
        byte[] keyParts = new byte[0];
        byte[] valueParts = new byte[0];
        String defaultPrice = StringCrypt.decrypt(keyParts, valueParts);
        String priceStr = request.isPrefetch()
                ? StringCrypt.decrypt(keyParts, valueParts)
                : defaultPrice;
        logPrefix = StringCrypt.decrypt(keyParts, valueParts)
                + adType
                + StringCrypt.decrypt(keyParts, valueParts)
                + spec.getTitle()
                + StringCrypt.decrypt(keyParts, valueParts)
                + priority
                + StringCrypt.decrypt(keyParts, valueParts)
                + priceStr
                + StringCrypt.decrypt(keyParts, valueParts);
    }

    /**
     * Only reached through the main-thread post in onLoaderReady; if eventSink is null the failure
     * is dropped with no other signal.
     */
    private void notifyFailed() {
        AdListener4 listener = eventSink;
        if (listener != null) {
            listener.onAdFailed(
                    StringCrypt.decrypt(new byte[0], new byte[0]));
        }
    }

    /**
     * Left empty; onLoaderReady and resetState check the destroyed flag themselves before acting.
     */
    @Override
    public void onDestroy() {
    }

    /**
     * Replays the current head through loadFromCache, which returns at once without a callback
     * when headLoader is null.
     */
    private void reloadCurrent() {
        loadFromCache(headLoader);
    }

    /**
     * Shared by loadFromNetwork and loadFromCache. Once the chain is destroyed, neither the flag
     * nor any callback changes. fallbackLoaded is set synchronously before the callback is posted,
     * so a showAd or peekLoader call that runs before the posted callback already sees the new
     * state.
     */
    private void onLoaderReady(AdLoader loader) {
        if (destroyed) {
            return;
        }

        if (loader.isLoadSuccess()) {
            fallbackLoaded = true;

            // Describes the loader that would be shown next, or uses an empty string when none is
            // ready, so the second log line never dereferences null.
            AdLoader top = peekReadyLoader();
            byte[] k = new byte[0];
            byte[] v = new byte[0];
            String summary = top != null
                    ? StringCrypt.decrypt(k, v)
                    + top.getSourceId()
                    + StringCrypt.decrypt(k, v)
                    + top.getPositionId()
                    + StringCrypt.decrypt(k, v)
                    + top.getEcpm()
                    + StringCrypt.decrypt(k, v)
                    : "";

            AppLog.logInfoAndSave(
                    logTag,
                    logPrefix
                            + StringCrypt.decrypt(new byte[0], new byte[0])
                            + loader.getSourceType()
                            + StringCrypt.decrypt(new byte[0], new byte[0])
                            + loader.getPositionId()
                            + StringCrypt.decrypt(new byte[0], new byte[0])
                            + loader.getPositionId(),
                    loadStarted);
            AppLog.logInfoAndSave(
                    logTag,
                    logPrefix
                            + StringCrypt.decrypt(new byte[0], new byte[0])
                            + summary,
                    loadStarted);

            // Callbacks always go through MainThreadPoster, so listeners run on the main thread
            // even when the load finished elsewhere.
            MainThreadPoster.post(() -> notifyLoaded());
        } else {
            fallbackLoaded = false;
            MainThreadPoster.post(() -> notifyFailed());
        }
    }

    /**
     * Head and tail are set first, so the early return below still leaves this chain pointing at
     * the loader.
     */
    private void attachLoader(AdLoader loader) {
        headLoader = loader;
        tailLoader = loader;

        // Already bound to a full-screen loader, nothing to re-link
        if (loader.getChain() != null
                && loader.getChain() instanceof FullScreenAdLoader) {
            return;
        }

        logBuffer.append(StringCrypt.decrypt(new byte[0], new byte[0]));
        // After removeLoader, head and tail are assigned again so the chain keeps pointing at this
        // loader whatever the removal changed.
        removeLoader(loader);
        headLoader = loader;
        tailLoader = loader;
        // Binding the loader back to this chain means a second attach of the same loader takes the
        // early return above.
        loader.setChain(this);
    }

    /**
     * Entry point that pairs construction with attachLoader, so the returned chain already has its
     * single loader in place.
     */
    public static FullScreenAdLoader create(PageSpec spec, AdLoader loader) {
        FullScreenAdLoader instance = new FullScreenAdLoader(spec);
        instance.attachLoader(loader);
        return instance;
    }

    private void notifyLoaded() {
        AppLog.logInfoAndSave(
                logTag,
                logPrefix
                        + StringCrypt.decrypt(new byte[0], new byte[0]),
                loadStarted);

        AdListener4 listener = eventSink;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /**
     * Precondition: headLoader must be non-null, since its position id is read for the log before
     * the reload is posted. The reload result comes back later through onLoaderReady.
     */
    @Override
    public void resetState() {
        if (destroyed) {
            return;
        }

        AppLog.logInfo(
                logTag,
                logPrefix
                        + StringCrypt.decrypt(new byte[0], new byte[0])
                        + headLoader.getPositionId());
        MainThreadPoster.postWithFlag(() -> reloadCurrent(), false);
    }

    /**
     * Example: the head is a cached loader that has expired, so pollLoader returns B from the same
     * bidding group. The old head is unlinked, B becomes the head, and the recursive call checks B
     * the same way. This repeats until a usable loader is found or the pool is empty. A loader
     * that is not cached, shared or bidding counts as ready whatever its expiry.
     */
    @Override
    public boolean isReady() {
        AdLoader loader = peekReadyLoader();
        if (loader == null) {
            return false;
        }

        if ((loader.isFromCache()
                || loader.isShared()
                || loader.isBidding())
                && (loader.isExpired() || AdLoaderItem.isLoaderExpired(loader))) {

            // The top loader can no longer be used, move on to the next one
            AdLoader next = pollLoader(loader.isBidding());
            if (next != null) {
                AppLog.logInfoAndSave(
                        logTag,
                        logPrefix
                                + StringCrypt.decrypt(new byte[0], new byte[0])
                                + next.getPositionId(),
                        loadStarted);
                logBuffer.append(StringCrypt.decrypt(new byte[0], new byte[0]));
                logAndUnlink(loader, false);
                insertFirst(next);
                return isReady();
            }
            return false;
        }
        return true;
    }

    @Override
    public void onChainEnd() {
    }

    /**
     * Checks run in order. First it needs a successful load, then a ready loader, then a loader
     * that is neither expired nor blocked by preloader rules. If all pass, it picks a replacement
     * and shows it. If not, it drops the head and retries with the next loader, or fails with the
     * status from buildFailStatus.
     */
    @Override
    public void showAd(Activity activity, int container) {
        AppLog.logInfoAndSave(
                logTag,
                logPrefix
                        + StringCrypt.decrypt(new byte[0], new byte[0]),
                loadStarted);

        if (!fallbackLoaded) {
            AppLog.logInfoAndSave(
                    logTag,
                    logPrefix
                            + StringCrypt.decrypt(new byte[0], new byte[0]),
                    loadStarted);
            dispatchEvent(new StatusInfo(
                    -500,
                    StringCrypt.decrypt(new byte[0], new byte[0])));
            return;
        }

        AdLoader loader = peekReadyLoader();
        if (loader == null) {
            // A prefetch request with a listener gets code 506 directly. A prefetch request
            // without a listener falls through to the generic 509 dispatch below.
            if (getRequest() != null && getRequest().isPrefetch()) {
                AdListener2 listener = eventSink;
                if (listener != null) {
                    listener.dispatchEvent(new StatusInfo(
                            506,
                            StringCrypt.decrypt(new byte[0], new byte[0])));
                    return;
                }
            }

            AppLog.logInfoAndSave(
                    logTag,
                    logPrefix
                            + StringCrypt.decrypt(new byte[0], new byte[0]),
                    loadStarted);
            dispatchEvent(new StatusInfo(
                    509,
                    StringCrypt.decrypt(new byte[0], new byte[0])));
            return;
        }

        loader.setChain(this);

        AppLog.logInfoAndSave(
                logTag,
                logPrefix
                        + StringCrypt.decrypt(new byte[0], new byte[0]),
                loadStarted);

        // A loader that is still valid is still treated as expired when AdPreloader2 has a slot
        // configured for its platform, type and style (style 0 is passed as true) and allows its
        // position and material. That sends it down the failure-and-retry path instead of showing
        // it.
        boolean expired = loader.isExpired();
        boolean itemExpired = AdLoaderItem.isLoaderExpired(loader);
        if (!expired && !itemExpired
                && AdPreloader2.isSlotConfigured(
                        loader.getAdSource().getPlatformName(),
                        loader.getAdType(),
                        loader.getAdStyle() == 0)
                && AdPreloader2.isAllowed(loader.getPositionId(), loader.getMaterialId())) {
            expired = true;
        }

        if (!expired && !itemExpired) {
            AppLog.logDebug(
                    logTag,
                    logPrefix
                            + StringCrypt.decrypt(new byte[0], new byte[0])
                            + loader.getPositionId());
            // cacheValid is passed to the selector so it can weigh the current loader's cached ad
            // against the other candidates.
            boolean cacheValid = AdCacheManager2.hasCachedAd(loader);
            AdController2 request;
            AdLoader cached = null;
            AdLoader replacement;
            // Unsorted mode asks for one replacement. If one exists it takes the head's place, and
            // a head that did not come from the cache is stored under requestKey and reported as
            // loaded so it stays available.
            if (!sortEnabled) {
                replacement = selectNextLoader(loader, cacheValid);
                if (replacement != null) {
                    logBuffer.append(StringCrypt.decrypt(new byte[0], new byte[0]));
                    logAndUnlink(loader, false);
                    insertFirst(replacement);
                    if (!loader.isFromCache()) {
                        putLoader(requestKey, loader);
                        getRequest().reportLoadedAd(requestKey);
                    }
                    AppLog.logDebug(
                            logTag,
                            logPrefix
                                    + StringCrypt.decrypt(new byte[0], new byte[0])
                                    + replacement.toString()
                                    + StringCrypt.decrypt(new byte[0], new byte[0])
                                    + loader.toString()
                                    + StringCrypt.decrypt(new byte[0], new byte[0]));
                } else if (!AdCacheManager2.isCacheValid(loader)) {
                    AppLog.logDebug(
                            logTag,
                            logPrefix
                                    + StringCrypt.decrypt(new byte[0], new byte[0]));
                    replacement = loader;
                } else {
                    // No replacement, but a valid cache: the cached ad is dropped and
                    // fallbackLoaded is reset, so peekLoader returns null until another load
                    // succeeds, and -500 is sent to the listener if there is one.
                    StringCrypt.decrypt(new byte[0], new byte[0]);
                    AppLog.logWarn(
                            logTag,
                            logPrefix
                                    + StringCrypt.decrypt(new byte[0], new byte[0]));
                    if (loader.isFromCache()) {
                        AppLog.logDebug(
                                logTag,
                                logPrefix
                                        + StringCrypt.decrypt(new byte[0], new byte[0]));
                        loader.clearCache();
                    }
                    EventReporter4.reportIndexedEvent(
                            loader.getSessionId(), 1);
                    fallbackLoaded = false;
                    AdListener2 listener = eventSink;
                    if (listener != null) {
                        listener.dispatchEvent(new StatusInfo(
                                -500,
                                StringCrypt.decrypt(new byte[0], new byte[0])));
                        return;
                    }
                    return;
                }
            } else {
                // Sorted mode returns two entries: index 0 is the replacement to show and index 1
                // is a cached competitor, which is later passed to AdMediator.
                AdLoader[] pair =
                        selectCandidates(loader, cacheValid);
                replacement = pair[0];
                cached = pair[1];
                if (replacement != null) {
                    // The cache is cleared before the old head is unlinked. The mediation event is
                    // reported only when the old loader's cache is still valid afterwards.
                    if (loader.isFromCache()) {
                        loader.clearCache();
                    }
                    logBuffer.append(StringCrypt.decrypt(new byte[0], new byte[0]));
                    logAndUnlink(loader, false);
                    insertFirst(replacement);
                    if (!loader.isFromCache()) {
                        putLoader(requestKey, loader);
                        getRequest().reportLoadedAd(requestKey);
                    }
                    if (AdCacheManager2.isCacheValid(loader)) {
                        EventReporter4.reportIndexedEvent(
                                loader.getSessionId(), 1);
                    }
                    AppLog.logDebug(
                            logTag,
                            logPrefix
                                    + StringCrypt.decrypt(new byte[0], new byte[0])
                                    + replacement.toString()
                                    + StringCrypt.decrypt(new byte[0], new byte[0])
                                    + loader.toString()
                                    + StringCrypt.decrypt(new byte[0], new byte[0]));
                } else if (!AdCacheManager2.isCacheValid(loader)) {
                    AppLog.logDebug(
                            logTag,
                            logPrefix
                                    + StringCrypt.decrypt(new byte[0], new byte[0]));
                    replacement = loader;
                } else {
                    StringCrypt.decrypt(new byte[0], new byte[0]);
                    AppLog.logWarn(
                            logTag,
                            logPrefix
                                    + StringCrypt.decrypt(new byte[0], new byte[0]));
                    if (loader.isFromCache()) {
                        AppLog.logDebug(
                                logTag,
                                logPrefix
                                        + StringCrypt.decrypt(new byte[0], new byte[0]));
                        loader.clearCache();
                    }
                    EventReporter4.reportIndexedEvent(
                            loader.getSessionId(), 1);
                    fallbackLoaded = false;
                    AdListener2 listener = eventSink;
                    if (listener != null) {
                        listener.dispatchEvent(new StatusInfo(
                                -500,
                                StringCrypt.decrypt(new byte[0], new byte[0])));
                        return;
                    }
                    return;
                }

                // Mediation runs only when the replacement is not below the request's eCPM limit,
                // which is the same condition that gates showing it below.
                request = this.request;
                if (request != null && !request.isBelowEcpmLimit(null, replacement)) {
                    AdMediator.mediate(replacement, loader, cached);
                }
            }

            // The ad is shown from a copy made with this chain's context, request, store, slot and
            // eventSink. The copy is bound to this chain, so its callbacks come back here. A
            // replacement below the eCPM limit is only reported as loaded.
            request = this.request;
            if (request != null && !request.isBelowEcpmLimit(null, replacement)) {
                AdLoader fresh = replacement.copyForShow(
                        context,
                        getRequest(),
                        loaderStore,
                        slotId,
                        eventSink);
                fresh.setChain(this);
                fresh.show(activity, container);
            } else {
                reportLoaded(replacement);
            }
            return;
        }

        // Failure path, reached when the loader is expired, expired at the item level, or blocked
        // by the preloader check above.
        StatusInfo failEvent = buildFailStatus(loader, expired, itemExpired);

        AppLog.logInfoAndSave(
                logTag,
                logPrefix
                        + failEvent.getMessage()
                        + StringCrypt.decrypt(new byte[0], new byte[0])
                        + loader.getPositionId(),
                loadStarted);

        logAndUnlink(loader, false);
        // If findLoader returns the loader that was just unlinked, it is discarded, so the
        // recursive showAd below cannot keep retrying the same loader.
        AdLoader next = findLoader(loader.isBidding(), true);
        if (next == loader) {
            next = null;
        }

        // Retry with the next loader in the chain
        if (next != null) {
            AppLog.logInfoAndSave(
                    logTag,
                    logPrefix
                            + StringCrypt.decrypt(new byte[0], new byte[0])
                            + next.getPositionId(),
                    loadStarted);
            logBuffer.append(StringCrypt.decrypt(new byte[0], new byte[0]));
            logAndUnlink(loader, false);
            insertFirst(next);
            // Each retry removes one loader before recursing, so the recursion ends once the pool
            // runs out or a loader passes the checks.
            showAd(activity, container);
            return;
        }

        AppLog.logInfoAndSave(
                logTag,
                logPrefix
                        + StringCrypt.decrypt(new byte[0], new byte[0]),
                loadStarted);

        // The failure text reported on the loader is the status code, a separator and the status
        // message; the same StatusInfo is then sent to listeners.
        StringBuilder msg = new StringBuilder();
        String separator = StringCrypt.decrypt(new byte[0], new byte[0]);
        msg.append(failEvent.getCode())
                .append(separator)
                .append(failEvent.getMessage());
        loader.reportShowFailed(getRequest(), msg.toString());
        dispatchEvent(failEvent);
    }

    /**
     * Unlike loadFromCache, this has no null guard: the loader is used for logging before
     * onLoaderReady, so callers must pass a non-null loader.
     */
    @Override
    public void loadFromNetwork(AdLoader loader) {
        AppLog.logInfoAndSave(
                logTag,
                logPrefix
                        + StringCrypt.decrypt(new byte[0], new byte[0])
                        + loader.getSourceType()
                        + StringCrypt.decrypt(new byte[0], new byte[0])
                        + loader.getPositionId()
                        + StringCrypt.decrypt(new byte[0], new byte[0]),
                loadStarted);
        onLoaderReady(loader);
    }

    /**
     * A null loader returns without any callback, so a reload with no head leaves the listener
     * waiting.
     */
    @Override
    public void loadFromCache(AdLoader loader) {
        if (loader == null) {
            return;
        }

        AppLog.logInfoAndSave(
                logTag,
                logPrefix
                        + StringCrypt.decrypt(new byte[0], new byte[0])
                        + loader.getSourceType()
                        + StringCrypt.decrypt(new byte[0], new byte[0])
                        + loader.getPositionId()
                        + StringCrypt.decrypt(new byte[0], new byte[0]),
                loadStarted);
        onLoaderReady(loader);
    }

    /**
     * Returns null until a load has succeeded. With a head present, the result comes from the head
     * whatever fetch says. With no head, fetch decides whether a non-bidding loader is pulled from
     * the pool and promoted to head before the ready loader is returned.
     */
    @Override
    public AdLoader peekLoader(boolean fetch) {
        if (!fallbackLoaded) {
            return null;
        }

        if (headLoader != null) {
            return headLoader.getAvailableLoader();
        }

        if (!fetch) {
            return null;
        }

        AdLoader next = pollLoader(false);
        if (next != null) {
            AppLog.logInfoAndSave(
                    logTag,
                    logPrefix
                            + StringCrypt.decrypt(new byte[0], new byte[0])
                            + next.getPositionId(),
                    loadStarted);
            insertFirst(next);
            return peekReadyLoader();
        }
        return null;
    }
}
