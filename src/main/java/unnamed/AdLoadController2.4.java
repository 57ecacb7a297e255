package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController2 extends AdLoadController implements Observer {
    private AdLoader pendingLoader;
    public boolean aborted2;
    private double ecpm = -1.0;
    private boolean destroyed3;
    public boolean bidEnabled;
    public boolean loaded;
    public boolean forceShow;
    public AdLoader currentLoader;
    public static final int NO_VALUE = -1;

    // Picks the loader to show by comparing the bidding result, the best loaded
    // waterfall loader and the eCPM threshold, then finishes the selection.
    private void selectAndShowAd() {
        if (loaded) {
            AppLog.i(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (getLoadListener() != null) {
                getLoadListener().onAlreadyLoaded(loadParams);
            }
            return;
        }
        if (!forceShow && !isLoadFinished()) {
            AppLog.trace(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), logExtra);
            return;
        }
        AppLog.i(logTag,
                logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        AdLoader loader = getBiddingLoader();
        AdLoader loader1 = getBestLoadedLoader();
        if (loader1 == null) {
            AppLog.i(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLog.i(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader1.getSourceName()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader1.getEcpm());
        }
        boolean bidEnabled = this.bidEnabled;
        boolean hasLoaded = false;
        int useBestLoaded;
        int keepCurrent;
        if (!bidEnabled) {
            AppLog.w(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            double loaderEcpm;
            if (ecpm >= 0.0 && loader1 != null && (loaderEcpm = loader1.getEcpm()) >= ecpm) {
                AppLog.i(logTag,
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
                AppLog.w(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            keepCurrent = 0;
        } else {
            int hasBiddingLoader;
            if (loader != null) {
                hasBiddingLoader = 1;
            } else {
                hasBiddingLoader = 0;
            }
            if (hasBiddingLoader != 0 && !aborted2 && currentLoader.getBiddingEcpm() > loader.getEcpm()) {
                keepCurrent = 1;
            } else {
                keepCurrent = 0;
            }
            if (keepCurrent != 0) {
                AppLog.trace(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + currentLoader.getBiddingEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}), logExtra);
            } else if (hasBiddingLoader == 0) {
                AppLog.w(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            useBestLoaded = 0;
        }
        if (keepCurrent != 0) {
            AppLog.trace(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + currentLoader.getBiddingEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}), logExtra);
            fallbackLoaded = true;
            AdLoadController controller = currentLoader.getCachedLoader();
            if (controller != null) {
                logBuilder.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                controller.logAndUnlink(currentLoader, false);
            }
            showLoader(currentLoader);
        } else if (useBestLoaded != 0) {
            if (loader1.supportsPreload() && loader1.isPreloadReady()) {
                destroyed3 = true;
            }
            showLoader(loader1);
        } else {
            if (!isAllLoaded() && !forceShow) {
                AppLog.trace(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}), logExtra);
                return;
            }
            if (loader1 != null) {
                AppLog.trace(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}), logExtra);
                if (this.bidEnabled && aborted2) {
                    AppLog.trace(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}), logExtra);
                    if (loader1.supportsPreload() && loader1.isPreloadReady()) {
                        destroyed3 = true;
                    }
                    showLoader(loader1);
                } else {
                    AppLog.trace(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + loader1.getEcpm()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + currentLoader.getEcpm(), logExtra);
                    if (loader1.getEcpm() >= currentLoader.getEcpm()) {
                        AppLog.trace(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logExtra);
                        if (loader1.supportsPreload() && loader1.isPreloadReady()) {
                            destroyed3 = true;
                        }
                        showLoader(loader1);
                    } else {
                        AppLog.trace(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}), logExtra);
                        fallbackLoaded = true;
                        AdLoader loader2 = currentLoader;
                        if (loader2 != null) {
                            AdLoadController controller = loader2.getCachedLoader();
                            if (controller != null) {
                                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                controller.logAndUnlink(currentLoader, false);
                            }
                        }
                        showLoader(currentLoader);
                    }
                }
            } else if (handleNoLoadedLoader()) {
                return;
            }
        }
        if (destroyed3) {
            fallbackLoaded = getBestLoadedLoader() != null ? true : hasLoaded;
            AdLoader loader2 = getTopLoader();
            if (loader2 instanceof PreloadAdLoader && loader2.supportsPreload() && loader2.isPreloadReady()) {
                pendingLoader = loader2;
            }
        }
        finishSelection();
    }
}
