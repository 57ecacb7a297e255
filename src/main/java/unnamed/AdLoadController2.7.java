package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController2 extends BaseAdLoadController implements Observer {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public AdLoader currentLoader;
    private AdLoader pendingLoader;
    private AdLoader backupLoader;
    private AdViewLifecycle adCallback;
    public boolean loaded;
    public boolean expired;
    public boolean bidEnabled;
    public boolean recheckOnLoad;
    private double ecpm = -1;

    public void scheduleLoad() {
        MainThreadPoster.runInMainThread(this::selectAndShowAd, false);
    }

    public void scheduleShow() {
        MainThreadPoster.runInMainThread(this::requestAd, false);
    }

    @Override
    public void onDestroy() {
        adCallback.onResume();
    }

    public AdLoader getHeadNextLoader() {
        if (fallbackLoaded) {
            AdLoader loader = headLoader;
            if (loader != null) {
                return loader.getNextLoader();
            }
        }
        return null;
    }

    @Override
    public AdLoader getShowLoader(boolean fallback) {
        if (fallbackLoaded) {
            AdLoader loader = headLoader;
            if (loader != null) {
                return loader.getNextShowLoader();
            }
            if (!fallback) {
                return null;
            }
            AdLoader foundLoader = findLoader(false);
            if (foundLoader != null) {
                AppLog.logInfoAndSave(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}) + foundLoader.getPositionId(), loadStarted);
                insertFirst(foundLoader);
                return getTopLoader();
            }
        }
        return null;
    }

    public void onLoaderLoaded(AdLoader adLoader) {
        if (hasInvalidServe()) {
            return;
        }
        if (pendingLoader != null && adLoader == pendingLoader) {
            if (expired) {
                AppLog.logInfoAndSave(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}), loadStarted);
                if (adLoader.isLoadFinished() && adLoader.isLoadSuccess() && adLoader.adReady) {
                    loaderStore.add(adLoader);
                }
                return;
            }
            if (adLoader.isLoadFinished() && adLoader.isLoadSuccess()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (adLoader.adReady) {
                    clearRequestSlot(adLoader);
                    swapLoaders(adLoader, currentLoader);
                    AdLoader loader = getTopLoader();
                    String str = loader != null
                            ? StringCrypt.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                            + StringCrypt.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                            + StringCrypt.decode(new byte[]{}, new byte[]{}) + loader.getWeight()
                            + StringCrypt.decode(new byte[]{}, new byte[]{})
                            : "";
                    AppLog.logInfoAndSave(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}) + str, loadStarted);
                    AppLog.logInfoAndSave(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}), loadStarted);
                    dropLoader(loader);
                    AdLoader loader2 = getTopLoader();
                    String str2 = loader2 != null
                            ? StringCrypt.decode(new byte[]{}, new byte[]{}) + loader2.getSourceName()
                            + StringCrypt.decode(new byte[]{}, new byte[]{}) + loader2.getPositionId()
                            + StringCrypt.decode(new byte[]{}, new byte[]{}) + loader2.getWeight()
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
                handleLoadFinished(pendingLoader);
            }
        }
        if (backupLoader != null && adLoader == backupLoader) {
            if (adLoader.adReady) {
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
            if (adLoader.isLoadSuccess() && adLoader.isCacheValid() && !adLoader.resultReported) {
                long currentTime = SystemClock.uptimeMillis();
                adLoader.getStatistics().setFinishTime(currentTime);
                if (adLoader.isLoadSuccess()) {
                    adLoader.getStatistics().setSuccessTime(currentTime);
                }
                AppLog.logInfoAndSave(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}), loadStarted);
                EventReporter4.reportResult(adLoader.getStatistics(), 500, StringCrypt.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLog.logInfoAndSave(logTag, logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}), loadStarted);
            }
            if (bidEnabled) {
                recheckChain();
            }
            return;
        }
        if (canShow(adLoader)) {
            if (adLoader.adReady) {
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
                    AppLog.logInfoAndSave(logTag, logPrefix + bestLoader.getPositionId() + StringCrypt.decode(new byte[]{}, new byte[]{}) + bestLoader.getSource().getSourceType(), loadStarted);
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

    public boolean canShow(AdLoader adLoader) {
        if (adLoader.isLoadFinished() && adLoader.isLoadSuccess() && adLoader.isCacheValid() && !adLoader.outdated) {
            return true;
        }
        return adLoader.resultReported && adLoader.adReady;
    }
}
