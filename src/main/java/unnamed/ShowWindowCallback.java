/*
 * Receives the result of the wallpaper red pocket check. When the result is true and the device is
 * supported, it asks the overlay to load its content with a WindowLoadCallback, which reads the
 * screen size and bitmap callback stored here.
 */
package unnamed;

/**
 * 展示壁纸红包小窗回调
 */
public class ShowWindowCallback extends ResultCallback10<Boolean> {

    public final RedPocketOverlay overlay;

    public final int screenWidth;
    public final int screenHeight;

    public final ResultCallback10 loadRedPocketBitmapCallback;

    public ShowWindowCallback(RedPocketOverlay overlay, int screenWidth, int screenHeight, ResultCallback10 loadRedPocketBitmapCallback) {
        this.overlay = overlay;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.loadRedPocketBitmapCallback = loadRedPocketBitmapCallback;
    }

    @Override
    public void onResult(Boolean result) {
        if (result && DeviceState.INSTANCE.isSupported()) {
            RedPocketOverlay.requestRedPocketContent(overlay, new WindowLoadCallback(this));
        }
    }
}
