/*
 * Wraps one AdController2 and forwards most calls straight to it, so callers work with the ad
 * position through this object. The constructor builds an internal AdListener2 that relays each
 * controller event first to the single listener slot, then to every listener added with
 * addListener. start() and stop() update the running flag and both hand this manager to the
 * AdLoadManager singleton. When that load reports false, start() schedules the controller's
 * markCached on the UI thread and stop() schedules restartLoad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdManager{

    /**
     * Copy-on-write so the relay loops iterate a snapshot: a listener added while an event is
     * being delivered causes no ConcurrentModificationException and first hears the next event.
     * Adding the same listener twice makes it receive every event twice.
     */
    private final List<AdListener2> listeners = new CopyOnWriteArrayList<>();

    private final AdController2 delegate;

    /**
     * Single listener slot, set by the four-argument constructor or setListener and possibly null;
     * it is notified before anything in listeners.
     */
    private AdListener2 listener;

    public String getPosId() {
        return delegate.getOriginalAdUnitId();
    }

    public AdLoader getAdLoader() {
        return delegate.getAdLoader();
    }

    public void addListener(AdListener2 listener) {
        listeners.add(listener);
    }

    public void prepare() {
        delegate.notifyAdClosed();
    }

    public void showAdWithListener(Activity activity, AdState params) {
        delegate.showAdWithListener(activity,params);
    }

    public void setListener(AdListener2 afferentListener) {
        this.listener = afferentListener;
    }

    private boolean running = false;

    /**
     * Sets running before asking for the load, so isRunning() already returns true while the
     * request is pending.
     */
    public void start() {
        running = true;
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        String message = delegate.getOriginalAdUnitId() + StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Passes this manager itself to the shared AdLoadManager, which reports back through the
        // Boolean callback.
        AdLoadManager.getInstance().loadAd(AdManager.this, new ResultCallback10<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (result) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String resultMessage = delegate.getOriginalAdUnitId() + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                } else {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String resultMessage = delegate.getOriginalAdUnitId() + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    // The callback may arrive off the main thread, so markCached is posted through
                    // ThreadDispatcher to run on the UI thread. Only a false result triggers it.
                    ThreadDispatcher.postToUiThread(delegate::markCached);
                }
            }
        });
    }

    public void showAd(Activity activity) {
        delegate.loadAd(activity);
    }

    public void destroy() {
        delegate.destroyController();
    }

    public AdState getParams() {
        return delegate.getLoaderConfig();
    }

    public AdInfo3 getAdInfo() {
        return delegate.getAdInfo();
    }

    public void showDebugToastAndClear() {
        delegate.showDebugToastAndClear();
    }

    public void stop() {
        running =  false;
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        String message = delegate.getOriginalAdUnitId() + StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Like start(), this issues a loadAd through AdLoadManager, but a false result posts
        // restartLoad to the UI thread instead of markCached.
        AdLoadManager.getInstance().loadAd(AdManager.this, new ResultCallback10<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (result) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String resultMessage = delegate.getOriginalAdUnitId() + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                } else {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String resultMessage = delegate.getOriginalAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    ThreadDispatcher.postToUiThread(delegate::restartLoad);
                }
            }
        });
    }

    public void requestAdWithPosition(Activity activity) {
        // Always passes -1 as the position argument to the controller.
        delegate.requestAdWithPosition(activity, -1);
    }

    public void restartLoad() {
        delegate.restartLoad();
    }

    /**
     * Uses a fresh default AdState and no listener slot; events still reach listeners added later
     * with addListener.
     */
    public AdManager(Context context, @NonNull AdEvent sceneAdRequest) {
        this(context, sceneAdRequest, new AdState(), null);
    }

    public AdManager(Context context, @NonNull AdEvent sceneAdRequest, AdState params) {
         this(context,sceneAdRequest,params, null);
    }

    public AdManager(Context context, @NonNull AdEvent sceneAdRequest, AdState params, AdListener2 listener) {
        // Stored before the controller is created, so the slot is already in place for any event
        // the controller raises.
        this.listener = listener;
        AdListener2 delegateListener = new AdListener2() {

            @Override
            public void dispatchEvent(StatusInfo adError) {
                // The field is read at each event rather than captured once, so a later
                // setListener call takes effect from the next event.
                if (AdManager.this.listener != null) {
                    AdManager.this.listener.dispatchEvent(adError);
                }
                for (AdListener2 ill : listeners) {
                    ill.dispatchEvent(adError);
                }
            }

            // Video events from the controller stop here: neither the slot nor the listener list
            // sees them.
            @Override
            public void dispatchVideoEvent(StatusInfo errorInfo) {

            }

            @Override
            public void onAdShown() {
                if (AdManager.this.listener != null) {
                    AdManager.this.listener.onAdShown();
                }
                for (AdListener4 l : listeners) {
                    l.onAdShown();
                }
            }

            @Override
            public void onAdVideoPlayed() {
                if (AdManager.this.listener != null) {
                    AdManager.this.listener.onAdVideoPlayed();
                }
                for (AdListener4 l: listeners) {
                    l.onAdVideoPlayed();
                }
            }

            @Override
            public void onAdRewarded() {
                if (AdManager.this.listener != null) {
                    AdManager.this.listener.onAdRewarded();
                }
                for (AdListener4 l: listeners) {
                    l.onAdRewarded();
                }
            }

            @Override
            public void onAdVideoEnded() {
                if (AdManager.this.listener != null) {
                    AdManager.this.listener.onAdVideoEnded();
                }
                for (AdListener4 l: listeners) {
                    l.onAdVideoEnded();
                }
            }

            @Override
            public void onAdClicked() {
                if (AdManager.this.listener != null) {
                    AdManager.this.listener.onAdClicked();
                }
                for (AdListener4 l: listeners) {
                    l.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                if (AdManager.this.listener != null) {
                    AdManager.this.listener.onAdClosed();
                }
                for (AdListener4 l: listeners) {
                    l.onAdClosed();
                }
            }

            @Override
            public void onAdFailed(String adError) {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String message = delegate.getOriginalAdUnitId() + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                if (AdManager.this.listener != null) {
                    AdManager.this.listener.onAdFailed(adError);
                }
                for (AdListener4 l: listeners) {
                    l.onAdFailed(adError);
                }
            }

            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String message = delegate.getOriginalAdUnitId() + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                if (AdManager.this.listener != null) {
                    AdManager.this.listener.onAdLoaded();
                }
                for (AdListener4 l: listeners) {
                    l.onAdLoaded();
                }
            }

            // Timeouts are dropped in the same way, as is onAdInfo below.
            @Override
            public void onAdTimeout() {

            }

            @Override
            public void onSkippedVideo() {
                if (AdManager.this.listener != null) {
                    AdManager.this.listener.onSkippedVideo();
                }
                for (AdListener4 l: listeners) {
                    l.onSkippedVideo();
                }
            }

            @Override
            public void onAdInfo(AdInfo3 adExtras) {

            }
        };
        // Assigned last, after the relay is built. Relay methods that call
        // delegate.getOriginalAdUnitId() need this assignment to have happened before the
        // controller delivers onAdLoaded or onAdFailed.
        delegate = new AdController2(context, sceneAdRequest, params, delegateListener);
    }

    /**
     * Reflects only the last start() or stop() call, not whether a load succeeded.
     */
    public boolean isRunning() {
        return running;
    }


    public void clear() {
        delegate.clearCache();
    }

    // ad controller (s5ct): AdLoadManager lets a worker that waited for another load of its position go on
    /** goes on with the load it waited for: takes the ad the other worker left in the cache, else loads one */
    public void release() {
        delegate.markCached();
    }
}
