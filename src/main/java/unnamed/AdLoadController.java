/*
 * Drives one ad slot from the point loading is exposed until the next load or show is scheduled,
 * working through the shared AdLoadController2 it is built with. Several entry points lead into
 * onExpose: the task from getExposeTask, isVisible when the config is empty, and the first
 * onPause. onExpose takes a snapshot of the best ecpm per source from the loader chain and, once
 * per instance, waits for a Boolean result, either at once or through AdApiClient2's pending list.
 * That result goes through onAdsLoaded to finishLoad on the main thread, which applies prices,
 * starts the request's loading and then runs onResume to reset or reschedule.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController implements AdViewLifecycle {
    private final AdLoadController2 adConfig;
    /**
     * Set by the first onExpose that gets past compareAndSet and never cleared here, so later
     * exposes do nothing.
     */
    private final AtomicBoolean loadStarted;
    private final String logTag;
    private final String logPrefix;

    public AdLoadController(AdLoadController2 adConfig) {
        this.adConfig = adConfig;
        this.loadStarted = new AtomicBoolean(false);
        // Tag and prefix are read from the config once, so if the config's fields are reassigned
        // later, this controller keeps logging with the old values.
        this.logTag = adConfig.logTag;
        this.logPrefix = adConfig.logPrefix;
    }

    private void finishLoad(Map ecpmMap) {
        reportLoadingState(AdLogger.isLoggable(adConfig.slotId, adConfig.currency, adConfig.getSourceType()));
        adConfig.applyBidPrices(ecpmMap, adConfig.parentController);
        new AdController2.ControllerBridge(adConfig.request).startLoading();
        MainThreadPoster.post(this::onResume);
    }

    private void reportLoadingState(boolean isLoading) {
        if (adConfig.getRequest() != null) {
            adConfig.getRequest().setPositionFlag(adConfig.slotId, isLoading);
        }
    }

    // Keeps the highest ecpm per source id; loaders without a price count as -1.
    private Map<String, Double> collectEcpmMap() {
        Map<String, Double> ecpmMap = new HashMap<>();
        AdLoader loader = adConfig.headLoader;

        while (loader != null) {
            if (loader.isLoadSuccess() || loader.isLoadFinished()) {
                String sourceId = loader.getAdSource().getSourceId();
                boolean hasEcpm = loader.isBidding() || loader.hasEcpm();
                // Example: loaders for source s with ecpm 3.5, then one without a price (-1), then
                // 4.0 leave s mapped to 4.0, because a later value replaces the stored one only
                // when it is strictly greater.
                double ecpm = hasEcpm ? loader.getEcpm() : -1.0;

                if (!ecpmMap.containsKey(sourceId)) {
                    ecpmMap.put(sourceId, ecpm);
                } else {
                    Double currentValue = ecpmMap.get(sourceId);
                    if (currentValue == null) {
                        currentValue = -1.0;
                    }
                    if (ecpm > currentValue) {
                        ecpmMap.put(sourceId, ecpm);
                    }
                }
            }

            loader = loader.getNext();
        }

        return ecpmMap;
    }

    private void onLoadTimeout() {
        // forceShow is set before onExpose runs, so it is already true when the result path
        // reaches the config.
        adConfig.forceShow = true;
        AppLog.logInfo(logTag, logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        onExpose();
    }

    private void onAdsLoaded(Map ecpmMap, Boolean hasAds) {
        AppLog.logInfo(logTag, logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        MainThreadPoster.runOnMain(() -> finishLoad(ecpmMap));
    }

    @Override
    public void onResume() {
        AdLoadChain poolTask = adConfig.parentController;
        if (poolTask != null) {
            poolTask.resetState();
        } else {
            AppLog.logInfo(logTag, logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            adConfig.fallbackLoaded = false;

            if (adConfig.sortEnabled) {
                adConfig.scheduleLoad();
            } else {
                adConfig.scheduleShow();
            }
        }
    }

    @Override
    public void onDestroy() {
        AdLoader topLoader = adConfig.pickBestLoader();
        boolean hasLoader = topLoader != null;

        // fallbackLoaded records whether any loader was picked; with none, the head loader is
        // released, and a new load is scheduled in both cases.
        adConfig.fallbackLoaded = hasLoader;

        if (!hasLoader) {
            adConfig.releaseHead(true);
        }

        adConfig.scheduleLoad();
    }

    @Override
    public boolean isVisible() {
        // This check has side effects: without a parent controller it sets aborted2 and
        // bidEnabled, and an empty config triggers onExpose and makes it return false.
        if (adConfig.parentController == null) {
            adConfig.aborted2 = true;
            adConfig.bidEnabled = true;
        } else {
            AppLog.logDebug(logTag, logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }

        if (adConfig.isEmpty()) {
            AppLog.logInfo(logTag, logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            onExpose();
            return false;
        }

        return true;
    }

    @Override
    public void onPause() {
        // destroyed2 lets this path call onExpose at most once, on top of the loadStarted guard
        // inside onExpose.
        if (!adConfig.destroyed2) {
            adConfig.destroyed2 = true;
            AppLog.logDebug(logTag, logPrefix + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            onExpose();
        }
    }

    @Override
    public void onExpose() {
        Map ecpmMap = collectEcpmMap();

        // Runs only once per controller.
        if (!loadStarted.compareAndSet(false, true)) {
            return;
        }

        ResultCallback9<Boolean> base = (ResultCallback9<Boolean>) result -> onAdsLoaded(ecpmMap, result);
        OnceCallback onceCallback = new OnceCallback<>(base);
        DelayedCallback delayedResult = new DelayedCallback<>(onceCallback, 60, Boolean.FALSE);

        // With the cache store enabled the result is delivered at once as TRUE; otherwise the
        // callback waits in AdApiClient2's pending list and removes itself from it when done.
        if (PositionCacheStore.isEnabled()) {
            delayedResult.accept(Boolean.TRUE);
        } else {
            Runnable unregisterTask = () -> AdApiClient2.getInstance().removePending(delayedResult);
            delayedResult.setOnDoneCallback(unregisterTask);
            AdApiClient2.getInstance().addPending(delayedResult);
        }
    }

    @Override
    public Runnable getExposeTask() {
        return () -> onLoadTimeout();
    }
}
