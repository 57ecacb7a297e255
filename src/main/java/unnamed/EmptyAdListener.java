/*
 * No-op AdResultCallback: each overridden callback, from load and show through video, reward and
 * timeout events, has an empty body, so it can be passed wherever a listener is required but no
 * reaction is wanted.
 */
package unnamed;

public class EmptyAdListener implements AdResultCallback {

	@Override
	public void onAdFailed(String msg) {

	}

	@Override
	public void onAdLoaded() {

	}

	@Override
	public void onAdClosed() {

	}

	@Override
	public void onAdClicked() {

	}

	@Override
	public void onAdShown() {

	}

	@Override
	public void onResult(Object result) {

	}

	@Override
	public void onAdVideoPlayed() {

	}

	@Override
	public void onAdVideoEnded() {

	}

	@Override
	public void onAdRewarded() {

	}

	@Override
	public void onAdTimeout() {

	}

	@Override
	public void onSkippedVideo() {

	}
}
