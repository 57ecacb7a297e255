/*
 * Singleton that makes at most one rewarded-video load attempt and reports the ad's data to the
 * server, queuing callers' callbacks until that attempt ends. loadAd starts it once ads are
 * allowed, using the placement id handed over by onPlacementReady, and waits up to five seconds if
 * that id has not arrived. loadAdForPlacement creates an ad loader whose success leads to
 * uploadAdInfo. Every path ends in notifyResult, or in runPendingCallbacks on timeout; both set
 * finished, post the queued callbacks to the UI thread and tell the component ECPM callback the
 * outcome.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.syvetor.main.debug.InformationEdit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public class RewardVideoLoader2 {
    /**
     * Placement id from onPlacementReady: 0 means none has arrived yet, NO_PLACEMENT means there
     * is none, and any other value is loaded directly by loadAd.
     */
    private final AtomicLong pendingPlacement = new AtomicLong(0);
    /**
     * True only while loadAd waits for a placement with the timer running; onPlacementReady uses
     * it to choose between loading now and storing the id.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Set by the first loadAd through compareAndSet so later callers only queue their callback;
     * cleared when the attempt ends.
     */
    private final AtomicBoolean requesting = new AtomicBoolean(false);
    /**
     * Cached answer of isAdAllowed: null until its first call, then never recomputed.
     */
    private Boolean isLoadAllowed;
    public AdLoader5 currentRequest;
    private static volatile RewardVideoLoader2 instance;
    /**
     * Callbacks waiting for the attempt to end; the copy-on-write list lets loadAd add from any
     * thread while it is being iterated.
     */
    private final List<Runnable> pendingCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Set when the attempt ends and never reset, so from then on loadAd just posts each callback.
     */
    private boolean finished = false;
    private Disposable timerDisposable;

    public static final long NO_PLACEMENT = -1;
    /**
     * Runs on an io thread five seconds after startTimer unless cancelTimer disposed it first;
     * clearing loading makes a late onPlacementReady only store the id.
     */
    private void onTimerTick(Long l) throws Exception {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        loading.set(false);
        runPendingCallbacks();
    }

    /**
     * Upload success path: marks the data as uploaded, stores the placement id through saveEcpm,
     * then reports a loaded and successful result.
     */
    private void onAdInfoUploaded(AdInfo6 adInfo, JSONObject response) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        UserConfigManager.getInstance().setAlreadyUploaded(true);
        UserConfigManager.getInstance().saveEcpm(String.valueOf(adInfo.getPlacementId()));
        notifyResult(true, true);
    }

    /**
     * Releases the previous loader before loadAdForPlacement creates a new one, so only one is
     * held at a time.
     */
    private void releaseRequest() {
        if (currentRequest != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            currentRequest.release();
            currentRequest = null;
        }
    }

    /**
     * Debug path: with the skip-ads flag on and a debug ECPM text present, uploads a made-up
     * reward-video AdInfo6 carrying that ECPM instead of loading a real ad; "12.5" gives ECPM
     * 12.5, while "abc" fails parsing and returns false so the real load goes ahead.
     */
    private boolean loadFromDebugInfo() {
        if (FeatureFlags.getSkipAds()) {
            String debugEcpm = InformationEdit.getDebugEcpm();
            if (!TextUtils.isEmpty(debugEcpm) && !StringDecoder.decode(new byte[]{},
                    new byte[]{}).equals(debugEcpm)) {
                AdInfo6 info = new AdInfo6();
                info.setAdUnitId(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                info.setPlacementId(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                info.setAdType(AInfoAdSourceType.REWARD_VIDEO);
                info.setSourceName(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                try {
                    info.setEcpm(Double.parseDouble(debugEcpm));
                } catch (NumberFormatException e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    return false;
                }
                uploadAdInfo(info);
                return true;
            }
        }
        return false;
    }

    /**
     * Timeout variant of notifyResult: the same bookkeeping with upload success false, but it ends
     * with onEcpmTimeout instead of onEcpmResult.
     */
    private void runPendingCallbacks() {
        requesting.set(false);
        finished = true;
        onUploadFinished(false);
        for (Runnable callback : pendingCallbacks) {
            ThreadDispatcher.postToUiThread(callback);
        }
        pendingCallbacks.clear();
        ComponentManager.Companion.getInstance().getEcpmCallback().onEcpmTimeout();
    }
    /**
     * Resets the request state, marks loading as finished and runs the queued callbacks.
     */
    private void notifyResult(boolean isRequestLoadEcpm, boolean isSuccess) {
        requesting.set(false);
        finished = true;
        onUploadFinished(isSuccess);
        for (Runnable callback : pendingCallbacks) {
            ThreadDispatcher.postToUiThread(callback);
        }
        pendingCallbacks.clear();
        // The first flag tells whether a load was attempted: false when ads are not allowed or
        // there is no placement, true for load and upload outcomes.
        ComponentManager.Companion.getInstance().getEcpmCallback().onEcpmResult(isRequestLoadEcpm, isSuccess);
    }
    public static void reportAdInfo(RewardVideoLoader2 loader, AdInfo6 info) {
        loader.uploadAdInfo(info);
    }
    private void onUploadFinished(boolean upLoadSuccess) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + upLoadSuccess;
        ComponentManager.Companion.getInstance().getAdStateProvider().onEcpmUploadFinished();
    }
    public static void notifyResultOf(RewardVideoLoader2 loader, boolean isRequestLoadEcpm, boolean isSuccess) {
        loader.notifyResult(isRequestLoadEcpm, isSuccess);
    }

    private void loadAdForPlacement(long adPlacement) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        if (loadFromDebugInfo()) return;
        releaseRequest();
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.setContext(AppSupportUtils.getApplication());
        builder.setPlacementId(String.valueOf(adPlacement));
        // The loader comes from the component ad provider, built with the application context and
        // the placement id as a string.
        currentRequest = ComponentManager.Companion.getInstance().getAdProvider().createAdLoader(builder);
        currentRequest.setAdListener(new AdListener3() {
            @Override
            public void onLoadFailed(String reason) {
                super.onLoadFailed(reason);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                notifyResultOf(RewardVideoLoader2.this, true, false);
            }

            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Reads the field again because releaseRequest may have cleared it; a missing
                // loader or missing ad info counts as failure, otherwise the info goes to upload.
                AdLoader5 request = currentRequest;
                if (request == null) {
                    notifyResultOf(RewardVideoLoader2.this, true, false);
                    return;
                }
                AdInfo6 info = request.getAdInfo();
                if (info == null) {
                    notifyResultOf(RewardVideoLoader2.this, true, false);
                    return;
                }
                reportAdInfo(RewardVideoLoader2.this, info);
            }
        });
        currentRequest.load();
    }

    /**
     * Sends the ad unit id, placement id, source name and priority as JSON through
     * SignedApiClient's retry policy; the response leads to onAdInfoUploaded, an error to
     * onUploadError.
     */
    private void uploadAdInfo(AdInfo6 adInfo) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adInfo.getAdUnitId());
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adInfo.getPlacementId());
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adInfo.getSourceName());
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adInfo.getPriority());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + json.toString();
            SignedApiClient.getInstance().requestWithRetryPolicy(json,
                    response -> onAdInfoUploaded(adInfo, response),
                    (e1) -> onUploadError(e1));
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building the JSON or the request still ends the attempt, so queued
            // callbacks run.
            notifyResult(true, false);
        }
    }

    private void onUploadError(VolleyError e1) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        notifyResult(true, false);
    }

    /**
     * Five-second wait for onPlacementReady; the disposable is kept so cancelTimer can stop it.
     */
    private void startTimer() {
        timerDisposable =
                Observable
                        .timer(5000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(timestamp -> onTimerTick(timestamp));
    }

    /**
     * Double-checked locking on the volatile field creates the instance at most once across
     * threads.
     */
    public static RewardVideoLoader2 getInstance() {
        if (instance == null) {
            synchronized (RewardVideoLoader2.class) {
                if (instance == null){
                    instance = new RewardVideoLoader2();
                }
            }
        }
        return instance;
    }
    /**
     * Example: if onPlacementReady(123) came first, loadAd loads 123 at once; if loadAd comes
     * first, pendingPlacement is 0, so it waits, and onPlacementReady(123) within five seconds
     * cancels the timer and loads 123, otherwise the timer ends the attempt.
     */
    public void loadAd(Runnable callback) {
        if (finished) {
            if (callback != null) {
                ThreadDispatcher.postToUiThread(callback);
            }
            return;
        }
        if (callback != null) {
            pendingCallbacks.add(callback);
        }
        // Only the caller that flips requesting from false to true starts the attempt; concurrent
        // callers just leave their callback queued.
        if (!requesting.compareAndSet(false, true)) {
            return;
        }
        if (isAdAllowed()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + pendingPlacement.get();
            long placementId = pendingPlacement.get();
            if (placementId == 0) {
                // Placement not known yet: wait for it, or give up when the timer fires
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                loading.set(true);
                startTimer();
            } else if (placementId == NO_PLACEMENT) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                loading.set(false);
                notifyResult(false, false);
            } else {
                loading.set(false);
                loadAdForPlacement(placementId);
            }
            return;
        }

        loading.set(false);
        notifyResult(false, false);
    }


    /**
     * Called from outside with the placement id; NO_PLACEMENT arriving while loadAd waits ends the
     * attempt without a load.
     */
    public void onPlacementReady(long adPlacement) {
        if (loading.get()) {
            loading.set(false);
            cancelTimer();
            if (adPlacement != NO_PLACEMENT) {
                loadAdForPlacement(adPlacement);
            } else {
                notifyResult(false, false);
            }
        } else {
            pendingPlacement.set(adPlacement);
        }
    }

    public void cancelTimer() {
        Disposable disposable = this.timerDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void loadAdWithoutCallback() {
        loadAd(null);
    }
    /**
     * Decides once and caches the result: ads disabled gives false; otherwise expired days gives
     * true, checked before the user tag and open flag so it overrides them; a non-empty user tag
     * or a set open flag gives false; anything else gives true.
     */
    public boolean isAdAllowed() {
        if (isLoadAllowed == null) {
            if (!UserConfigManager.getInstance().isAdsAllowed()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                isLoadAllowed = false;
                return isLoadAllowed;
            }
            if (UserConfigManager.getInstance().isExpiredDays()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                isLoadAllowed = true;
                return isLoadAllowed;
            }
            if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getUserProvider().getUserTag())
                    || UserConfigManager.getInstance().isOpenFlagSet()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                isLoadAllowed = false;
                return isLoadAllowed;
            }
            isLoadAllowed = true;
        }
        return isLoadAllowed;
    }
    private RewardVideoLoader2() {
    }
}
