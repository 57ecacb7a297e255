package unnamed;

import android.app.Activity;

/**
 * 弹窗广告的事件监听
 */
public interface AdEventListener2 {

    void onAdActivityReady(Activity activity);

    void loadAd(AdDialogInfo adBean, AdEventCallback adCallback);

    void onAdPositionShown(String position);

    boolean onBackPressed();

    void onAdClosed();

    /**
     * 弹窗广告加载结果回调
     */
    interface AdEventCallback {
    }
}
