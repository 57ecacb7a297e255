/*
 * Implements every AdItemCallback method with an empty body, so a subclass can override only the
 * ad, card, progress or refresh events it needs.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Despite its name it covers the ad-click, exposure, card-binding and progress callbacks as well
 * as the refresh events; every body here is empty, so an instance used directly ignores all
 * events.
 */
public class EmptyRefreshListener implements AdItemCallback {
    @Override
    public void onAdClicked(AdInfo6 adInfo, boolean isUnlockClick) {

    }

    @Override
    public void onAdExposed(AdInfo6 adInfo, int bannerIndex, int cardPosition) {

    }

    @Override
    public void onCardRecycled(IterableLongSource mIsAppInstalled, int startPlay, int cardPosition) {

    }

    @Override
    public void onAdFinished(AdInfo6 adInfo, int bannerIndex, int cardPosition) {

    }

    @Override
    public void onCardBound(IterableLongSource mIsAppInstalled, int startPlay, int cardPosition) {

    }

    @Override
    public void onRefreshStart(@NonNull  LogEvent logEvent) {

    }

    @Override
    public void onRefreshEnd(@NonNull  LogEvent logEvent) {

    }

    @Override
    public void onStateChanged(@NonNull  LogEvent logEvent, @NonNull  RefreshState refreshState, @NonNull  RefreshState refreshState2) {

    }

    @Override
    public void onAdVisibilityChanged(IterableLongSource mIsAppInstalled, boolean isPlay) {

    }

    @Override
    public void onProgressChanged(IterableLongSource mIsAppInstalled, boolean isPlay, float progress, int cardPosition, int bannerIndex, int cacheIndex) {

    }

    @Override
    public void onAdProgress(AdInfo6 adInfo, boolean isPlay, float progress, int cardPosition, int bannerIndex, int cacheIndex) {

    }

}
