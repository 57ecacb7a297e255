package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 竞价结果通知: 展示的加载器赢得竞价 (以次高者的价格为赢价, 没有次高者时以赢家自己的价格), 参与竞价的次高者输给赢家.
 */
public final class BiddingNotifier {

    private BiddingNotifier() {
    }

    public static void notifyWin(AdLoader shown, AdLoader winner, AdLoader runnerUp) {
        if (shown == null || winner == null) {
            return;
        }
        shown.onBidWon(runnerUp != null ? runnerUp : winner);
        if (runnerUp != null && runnerUp != shown && runnerUp.isBidding()) {
            runnerUp.onBidLost(winner);
        }
    }
}
