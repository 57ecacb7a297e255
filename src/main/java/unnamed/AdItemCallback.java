package unnamed;

/**
 * 卡片及广告项的回调。
 */

public interface AdItemCallback extends CardCallback, RefreshComponent {

    void onAdClicked(AdItem adItem, boolean isAdItem);

    void onAdVisibilityChanged(IterableLongSource card, boolean isHidden);

    void onCardBound(IterableLongSource card, int holdPosition, int viewPosition);

    void onCardRecycled(IterableLongSource card, int holdPosition, int viewPosition);

    void onProgressChanged(IterableLongSource card, boolean isAppear, float ratio, int adPosition, int progress, int totalCycles);

    void onAdExposed(AdItem adItem, int adPosition, int adPlatformType);

    void onAdFinished(AdItem adItem, int adPosition, int adPlatformType);

    void onAdProgress(AdItem adItem, boolean isUserPresent, float ratio, int newProgress, int currentProgressInt, int isComplete);

}
