package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController2 extends AdLoadChain implements Observer {
    public AdLoadChain chainHolder;
    public AdChainLoader adListener;
    public static final int NO_VALUE = -1;
    public boolean expired;
    public boolean loaded;
    public AdLoader currentLoader;
    public boolean bidEnabled;
    public boolean forceLoad;
    private boolean destroyed3;
    private boolean cancelled = false;
    public boolean aborted2;
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    public static Map getLoaderStates(AdLoadController2 instance) {
        return instance.loaderStates;
    }

    private void finishLoading(AdLoader startLoader, AdLoader otherLoader, boolean fallback) {
        AdLoader loader = startLoader;

        while(loader != null) {
            if (loader.isLoadSucceeded()) {
                if (loader.isBidding()) {
                    loader.notifyWinner(otherLoader);
                } else if (loader.notifyEnabled && loader.notifyAllowed) {
                    loader.notifyWinner(otherLoader);
                }
            }

            loader = loader.getNext();
        }

        this.releaseHead(false);
        this.fallbackLoaded = fallback;
        this.destroyed3 = false;
        if (this.currentLoader != null) {
            AdLoadChain ownerChain = this.currentLoader.getOwnerChain();
            if (ownerChain != null) {
                this.logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                ownerChain.logAndUnlink(this.currentLoader, false);
            }

            this.insertFirst(this.currentLoader);
        }

    }

    private void logRequestState() {
        AppLog.logDebug(LOG_TAG, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
        boolean canRequest = this.forceLoad || this.canLoad();
        boolean restart = this.chainHolder == null;
        boolean missingListener = this.bidEnabled && this.adListener == null;
        boolean listenerEnded = this.adListener != null && (this.adListener.hasEnded() || this.adListener.ended);
        restart |= missingListener;
        restart |= listenerEnded;
        AppLog.logDebug(LOG_TAG, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + canRequest
                + StringCipher.decode(new byte[]{}, new byte[]{}) + restart);
        if (canRequest && restart) {
            this.getController().requestAd(this.slotId);
            AppLog.logDebug(LOG_TAG, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void beginLoad(AdLoader loader) {
        this.expired = true;
        AppLog.logInfoAndSave(LOG_TAG, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), this.saveEnabled);
        this.handleLoadFinished(loader);
    }

    private boolean cancelLoad() {
        AppLog.logInfoAndSave(LOG_TAG, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), this.saveEnabled);
        if (this.aborted2) {
            this.startRequest();
            return true;
        } else {
            AppLog.logInfoAndSave(LOG_TAG, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + this.loadTag, this.saveEnabled);
            this.fallbackLoaded = true;
            if (this.currentLoader != null) {
                AdLoadChain ownerChain = this.currentLoader.getOwnerChain();
                if (ownerChain != null) {
                    this.logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                    ownerChain.logAndUnlink(this.currentLoader, false);
                }
            }

            this.insertFirst(this.currentLoader);
            return false;
        }
    }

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

    private void logAdDetails() {
        AdLoader topLoader = this.getTopLoader();
        if (topLoader != null) {
            if (topLoader.isLoadSucceeded() || topLoader.hasLoadResult()) {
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

        AppLog.logInfoAndSave(LOG_TAG, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + details, this.saveEnabled);
        AppLog.logInfoAndSave(LOG_TAG, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), this.saveEnabled);
        this.onChainEnd();
        this.finishLoader(topLoader);
        AdLoader nextTopLoader;
        if ((nextTopLoader = this.getTopLoader()) != null) {
            details = StringCipher.decode(new byte[]{}, new byte[]{}) + nextTopLoader.getPositionId()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + nextTopLoader.getSourceId()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + nextTopLoader.getBidInfo()
                    + StringCipher.decode(new byte[]{}, new byte[]{});
        } else {
            details = "";
        }

        AppLog.logInfoAndSave(LOG_TAG, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + details, this.saveEnabled);
        MainThreadPoster.post(() -> {
            this.reportLoaded();
        });
        this.loaded = true;
        if (this.controller != null) {
            this.controller.reportLoadedAd(this.requestKey);
        }

        AdLoader lastLoader = this.getTopLoader();
        String sourceId = lastLoader != null ? lastLoader.getSourceId() : "";

        AppLog.logInfoAndSave(LOG_TAG, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + sourceId
                + StringCipher.decode(new byte[]{}, new byte[]{}), this.saveEnabled);
    }

    private void finalizeLoaders() {
        if (!this.cancelled) {
            AppLog.logInfo(LOG_TAG, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
            if (this.headLoader != null) {
                AdLoader cachedLoader;
                if ((cachedLoader = this.getCachedLoader()) != null) {
                    AdLoader loader = this.headLoader;

                    while(loader != null) {
                        if (loader != cachedLoader && loader.isLoadSucceeded()) {
                            if (loader.isBidding()) {
                                loader.notifyWinner(cachedLoader);
                            } else if (loader.notifyEnabled && loader.notifyAllowed) {
                                loader.notifyWinner(cachedLoader);
                            }
                        }

                        loader = loader.getNext();
                    }

                    this.releaseHead(false);
                    this.insertFirst(cachedLoader);
                    AppLog.logInfo(LOG_TAG, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
                    this.cancelled = true;
                }
            }
        }
    }

    private void notifyAdLoaded() {
        String sourceId;
        AdLoader topLoader = this.getTopLoader();
        if (this.controller != null && topLoader != null) {
            this.controller.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + topLoader.getSourceInfo().getName());
            this.controller.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + topLoader.getLoadCost());
            this.controller.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + topLoader.getRequestCost());
            this.controller.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + this.controller.isFinished());
            this.controller.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + topLoader.getSourceId());
        }

        if (topLoader != null) {
            sourceId = topLoader.getSourceId();
        } else {
            sourceId = "";
        }

        AppLog.logInfoAndSave(LOG_TAG, this.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + sourceId
                + StringCipher.decode(new byte[]{}, new byte[]{}), this.saveEnabled);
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
                if (this.canShow(loader) && (best == null && loader.price != null || (loader.price != null && loader.price > best.price))) {
                    best = loader;
                }
                loader = loader.getNext();
            }
            return best;
        }
    }

}
