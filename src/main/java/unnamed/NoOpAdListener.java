package unnamed;

/**
 * Ad listener whose callbacks do nothing.
 */
public class NoOpAdListener implements AdListener2 {

    @Override
    public void onAdImpression(AdEvent event) {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdCompleted() {
    }

    @Override
    public void onAdStarted() {
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdShown(AdEvent event) {
    }

    @Override
    public void onAdExpired() {
    }

    @Override
    public void onAdReward(AdReward reward) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailed(String reason) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onSkippedVideo() {
    }

}
