package unnamed;

/**
 * Sticky EventBus event: whether the user has closed ads (posted by UserConfigManager.setAdClosed while
 * the news module is open; the splash screen subscribes to it).
 */
public class OverlayAdConfig {

    public final boolean isCloseAd;

    public OverlayAdConfig(boolean isCloseAd) {
        this.isCloseAd = isCloseAd;
    }
}
