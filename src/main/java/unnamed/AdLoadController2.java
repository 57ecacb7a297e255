/*
 * Picks which ad loader in a chain should be shown and puts it at the head of that chain. It
 * weighs bidding prices, waterfall eCPMs, a parent controller's loaders and an eCPM threshold,
 * then reports the winner to the request and the listener. Finished loaders arrive through
 * loadFromNetwork and loadFromCache. They are routed to dispatchLoader when sortEnabled is set, or
 * to onLoaderLoaded otherwise. Those methods queue selectAndShowAd (via scheduleLoad) or requestAd
 * (via scheduleShow) on the main thread. Both selection paths end by setting loaded, which makes
 * later runs return early. The timeout messages in messageHandler, the loaderStates map, and the
 * pendingLoader and backupLoader fields carry state between these calls while a reload or a late
 * cached result is awaited.
 */
package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.Observer;
import android.os.SystemClock;
import android.annotation.SuppressLint;
import java.util.Observable;
/**
 * Abstract: subclasses supply swapLoaders, and the base class supplies the chain operations used
 * here (insertFirst, peekReadyLoader, logAndUnlink, putLoader and others). As an Observer it
 * receives AdParams notifications in update.
 */
public abstract class AdLoadController2 extends AdControllerBase implements Observer {

    private static final int MAX_LOADER_COUNT = 25;
    /**
     * Same value as MSG_LOAD_NEXT and as the literal 1 used by postLoaderDelayed, so all three
     * refer to the same timeout messages. removeMessages with MSG_LOAD_NEXT therefore cancels a
     * message posted by postLoaderDelayed.
     */
    public static final int MSG_LOAD_SUCCESS = 1;
    /**
     * Default for the eCPM threshold. selectAndShowAd and updateEcpm act on the threshold only
     * when it is at least 0.0, so while it is -1 the non-bidding path never accepts a loader by
     * threshold.
     */
    public static final int NO_VALUE = -1;
    /**
     * Runs on the main looper and receives the delayed messages armed by postLoaderDelayed once
     * the timeout has passed.
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            // Only timeout messages are handled; any other what value is ignored.
            if (message.what == MSG_LOAD_SUCCESS) {
                AdLoader loader = (AdLoader) message.obj;
                // TRUE records that this loader's wait ran out. When dispatchLoader later sees a
                // successful cached loader whose entry is TRUE, it caches that loader directly
                // instead of re-ranking the chain.
                getLoaderStates(AdLoadController2.this).put(loader, true);
                AppLog.logInfoAndSave(logTag, logPrefix + StringCrypt.decode(new byte[0], new byte[0]) + loader.getAdSource().getSourceType() + StringCrypt.decode(new byte[0], new byte[0]) + loader.getPositionId() + StringCrypt.decode(new byte[0], new byte[0]), loadStarted);
            }
        }
    };
    public boolean pendingShow;
    /**
     * Set by handleLoadFinished. While true, requestAd skips the bidding pick and treats the
     * bidding loader as absent. onChainEnd also reads it when destroyed3 is set.
     */
    private boolean canShow;
    /**
     * Cached, reloadable loader whose reload is in progress. onLoaderLoaded watches for it, and
     * the finishLoading() timeout gives up on it.
     */
    private AdLoader pendingLoader;
    /**
     * Raised when the winning loader is reloadable and supports preload. It makes requestAd and
     * selectAndShowAd take their reload path and changes the checks in onChainEnd;
     * finishLoading(AdLoader, AdLoader, boolean) clears it.
     */
    private boolean destroyed3;
    /**
     * Set once finalizeLoaders has adopted a cached loader. This makes finalizeLoaders run at most
     * once per instance, and makes updateEcpm ignore later thresholds.
     */
    private boolean cancelled = false;
    public boolean destroyed2 = false;
    public AdController2 owner;
    /**
     * Loader that lost to the current loader but stayed above the bid limit and is reloading.
     * onLoaderLoaded caches it when it reports loaded.
     */
    private AdLoader backupLoader;
    /**
     * Set when a reload timeout fires. It lets requestAd pass its chain-valid gate, and it makes
     * onLoaderLoaded only cache a late pendingLoader result.
     */
    public boolean expired;
    /**
     * Threshold written by updateEcpm and compared against the waterfall's best eCPM in
     * selectAndShowAd.
     */
    private double ecpm = NO_VALUE;

    public AdLoadController2(PageSpec pageSpec) {
        super(pageSpec);
    }

