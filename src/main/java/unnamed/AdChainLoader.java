/*
 * Runs one tier of a waterfall of ad loaders and hands off to the next tier (`next`) when it
 * cannot fill the request. `resetState` starts every loader in the tier and arms a timeout on
 * `mainHandler`. Each result comes back through `loadFromNetwork` or `loadFromCache` into
 * `handleResult`, which either shows a winner, keeps the highest-eCPM success as `bestLoader`, or
 * falls back via `fallbackToNext`. If the timeout fires first, `loadFromSources` shows a stored or
 * fallback loader, and `onDestroy` moves on to the next tier or ends the chain through `loadNext`.
 * When observers are registered, most outcomes are sent to them as `AdParams` notifications
 * instead of being shown here.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

/**
 * One tier of the chain. The flags `fallbackLoaded`, `reportEnabled` and `bidding`, plus
 * `headLoader`, `next` and `requestConfig`, come from `AdLoadChain` and are shared by all methods
 * below.
 */
public abstract class AdChainLoader extends AdLoadChain {

    /**
     * Set once this tier has shown an ad itself or has handed the chain to `loadNext`; after that,
     * later successes are only stored and ranked.
     */
    public boolean fallbackDone;
    /**
     * Highest-eCPM successful loader seen while the earlier loaders were still running;
     * `isHigherPriced` keeps the first of equal prices.
     */
    public AdLoader bestLoader;
    /**
     * Created lazily by `addObserver`; while it is null, `hasObservers` is false and every branch
     * falls through to local showing.
     */
    public AdObservable observable;

    /**
     * Filled by `updateBestLoader` and `resetState`, and returned to callers through `findCache`.
     */
    public final AdLoaderPair cache = new AdLoaderPair();
    /**
     * Carries the `loadFromSources` timeout; `removeCallbacksAndMessages(null)` cancels that
     * timeout whenever a winner is decided early.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * eCPM of the last loader in the tier, recorded in `resetState`; the value -1 keeps
     * `onDestroy` from sending a weight notification before any tier has started.
     */
    public double fallbackPrice = -1.0;

    public volatile boolean logEnabled = false;

    public AdChainLoader(PageSpec pageSpec) {
        super(pageSpec);
    }

