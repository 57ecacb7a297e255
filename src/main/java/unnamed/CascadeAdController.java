/*
 * Decides which ad loader in the inherited `loaders` list gets displayed, and falls back when the
 * head loader is already shown or has expired. `isReady` checks the head from `peekReadyLoader`
 * and, when a cached, preloaded or bidding head is stale, puts a loader from `pollLoader` in its
 * place and checks again. `showAd` finds a head, using `AdLoaderSelector` when none is ready, and
 * replaces it if stale. It then lets `selectNextLoader` or `selectCandidates` pick the loader to
 * use, and either shows a copy of it or only reports it as loaded when the request is below its
 * eCPM limit. The methods share and change the `loaders` list, `logBuffer`, `fallbackLoaded` and
 * `eventSink`, so any step that moves a loader changes what later peeks and polls return.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Iterator;
import java.util.List;

public class CascadeAdController extends AdLoadController2 {
    public CascadeAdController(PageSpec pageSpec) {
        super(pageSpec);
        // The prefix reads `adType` and `priority` after `super(pageSpec)` has run, so every log
        // line from this controller carries them together with the page title.
        this.logPrefix = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + this.adType + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + pageSpec.getTitle() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + this.priority + StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    // Returns the first loader that is neither shown nor expired, removing the stale ones on the way.
    private AdLoader pollUsableLoader() {
        List<AdLoader> list = this.loaders;
        // A null or empty list returns null without creating an iterator.
        if (list != null && list.size() != 0) {
            Iterator<AdLoader> it = this.loaders.iterator();
            try {
                while (it.hasNext()) {
                    AdLoader next = it.next();
                    if (next.isConsumed() || AdLoaderItem.isLoaderExpired(next)) {
                        // Removing through the iterator avoids the
                        // `ConcurrentModificationException` that `list.remove` would throw here.
                        // It also permanently drops stale entries from the shared list, so this
                        // poll has a side effect even when it returns null.
                        it.remove();
                    } else {
                        return next;
                    }
                }
                return null;
            } catch (Exception ignored) {
                // Any failure while iterating, such as a list that does not support removal, is
                // treated the same as finding no usable loader.
                return null;
            }
        }
        return null;
    }

    @Override
    public boolean isReady() {
        AdLoader topLoader = peekReadyLoader();
        if (topLoader != null) {
            // A head that is neither cached, preloaded nor bidding counts as ready whatever its
            // shown or expired state. Any other head must be unconsumed and unexpired. For
            // example, a cached head that was already shown fails both tests and goes on to
            // replacement.
            if ((!topLoader.isFromCache() && !topLoader.isPreloaded() && !topLoader.isBidding()) || (!topLoader.isConsumed() && !AdLoaderItem.isLoaderExpired(topLoader))) {
                return true;
            }
            // The stale head's bidding flag is passed on, so the replacement is looked up with the
            // same bidding setting.
            AdLoader findLoaderByKey = pollLoader(topLoader.isBidding());
            if (findLoaderByKey != null) {
                AppLog.logInfoAndSave(this.logTag, this.logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + findLoaderByKey.toString(), this.loadStarted);
                this.logBuffer.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                removeLoader(topLoader);
                // After the found loader becomes the head, `isReady` recurses and tests it with
                // the same rules.
                insertFirst(findLoaderByKey);
                return isReady();
            }
            return false;
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int i) {
        AppLog.logInfoAndSave(this.logTag, this.logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}), this.loadStarted);
        AdLoader topLoader = peekReadyLoader();
        if (topLoader == null) {
            // With no ready head, only the first of the selector's best loaders is used, and
            // `fallbackLoaded` records that the head came from this fallback.
            AdLoader[] selectBestLoaders = AdLoaderSelector.selectBestLoaders(this.adType, this.request, null, true, false);
            if (selectBestLoaders.length > 0) {
                topLoader = selectBestLoaders[0];
            }
            if (topLoader != null) {
                this.fallbackLoaded = true;
                insertFirst(topLoader);
            } else {
                AppLog.logInfo(this.logTag, this.logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        // Polled before the head is checked so that an alternative is at hand if the head turns
        // out to be stale; this also prunes stale entries from the list.
        AdLoader pollUsableLoader = pollUsableLoader();
        if (topLoader != null) {
            topLoader.setChain(this);
            AppLog.logInfoAndSave(this.logTag, this.logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}), this.loadStarted);
            boolean shown = topLoader.isConsumed();
            boolean isLoaderExpired = AdLoaderItem.isLoaderExpired(topLoader);
            // An unconsumed, unexpired loader is still marked as shown when `AdPreloader2` reports
            // its slot configured and its position and material allowed, sending it down the same
            // replacement path as a consumed one.
            if (!shown && !isLoaderExpired && AdPreloader2.isSlotConfigured(topLoader.getAdSource().getSourceType(), topLoader.getAdType(), topLoader.getAdStyle() == 0)
                    && AdPreloader2.isAllowed(topLoader.getPositionId(), topLoader.getMaterialId())) {
                shown = true;
            }
            if (shown || isLoaderExpired) {
                // Both flags go to `buildFailStatus`, so the status reflects whether the head was
                // shown, expired or both.
                final StatusInfo buildEvent = buildFailStatus(topLoader, shown, isLoaderExpired);
                AppLog.logInfoAndSave(this.logTag, this.logPrefix + buildEvent.getMessage() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + topLoader.toString(), this.loadStarted);
                if (pollUsableLoader != null) {
                    AppLog.logInfoAndSave(this.logTag, this.logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + pollUsableLoader.toString(), this.loadStarted);
                } else {
                    removeLoader(topLoader);
                    AdLoader nextLoader = findLoader(topLoader.isBidding(), true);
                    // The identity check throws away a result equal to the head just removed, so
                    // the same loader is not retried.
                    pollUsableLoader = nextLoader != topLoader ? nextLoader : null;
                    if (pollUsableLoader != null) {
                        AppLog.logInfoAndSave(this.logTag, this.logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + pollUsableLoader.toString(), this.loadStarted);
                    }
                }
                if (pollUsableLoader != null) {
                    this.logBuffer.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    // The head is unlinked, the alternative takes its place, and `showAd` recurses
                    // with the same activity and `i`, where `peekReadyLoader` now sees the new
                    // head.
                    logAndUnlink(topLoader, false);
                    insertFirst(pollUsableLoader);
                    showAd(activity, i);
                    return;
                }
                AppLog.logInfoAndSave(this.logTag, this.logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}), this.loadStarted);
                // With no alternative left, the show failure is reported on the head and a 503
                // carrying the same message goes to listeners.
                topLoader.reportShowFailed(getRequest(), buildEvent.getCode() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + buildEvent.getMessage());
                dispatchEvent(new StatusInfo(503, buildEvent.getMessage()));
                return;
            }
            AppLog.logDebug(this.logTag, this.logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + topLoader.toString());
            // Cache validity is computed once, before any replacement is chosen, and passed to the
            // selection method.
            boolean isCacheValid = AdCacheManager2.isCacheValid(topLoader);
            AdLoader replacement;
            if (!this.sortEnabled) {
                // A negative comparison moves the polled alternative to the head, and it becomes
                // `topLoader` for the replacement step.
                if (compareLoaders(topLoader, pollUsableLoader) < 0) {
                    this.logBuffer.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    removeLoader(pollUsableLoader);
                    insertFirst(pollUsableLoader);
                    topLoader = pollUsableLoader;
                }
                replacement = selectNextLoader(topLoader, isCacheValid);
                if (replacement != null) {
                    this.logBuffer.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    removeLoader(topLoader);
                    insertFirst(replacement);
                    // The displaced head is kept under `requestKey` and reported as loaded only if
                    // it did not come from the cache.
                    if (!topLoader.isFromCache()) {
                        putLoader(this.requestKey, topLoader);
                        getRequest().reportLoadedAd(this.requestKey);
                    }
                    AppLog.logDebug(this.logTag, this.logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + replacement.toString() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + topLoader.toString() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    // No replacement found: a loader that must be replaced fails the show
                    if (AdCacheManager2.isCacheValid(topLoader)) {
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        AppLog.logWarn(this.logTag, this.logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        // The show ends here without displaying anything, so `fallbackLoaded` is
                        // cleared and event index 1 is reported for the head's session.
                        this.fallbackLoaded = false;
                        EventReporter4.reportIndexedEvent(topLoader.getSessionId(), 1);
                        // A non-cached head is kept for later under `requestKey`, while a cached
                        // one is released.
                        if (!topLoader.isFromCache()) {
                            putLoader(this.requestKey, topLoader);
                            getRequest().reportLoadedAd(this.requestKey);
                        } else {
                            AppLog.logDebug(this.logTag, this.logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                            topLoader.release();
                        }
                        AdListener2 listener = this.eventSink;
                        if (listener != null) {
                            // The `-500` status reaches a listener only when `eventSink` is set;
                            // otherwise the method returns silently.
                            listener.dispatchEvent(new StatusInfo(-500, StringCrypt.decrypt(new byte[]{}, new byte[]{})));
                        }
                        return;
                    }
                    AppLog.logDebug(this.logTag, this.logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    // With no replacement and an invalid cache, the head itself is the loader to
                    // show.
                    replacement = topLoader;
                }
            } else {
                // Replacement is chosen together with a paired loader that is tracked separately
                AdLoader[] replacementPair = selectCandidates(topLoader, isCacheValid);
                // `selectCandidates` returns a two-element array: index 0 is the replacement and
                // index 1 is a paired loader used only for mediation.
                replacement = replacementPair[0];
                AdLoader pairedLoader = replacementPair[1];
                if (replacement != null) {
                    // In this path a cached head is released as soon as a replacement exists,
                    // unlike the other path, which never releases a head it replaces.
                    if (topLoader.isFromCache()) {
                        topLoader.release();
                    }
                    this.logBuffer.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    removeLoader(topLoader);
                    insertFirst(replacement);
                    if (!topLoader.isFromCache()) {
                        putLoader(this.requestKey, topLoader);
                        getRequest().reportLoadedAd(this.requestKey);
                    }
                    // Event index 1 is reported here even though a replacement was found, as long
                    // as the head's cache is still valid.
                    if (AdCacheManager2.isCacheValid(topLoader)) {
                        EventReporter4.reportIndexedEvent(topLoader.getSessionId(), 1);
                    }
                    AppLog.logDebug(this.logTag, this.logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + replacement.toString() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + topLoader.toString() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    if (AdCacheManager2.isCacheValid(topLoader)) {
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        AppLog.logWarn(this.logTag, this.logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        this.fallbackLoaded = false;
                        EventReporter4.reportIndexedEvent(topLoader.getSessionId(), 1);
                        if (!topLoader.isFromCache()) {
                            putLoader(this.requestKey, topLoader);
                            getRequest().reportLoadedAd(this.requestKey);
                        } else {
                            AppLog.logDebug(this.logTag, this.logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                            topLoader.release();
                        }
                        AdListener2 listener = this.eventSink;
                        if (listener != null) {
                            listener.dispatchEvent(new StatusInfo(-500, StringCrypt.decrypt(new byte[]{}, new byte[]{})));
                        }
                        return;
                    }
                    AppLog.logDebug(this.logTag, this.logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    replacement = topLoader;
                }
                AdController2 adController2 = this.request;
                // Mediation among replacement, head and paired loader runs under the same eCPM
                // condition that later decides whether to show.
                if (adController2 != null && !adController2.isBelowEcpmLimit(null, replacement)) {
                    AdMediator.mediate(replacement, topLoader, pairedLoader);
                }
            }
            AdController2 adController2 = this.request;
            if (adController2 != null && !adController2.isBelowEcpmLimit(null, replacement)) {
                // The copy is linked back to this controller with `setChain` before `show`, so its
                // callbacks reach this chain.
                AdLoader showLoader = replacement.copyForShow(this.context, getRequest(), this.loaderStore, this.slotId, this.eventSink);
                showLoader.setChain(this);
                showLoader.show(activity, i);
            } else {
                // When there is no request or it is below the eCPM limit, the replacement is only
                // reported as loaded and nothing is displayed.
                reportLoaded(replacement);
            }
        } else {
            AppLog.logInfoAndSave(this.logTag, this.logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}), this.loadStarted);
            this.fallbackLoaded = false;
            int errorCode;
            String errorMessage;
            // 509 is used while the request is still running for this slot; otherwise 500.
            if (getRequest().isRunning(this.slotId)) {
                errorCode = 509;
                errorMessage = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            } else {
                errorCode = 500;
                errorMessage = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            }
            dispatchEvent(new StatusInfo(errorCode, errorMessage));
        }
    }

    @Override
    public void swapLoaders(AdLoader loader, AdLoader otherLoader) {
        if (otherLoader != null) {
            // Only when `otherLoader` has a controller is it removed from its own chain; a
            // non-cached one is then stored under `requestKey` in either case.
            if (otherLoader.getController() != null) {
                this.logBuffer.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                otherLoader.getChain().removeLoader(otherLoader);
            }
            if (!otherLoader.isFromCache()) {
                putLoader(this.requestKey, otherLoader);
            }
        }
        // A non-cached `loader` is moved to the head of this chain and also stored under
        // `requestKey`; a cached one keeps its place.
        if (!loader.isFromCache()) {
            this.logBuffer.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            removeLoader(loader);
            putLoader(this.requestKey, loader);
            insertFirst(loader);
        }
    }
}