    /**
     * Logs the position of the given loader and forwards onAdLoaded to the listener when one is
     * set; with a null listener nothing is delivered.
     */
    protected void notifyAdLoaded(AdLoader loader) {
        AppLog.logInfoAndSave(logTag, logPrefix + StringCrypt.decode(new byte[0], new byte[0]) + loader.getPositionId() + StringCrypt.decode(new byte[0], new byte[0]), loadStarted);
        AdListener2 listener = eventSink;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /**
     * Abandons the given loader and restarts selection from scratch. Clearing loaded is what lets
     * requestAd and selectAndShowAd run again instead of taking their early return. Setting
     * canShow makes the next requestAd ignore bidding loaders.
     */
    private void handleLoadFinished(AdLoader loader) {
        if (loader != null) {
            logBuffer.append(StringCrypt.decode(new byte[0], new byte[0]));
            // A null loader, as when no pendingLoader was set, skips only the removal; the reset
            // below still happens.
            removeLoader(loader);
        }

        loaded = false;
        fallbackLoaded = false;
        canShow = true;
        // Selection is re-queued on the same path the loader results use: selectAndShowAd when
        // sortEnabled is set, requestAd otherwise.
        if (sortEnabled) {
            scheduleLoad();
        } else {
            scheduleShow();
        }
    }

    /**
     * Posted after the timeout when requestAd starts a reload of a cached loader. If
     * onLoaderLoaded has not cleared mainHandler callbacks by then, this marks expired and
     * discards pendingLoader.
     */
    private void finishLoading() {
        expired = true;
        AppLog.logInfoAndSave(logTag, logPrefix + StringCrypt.decode(new byte[0], new byte[0]), loadStarted);
        handleLoadFinished(pendingLoader);
    }
    public boolean bidDone;

    /**
     * Selection used when sortEnabled is false. It compares the best showable bidding loader with
     * the parent chain's loaders (when bidding is disabled) or with currentLoader, and applies the
     * primary request's bid limit. It then moves the winner to the head and either starts a reload
     * of a cached loader or reports the head as loaded.
     */
    private void requestAd() {
        if (loaded) {
            // Already settled: hand the current loader back to its controller unless it is still on top.
            if (currentLoader != null) {
                AdLoader topLoader = peekReadyLoader();
                if (topLoader != null && topLoader == currentLoader) {
                    return;
                }
                if (currentLoader.getController() != null) {
                    currentLoader.getController().cacheLoader(requestKey, currentLoader);
                    if (currentLoader.getListener() != null) {
                        currentLoader.getListener().winEcpm(requestKey);
                    }
                }
            }
            return;
        }
        // Waits unless bidding has finished, a reload timeout has expired, or the chain is already
        // valid; any one of the three lets selection proceed.
        if (!bidDone && !expired && !isChainValid()) {
            AppLog.logInfoAndSave(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), loadStarted);
            return;
        }
        AppLog.logInfo(logTag,
                logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        AdLoader loader;
        // After handleLoadFinished, the bidding side is dropped and only the waterfall fallback
        // can win.
        if (canShow) {
            loader = null;
        } else {
            loader = pickBestLoader2();
        }
        if (loader == null) {
            AppLog.logInfo(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLog.logInfo(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getEcpm());
        }
        AdLoader rivalLoader;
        // 1 when the picked loader beats a loader already cached by the parent controller
        int outbid;
        // Without bidding, the picked loader must beat a loader already held by the parent chain,
        // or selection stops. Only when it outbids does the code below continue, and the beaten
        // loader becomes rivalLoader.
        if (!bidEnabled) {
            AppLog.logInfoAndSave(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), loadStarted);
            if (loader != null) {
                AdLoadChain parentController = this.parentController;
                if (parentController != null) {
                    // The parent's pair offers a backup and a primary loader. The backup is
                    // checked first, and the primary only when the backup still outranks the
                    // picked loader and has not finished.
                    AdLoaderPair pair = parentController.getCallback();
                    AdLoader backup = pair.backupLoader;
                    rivalLoader = pair.primaryLoader;
                    double ecpm = loader.getEcpm();
                    if (backup != null) {
                        double backupEcpm = backup.getEcpm();
                        AppLog.logInfo(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + backup.getSourceName()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + backupEcpm);
                        // Example: picked 5.0, backup 8.0 not finished, primary 4.0. The picked
                        // loader outbids, and the primary becomes the rival. With backup 8.0
                        // already finished, outbid stays 0.
                        if (!(ecpm >= backupEcpm)) {
                            if (!backup.isLoadFinished()) {
                                if (rivalLoader == null) {
                                    AppLog.logInfo(logTag,
                                            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    outbid = 1;
                                    backup = null;
                                } else {
                                    double primaryEcpm = rivalLoader.getEcpm();
                                    AppLog.logInfo(logTag,
                                            logPrefix + StringDecoder.decode(new byte[]{},
                                            new byte[]{}) + rivalLoader.getSourceName()
                                            + StringDecoder.decode(new byte[]{},
                                            new byte[]{}) + primaryEcpm);
                                    if (ecpm >= primaryEcpm) {
                                        AppLog.logInfo(logTag,
                                                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        backup = rivalLoader;
                                        outbid = 1;
                                    } else {
                                        outbid = 0;
                                        backup = null;
                                    }
                                }
                            } else {
                                outbid = 0;
                                backup = null;
                            }
                        } else {
                            AppLog.logInfo(logTag,
                                    logPrefix + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            outbid = 1;
                        }
                        // backup now holds whichever loader was beaten, or null, so rivalLoader
                        // ends up as that loader.
                        rivalLoader = backup;
                    } else if (rivalLoader != null) {
                        double primaryEcpm = rivalLoader.getEcpm();
                        AppLog.logInfo(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + rivalLoader.getSourceName()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + primaryEcpm);
                        if (ecpm >= primaryEcpm) {
                            AppLog.logInfo(logTag,
                                    logPrefix + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            outbid = 1;
                        } else {
                            outbid = 0;
                            rivalLoader = null;
                        }
                    } else {
                        outbid = 0;
                        rivalLoader = null;
                    }
                } else {
                    outbid = 0;
                    rivalLoader = null;
                }
            } else {
                outbid = 0;
                rivalLoader = null;
            }
            // No parent loader was beaten, so nothing is selected in this run.
            if (outbid == 0) {
                return;
            }
        } else {
            // With bidding enabled, the parent chain is not consulted; the comparison happens
            // against currentLoader below.
            outbid = 0;
            rivalLoader = null;
        }
        if (loader != null) {
            AppLog.logInfoAndSave(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), loadStarted);
            // Non-primary requests may always continue. A primary request continues only when it
            // has no bid limit or the loader's eCPM reaches the limit. Example: limit 10.0 and
            // eCPM 7.0 reject the loader; limit 10.0 and eCPM 12.0 accept it.
            boolean canContinue = !this.request.isPrimary();
            boolean isPrimary = this.request.isPrimary();
            Double bidLimit = this.request.getBidLimitEcpm();
            if (isPrimary) {
                if (bidLimit != null && loader.getEcpm() < bidLimit) {
                    AppLog.logError(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + this.request.getBidLimitEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Below the limit: successful loaders are told they lost, the head is released
                    // and currentLoader is put back at the head. If cancelLoad then returns false,
                    // canContinue stays false and only the finalisation steps below run.
                    finishLoading(loader, loader, false);
                    if (cancelLoad()) {
                        return;
                    }
                } else {
                    AppLog.logInfoAndSave(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + this.request.getBidLimitEcpm(),
                            loadStarted);
                    canContinue = true;
                }
            }
            if (canContinue) {
                // This branch is reached only with bidding enabled and not aborted, because
                // without bidding outbid is 1 here. The bidding loader then faces the waterfall's
                // currentLoader directly, and a tie goes to the bidding loader.
                if (outbid == 0 && (!bidEnabled || !aborted2)) {
                    AppLog.logInfoAndSave(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + loader.getEcpm()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + currentLoader.getEcpm(), loadStarted);
                    if (loader.getEcpm() >= currentLoader.getEcpm()) {
                        AppLog.logInfoAndSave(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
                        AdLoader bestLoader = selectBestLoader(loader);
                        AdLoader fallback = currentLoader;
                        // The runner-up is the best remaining loader only if it is strictly above
                        // currentLoader. Example: winner 9.0, current 6.0, best other 7.0 gives
                        // 7.0; a best other of 5.0 or null gives currentLoader.
                        loader.setNext(bestLoader == null || !(bestLoader.getEcpm() > currentLoader.getEcpm()) ? fallback
                                : bestLoader);
                        // A reloadable, preload-capable winner switches on the reload path after
                        // finalizeLoaders.
                        if (loader.isReloadable() && loader.supportsPreload()) {
                            destroyed3 = true;
                        }
                        insertFirst(loader);
                    } else {
                        AppLog.logInfoAndSave(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}), loadStarted);
                        // currentLoader wins; fallbackLoaded lets peekLoader and getHeadNextLoader
                        // hand out loaders.
                        fallbackLoaded = true;
                        // The losing bidding loader is kept if it still clears the primary bid
                        // limit. If it can preload and has not finished, it is reloaded as
                        // backupLoader. If it has already finished, it goes straight into the
                        // cache.
                        if (this.request.isPrimary() && this.request.getBidLimitEcpm() != null
                                && loader.getEcpm() >= this.request.getBidLimitEcpm()) {
                            AppLog.logInfoAndSave(logTag,
                                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + this.request.getBidLimitEcpm(), loadStarted);
                            logBuffer.append(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            logAndUnlink(loader, false);
                            loader.setNext(null);
                            if (loader.supportsPreload()) {
                                if (!loader.isLoadFinished()) {
                                    // Setting loaded makes further requestAd and selectAndShowAd
                                    // runs return early while the backup reload is pending.
                                    loaded = true;
                                    backupLoader = loader;
                                    AdLoader preloadLoader = loader;
                                    // If the backup has not loaded by the timeout, beginLoad marks
                                    // the request expired and restarts selection through
                                    // handleLoadFinished.
                                    mainHandler.postDelayed(() -> beginLoad(preloadLoader), timeout);
                                    ((AbstractAdLoader) loader).resetState();
                                }
                            } else if (loader.isLoadFinished()) {
                                AppLog.logInfoAndSave(logTag,
                                        logPrefix + StringDecoder.decode(new byte[]{},
                                        new byte[]{}), loadStarted);
                                putLoader(requestKey, loader);
                                clearRequestSlot(loader);
                            }
                        }
                        // currentLoader is detached from the chain that owns it before being
                        // inserted here, so it is not linked in two chains.
                        AdLoader current = currentLoader;
                        if (current != null) {
                            AdLoadChain controller = current.getChain();
                            if (controller != null) {
                                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                controller.logAndUnlink(currentLoader, false);
                            }
                        }
                        insertFirst(currentLoader);
                    }
                } else {
                    // Reached when a parent loader was outbid, or when bidding is enabled but
                    // aborted; the bidding loader wins without comparing against currentLoader.
                    if (outbid != 0) {
                        AppLog.logInfoAndSave(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
                    }
                    if (bidEnabled && aborted2) {
                        AppLog.logInfoAndSave(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
                    }
                    AdLoader bestLoader = selectBestLoader(loader);
                    // The beaten parent loader becomes the runner-up only if it is sticky,
                    // finished, and either no best loader exists or it is strictly above it.
                    // Example: sticky finished rival 8.0 and best 6.0 give the rival; best 9.0
                    // gives the best.
                    loader.setNext(rivalLoader == null || !rivalLoader.sticky || !rivalLoader.isLoadFinished()
                            || bestLoader != null && !(rivalLoader.getEcpm() > bestLoader.getEcpm()) ? bestLoader : rivalLoader);
                    if (loader.isReloadable() && loader.supportsPreload()) {
                        destroyed3 = true;
                    }
                    insertFirst(loader);
                }
            }
        } else if (cancelLoad()) {
            return;
        }
        // Must run before the reload check so that a cached loader for requestKey can take over
        // the head at most once.
        finalizeLoaders();
        if (destroyed3) {
            AppLog.logInfoAndSave(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), loadStarted);
            // Index 0 of the cache for requestKey is the candidate for reload; it is released
            // whether or not it is then reloaded.
            AdLoader cached = getCachedLoader(requestKey, 0);
            if (cached == null) {
                if (!fallbackLoaded) {
                    AppLog.logError(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            } else {
                cached.release();
            }
            // A reloadable, preload-capable cached loader that has not finished is reloaded
            // instead of being reported. The run returns here, and the result arrives in
            // onLoaderLoaded as pendingLoader, or the timeout runs finishLoading().
            if (cached instanceof AbstractAdLoader && cached.isReloadable() && cached.supportsPreload() && !cached.isLoadFinished()) {
                AppLog.logInfoAndSave(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}), loadStarted);
                pendingLoader = cached;
                loaded = true;
                mainHandler.postDelayed(() -> finishLoading(), timeout);
                ((AbstractAdLoader) pendingLoader).resetState();
                // The start time lets the load record measure the reload from this moment rather
                // than from the first load.
                pendingLoader.getLoadRecord().setStartTime(SystemClock.uptimeMillis());
                return;
            }
        }
        // The head is the winner. It is swapped with currentLoader only when it is reloadable or
        // carries an eCPM, and it is released either way.
        AdLoader topLoader = peekReadyLoader();
        if (topLoader != null) {
            if (topLoader.isReloadable() || topLoader.hasEcpm()) {
                swapLoaders(topLoader, currentLoader);
            }
            topLoader.release();
        }
        // May increment the request slot; see onChainEnd.
        onChainEnd();
        String loaderInfo = topLoader != null
                ? StringDecoder.decode(new byte[]{},
                new byte[]{}) + topLoader.getLoaderName()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + topLoader.getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + topLoader.getEcpm()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        AppLog.logInfoAndSave(logTag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderInfo, loadStarted);
        AppLog.logInfoAndSave(logTag,
                logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{}), loadStarted);
        reportLoaded(topLoader);
        AdLoader newTopLoader = peekReadyLoader();
        String newLoaderInfo = newTopLoader != null
                ? StringDecoder.decode(new byte[]{},
                new byte[]{}) + newTopLoader.getLoaderName()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + newTopLoader.getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + newTopLoader.getEcpm()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        AppLog.logInfoAndSave(logTag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoaderInfo, loadStarted);
        // The listener call is queued on the main thread instead of being run here.
        MainThreadPoster.post(() -> notifyAdLoaded());
        // From here on, requestAd and selectAndShowAd only report the current head until
        // handleLoadFinished clears the flag.
        loaded = true;
        AdController2 currentRequest = this.request;
        if (currentRequest != null) {
            currentRequest.reportLoadedAd(requestKey);
        }
    }

    /**
     * Queued by logAdDetails. It appends the head loader's source, type, id, request state and
     * position to the request log, then forwards the head to reportLoaded(AdLoader) and the
     * listener. A null head skips the request log but still reaches the listener.
     */
    private void reportLoaded() {
        AdLoader lastLoader = peekReadyLoader();
        if (request != null && lastLoader != null) {
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + lastLoader.getAdSource().getName());
            request.appendLog(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + lastLoader.getAdType());
            request.appendLog(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + lastLoader.getAdId());
            request.appendLog(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + request.isFinished());
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + lastLoader.getPositionId());
        }
        String title = lastLoader == null ? "" : lastLoader.getPositionId();
        AppLog.logInfoAndSave(logTag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + title
                + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
        reportLoaded(lastLoader);
        if (eventSink != null) {
            eventSink.onAdLoaded();
        }
    }

    /**
     * Stores the new threshold even when it then returns early, so a later selectAndShowAd
     * compares against it. When nothing is loaded or cancelled yet and canLoad allows it, a good
     * enough waterfall loader is shown at once.
     */
    protected void updateEcpm(double ecpm) {
        this.ecpm = ecpm;
        if (loaded) {
            AppLog.logDebug(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + ecpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (cancelled) {
            AppLog.logDebug(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + ecpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!canLoad()) {
            AppLog.logDebug(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + ecpm
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }
        // Example: threshold 3.0 and best 4.0 move the best loader to the head and finish through
        // logAdDetails. A threshold of -1 never does, whatever the best eCPM.
        AdLoader best = pickBestLoader();
        if (best != null) {
            // The best loader is used only when its ecpm reaches the given, non-negative ecpm
            if (best.getEcpm() >= ecpm && ecpm >= 0.0) {
                AppLog.logDebug(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + ecpm
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + best.getEcpm() + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                insertFirst(best);
                logAdDetails();
            } else {
                AppLog.logDebug(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + ecpm
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + best.getEcpm() + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        } else {
            AppLog.logDebug(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + ecpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Arms the timeout for a loader. If no dispatchLoader call removes the message first,
     * messageHandler marks the loader's loaderStates entry TRUE after the timeout.
     */
    private void postLoaderDelayed(AdLoader loader) {
        Message message = Message.obtain(messageHandler, 1, loader);
        messageHandler.sendMessageDelayed(message, timeout);
    }

    // False as soon as a loader in the chain is ready, not yet requested, or aborted
    private boolean isChainExhausted() {
        // An empty chain returns true. onLoaderLoaded uses a true result to release the head and
        // destroy.
        for (AdLoader cursor = headLoader; cursor != null; cursor = cursor.getNext()) {
            if (cursor.isLoaded() && cursor.isLoadSuccess() && cursor.isValid()) {
                return false;
            }
            if (!cursor.requested) {
                return false;
            }
            if (cursor.isStopped()) {
                return false;
            }
        }
        return true;
    }
    public boolean forceShow;

    // Picks the loader to show by comparing the bidding result, the best loaded
    // waterfall loader and the eCPM threshold, then finishes the selection.
    private void selectAndShowAd() {
        if (loaded) {
            AppLog.logInfo(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (eventSink != null) {
                eventSink.onAdLoaded();
            }
            return;
        }
        // Waits for every loader to finish unless forceShow overrides it.
        if (!forceShow && !isAllFinished()) {
            AppLog.logInfoAndSave(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), loadStarted);
            return;
        }
        AppLog.logInfo(logTag,
                logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // loader is the highest-priced showable loader (the bidding side), and loader1 comes from
        // pickBestLoader (the waterfall side); either may be null.
        AdLoader loader = pickBestLoader2();
        AdLoader loader1 = pickBestLoader();
        if (loader1 == null) {
            AppLog.logInfo(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLog.logInfo(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader1.getSourceName()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader1.getEcpm());
        }
        boolean bidEnabled = this.bidEnabled;
        boolean hasLoaded = false;
        int useBestLoaded;
        int keepCurrent;
        // Without bidding, only the threshold decides. Example: threshold 2.0 and loader1 2.5
        // select loader1; threshold -1, or no loader1, ends the run with nothing chosen.
        if (!bidEnabled) {
            AppLog.logWarn(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            double loaderEcpm;
            if (ecpm >= 0.0 && loader1 != null && (loaderEcpm = loader1.getEcpm()) >= ecpm) {
                AppLog.logInfo(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderEcpm
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + ecpm
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                useBestLoaded = 1;
            } else {
                useBestLoaded = 0;
            }
            if (useBestLoaded == 0) {
                AppLog.logWarn(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            keepCurrent = 0;
        } else {
            // Flag set when pickBestLoader2 found a showable priced loader.
            int hasBiddingLoader;
            if (loader != null) {
                hasBiddingLoader = 1;
            } else {
                hasBiddingLoader = 0;
            }
            // currentLoader is kept when its price beats the bidding loader's eCPM and bidding was
            // not aborted. Example: price 10.0 against eCPM 8.0 keeps currentLoader.
            if (hasBiddingLoader != 0 && !aborted2 && currentLoader.getPrice() > loader.getEcpm()) {
                keepCurrent = 1;
            } else {
                keepCurrent = 0;
            }
            if (keepCurrent != 0) {
                AppLog.logInfoAndSave(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + currentLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}), loadStarted);
            } else if (hasBiddingLoader == 0) {
                AppLog.logWarn(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            useBestLoaded = 0;
        }
        // Keeping currentLoader means detaching it from its own chain, putting it at the head, and
        // enabling fallback access.
        if (keepCurrent != 0) {
            AppLog.logInfoAndSave(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + currentLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}), loadStarted);
            fallbackLoaded = true;
            AdLoadChain controller = currentLoader.getChain();
            if (controller != null) {
                logBuffer.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                controller.logAndUnlink(currentLoader, false);
            }
            insertFirst(currentLoader);
        } else if (useBestLoaded != 0) {
            if (loader1.supportsPreload() && loader1.isValid()) {
                destroyed3 = true;
            }
            insertFirst(loader1);
        } else {
            // Neither side has won outright yet, so the run waits until every loader is ready
            // unless forceShow is set.
            if (!allLoadersReady() && !forceShow) {
                AppLog.logInfoAndSave(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}), loadStarted);
                return;
            }
            if (loader1 != null) {
                AppLog.logInfoAndSave(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}), loadStarted);
                // Aborted bidding lets the waterfall loader win unconditionally. Otherwise it must
                // reach currentLoader's eCPM, with a tie going to loader1.
                if (this.bidEnabled && aborted2) {
                    AppLog.logInfoAndSave(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}), loadStarted);
                    if (loader1.supportsPreload() && loader1.isValid()) {
                        destroyed3 = true;
                    }
                    insertFirst(loader1);
                } else {
                    AppLog.logInfoAndSave(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + loader1.getEcpm()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + currentLoader.getEcpm(), loadStarted);
                    if (loader1.getEcpm() >= currentLoader.getEcpm()) {
                        AppLog.logInfoAndSave(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
                        if (loader1.supportsPreload() && loader1.isValid()) {
                            destroyed3 = true;
                        }
                        insertFirst(loader1);
                    } else {
                        AppLog.logInfoAndSave(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}), loadStarted);
                        fallbackLoaded = true;
                        AdLoader loader2 = currentLoader;
                        if (loader2 != null) {
                            AdLoadChain controller = loader2.getChain();
                            if (controller != null) {
                                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                controller.logAndUnlink(currentLoader, false);
                            }
                        }
                        insertFirst(currentLoader);
                    }
                }
            } else if (cancelLoad()) {
                return;
            }
        }
        // hasLoaded is always false here, so fallbackLoaded ends up true exactly when
        // pickBestLoader still finds a loader.
        if (destroyed3) {
            fallbackLoaded = pickBestLoader() != null ? true : hasLoaded;
            AdLoader loader2 = peekReadyLoader();
            // A preload-capable head becomes pendingLoader so that onLoaderLoaded can recognise
            // its later result.
            if (loader2 instanceof AbstractAdLoader && loader2.supportsPreload() && loader2.isValid()) {
                pendingLoader = loader2;
            }
        }
        // Completes the selection: reports the head and sets loaded.
        logAdDetails();
    }
    public boolean forceLoad;

    /**
     * Static accessor that the anonymous messageHandler uses to reach this instance's
     * loaderStates.
     */
    public static Map getLoaderStates(AdLoadController2 instance) {
        return instance.loaderStates;
    }

    /**
     * Starting at startLoader, tells each successful loader in the chain that it lost to
     * otherLoader. Bidding loaders are always told; other loaders are told only when both
     * notifyEnabled and notifyAllowed are set. It then releases the head, records fallback, clears
     * destroyed3, and moves currentLoader to the head. requestAd passes the same loader for both
     * loader arguments.
     */
    private void finishLoading(AdLoader startLoader, AdLoader otherLoader, boolean fallback) {
        AdLoader loader = startLoader;

        while(loader != null) {
            if (loader.isLoadSuccess()) {
                if (loader.isBidding()) {
                    loader.onBidLost(otherLoader);
                } else if (loader.notifyEnabled && loader.notifyAllowed) {
                    loader.onBidLost(otherLoader);
                }
            }

            loader = loader.getNext();
        }

        // Released only after the walk, because the walk follows getNext links from the chain
        // being released.
        this.releaseHead(false);
        this.fallbackLoaded = fallback;
        this.destroyed3 = false;
        if (this.currentLoader != null) {
            AdLoadChain ownerChain = this.currentLoader.getChain();
            if (ownerChain != null) {
                this.logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                ownerChain.logAndUnlink(this.currentLoader, false);
            }

            this.insertFirst(this.currentLoader);
        }

    }

    /**
     * Used by onChainEnd when sortEnabled is set. It increments the request's slot counter when
     * loading is allowed and no further result is awaited. Example: canLoad true and no
     * parentController increments. A parent with a listener that has neither finished nor set
     * fallbackDone does not.
     */
    private void logRequestState() {
        AppLog.logDebug(logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
        boolean canRequest = this.forceLoad || this.canLoad();
        boolean restart = this.parentController == null;
        boolean missingListener = this.bidEnabled && this.adListener == null;
        boolean listenerEnded = this.adListener != null && (this.adListener.isAllFinished() || this.adListener.fallbackDone);
        restart |= missingListener;
        restart |= listenerEnded;
        AppLog.logDebug(logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + canRequest
                + StringCipher.decode(new byte[]{}, new byte[]{}) + restart);
        if (canRequest && restart) {
            this.getRequest().increment(this.slotId);
            AppLog.logDebug(logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Posted after the timeout for backupLoader. It marks the request expired and restarts
     * selection without that loader.
     */
    private void beginLoad(AdLoader loader) {
        this.expired = true;
        AppLog.logInfoAndSave(logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), this.loadStarted);
        this.handleLoadFinished(loader);
    }

    /**
     * Returns true only when bidding was aborted, after starting a fresh request; callers then
     * stop. Otherwise it falls back to currentLoader at the head with fallback enabled, and
     * returns false so the caller continues.
     */
    private boolean cancelLoad() {
        AppLog.logInfoAndSave(logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), this.loadStarted);
        if (this.aborted2) {
            this.startRequest();
            return true;
        } else {
            AppLog.logInfoAndSave(logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + this.adUnit, this.loadStarted);
            this.fallbackLoaded = true;
            if (this.currentLoader != null) {
                AdLoadChain ownerChain = this.currentLoader.getChain();
                if (ownerChain != null) {
                    this.logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                    ownerChain.logAndUnlink(this.currentLoader, false);
                }
            }

            // Called even when currentLoader is null.
            this.insertFirst(this.currentLoader);
            return false;
        }
    }

    /**
     * Copies the chain loader's log between two markers. Nothing is appended when either the chain
     * loader or its buffer is null.
     */
    private void appendDebugLog(AdChainLoader chainLoader) {
        StringBuffer buffer = null;
        if (chainLoader != null) {
            buffer = chainLoader.getLogBuffer();
        }

        if (buffer != null) {
            this.logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            this.logBuffer.append(buffer);
            this.logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Common ending for selectAndShowAd and updateEcpm. It swaps the head with currentLoader when
     * the head succeeded or finished, marks it picked, logs the head before and after reporting,
     * runs onChainEnd, and queues reportLoaded(). It then sets loaded and tells the request which
     * key now has a loaded ad.
     */
    private void logAdDetails() {
        AdLoader topLoader = this.peekReadyLoader();
        if (topLoader != null) {
            if (topLoader.isLoadSuccess() || topLoader.isLoadFinished()) {
                this.swapLoaders(topLoader, this.currentLoader);
            }

            topLoader.onPicked();
        }

        String details;
        if (topLoader != null) {
            details = StringCipher.decode(new byte[]{}, new byte[]{}) + topLoader.getPositionId()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + topLoader.getSourceId()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + topLoader.getBidInfo()
                    + StringCipher.decode(new byte[]{}, new byte[]{});
        } else {
            details = "";
        }

        AppLog.logInfoAndSave(logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + details, this.loadStarted);
        AppLog.logInfoAndSave(logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), this.loadStarted);
        this.onChainEnd();
        this.reportLoaded(topLoader);
        AdLoader nextTopLoader;
        // The head is read again because reportLoaded(AdLoader) or onChainEnd may have changed it.
        if ((nextTopLoader = this.peekReadyLoader()) != null) {
            details = StringCipher.decode(new byte[]{}, new byte[]{}) + nextTopLoader.getPositionId()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + nextTopLoader.getSourceId()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + nextTopLoader.getBidInfo()
                    + StringCipher.decode(new byte[]{}, new byte[]{});
        } else {
            details = "";
        }

        AppLog.logInfoAndSave(logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + details, this.loadStarted);
        MainThreadPoster.post(() -> {
            this.reportLoaded();
        });
        this.loaded = true;
        if (this.request != null) {
            this.request.reportLoadedAd(this.requestKey);
        }

        AdLoader lastLoader = this.peekReadyLoader();
        String sourceId = lastLoader != null ? lastLoader.getSourceId() : "";

        AppLog.logInfoAndSave(logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + sourceId
                + StringCipher.decode(new byte[]{}, new byte[]{}), this.loadStarted);
    }

    /**
     * At most one run has an effect: once a cached loader for requestKey is found, every other
     * successful loader is told it lost to that loader, the chain is replaced by the cached
     * loader, and cancelled blocks further runs. With an empty chain or an empty cache it does
     * nothing and can run again later.
     */
    private void finalizeLoaders() {
        if (!this.cancelled) {
            AppLog.logInfo(logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
            if (this.headLoader != null) {
                AdLoader cachedLoader;
                if ((cachedLoader = this.getCachedLoader(requestKey, 0)) != null) {
                    AdLoader loader = this.headLoader;

                    while(loader != null) {
                        // The cached loader is skipped so it is not told it lost to itself.
                        if (loader != cachedLoader && loader.isLoadSuccess()) {
                            if (loader.isBidding()) {
                                loader.onBidLost(cachedLoader);
                            } else if (loader.notifyEnabled && loader.notifyAllowed) {
                                loader.onBidLost(cachedLoader);
                            }
                        }

                        loader = loader.getNext();
                    }

                    this.releaseHead(false);
                    this.insertFirst(cachedLoader);
                    AppLog.logInfo(logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
                    this.cancelled = true;
                }
            }
        }
    }

    /**
     * Queued by requestAd after a winner is reported. It writes the head's source, costs, request
     * state and source id to the request log, then notifies the listener.
     */
    private void notifyAdLoaded() {
        String sourceId;
        AdLoader topLoader = this.peekReadyLoader();
        if (this.request != null && topLoader != null) {
            this.request.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + topLoader.getAdSource().getName());
            this.request.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + topLoader.getLoadCost());
            this.request.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + topLoader.getRequestCost());
            this.request.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + this.request.isFinished());
            this.request.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + topLoader.getSourceId());
        }

        if (topLoader != null) {
            sourceId = topLoader.getSourceId();
        } else {
            sourceId = "";
        }

        AppLog.logInfoAndSave(logTag, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + sourceId
                + StringCipher.decode(new byte[]{}, new byte[]{}), this.loadStarted);
        if (this.eventSink != null) {
            this.eventSink.onAdLoaded();
        }

    }

    /**
     * 挑选可展示的 AdLoader 中 price 最高的一个
     */
    private AdLoader pickBestLoader2() {
        AdLoader best = null;
        AdLoader loader = this.headLoader;
        if (loader == null) {
            return null;
        } else {
            while(loader != null) {
                // Loaders with a null price are skipped, and a strict comparison keeps the earlier
                // loader on ties. Example: prices 3, null, 5, 5 pick the first 5.
                if (this.canShow(loader) && (best == null && loader.getPriceValue() != null || (loader.getPriceValue() != null && loader.getPriceValue() > best.getPriceValue()))) {
                    best = loader;
                }
                loader = loader.getNext();
            }
            return best;
        }
    }
    private static final int MSG_LOAD_NEXT = 1;
    public boolean bidding;

    @Override
    public void loadFromNetwork(AdLoader loader) {
        AppLog.logInfoAndSave(logTag,
                logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{}) + loader.getIndex()
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + loader.getPositionId()
                + StringDecoder.decode(new byte[]{},
                new byte[]{}), loadStarted);
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getAdSource())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (sortEnabled) {
            dispatchLoader(loader);
        } else {
            onLoaderLoaded(loader);
        }
        // checkChainEnd is skipped only when bidding is in progress but not enabled.
        if (!bidding || bidEnabled) {
            checkChainEnd();
        }
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void loadFromCache(AdLoader loader) {
        AppLog.logInfoAndSave(logTag,
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), logPrefix,
                Integer.valueOf(loader.getIndex()), loader.requestTag, loader.getPositionId(),
                loader.getAdSource().getName()),
                loadStarted);
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getAdSource())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (sortEnabled) {
            dispatchLoader(loader);
        } else {
            onLoaderLoaded(loader);
        }
        if (!bidding || bidEnabled) {
            checkChainEnd();
        }
        // Armed after dispatch, so this message stays pending until a later dispatchLoader call
        // for the same loader removes it or the timeout delivers it.
        postLoaderDelayed(loader);
    }

    public AdLoadChain getParentController() {
        return parentController;
    }

    /**
     * Handles one finished loader on the sortEnabled path. Successful cached loaders whose timeout
     * fired, and bidding or tertiary loaders while bidding, go straight to the cache. The first
     * arrival of an unfinished cached bidding loader starts a timed reload. Any other loader is
     * re-ranked: it is cached if showable, the best waterfall loader moves to the head, and
     * selection is scheduled once the chain is valid.
     */
    public void dispatchLoader(final AdLoader loader) {
        if (isEmpty()) {
            return;
        }
        // null for a loader seen for the first time, FALSE while its timeout is pending, TRUE once
        // messageHandler delivered the timeout.
        final Boolean waiting = loaderStates.get(loader);
        if (loader.isLoadSuccess()) {
            boolean notify = false;

            // Example: a cached loader first arrives unfinished and is marked FALSE. The timeout
            // then marks it TRUE. When it later arrives successful, it is cached directly here and
            // its entry is removed.
            if (loader.isFromCache() && Boolean.TRUE.equals(waiting)) {
                loaderStates.remove(loader);
                notify = true;
            } else if (loader.isBidding() || loader.isTertiaryType()) {
                notify = bidding;
            }

            if (notify) {
                AppLog.logWarn(logTag, logTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + loader.getPositionId());
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                messageHandler.removeMessages(MSG_LOAD_NEXT, loader);
                putLoader(requestKey, loader);
                // After a winner was already reported, the request learns that another loaded ad
                // is available at requestKey.
                if (loaded) {
                    final AdController2 controller = this.request;
                    if (controller != null) {
                        controller.reportLoadedAd(requestKey);
                    }
                }
                return;
            }
        }
        if (bidding) {
            // While bidding, an expired cached loader that has never been tracked is reported once
            // with code 500 and timestamps; any other loader only triggers a chain-end check.
            if (loader.isFromCache() && loader.isExpired() && !loaderStates.containsKey(loader)) {
                long now = SystemClock.uptimeMillis();
                loader.getLoadRecord().setFillTime(now);
                if (loader.isFromCache()) {
                    loader.getLoadRecord().setCacheTime(now);
                }
                AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}), loadStarted);
                EventReporter4.reportResult(loader.getLoadRecord(), 500,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}), loadStarted);
            }
            checkChainEnd();
            return;
        }

        // 非竞价模式
        if (this.request.isPrimary() && loader.isBidding()) {
            final Double limit = this.request.getBidLimitEcpm();
            final double price = loader.getEcpm();
            // Example: limit 5.0 and price 3.0 filter the loader out and report failure code 515.
            // It then fails canShow below because setLoaded(false) was applied.
            if (limit != null && price < limit) {
                loader.ecpmTooLow = true;
                loader.setLoaded(false);
                loader.filtered = true;
                AppLog.logWarn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdType()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + price
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + limit
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                loader.notifyLoadFailed(515, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // Once the chain is valid, pending mainHandler timeouts are dropped and the ad view is
        // paused.
        if (isChainValid()) {
            mainHandler.removeCallbacksAndMessages(null);
            adViewProxy.onPause();
        }

        // Only the first arrival of a cached bidding AbstractAdLoader that has not succeeded and
        // was not filtered qualifies. It is marked FALSE and reloaded with a timeout, and the
        // method returns to wait for the reload's own dispatch.
        if (!loaderStates.containsKey(loader) && loader instanceof AbstractAdLoader && loader.isBidding() && loader.isFromCache() && !loader.isLoadSuccess() && !loader.ecpmTooLow) {
            loaderStates.put(loader, Boolean.FALSE);
            postLoaderDelayed(loader);
            AppLog.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + loader.getLoadCost() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((AbstractAdLoader) loader).resetState();
            loader.getLoadRecord().setStartTime(SystemClock.uptimeMillis());
            return;
        }

        AppLog.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                + loader.getLoadCost() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 从队列里面删掉
        messageHandler.removeMessages(MSG_LOAD_NEXT, loader);
        loaderStates.remove(loader);
        // From here the loader's pending timeout and tracking entry are gone, so its next arrival
        // is treated as new.
        final boolean found = canShow(loader);
        if (found) {
            // A successful showable loader moves from the chain into the cache for requestKey and
            // is then appended back to the chain.
            if (loader.isLoadSuccess()) {
                clearRequestSlot(loader);
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logAndUnlink(loader, false);
                putLoader(requestKey, loader);
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                appendLoader(loader);
            }
            // pickBestLoader is not shown, so which loader it prefers is not stated here; its
            // result is bound to this chain and moved to the head only while nothing has been
            // reported as loaded yet.
            final AdLoader else_p = pickBestLoader();
            if (else_p != null) {
                else_p.setChain(this);
                AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + else_p.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + else_p.getEcpm(), loadStarted);

                if (!loaded) {
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logAndUnlink(else_p, false);
                    insertFirst(else_p);
                }
            }

            if (isChainValid()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (else_p != null) {
                    fallbackLoaded = true;
                    AppLog.logInfoAndSave(logTag, logPrefix + else_p.getPositionId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + else_p.getAdSource().getName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + else_p.getSourceType(), loadStarted);
                }
                scheduleLoad();
            } else {
                AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        loadStarted);
            }
            return;
        }

        // A loader that cannot be shown still triggers selection when the chain is valid and a
        // waterfall loader exists.
        if (isChainValid() && pickBestLoader() != null) {
            mainHandler.removeCallbacksAndMessages(null);
            fallbackLoaded = true;
            scheduleLoad();
            return;
        }

        // With nothing usable left, checkLoaderChain decides whether to drop timeouts and destroy
        // the ad view.
        if (checkLoaderChain()) {
            mainHandler.removeCallbacksAndMessages(null);
            AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    loadStarted);
            adViewProxy.onDestroy();
        }
    }
    public boolean recheckOnLoad;

    /**
     * Queues selectAndShowAd through MainThreadPoster.runInMainThread.
     */
    public void scheduleLoad() {
        MainThreadPoster.runInMainThread(this::selectAndShowAd, false);
    }

    /**
     * Queues requestAd through MainThreadPoster.runInMainThread.
     */
    public void scheduleShow() {
        MainThreadPoster.runInMainThread(this::requestAd, false);
    }

    @Override
    public void onDestroy() {
        adViewProxy.onResume();
    }

    /**
     * Returns the loader linked after the head, but only once fallback access is enabled;
     * otherwise, or with an empty chain, it returns null.
     */
    public AdLoader getHeadNextLoader() {
        if (fallbackLoaded) {
            AdLoader loader = headLoader;
            if (loader != null) {
                return loader.getNext();
            }
        }
        return null;
    }

    @Override
    public AdLoader peekLoader(boolean fallback) {
        if (fallbackLoaded) {
            AdLoader loader = headLoader;
            if (loader != null) {
                return loader.getAvailableLoader();
            }
            if (!fallback) {
                return null;
            }
            AdLoader foundLoader = pollLoader(false);
            if (foundLoader != null) {
                AppLog.logInfoAndSave(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}) + foundLoader.getPositionId(), loadStarted);
                insertFirst(foundLoader);
                return peekReadyLoader();
            }
        }
        return null;
    }

