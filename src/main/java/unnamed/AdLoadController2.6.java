package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController2 extends AbstractAdLoadController implements Observer {
    private static final int MSG_LOAD_NEXT = 1;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public AdLoader currentLoader;
    private AdViewLifecycle adCallback;
    public AbstractAdLoadController parentController;

    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    public boolean loaded;
    public boolean bidding;
    public boolean bidEnabled;
    public boolean destroyed2 = false;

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
        if (dispatchImmediately) {
            dispatchLoader(loader);
        } else {
            queueLoadedLoader(loader);
        }
        if (!bidding || bidEnabled) {
            checkFinish();
        }
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void loadFromCache(AdLoader loader) {
        AppLog.logInfoAndSave(logTag,
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), logPrefix,
                Integer.valueOf(loader.getIndex()), loader.requestTag, loader.getPositionId(),
                loader.getSourceConfig().getName()),
                loadStarted);
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getAdSource())
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (dispatchImmediately) {
            dispatchLoader(loader);
        } else {
            queueLoadedLoader(loader);
        }
        if (!bidding || bidEnabled) {
            checkFinish();
        }
        afterCacheLoad(loader);
    }

    public AbstractAdLoadController getParentController() {
        return parentController;
    }

    public void dispatchLoader(final AdLoader loader) {
        if (isEmpty()) {
            return;
        }
        final Boolean waiting = loaderStates.get(loader);
        if (loader.loadSucceeded) {
            boolean notify = false;

            if (loader.isFromCache() && Boolean.TRUE.equals(waiting)) {
                loaderStates.remove(loader);
                notify = true;
            } else if (loader.isBidSource() || loader.isServerBid()) {
                notify = bidding;
            }

            if (notify) {
                AppLog.logWarn(logTag, logTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + loader.getPositionId());
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                onLoaderNotified(loader);
                putLoader(requestKey, loader);
                if (loaded) {
                    final AdController2 controller = this.adController;
                    if (controller != null) {
                        controller.reportLoadedAd(requestKey);
                    }
                }
                return;
            }
        }
        if (bidding) {
            if (loader.isFromCache() && loader.needsRefill() && !loaderStates.containsKey(loader)) {
                long now = SystemClock.uptimeMillis();
                loader.getStatistics().setFillTime(now);
                if (loader.isFromCache()) {
                    loader.getStatistics().setCacheTime(now);
                }
                AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}), loadStarted);
                EventReporter4.reportResult(loader.getStatistics(), 500,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}), loadStarted);
            }
            recheckChain();
            return;
        }

        // 非竞价模式
        if (this.adController.isPrimary() && loader.isBidSource()) {
            final Double limit = this.adController.getBidLimitEcpm();
            final double price = loader.getEcpm();
            if (price < limit) {
                loader.ecpmTooLow = true;
                loader.loadSucceeded = false;
                loader.filtered = true;
                AppLog.logWarn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdType()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + price
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + limit
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                loader.notifyLoadFailed(515, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        if (isChainValid()) {
            mainHandler.removeCallbacksAndMessages(null);
            adCallback.onPause();
        }

        if (!loaderStates.containsKey(loader) && loader instanceof AbstractAdLoader && loader.isBidSource() && loader.isFromCache() && !loader.loadSucceeded && !loader.ecpmTooLow) {
            loaderStates.put(loader, Boolean.FALSE);
            postLoaderDelayed(loader);
            AppLog.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + loader.getLoadCost() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((AbstractAdLoader) loader).resetState();
            loader.reloadStat.setStartTime(SystemClock.uptimeMillis());
            return;
        }

        AppLog.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                + loader.getLoadCost() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 从队列里面删掉
        loadHandler.removeMessages(MSG_LOAD_NEXT, loader);
        loaderStates.remove(loader);
        final boolean found = canShow(loader);
        if (found) {
            if (loader.loadSucceeded) {
                clearRequestSlot(loader);
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logAndUnlink(loader, false);
                putLoader(requestKey, loader);
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                appendLoader(loader);
            }
            final AdLoader else_p = pickBestLoader();
            if (else_p != null) {
                else_p.setController(this);
                AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + else_p.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + else_p.getEcpm(), loadStarted);

                if (!loaded) {
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logAndUnlink(else_p, false);
                    insertFirst(else_p);
                }
            }

            if (shouldStopLoading()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (else_p != null) {
                    fallbackLoaded = true;
                    AppLog.logInfoAndSave(logTag, logPrefix + else_p.getPositionId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + else_p.getSourceConfig().getName()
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

        if (shouldStopLoading() && pickBestLoader() != null) {
            mainHandler.removeCallbacksAndMessages(null);
            fallbackLoaded = true;
            scheduleLoad();
            return;
        }

        if (checkLoaderChain()) {
            mainHandler.removeCallbacksAndMessages(null);
            AppLog.logInfoAndSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    loadStarted);
            adCallback.onDestroy();
        }
    }
}
