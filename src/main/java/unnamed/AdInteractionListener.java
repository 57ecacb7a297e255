/*
 * Callbacks an ad reports on show, click, close and failure.
 */
package unnamed;

/**
 * 广告交互监听接口
 */
public interface AdInteractionListener {

    /**
     * 广告展示回调方法
     */
    void onAdShow();

    /**
     * 广告点击回调方法
     */
    void onAdClick();

    void onAdClose();

    void onAdFailed();
}
