/*
 * Implements AdListener4 with an empty body for every callback, including onAdImpression,
 * onAdOpened and onAdDismissed, which carry no @Override. A subclass can override only the events
 * it cares about.
 */
package unnamed;

/**
 * Ad listener whose callbacks do nothing.
 */
public class NoOpAdListener implements AdListener4 {

    public void onAdImpression(AdEvent event) {
    }

    public void onAdOpened() {
    }

    @Override
    public void onAdVideoEnded() {
    }

    @Override
    public void onAdVideoPlayed() {
    }

    public void onAdDismissed() {
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdTimeout() {
    }

    @Override
    public void onAdRewarded() {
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
