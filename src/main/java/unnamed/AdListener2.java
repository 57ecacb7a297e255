package unnamed;

/**
 * 广告事件监听器的扩展: 除 {@link AdListener4} 的回调外, 还接收带状态信息的事件和视频事件。
 */
public interface AdListener2 extends AdListener4 {

    void dispatchEvent(StatusInfo statusInfo);

    void dispatchVideoEvent(StatusInfo statusInfo);

    /**
     * 广告暂停回调
     */
    default void onAdPause() {
    }

    /**
     * 广告被触摸的事件(状态信息同 {@link #dispatchEvent})
     */
    default void dispatchTouchEvent(StatusInfo statusInfo) {
    }

    // ad controller (s5ct): AdManager's listener takes the shown ad's info
    /**
     * 广告信息回调
     */
    default void onAdInfo(AdInfo3 adInfo) {
    }
}
