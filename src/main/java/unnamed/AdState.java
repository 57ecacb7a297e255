/*
 * Mutable holder for one ad slot's state: the container, muted and autoPlay flags, visibility,
 * pin, lock, reported and loaded flags, label, URL, index, sizes, a BannerViewFactory and a JSON
 * extras object. Callers set fields through setters and read them back. copy makes a shallow
 * duplicate, and extras can be created lazily, merged into or cleared.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class AdState {
    private ViewGroup container;
    private boolean muted;
    private boolean visible, autoPlay;
    private String label;
    /**
     * Null until putTrueFlag or mergeExtras first fills it, and null again after clearExtras.
     */
    private JSONObject extras;
    private BannerViewFactory adData;
    private int[] sizes;
    private int index;
    private boolean pinned = false;
    private String url;
    /**
     * Of all the flags, only loaded is not carried over by copy, so a copy always starts with
     * loaded false.
     */
    private boolean locked = false, reported = false, loaded = false;

    public String getLabel() {
        return label;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public BannerViewFactory getAdData() {
        return adData;
    }

    public int[] getSizes() {
        return sizes;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void clearExtras() {
        this.extras = null;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isMuted() {
        return muted;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Creates extras on first use, then stores true under the key returned by StringCrypt.decrypt.
     * A JSONException from put is printed, not rethrown.
     */
    public void putTrueFlag() {
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            extras.put(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}), true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shallow copy: container, the sizes array and adData are shared references, so changing the
     * contents of sizes affects both objects. extras is shared only when reported is true;
     * otherwise the copy's extras stays null.
     */
    @NonNull
    public AdState copy() {
        final AdState adState = new AdState();
        adState.container = container;
        adState.muted = muted;
        adState.visible = visible;
        adState.autoPlay = autoPlay;
        adState.label = label;
        adState.sizes = sizes;
        adState.index = index;
        adState.adData = adData;
        adState.pinned = pinned;
        adState.url = url;
        adState.locked = locked;
        adState.reported = reported;
        if (reported) {
            adState.extras = extras;
        }

        return adState;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public void setAdData(BannerViewFactory adData) {
        this.adData = adData;
    }

    public void setSizes(int[] sizes) {
        this.sizes = sizes;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isReported() {
        return reported;
    }

    public int getIndex() {
        return index;
    }

    /**
     * With no existing extras, the given object itself is adopted rather than copied, so later
     * puts also change the caller's object. Otherwise DeviceInfoReporter.copyJson is called with
     * object as its first argument and extras as its second.
     */
    public void mergeExtras(JSONObject object) {
        if (extras == null) {
            extras = object;
        } else {
            DeviceInfoReporter.copyJson(object, extras);
        }
    }
}
