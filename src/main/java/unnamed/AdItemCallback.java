/*
 * Combines the refresh callback and component contracts with events for cards and ad items:
 * clicks, card binding and recycling with holder and view positions, visibility changes, display
 * progress, and exposure and finish events that carry the ad position and platform type.
 */
package unnamed;

/**
 * 卡片及广告项的回调。
 */

public interface AdItemCallback extends RefreshCallback, RefreshComponent {

    void onAdClicked(AdInfo6 adItem, boolean isAdItem);

    void onAdVisibilityChanged(IterableLongSource card, boolean isHidden);

    void onCardBound(IterableLongSource card, int holdPosition, int viewPosition);

    void onCardRecycled(IterableLongSource card, int holdPosition, int viewPosition);

    void onProgressChanged(IterableLongSource card, boolean isAppear, float ratio, int adPosition, int progress, int totalCycles);

    void onAdExposed(AdInfo6 adItem, int adPosition, int adPlatformType);

    void onAdFinished(AdInfo6 adItem, int adPosition, int adPlatformType);

    void onAdProgress(AdInfo6 adItem, boolean isUserPresent, float ratio, int newProgress, int currentProgressInt, int isComplete);

}
