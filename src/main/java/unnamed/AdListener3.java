package unnamed;

/**
 * 广告回调适配器: 每个回调默认不做任何处理, 使用方只覆盖关心的回调。
 * <p>
 * The code sends and listens for one event under several names (loaded: the loaders send onLoaded, AdController's
 * wrapper listens for onAdReceived, the pages for onAdLoaded). A call under one name of an event reaches a listener
 * that overrides another of its names, once: the default of each name relays the event to the event's other names.
 */
public class AdListener3 {

    private static final int LOADED = 1, FAILED = 2, FAILED_INFO = 4, EXPOSED = 8, CLICKED = 16, SKIPPED = 32,
            REWARDED = 64;

    /** the events being relayed on this listener now (bits), so that the relay does not come back to itself */
    private int relaying;

    private void relay(int event, int from, Runnable... names) {
        if ((relaying & event) != 0) {
            return;
        }
        relaying |= event;
        try {
            for (int i = 0; i < names.length; i++) {
                if (i != from) {
                    names[i].run();
                }
            }
        } finally {
            relaying &= ~event;
        }
    }

    private void loaded(int from) {
        relay(LOADED, from, this::onAdLoaded, this::onLoaded, this::onAdReceived, this::onLoadSuccess);
    }

    private void failed(int from, String msg) {
        relay(FAILED, from, () -> onAdFailed(msg), () -> onAdError(msg), () -> onFail(msg), () -> onLoadFailed(msg));
    }

    private void failed(int from, ErrorInfo3 info) {
        relay(FAILED_INFO, from, () -> onAdFailed(info), () -> onAdError(info), () -> onError(info),
                () -> onAdLoadFailed(info));
    }

    public void onAdRequest() {
    }

    public void onAdReady() {
    }

    public void onAdReceived() {
        loaded(2);
    }

    public void onAdLoaded() {
        loaded(0);
    }

    public void onLoaded() {
        loaded(1);
    }

    public void onLoadSuccess() {
        loaded(3);
    }

    public void onAdFailed(String msg) {
        failed(0, msg);
    }

    public void onAdFailed(ErrorInfo3 errorInfo) {
        failed(0, errorInfo);
    }

    public void onAdLoadFailed(ErrorInfo3 errorInfo) {
        failed(3, errorInfo);
    }

    public void onLoadFailed(String msg) {
        failed(3, msg);
    }

    public void onFail(String msg) {
        failed(2, msg);
    }

    public void onAdError(String msg) {
        failed(1, msg);
    }

    public void onAdError(ErrorInfo3 errorInfo) {
        failed(1, errorInfo);
    }

    public void onError(ErrorInfo3 errorInfo) {
        failed(2, errorInfo);
    }

    public void onAdTimeout() {
    }

    public void onAdStart() {
    }

    public void onAdShow() {
    }

    public void onAdShown() {
    }

    public void onAdNotShown() {
    }

    public void onAdExposed() {
        relay(EXPOSED, 0, this::onAdExposed, this::onExposure, this::onAdImpression);
    }

    public void onExposure() {
        relay(EXPOSED, 1, this::onAdExposed, this::onExposure, this::onAdImpression);
    }

    public void onAdImpression() {
        relay(EXPOSED, 2, this::onAdExposed, this::onExposure, this::onAdImpression);
    }

    public void onAdClicked() {
        relay(CLICKED, 0, this::onAdClicked, this::onClick);
    }

    public void onClick() {
        relay(CLICKED, 1, this::onAdClicked, this::onClick);
    }

    public void onTouched() {
    }

    public void onTouchRelease() {
    }

    public void onAdPlayed() {
    }

    public void onAdVideoEnd() {
    }

    public void onAdComplete() {
    }

    public void onAdCompleted() {
    }

    public void onAdSkipped() {
        relay(SKIPPED, 0, this::onAdSkipped, this::onSkip);
    }

    public void onSkip() {
        relay(SKIPPED, 1, this::onAdSkipped, this::onSkip);
    }

    public void onAdReward() {
        relay(REWARDED, 1, this::onAdRewarded, this::onAdReward);
    }

    public void onAdRewarded() {
        relay(REWARDED, 0, this::onAdRewarded, this::onAdReward);
    }

    public void onAdClosed() {
    }

    public void onAdDismissed() {
    }

    public void onAdDownloadStart() {
    }

    public void onAdDownloadFinish() {
    }

    public void onAdDownloaded() {
    }
}