    /**
     * Timeout handler posted by `scheduleLoad`. Setting `reportEnabled` first makes later
     * `handleResult` successes go through `handleLoaded` instead of racing to show.
     */
    private void loadFromSources() {
        reportEnabled = true;
        fallbackLoaded = false;
        // Index 0 is the first loader stored under `requestKey` by an earlier `putLoader`.
        AdLoader adLoader = getCachedLoader(requestKey, 0);

        // a fallback loader of the request wins when it belongs to this slot
        AdLoader fallback = request.getFallbackLoader();
        if (fallback != null && fallback.getPositionId().equals(slotId)) {
            AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
            adLoader = fallback;
        }

        // A stored or fallback loader ends the tier at once: it is shown and the chain end is
        // reported.
        if (adLoader != null) {
            AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId(), loadStarted);
            insertFirst(adLoader);
            fallbackLoaded = true;
            showAd(adLoader);
            AppLog.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onChainEnd();
        } else {
            AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
            // Only the last tier scans the whole chain from the request root. It takes the best of
            // the first tier whose `loaders` list yields a candidate, and clears this tier's list
            // after showing it.
            if (next == null) {
                AdLoadChain root = getRequest().getAdChain();
                while (root != null) {
                    if (root.loaders.size() > 0) {
                        AdLoader bestNext = pickBest(root.loaders);
                        if (bestNext != null) {
                            AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestNext.getSourceId(), loadStarted);
                            insertFirst(bestNext);
                            fallbackLoaded = true;
                            loaders.clear();
                            showAd(bestNext);
                            break;
                        }
                    }
                    root = root.getNext();
                }
                AppLog.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                onChainEnd();
            }
        }
        // Hands off to the next tier if nothing was shown, or if fewer ads than `maxCount` have
        // loaded. For example, a count of 1 against a `maxCount` of 2 keeps the chain going even
        // after showing one.
        if (!fallbackLoaded || requestConfig.getCount() < maxCount) {
            onDestroy();
        }
    }

    /**
     * Posted to the main thread by `loadNext` when no ready loader exists at the end of the chain.
     */
    private void handleFailure() {
        if (request != null) {
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
        if (eventSink != null) {
            eventSink.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posted by `showAd` after the top ready loader is bound. It appends that loader's source,
     * tier priority, eCPM and ids to the request log, then notifies the sink.
     */
    private void deliverLoaded() {
        if (request != null) {
            AdLoader top = peekReadyLoader();
            if (top != null) {
                request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + top.getAdSource().getName());
                request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + priority);
                request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + top.getEcpm());
                request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getLogText());
                request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + top.getSourceId());
            }
        }

        // Reads the ready loader again on its own, so the log and `reportLoaded` still run, with
        // an empty source id, when none is ready.
        AdLoader loader = peekReadyLoader();
        String sourceId = loader != null ? loader.getSourceId() : "";
        AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);

        reportLoaded(loader);
        if (eventSink != null) {
            eventSink.onAdLoaded();
        }
    }

    /**
     * Posted by `loadNext` with the loader that was ready when the chain ended.
     */
    private void reportLoadedAd(AdLoader loader) {
        AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
        if (eventSink != null) {
            eventSink.onAdLoaded();
        }
    }

    /**
     * True once another tier has claimed the capacity with a priority value at or below this one.
     * For example, capacity 2 against priority 3 is pending, and `resetState` then arms no
     * timeout. A capacity of 0 or below never counts as pending.
     */
    private boolean hasPendingRequests() {
        return requestConfig.getCapacity() > 0 && requestConfig.getCapacity() <= priority;
    }

    // prefers the pair of the following chain once it holds a backup loader
    public AdLoaderPair findCache() {
        if (next != null && next instanceof AdChainLoader) {
            AdLoaderPair pair = ((AdChainLoader) next).findCache();
            return pair.backupLoader != null ? pair : cache;
        }
        return cache;
    }

    /**
     * Starts this tier. A tier that is already loaded skips straight to the hand-off; otherwise
     * every loader in the linked list from `headLoader` is started.
     */
    @Override
    public void resetState() {
        loaders.clear();
        if (isFallbackLoaded()) {
            onDestroy();
            return;
        }

        AdLoader loader = headLoader;
        // Each started loader is counted against the slot; the list's tail sets `fallbackPrice`,
        // so a tier with no head leaves it unchanged.
        while (loader != null) {
            AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.getIndex() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.getAdSource().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    loadStarted);

            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPriority()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            loader.load();
            getRequest().incrementPositionCount(slotId);
            AdLoader next = loader.getNext();
            if (next == null) {
                fallbackPrice = loader.getEcpm();
            }
            loader = next;
        }

        // The timeout is armed only when no other tier holds the capacity.
        if (!hasPendingRequests()) {
            scheduleLoad();
        } else {
            AppLog.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Until `updateBestLoader` changes it, the head is the loader offered as primary.
        cache.primaryLoader = headLoader;
    }

    public StringBuffer getLogBuffer() {
        return logBuffer;
    }

    /**
     * Lazily creates the observable so that tiers without listeners keep `hasObservers` false.
     */
    @Override
    public void addObserver(Observer observer) {
        if (observable == null) {
            observable = new AdObservable();
        }
        observable.addObserver(observer);
    }

    @Override
    public AdLoaderPair getCallback() {
        return findCache();
    }

    /**
     * Path for successes that arrive after the timeout (`reportEnabled`). The loader is unlinked,
     * stored under `requestKey`, appended to the tier and listed in `loaders` for the root scan in
     * `loadFromSources`, and `bidding` is set. A null loader is only logged, but both cases end
     * with `checkChainEnd`.
     */
    public void handleLoaded(AdLoader loader) {
        if (loader != null) {
            AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId(), loadStarted);
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logAndUnlink(loader, false);
            putLoader(requestKey, loader);
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            appendLoader(loader);
            bidding = true;
            loaders.add(loader);
            if (isRequestValid()) {
                request.reportLoadedAd(requestKey);
            }
        } else {
            AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
        }
        checkChainEnd();
    }

    /**
     * Called after a winner is chosen. While the loaded count is below `maxCount` on a valid
     * chain, it hands off to the next tier to gather more; the other branches only log the full or
     * single-ad cases.
     */
    public void reportCapacity(AdLoader adLoader) {
        if (requestConfig.getCount() < maxCount && isChainValid()) {
            AppLog.logInfoBlock(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestConfig.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onDestroy();
        } else if (isChainValid() && maxCount > 1 && requestConfig.getCount() >= maxCount) {
            AppLog.logInfoBlock(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestConfig.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (isChainValid() && maxCount <= 1) {
            AppLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requires at least one registered observer, not just a created observable.
     */
    public boolean hasObservers() {
        return observable != null && observable.countObservers() > 0;
    }

    /**
     * Cancels the pending timeout and any posted work before observers are dropped and the base
     * teardown runs.
     */
    @Override
    public void markDestroyed() {
        mainHandler.removeCallbacksAndMessages(null);
        if (observable != null) {
            observable.deleteObservers();
        }
        super.markDestroyed();
    }

    /**
     * Result entry for network loads; it differs from `loadFromCache` only in what it logs.
     */
    @Override
    public void loadFromNetwork(AdLoader loader) {
        AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getAdType()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getEcpm()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        handleResult(loader);

        // Before the timeout, a tier left with no head tells observers, and one with a head
        // reports the chain end. After the timeout, `loadFromSources` has already done this.
        if (!reportEnabled) {
            if (headLoader == null) {
                if (hasObservers()) {
                    AdParams params = new AdParams(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    observable.notifyObservers(params);
                }
            } else {
                onChainEnd();
            }
        }
    }

    /**
     * Result entry for cache loads; it shares the follow-up of `loadFromNetwork`.
     */
    @Override
    public void loadFromCache(AdLoader loader) {
        AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm(), loadStarted);
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getAdType())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getSourceId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        handleResult(loader);

        if (!reportEnabled) {
            if (headLoader == null) {
                if (hasObservers()) {
                    AdParams params = new AdParams(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    observable.notifyObservers(params);
                }
            } else {
                onChainEnd();
            }
        }
    }

    /**
     * Walks the finished prefix of the loader list to pick `cache.backupLoader`. Each finished
     * loader replaces the backup until a successful backup is held, and loaders from cache are
     * skipped once a backup exists. Trace: A failed, B succeeded, C still loading gives backup B,
     * and primary C if there is no `bestLoader`.
     */
    public void updateBestLoader() {
        AdLoader current = headLoader;
        while (current != null && current.isLoadFinished()) {
            if (cache.backupLoader != null) {
                if (cache.backupLoader.isLoadSuccess() || current.isFromCache()) {
                    current = current.getNext();
                    continue;
                } else {
                    cache.backupLoader = current;
                }
            } else {
                cache.backupLoader = current;
            }
            current = current.getNext();
        }

        // The primary loader is `bestLoader` if set, else the loader after the backup, else the
        // next tier's head. If neither exists, the previous primary stays.
        if (cache.backupLoader != null) {
            if (bestLoader != null) {
                cache.primaryLoader = bestLoader;
            } else {
                AdLoader next = cache.backupLoader.getNext();
                if (next != null) {
                    cache.primaryLoader = next;
                } else {
                    if (this.next != null && this.next.headLoader != null) {
                        cache.primaryLoader = this.next.headLoader;
                    }
                }
            }
        }
    }

    /**
     * With observers, it only notifies them with this tier attached. Otherwise it binds the top
     * ready loader, runs `loadFallback` on it and posts `deliverLoaded`. Either way
     * `onLoadComplete` runs last.
     */
    public void showAd(AdLoader loader) {
        if (hasObservers()) {
            if (maxCount > 1) {
                AppLog.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestConfig.getCount());
            }
            AdParams params = new AdParams(StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.slotType = this;
            observable.notifyObservers(params);
        } else {
            AdLoader top = peekReadyLoader();
            if (top != null) {
                top.bindAdInfo();
            }
            loadFallback(top);
            AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
            MainThreadPoster.post(() -> deliverLoaded());
            if (request != null) {
                request.reportLoadedAd(requestKey);
            }
        }
        onLoadComplete();
    }

    /**
     * True when the capacity is held by a tier of a different priority. For example, capacity 2
     * makes tiers 1 and 3 exceeded but not tier 2. Capacity 0 or below never counts.
     */
    public boolean isBudgetExceeded() {
        return requestConfig.getCapacity() > 0 && requestConfig.getCapacity() != priority;
    }

    /**
     * Passes control on: the observer weight notification goes out only after a tail eCPM was
     * recorded, then either the next tier restarts with a cleared log buffer or the chain ends
     * through `loadNext`.
     */
    @Override
    public void onDestroy() {
        if (hasObservers() && fallbackPrice >= 0.0) {
            AdParams params = new AdParams(StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.weight = fallbackPrice;
            observable.notifyObservers(params);
        }

        if (next != null) {
            AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
            logBuffer.setLength(0);
            next.resetState();
        } else {
            AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
            loadNext();
            fallbackDone = true;
        }
    }

    /**
     * Strictly greater, so an equal eCPM does not displace the current best.
     */
    public boolean isHigherPriced(AdLoader candidate, AdLoader reference) {
        return candidate.getEcpm() > reference.getEcpm();
    }

    /**
     * The delay `timeout` comes from the base class; `markDestroyed` or an early winner cancels
     * this post.
     */
    public void scheduleLoad() {
        mainHandler.postDelayed(() -> loadFromSources(), timeout);
    }

    /**
     * Searches this tier first, then recurses down the chain, returning null only when no tier
     * yields a loader.
     */
    @Override
    public AdLoader peekLoader(boolean hasValidFlag) {
        AdLoader own = peekAd(hasValidFlag);
        if (own != null) {
            return own;
        }
        return next != null ? next.peekLoader(hasValidFlag) : null;
    }

    /**
     * Only a loaded tier offers an ad. With `hasValidFlag` set and no head, a stored loader is
     * polled, inserted first, and the lookup repeated; if none is stored, null is returned.
     */
    public AdLoader peekAd(boolean hasValidFlag) {
        if (fallbackLoaded) {
            if (headLoader != null) {
                return headLoader.getAvailableLoader();
            }
            if (!hasValidFlag) {
                return null;
            }
            // no head yet: take a stored loader and retry
            AdLoader nonEmpty = pollLoader(false);
            if (nonEmpty != null) {
                AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + nonEmpty.getSourceId(), loadStarted);
                fallbackLoaded = true;
                insertFirst(nonEmpty);
                return peekAd(hasValidFlag);
            }
        }
        return null;
    }

    /**
     * Central result handler. Once the tier is loaded, successes are just stored for reuse. Before
     * that, each result updates the backup and primary choice and is ranked or shown depending on
     * timeout, capacity and whether earlier loaders are done.
     */
    public void handleResult(AdLoader loader) {
        if (isFallbackLoaded()) {
            AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
            if (loader.isLoadSuccess() && !loader.isConsumed()) {
                logAndUnlink(loader, false);
                putLoader(requestKey, loader);
                if (isRequestValid()) {
                    request.reportLoadedAd(requestKey);
                }
            }
        } else {
            updateBestLoader();
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuffer.append(loader.getSourceId());
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuffer.append(loader.getEcpm());
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Every success counts toward `maxCount` through `requestConfig.increment`, before any
            // branch decides its fate.
            if (loader.isLoadSuccess()) {
                clearRequestSlot(loader);
                requestConfig.increment();

                if (reportEnabled) {
                    handleLoaded(loader);
                } else {
                    // Another tier owns the capacity. The loader becomes this tier's head and
                    // best, but it is not shown here.
                    if (isBudgetExceeded()) {
                        AppLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestConfig.getCount());
                        mainHandler.removeCallbacksAndMessages(null);
                        fallbackLoaded = true;
                        logAndUnlink(loader, false);
                        putLoader(requestKey, loader);
                        insertFirst(loader);
                        bestLoader = loader;
                        if (isRequestValid()) {
                            request.reportLoadedAd(requestKey);
                        }
                    } else if (fallbackDone || !areEarlierLoadersFinished(loader)) {
                        if (bestLoader == null || isHigherPriced(loader, bestLoader)) {
                            bestLoader = loader;
                        }
                        AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId(), loadStarted);
                        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logAndUnlink(loader, false);
                        putLoader(requestKey, loader);
                    } else {
                        mainHandler.removeCallbacksAndMessages(null);
                        fallbackLoaded = true;
                        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logAndUnlink(loader, false);
                        putLoader(requestKey, loader);
                        insertFirst(loader);
                        AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId(), loadStarted);
                        bestLoader = loader;
                        showAd(loader);
                        fallbackDone = true;
                        requestConfig.setCapacity(priority);
                    }
                    reportCapacity(loader);
                }
            } else {
                AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId(), loadStarted);
                AppLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestConfig.getCount());
                if (reportEnabled) {
                    AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
                } else {
                    // Failures before the timeout may let the best stored success win, or end the
                    // tier.
                    fallbackToNext(loader);
                }
            }
        }
    }

    /**
     * Decides after a failure. It waits if there is no best, the tier already showed, or loaders
     * before the best are unfinished. With every loader done and no best, it releases the head
     * and, before the timeout, hands off to the next tier.
     */
    public void fallbackToNext(AdLoader failedLoader) {
        if (bestLoader == null || fallbackDone || !areEarlierLoadersFinished(bestLoader)) {
            if (isAllFinished() && bestLoader == null) {
                mainHandler.removeCallbacksAndMessages(null);
                fallbackLoaded = false;
                onReady();
                releaseHead(true);
                if (!reportEnabled) {
                    AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
                    onDestroy();
                }
            }
            checkChainEnd();
        } else {
            mainHandler.removeCallbacksAndMessages(null);
            fallbackLoaded = true;
            AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceId(), loadStarted);
            insertFirst(bestLoader);
            showAd(bestLoader);
            fallbackDone = true;
            requestConfig.setCapacity(priority);
            reportCapacity(failedLoader);
        }
    }

    /**
     * Observers take the notification and nothing is counted. Otherwise `increment(slotId)` is
     * called for the last tier when everything finished or nothing was loaded on a valid chain. A
     * loaded or invalid tier with a ready loader after the timeout is counted, and so is any
     * valid, loaded tier.
     */
    @Override
    public void onChainEnd() {
        if (hasObservers()) {
            AdParams params = new AdParams(StringDecoder.decode(new byte[]{}, new byte[]{}));
            observable.notifyObservers(params);
            return;
        }

        if (isAllFinished()) {
            if (next == null) {
                getRequest().increment(slotId);
            }
        } else if (!isChainValid() || fallbackLoaded) {
            if (reportEnabled) {
                if (peekReadyLoader() != null) {
                    getRequest().increment(slotId);
                    return;
                }
                if (next == null) {
                    getRequest().increment(slotId);
                    return;
                }
            }
            if (isChainValid()) {
                getRequest().increment(slotId);
            }
        } else {
            if (next == null) {
                getRequest().increment(slotId);
            }
        }
    }

    /**
     * End of the chain. Without observers, a ready loader (found through `loadFallback` or already
     * present) is reported on the main thread; otherwise the failure path is posted. The request
     * is notified in both cases.
     */
    public void loadNext() {
        if (hasObservers()) {
            AdParams params = new AdParams(StringDecoder.decode(new byte[]{}, new byte[]{}));
            observable.notifyObservers(params);
        } else {
            if (loadFallback(null)) {
                fallbackLoaded = true;
            }

            AdLoader top = peekReadyLoader();
            if (top != null) {
                canLoad = true;
                fallbackLoaded = true;
                AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
                MainThreadPoster.post(() -> reportLoadedAd(top));
            } else {
                AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
                MainThreadPoster.post(() -> handleFailure());
            }
            if (request != null) {
                request.reportLoadedAd(requestKey);
            }
        }
        onLoadComplete();
    }

    /**
     * Hook run after `showAd` and `loadNext`; it does nothing here.
     */
    public void onLoadComplete() {
    }

    /**
     * Hook run by `fallbackToNext` when every loader failed; it does nothing here.
     */
    public void onReady() {
    }
}
