package unnamed;

import android.os.SystemClock;

/**
 * 激励视频广告的展示状态; 展示超过上限仍未收到关闭时, refresh 时视为已关闭
 */
public class RewardVideoStatus {

    private static final long MAX_SHOWING_MS = 5 * 60 * 1000L;

    public boolean showing;
    private long shownAt;

    public void onShow() {
        shownAt = SystemClock.elapsedRealtime();
    }

    public void onHide() {
        shownAt = 0;
    }

    public void refresh() {
        if (showing && shownAt > 0 && SystemClock.elapsedRealtime() - shownAt > MAX_SHOWING_MS) {
            showing = false;
            shownAt = 0;
        }
    }
}
