/*
 * Chooses and shows one ad for one link of a chain of ad loaders, and passes the call to the next
 * link when this link has nothing to offer. isReady checks the head loader and swaps in a polled
 * loader when the head is used up. showAd hands off to the static runAdFlow, which works on the
 * fields of whatever AdChainLoader it is given rather than on this. runAdFlow takes the head
 * loader, falls back to AdLoaderSelector, may swap in a replacement, then shows a copy or
 * dispatches a status. All of this edits the inherited loaders, logBuffer, fallbackLoaded and next
 * fields, so the order of removeLoader, insertFirst and putLoader calls decides what later calls
 * see.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public class AdFlowLoader extends AdChainLoader {
    public AdFlowLoader(PageSpec pageSpec) {
        super(pageSpec);
        // logPrefix is built once, from adType, the page title and priority joined by decrypted
        // separators. adType and priority are read after super(pageSpec), so they hold the values
        // the parent constructor set. Every later log line in this class starts with this prefix.
        StringBuilder builder = new StringBuilder();
        builder.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        builder.append(adType);
        builder.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        builder.append(pageSpec.getTitle());
        builder.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        builder.append(priority);
        builder.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        logPrefix = builder.toString();
    }

    /**
     * Returns the loader with the highest eCPM, breaking an eCPM tie by the higher priority. It
     * returns null for an empty list. A later loader replaces the current best only when strictly
     * better. For example, (eCPM 5, priority 1) then (eCPM 5, priority 3) picks the second, while
     * two loaders that tie on both keep the first.
     */
    private static AdLoader pickBestLoader(List<AdLoader> loaders) {
        AdLoader best = null;
        for (AdLoader loader : loaders) {
            if (best == null) {
                best = loader;
            } else {
                boolean better;
                if (best.getEcpm() == loader.getEcpm()) {
                    if (best.getPriority() == loader.getPriority()) {
                        better = best.getEcpm() < loader.getEcpm();
                    } else {
                        better = best.getPriority() < loader.getPriority();
                    }
                } else {
                    better = best.getEcpm() < loader.getEcpm();
                }
                if (better) {
                    best = loader;
                }
            }
        }
        return best;
    }

    @Override
    public boolean isReady() {
        AdLoader loader = peekAd(true);
        if (loader != null) {
            // The head counts as ready if it was freshly loaded (not from cache, not preloaded,
            // not bidding). It also counts as ready if it is neither consumed nor expired.
            if ((!loader.isFromCache() && !loader.isPreloaded() && !loader.isBidding())
                    || ((!loader.isConsumed() && !AdLoaderItem.isLoaderExpired(loader)))) {
                return true;
            } else {
                // 找新的加载器
                AdLoader tempLoader = pollLoader(loader.isBidding());
                // A polled loader of the same bidding kind replaces the stale head. The recursive
                // call then runs the same checks on the new head, and it stops with false once
                // pollLoader returns null.
                if (tempLoader != null) {
                    AppLog.logInfoAndSave(logTag, logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + tempLoader.toString(), loadStarted);
                    logBuffer.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    removeLoader(loader);
                    insertFirst(tempLoader);
                    return isReady();
                } else {
                    return false;
                }
            }
        } else {
            // With no head in this link, readiness is that of the next link, and it is false at
            // the end of the chain.
            return next != null && next.isReady();
        }
    }

    @Override
    public void showAd(Activity activity, int i) {
        runAdFlow(this, activity, i);
    }

    public static void runAdFlow(AdChainLoader flow, Activity activity, int i) {
        AppLog.logInfo(flow.logTag, flow.logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));

        // Both the head and the eCPM-best loader are captured before the list is changed;
        // bestLoader is only used later, in the failure branch.
        AdLoader firstLoaded = flow.peekLoader(true);
        AdLoader bestLoader = pickBestLoader(flow.loaders);

        if (flow.loaders.size() > 0) {
            flow.getRequest().reportLoadedAd(flow.requestKey);
        }

        if (firstLoaded == null) {
            // With no head, a loader from AdLoaderSelector is put at the front. fallbackLoaded
            // records that the head came from this fallback; the withdrawal and end-of-chain paths
            // later reset it to false.
            AdLoader[] selected = AdLoaderSelector.selectBestLoaders(flow.adType, flow.request, null, true, false);
            if (selected.length > 0) {
                firstLoaded = selected[0];
            }
            if (firstLoaded != null) {
                flow.fallbackLoaded = true;
                flow.insertFirst(firstLoaded);
            } else {
                AppLog.logInfo(flow.logTag, flow.logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        if (firstLoaded != null) {
            // The head is bound to this flow before any check, so callbacks from it reach this
            // chain.
            firstLoaded.setChain(flow);
            AppLog.logInfo(flow.logTag, flow.logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));

            // Despite its name, isValid true means the head must not be shown as it is. That holds
            // when the head is consumed, or when AdPreloader2 reports its slot configured and
            // allowed, with priority 0 passed as a flag. Either case leads to the failure branch
            // below.
            boolean isValid = firstLoaded.isConsumed();
            boolean isExpired = AdLoaderItem.isLoaderExpired(firstLoaded);
            if (!isValid && !isExpired && AdPreloader2.isSlotConfigured(firstLoaded.getAdSource().getSourceType(), firstLoaded.getAdType(), firstLoaded.getPriority() == 0)) {
                if (AdPreloader2.isAllowed(firstLoaded.getPositionId(), firstLoaded.getMaterialId())) {
                    isValid = true;
                }
            }

            if (!isValid && !isExpired) {
                AppLog.logDebug(flow.logTag, flow.logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + firstLoaded.toString());
                // Cache validity of the head is passed to both replacement selectors and decides
                // whether a head without a replacement is withdrawn.
                boolean canReplace = AdCacheManager2.isCacheValid(firstLoaded);
                AdLoader showLoader;
                if (!flow.sortEnabled) {
                    // Unsorted path: at most one replacement. When found, it becomes the head, and
                    // a head that did not come from cache goes back into the store under
                    // requestKey.
                    showLoader = flow.selectNextLoader(firstLoaded, canReplace);
                    if (showLoader != null) {
                        flow.logBuffer.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        flow.removeLoader(firstLoaded);
                        flow.insertFirst(showLoader);
                        if (!firstLoaded.isFromCache()) {
                            flow.putLoader(flow.requestKey, firstLoaded);
                            flow.getRequest().reportLoadedAd(flow.requestKey);
                        }
                        AppLog.logDebug(flow.logTag, flow.logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + showLoader.getEcpm()
                                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + firstLoaded.getEcpm()
                                + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    } else if (AdCacheManager2.isCacheValid(firstLoaded)) {
                        // With no replacement but a valid cache entry, the head is withdrawn
                        // instead of shown. It is reported with 1, returned to the store or
                        // released if it came from cache, and a -500 status is dispatched; nothing
                        // is shown.
                        StringCipher.decrypt(new byte[]{}, new byte[]{});
                        AppLog.logWarn(flow.logTag, flow.logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        EventReporter4.report(firstLoaded.getLoadRecord(), 1);
                        if (!firstLoaded.isFromCache()) {
                            flow.logBuffer.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            flow.removeLoader(firstLoaded);
                            flow.putLoader(flow.requestKey, firstLoaded);
                            flow.getRequest().reportLoadedAd(flow.requestKey);
                        } else {
                            AppLog.logDebug(flow.logTag, flow.logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            firstLoaded.release();
                        }
                        flow.fallbackLoaded = false;
                        if (flow.eventSink != null) {
                            flow.eventSink.dispatchEvent(new StatusInfo(-500, StringCipher.decrypt(new byte[]{}, new byte[]{})));
                            return;
                        }
                        return;
                    } else {
                        AppLog.logDebug(flow.logTag, flow.logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        // With no replacement and no valid cache, the original head is shown.
                        showLoader = firstLoaded;
                    }
                } else {
                    // Sorted path: element 0 is the replacement to show, and element 1 is a
                    // further candidate passed only to AdMediator.
                    AdLoader[] replacements = flow.selectCandidates(firstLoaded, canReplace);
                    showLoader = replacements[0];
                    AdLoader adLoader2 = replacements[1];
                    if (showLoader != null) {
                        // A cache-origin head is released when replaced, while any other head is
                        // put back into the store and reported as loaded.
                        if (firstLoaded.isFromCache()) {
                            firstLoaded.release();
                        }
                        flow.logBuffer.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        flow.removeLoader(firstLoaded);
                        flow.insertFirst(showLoader);
                        if (!firstLoaded.isFromCache()) {
                            flow.putLoader(flow.requestKey, firstLoaded);
                            flow.getRequest().reportLoadedAd(flow.requestKey);
                        }

                        if (AdCacheManager2.isCacheValid(firstLoaded)) {
                            EventReporter4.report(firstLoaded.getLoadRecord(), 1);
                        }
                        AppLog.logDebug(flow.logTag, flow.logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + showLoader.getEcpm()
                                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + firstLoaded.getEcpm()
                                + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        // The same withdrawal as in the unsorted path: report, store or release,
                        // reset fallbackLoaded and dispatch -500.
                        if (AdCacheManager2.isCacheValid(firstLoaded)) {
                            StringCipher.decrypt(new byte[]{}, new byte[]{});
                            AppLog.logWarn(flow.logTag, flow.logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            EventReporter4.report(firstLoaded.getLoadRecord(), 1);
                            if (!firstLoaded.isFromCache()) {
                                flow.logBuffer.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                flow.removeLoader(firstLoaded);
                                flow.putLoader(flow.requestKey, firstLoaded);
                                flow.getRequest().reportLoadedAd(flow.requestKey);
                            } else {
                                AppLog.logDebug(flow.logTag, flow.logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                firstLoaded.release();
                            }
                            flow.fallbackLoaded = false;
                            if (flow.eventSink != null) {
                                flow.eventSink.dispatchEvent(new StatusInfo(-500, StringCipher.decrypt(new byte[]{}, new byte[]{})));
                                return;
                            }
                            return;
                        }
                        AppLog.logDebug(flow.logTag, flow.logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        showLoader = firstLoaded;
                    }

                    // Mediation runs only when the request exists and does not mark the chosen
                    // loader as below its eCPM limit.
                    if (flow.getRequest() != null && !flow.getRequest().isBelowEcpmLimit(null, showLoader)) {
                        AdMediator.mediate(showLoader, firstLoaded, adLoader2);
                    }
                }

                // A copy of the chosen loader is shown, bound to this chain, so the stored loader
                // itself is not the one displayed. When the eCPM limit blocks it, the loader is
                // only reported as loaded.
                if (flow.getRequest() != null && !flow.getRequest().isBelowEcpmLimit(null, showLoader)) {
                    AdLoader showCopy = showLoader.copyForShow(flow.context, flow.getRequest(), flow.loaderStore, flow.slotId,
                            flow.eventSink);
                    showCopy.setChain(flow);
                    showCopy.show(activity, i);
                } else {
                    flow.reportLoaded(showLoader);
                }
            } else {
                // Failure path, for a head that is expired or flagged by isValid: the status built
                // from both flags is used for logging and, if no retry exists, for the final
                // report.
                StatusInfo showStatus = flow.buildFailStatus(firstLoaded, isValid, isExpired);

                AppLog.logInfo(flow.logTag, flow.logPrefix + showStatus.getMessage() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + firstLoaded.toString());
                // The eCPM-best loader found at the start is preferred as the retry candidate and
                // is taken out of the list before it is moved to the head.
                if (bestLoader != null) {
                    flow.loaders.remove(bestLoader);
                    AppLog.logInfoAndSave(flow.logTag, flow.logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + bestLoader.toString(), flow.loadStarted);
                } else {
                    flow.removeLoader(firstLoaded);
                    AdLoader findLoader = flow.findLoader(firstLoaded.isBidding(), true);
                    // A search that returns the failed head itself is treated as no result, so the
                    // retry never runs again on the loader that just failed.
                    if (findLoader == firstLoaded) {
                        findLoader = null;
                    }
                    if (findLoader != null) {
                        AppLog.logInfoAndSave(flow.logTag, flow.logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + findLoader.toString(), flow.loadStarted);
                    }
                    bestLoader = findLoader;
                }
                if (bestLoader != null) {
                    AppLog.logInfo(flow.logTag, flow.logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + bestLoader.toString());
                    flow.logBuffer.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    // The failed head is unlinked, the candidate becomes the head, and showAd
                    // re-enters the flow with it.
                    flow.logAndUnlink(firstLoaded, false);
                    flow.insertFirst(bestLoader);
                    flow.showAd(activity, i);
                } else {
                    AppLog.logInfo(flow.logTag, flow.logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    // With no retry candidate, the failure text is the status code and message
                    // joined by a separator. It is reported on the head before the same status is
                    // dispatched.
                    String str = showStatus.getCode() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + showStatus.getMessage();
                    firstLoaded.reportShowFailed(flow.getRequest(), str);
                    if (flow.eventSink != null) {
                        flow.eventSink.dispatchEvent(showStatus);
                        return;
                    }
                    return;
                }
            }
        } else if (flow.next != null) {
            // No head even after fallback, so the call passes to the next link in the chain.
            AppLog.logInfo(flow.logTag, flow.logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            flow.next.showAd(activity, i);
        } else {
            AppLog.logInfo(flow.logTag, flow.logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            int code;
            String status;
            flow.fallbackLoaded = false;
            // At the end of the chain the code is 509 while the request is still running for
            // slotId, and 500 otherwise.
            if (flow.getRequest().isRunning(flow.slotId)) {
                code = 509;
                status = StringCipher.decrypt(new byte[]{}, new byte[]{});
            } else {
                code = 500;
                status = StringCipher.decrypt(new byte[]{}, new byte[]{});
            }
            if (flow.eventSink != null) {
                flow.eventSink.dispatchEvent(new StatusInfo(code, status));
            }
        }
    }
}
