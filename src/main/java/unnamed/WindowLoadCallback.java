/*
 * Final step of the red pocket loading chain: stores the loaded content on the overlay, lays it
 * out for the screen size and wires its listeners.
 */
package unnamed;

public class WindowLoadCallback extends ResultCallback10<RedPocketContent> {

    public final ShowWindowCallback showWindowCallback;

    public WindowLoadCallback(ShowWindowCallback showWindowCallback) {
        this.showWindowCallback = showWindowCallback;
    }

    @Override
    public void onResult(RedPocketContent result) {
        // result is never null here because loadRedPocketContent substitutes a default window, and
        // storing it first lets draw pick it up.
        RedPocketOverlay.setRedPocketContent(showWindowCallback.overlay, result);
        RedPocketOverlay.getRedPocketContent(showWindowCallback.overlay).layout(showWindowCallback.screenWidth, showWindowCallback.screenHeight);
        RedPocketOverlay.getRedPocketContent(showWindowCallback.overlay).setOnReadyListener(() -> {
            // 收集日志
            ActivityPopReporter.reportPopCode1(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        });
        if (showWindowCallback.loadRedPocketBitmapCallback != null) {
            RedPocketOverlay.getRedPocketContent(showWindowCallback.overlay).setResultCallback(showWindowCallback.loadRedPocketBitmapCallback);
        }
    }
}
