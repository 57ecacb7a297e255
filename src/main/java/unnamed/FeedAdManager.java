/*
 * Manages feed ads shown inside one container view, with each ad keyed by a marker string read
 * from JSON payloads. loadAd creates or reuses a loader for a marker and wraps its view in a
 * FrameLayout. It then attaches a listener that reports numeric status codes to the caller as JSON
 * strings, and starts the load. updatePosition, refreshAd, showAd and hideAd later act on the
 * loader stored under that marker, so loadAd must come first. Three maps keyed by the marker hold
 * the loaders, a loaded flag and the last visibility flag. After release, refreshAd,
 * updatePosition and the load and failure callbacks return early.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.FeedAdContainerView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedAdManager {
    /**
     * Set to null by release, so onAdLoaded checks it before adding a view.
     */
    private FeedAdContainerView container;

    private Activity activity;
    /**
     * Holds one loader per marker. loadAd fills it and reuses an existing entry for the same
     * marker, release clears it, and refreshAd leaves the entry in place.
     */
    private HashMap<String, AdLoader5> adHolders = new HashMap<>();
    /**
     * Set to false at the start of every loadAd and to true when onAdLoaded runs before release.
     * updatePosition moves a view only while this is true.
     */
    private HashMap<String, Boolean> visibleStates = new HashMap<>();
    /**
     * Holds the last visibility flag that updatePosition received for each marker. refreshAd and
     * onAdClosed pass it to removeAdView, and a missing entry counts as false.
     */
    private HashMap<String, Boolean> flagStates = new HashMap<>();
    private static final String lookupKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private boolean released;
    /**
     * Holds the container's window coordinates, captured once in the constructor. Later moves of
     * the container are not reflected here.
     */
    private final int[] location;

    public FeedAdManager(FeedAdContainerView container, Activity activity) {
        this.container = container;
        this.activity = activity;
        location = new int[]{0, 0};
        container.getLocationInWindow(location);
    }

    /**
     * Removes the marker's wrapper view from the container and destroys its loader. Nothing
     * happens after release or when no loader is stored for the marker.
     */
    public void refreshAd(JSONObject params) {
        if (released || adHolders == null) {
            return;
        }
        String adMarker = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLoader5 loader = adHolders.get(adMarker);
        if (loader != null) {
            AdRequestBuilder request = loader.getRequest();
            ViewGroup child = request.getAdContainer();
            Boolean flag = flagStates.get(adMarker);
            // A marker that updatePosition never saw yields false rather than a null unboxing.
            boolean isChecked = flag == null ? false : flag.booleanValue();
            container.removeAdView(child, isChecked);
            loader.destroy();
        }
    }

    /**
     * Moves and shows or hides a loaded ad's wrapper. The call stops early if the loader is
     * missing, not yet loaded, released, or has no request or container.
     */
    public void updatePosition(JSONObject payload) {
        if (payload == null) {
            return;
        }
        // The x and y offsets arrive in dp and are converted to pixels, then shifted by the
        // container's window position. For example, 30 px at a container window x of 100 passes
        // 130.
        int x = DisplayUtils3.dpToPx((float) payload.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        int y = DisplayUtils3.dpToPx((float) payload.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        String adMarker = payload.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isVisible = payload.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean shouldAnimate = payload.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The flag is stored before any early return, so a position update for an ad that is still
        // loading still decides how refreshAd or onAdClosed removes it later.
        flagStates.put(adMarker, isVisible);
        AdLoader5 loader = adHolders.get(adMarker);
        if (loader == null) {
            return;
        }
        // Boolean.TRUE.equals treats an absent entry as not loaded without unboxing a null.
        if (!Boolean.TRUE.equals(visibleStates.get(adMarker))) {
            return;
        }
        if (released) {
            return;
        }
        AdRequestBuilder holder = loader.getRequest();
        if (holder == null) {
            return;
        }
        ViewGroup view = holder.getAdContainer();
        if (view == null) {
            return;
        }
        // Positions are relative to the container's location in the window
        container.updateAdView(view, x + location[0], y + location[1],
                isVisible, shouldAnimate);
    }

    /**
     * Returns null when the payload or activity is null, and otherwise returns the loader once
     * load has been called. Putting the marker into result can throw a JSONException.
     */
    public AdLoader5 loadAd(JSONObject payload, final ResultCallback3 callback)
            throws JSONException {
        if (payload == null || activity == null) {
            return null;
        }
        final String adMarker = payload.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This is the requested width in pixels. A value of zero or less makes the wrapper match
        // its parent's width once the ad has loaded.
        final int size = DisplayUtils3.dpToPx((float) payload.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));

        // This one object is shared by every callback of this call. Each callback writes its code
        // (1 loaded, 2 failed, 3 shown, 4 clicked, 6 closed, 9 after render) into it, and earlier
        // entries carry over into later reports.
        final JSONObject result = new JSONObject();
        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adMarker);
        AdLoader5 storedAd = adHolders.get(adMarker);
        // Resetting the flag on reuse too makes updatePosition ignore the marker until this load
        // completes.
        visibleStates.put(adMarker, false);
        if (storedAd == null) {
            // A wrapper and loader are built only for a new marker. A repeated marker keeps its
            // earlier wrapper.
            FrameLayout wrapper = new FrameLayout(activity);
            // This gives the wrapper a frame spanning 0 to size before any layout pass.
            if (size > 0) {
                wrapper.setLeft(0);
                wrapper.setRight(size);
            }
            AdRequestBuilder builder = new AdRequestBuilder();
            builder.setActivity(activity);
            builder.setAdMarker(adMarker);
            builder.setAdContainer(wrapper);
            storedAd = ComponentManager.Companion.getInstance().getAdProvider().
                    createAdLoader(builder);
            adHolders.put(adMarker, storedAd);
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + adMarker;
        }

        // Each loadAd call attaches a fresh listener that captures this call's result, size and
        // callback.
        storedAd.setListener(new AdListener3() {
            @Override
            public void onAdShown() {
                try {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdClicked() {
                try {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdLoaded() {
                // Load and failure events that arrive after release are dropped. The shown,
                // clicked and closed handlers have no such check.
                if (released) {
                    return;
                }
                visibleStates.put(adMarker, true);
                try {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                } catch (JSONException ignored) {
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                // The loader is read again from the map instead of using the captured one, so an
                // entry removed by clearing the map stops the rendering.
                AdLoader5 updatedAd = adHolders.get(adMarker);
                if (updatedAd != null) {
                    AdRequestBuilder builder = updatedAd.getRequest();
                    if (container == null) {
                        return;
                    }
                    if (builder == null) {
                        return;
                    }
                    ViewGroup adWrapper = builder.getAdContainer();
                    if (adWrapper == null) {
                        return;
                    }
                    // The wrapper is added to the container and emptied of earlier children before
                    // render fills it again.
                    container.addAdView(size, adWrapper);
                    adWrapper.removeAllViews();
                    ViewGroup.LayoutParams lp = adWrapper.getLayoutParams();
                    // The value -1 is ViewGroup.LayoutParams.MATCH_PARENT.
                    if (size <= 0) {
                        lp.width = -1;
                    } else {
                        lp.width = size;
                    }
                    adWrapper.setLayoutParams(lp);
                    updatedAd.render(activity);
                    // Posting defers the height check to after the current message, giving layout
                    // a chance to run. The callback then receives code 9 with the height in dp.
                    adWrapper.post(() -> {
                        try {
                            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils3.pxToDpRounded(size));
                            int h = adWrapper.getHeight();
                            if (h <= 0) {
                                // Not laid out yet: report the height once the first layout pass is done
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                String logMessage1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                // The listener reports the measured height once, then unregisters
                                // itself through the tag it was stored under.
                                ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
                                    int onHeight = adWrapper.getHeight();
                                    try {
                                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils3.pxToDpRounded(onHeight));
                                        String logMessage2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        String logMessage3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + adMarker + StringDecoder.decode(new byte[]{}, new byte[]{}) + size + StringDecoder.decode(new byte[]{}, new byte[]{}) + onHeight;
                                        if (callback != null) {
                                            callback.onResult(result.toString());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    Object tag = adWrapper.getTag();
                                    if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                        adWrapper.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
                                        adWrapper.setTag(null);
                                    }
                                };
                                // A listener left by an earlier onAdLoaded is removed first, so
                                // listeners do not stack on the same wrapper.
                                Object existingTag = adWrapper.getTag();
                                if (existingTag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                    adWrapper.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) existingTag);
                                }
                                adWrapper.setTag(layoutListener);
                                adWrapper.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                            } else {
                                // When the height is already known it is reported at once. For
                                // example, a wrapper 300 px high reports pxToDpRounded(300).
                                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils3.pxToDpRounded(h));
                                String logMessage4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                String logMessage5 = StringDecoder.decode(new byte[]{}, new byte[]{}) + adMarker + StringDecoder.decode(new byte[]{}, new byte[]{}) + size + StringDecoder.decode(new byte[]{}, new byte[]{}) + h;
                                if (callback != null) {
                                    callback.onResult(result.toString());
                                }
                            }
                        } catch (JSONException ignored1) {
                        }
                    });
                }
            }

            @Override
            public void onAdFailed(String s) {
                if (released) {
                    return;
                }
                try {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
            }

            @Override
            public void onAdClosed() {
                try {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                } catch (JSONException ignored) {
                }
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                AdLoader5 updatedAd = adHolders.get(adMarker);
                if (updatedAd != null) {
                    AdRequestBuilder builder = updatedAd.getRequest();
                    ViewGroup adWrapper = builder.getAdContainer();
                    Boolean flag = flagStates.get(adMarker);
                    boolean isChecked = flag == null ? false : flag.booleanValue();
                    container.removeAdView(adWrapper, isChecked);
                }
            }
        });
        // The listener is attached before load, so events raised during loading reach this call's
        // callback.
        storedAd.load();
        return storedAd;
    }

    public void release() {
        // The flag is set first so that pending load and failure callbacks stop. visibleStates and
        // flagStates are kept.
        released = true;
        if (container != null) {
            container.removeAllViews();
        }
        container = null;
        if (adHolders != null) {
            adHolders.clear();
        }
    }

    /**
     * Returns true only when the payload holds a non-empty marker with a stored loader, whose hide
     * is then called.
     */
    public boolean hideAd(JSONObject data) {
        if (data == null) {
            return false;
        }
        String adMarker = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(adMarker)) {
            return false;
        }
        AdLoader5 currentAd = adHolders.get(adMarker);
        if (currentAd != null) {
            currentAd.hide();
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            return true;
        }
        return false;
    }

    /**
     * Mirrors hideAd but calls show. After release the cleared map makes it return false.
     */
    public boolean showAd(JSONObject payload) {
        if (payload == null) {
            return false;
        }
        String adIdentifier = payload.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(adIdentifier)) {
            return false;
        }
        AdLoader5 storedAd = adHolders.get(adIdentifier);
        if (storedAd != null) {
            storedAd.show();
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            return true;
        }
        return false;
    }
}