    /**
     * Handles one finished loader on the non-sort path. It first checks whether the loader is the
     * reloading pendingLoader or backupLoader. Then, when recheckOnLoad is set, it only reports
     * late results. Otherwise a showable loader is ranked with pickBestLoader2 and requestAd is
     * scheduled once the chain is valid, and an exhausted chain is released and destroyed.
     */
    public void onLoaderLoaded(AdLoader adLoader) {
        if (isEmpty()) {
            return;
        }
        if (pendingLoader != null && adLoader == pendingLoader) {
            // After finishLoading() gave up on the reload, a late but complete result is only
            // cached for later use.
            if (expired) {
                AppLog.logInfoAndSave(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}), loadStarted);
                if (adLoader.isLoadFinished() && adLoader.isLoadSuccess() && adLoader.isLoaded()) {
                    putLoader(requestKey, adLoader);
                }
                return;
            }
            // A pendingLoader that has not both finished and succeeded falls through to the checks
            // below.
            if (adLoader.isLoadFinished() && adLoader.isLoadSuccess()) {
                mainHandler.removeCallbacksAndMessages(null);
                // A loaded reload replaces currentLoader. The head is logged, removed, and
                // reported through notifyAdLoaded2, and loaded is set.
                if (adLoader.isLoaded()) {
                    clearRequestSlot(adLoader);
                    swapLoaders(adLoader, currentLoader);
                    AdLoader loader = peekReadyLoader();
                    String str = loader != null
                            ? StringCrypt.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                            + StringCrypt.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                            + StringCrypt.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                            + StringCrypt.decode(new byte[]{}, new byte[]{})
                            : "";
                    AppLog.logInfoAndSave(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}) + str, loadStarted);
                    AppLog.logInfoAndSave(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}), loadStarted);
                    removeLoader(loader);
                    AdLoader loader2 = peekReadyLoader();
                    String str2 = loader2 != null
                            ? StringCrypt.decode(new byte[]{}, new byte[]{}) + loader2.getSourceName()
                            + StringCrypt.decode(new byte[]{}, new byte[]{}) + loader2.getPositionId()
                            + StringCrypt.decode(new byte[]{}, new byte[]{}) + loader2.getEcpm()
                            + StringCrypt.decode(new byte[]{}, new byte[]{})
                            : "";
                    AppLog.logInfoAndSave(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}) + str2, loadStarted);
                    MainThreadPoster.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyAdLoaded2();
                        }
                    });
                    loaded = true;
                    if (request != null) {
                        request.reportLoadedAd(requestKey);
                    }
                    return;
                }
                AppLog.logInfo(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}) + pendingLoader.getPositionId());
                AppLog.logInfoAndSave(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}) + pendingLoader.getPositionId(), loadStarted);
                // Finished and succeeded but not loaded: selection restarts without it.
                handleLoadFinished(pendingLoader);
            }
        }
        // A loaded backup goes into the cache, and clearing the field means later results are not
        // treated as backup results. A failed backup is only logged. In both cases the method
        // returns.
        if (backupLoader != null && adLoader == backupLoader) {
            if (adLoader.isLoaded()) {
                mainHandler.removeCallbacksAndMessages(null);
                putLoader(requestKey, adLoader);
                backupLoader = null;
                AppLog.logInfoAndSave(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}), loadStarted);
            } else {
                AppLog.logInfoAndSave(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}), loadStarted);
            }
            return;
        }
        if (recheckOnLoad) {
            // Each successful, valid loader is reported once with code 500 and finish and success
            // times; the method then returns without ranking it.
            if (adLoader.isLoadSuccess() && adLoader.isValid() && !adLoader.resultReported) {
                long currentTime = SystemClock.uptimeMillis();
                adLoader.getLoadRecord().setFinishTime(currentTime);
                if (adLoader.isLoadSuccess()) {
                    adLoader.getLoadRecord().setSuccessTime(currentTime);
                }
                AppLog.logInfoAndSave(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}), loadStarted);
                EventReporter4.reportResult(adLoader.getLoadRecord(), 500, StringCrypt.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLog.logInfoAndSave(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}), loadStarted);
            }
            if (bidEnabled) {
                checkChainEnd();
            }
            return;
        }
        // A showable loader leads to ranking: the highest-priced showable loader moves to the
        // head, and requestAd is scheduled once the chain is valid.
        if (canShow(adLoader)) {
            if (adLoader.isLoaded()) {
                clearRequestSlot(adLoader);
            }
            AdLoader bestLoader = pickBestLoader2();
            if (bestLoader != null) {
                AppLog.logInfoAndSave(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}), loadStarted);
                logBuffer.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
                logAndUnlink(bestLoader, false);
                insertFirst(bestLoader);
            }
            if (isChainValid()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    fallbackLoaded = true;
                    AppLog.logInfoAndSave(logTag, logPrefix + bestLoader.getPositionId() + StringCrypt.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdSource().getSourceType(), loadStarted);
                }
                scheduleShow();
            } else {
                AppLog.logInfoAndSave(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}), loadStarted);
                return;
            }
        } else if (isChainValid() && hasAdLoader()) {
            mainHandler.removeCallbacksAndMessages(null);
            fallbackLoaded = true;
            scheduleShow();
        } else if (isChainExhausted()) {
            mainHandler.removeCallbacksAndMessages(null);
            AppLog.logInfoAndSave(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}), loadStarted);
            releaseHead(true);
            onDestroy();
        }
    }

    /**
     * A loader can be shown when it finished, succeeded, is valid and is not stopped, or else when
     * it already reported a result and is loaded. Example: a stopped loader with resultReported
     * and isLoaded set still qualifies.
     */
    public boolean canShow(AdLoader adLoader) {
        if (adLoader.isLoadFinished() && adLoader.isLoadSuccess() && adLoader.isValid() && !adLoader.isStopped()) {
            return true;
        }
        return adLoader.resultReported && adLoader.isLoaded();
    }
    public boolean preloaded;

    @Override
    public void onChainEnd() {
        if (sortEnabled) {
            logRequestState();
            return;
        }

        if (adListener != null) {
            if (!bidEnabled) {
                AppLog.logDebug(logTag, logPrefix +
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            if (!adListener.reportEnabled && !adListener.isChainValid()) {
                AppLog.logDebug(logTag, logPrefix +
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        } else if (!bidEnabled && !preloaded) {
            AppLog.logDebug(logTag, logPrefix +
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        if (destroyed3) {
            if (loaded && peekReadyLoader() != null) {
                AppLog.logDebug(logTag, logPrefix +
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                getRequest().increment(slotId);
                return;
            } else if (!canShow) {
                AppLog.logDebug(logTag, logPrefix +
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        }

        if (!preloaded && !isChainValid()) {
            AppLog.logDebug(logTag, logPrefix +
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        AppLog.logDebug(logTag, logPrefix +
                StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        getRequest().increment(slotId);
    }

    /**
     * True when at least one showable loader with a non-null price exists.
     */
    public boolean hasAdLoader() {
        return pickBestLoader2() != null;
    }

    /**
     * Called with the chosen head and currentLoader after a selection.
     */
    public abstract void swapLoaders(AdLoader l1, AdLoader l2);

    @Override
    public void update(Observable o, Object arg) {
        if (!(arg instanceof AdParams)) return;

        AdParams ll = (AdParams) arg;
        String s = ll.name;

        if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(s)) {
            AppLog.logDebug(logTag, logPrefix +
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            if (sortEnabled) scheduleLoad();
            else scheduleShow();
            onChainEnd();

        } else if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(s)) {
            appendDebugLog(ll.slotType);
            onLoaderReady(ll.slotType);

        } else if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(s)) {
            AppLog.logDebug(logTag, logPrefix +
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}) + ll.weight);
            MainThreadPoster.post(() -> onPriceReceived(ll));

        } else if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(s)) {
            AppLog.logDebug(logTag, logPrefix +
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            if (sortEnabled) scheduleLoad();
            else scheduleShow();
        }
    }
}
