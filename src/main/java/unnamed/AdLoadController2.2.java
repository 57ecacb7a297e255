package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController2 extends BaseAdController implements Observer {
    public boolean loaded;
    public boolean bidDone;
    public AdLoader currentLoader;
    private boolean canShow;
    private AdLoader pendingLoader;
    private boolean destroyed3;
    public BaseAdController parent;
    private AdLoader backupLoader;
    public boolean expired;
    public boolean bidEnabled;
    public boolean aborted2;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    private void requestAd() {
        if (loaded) {
            // Already settled: hand the current loader back to its controller unless it is still on top.
            if (currentLoader != null) {
                AdLoader topLoader = getTopLoader();
                if (topLoader != null && topLoader == currentLoader) {
                    return;
                }
                if (currentLoader.getController() != null) {
                    currentLoader.getController().putLoader(requestKey, currentLoader);
                    if (currentLoader.getListener() != null) {
                        currentLoader.getListener().winEcpm(requestKey);
                    }
                }
            }
            return;
        }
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
                    new byte[]{}) + loader.getScore());
        }
        AdLoader rivalLoader;
        // 1 when the picked loader beats a loader already cached by the parent controller
        int outbid;
        if (!bidEnabled) {
            AppLog.logInfoAndSave(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), loadStarted);
            if (loader != null) {
                BaseAdController parentController = parent;
                if (parentController != null) {
                    LoaderPair pair = parentController.getCallback();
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
                        if (!(ecpm >= backupEcpm)) {
                            if (!backup.finished) {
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
            if (outbid == 0) {
                return;
            }
        } else {
            outbid = 0;
            rivalLoader = null;
        }
        if (loader != null) {
            AppLog.logInfoAndSave(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), loadStarted);
            boolean canContinue = !this.request.isPrimary();
            boolean isPrimary = this.request.isPrimary();
            Double bidLimit = this.request.getBidLimitEcpm();
            if (isPrimary) {
                if (bidLimit != null && loader.getScore() < bidLimit) {
                    AppLog.logError(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.adPositionId
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + this.request.getBidLimitEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    finishLoading(loader, loader, false);
                    if (hasPendingLoad()) {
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
                if (outbid == 0 && (!bidEnabled || !aborted2)) {
                    AppLog.logInfoAndSave(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + loader.getScore()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + currentLoader.getScore(), loadStarted);
                    if (loader.getScore() >= currentLoader.getScore()) {
                        AppLog.logInfoAndSave(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
                        AdLoader bestLoader = selectBestLoader(loader);
                        AdLoader fallback = currentLoader;
                        loader.setNext(bestLoader == null || !(bestLoader.getScore() > currentLoader.getScore()) ? fallback
                                : bestLoader);
                        if (loader.isReloadable() && loader.supportsPreload()) {
                            destroyed3 = true;
                        }
                        insertFirst(loader);
                    } else {
                        AppLog.logInfoAndSave(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}), loadStarted);
                        fallbackLoaded = true;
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
                                if (!loader.finished) {
                                    loaded = true;
                                    backupLoader = loader;
                                    AdLoader preloadLoader = loader;
                                    mainHandler.postDelayed(() -> beginLoad(preloadLoader), retryDelay);
                                    ((AbstractAdLoader) loader).resetState();
                                }
                            } else if (loader.finished) {
                                AppLog.logInfoAndSave(logTag,
                                        logPrefix + StringDecoder.decode(new byte[]{},
                                        new byte[]{}), loadStarted);
                                putLoader(requestKey, loader);
                                clearRequestSlot(loader);
                            }
                        }
                        AdLoader current = currentLoader;
                        if (current != null) {
                            BaseAdController controller = current.getController();
                            if (controller != null) {
                                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                controller.logAndUnlink(currentLoader, false);
                            }
                        }
                        insertFirst(currentLoader);
                    }
                } else {
                    if (outbid != 0) {
                        AppLog.logInfoAndSave(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
                    }
                    if (bidEnabled && aborted2) {
                        AppLog.logInfoAndSave(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loadStarted);
                    }
                    AdLoader bestLoader = selectBestLoader(loader);
                    loader.setNext(rivalLoader == null || !rivalLoader.sticky || !rivalLoader.finished
                            || bestLoader != null && !(rivalLoader.getScore() > bestLoader.getScore()) ? bestLoader : rivalLoader);
                    if (loader.isReloadable() && loader.supportsPreload()) {
                        destroyed3 = true;
                    }
                    insertFirst(loader);
                }
            }
        } else if (hasPendingLoad()) {
            return;
        }
        finalizeLoaders();
        if (destroyed3) {
            AppLog.logInfoAndSave(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), loadStarted);
            AdLoader cached = getCachedLoader();
            if (cached == null) {
                if (!fallbackLoaded) {
                    AppLog.logError(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            } else {
                cached.release();
            }
            if (cached instanceof AbstractAdLoader && cached.isReloadable() && cached.supportsPreload() && !cached.finished) {
                AppLog.logInfoAndSave(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}), loadStarted);
                pendingLoader = cached;
                loaded = true;
                mainHandler.postDelayed(() -> onPendingLoaderTimeout(), retryDelay);
                ((AbstractAdLoader) pendingLoader).resetState();
                pendingLoader.timer.setStartTime(SystemClock.uptimeMillis());
                return;
            }
        }
        AdLoader topLoader = getTopLoader();
        if (topLoader != null) {
            if (topLoader.isReloadable() || topLoader.bidEcpm()) {
                swapLoaders(topLoader, currentLoader);
            }
            topLoader.release();
        }
        onChainEnd();
        String loaderInfo = topLoader != null
                ? StringDecoder.decode(new byte[]{},
                new byte[]{}) + topLoader.getName()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + topLoader.getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + topLoader.getScore()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        AppLog.logInfoAndSave(logTag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderInfo, loadStarted);
        AppLog.logInfoAndSave(logTag,
                logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{}), loadStarted);
        reportLoad(topLoader);
        AdLoader newTopLoader = getTopLoader();
        String newLoaderInfo = newTopLoader != null
                ? StringDecoder.decode(new byte[]{},
                new byte[]{}) + newTopLoader.getName()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + newTopLoader.getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + newTopLoader.getScore()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        AppLog.logInfoAndSave(logTag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoaderInfo, loadStarted);
        MainThreadPoster.post(() -> notifyAdLoaded());
        loaded = true;
        AdRequest currentRequest = this.request;
        if (currentRequest != null) {
            currentRequest.reportLoadedAd(requestKey);
        }
    }
}
