package unnamed;

/**
 * 广告回调适配器: 每个回调默认不做任何处理, 使用方只覆盖关心的回调。
 */
public class AdListener3 {

    public void onAdRequest() {
    }

    public void onAdReady() {
    }

    public void onAdReceived() {
    }

    public void onAdLoaded() {
    }

    public void onLoaded() {
    }

    public void onLoadSuccess() {
    }

    public void onAdFailed(String msg) {
    }

    public void onAdFailed(ErrorInfo3 errorInfo) {
    }

    public void onAdLoadFailed(ErrorInfo3 errorInfo) {
    }

    public void onLoadFailed(String msg) {
    }

    public void onFail(String msg) {
    }

    public void onAdError(String msg) {
    }

    public void onAdError(ErrorInfo3 errorInfo) {
    }

    public void onError(ErrorInfo3 errorInfo) {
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
    }

    public void onExposure() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onClick() {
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
    }

    public void onSkip() {
    }

    public void onAdReward() {
    }

    public void onAdRewarded() {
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
