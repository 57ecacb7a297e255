package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 参与竞价的广告加载器基类
 */
public abstract class AbstractAdLoader extends AdLoader {
    @Deprecated
    public boolean isBiddingLost;
    public String trackingId;
    public String bidRequestId;
    public String sourceId;
    public Double price;
    public AdLoader winnerLoader;
    public int winEcpm;
    public AdLoader lowerLoader;
    public int bidEcpm;
    public AdLoader relatedLoader;
    // adapters (s5x1): the extra the JSON bid request of a source (GDT, Kuaishou) carries; null while none is given
    public String bidRequestExtra;

    public AbstractAdLoader(Context context, AdRequestInfo adInfo, PositionConfigBean.PositionConfigItem item, AdListener4 listener, AdState state, String slotId) {
        super(context, adInfo, item, listener, state, slotId);
    }

    @Override
    public boolean supportsPreload() {
        return true;
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    /**
     * 竞价成功后调用
     */
    public abstract void handleWin();

    /**
     * 重置状态时调用
     */
    public abstract void handleLoss();

    /**
     * 竞价失败后调用
     */
    public abstract void reportLoss();

    /**
     * 加载: 先经 {@link #requestBid()} 取得出价, 出价到手 (或不参与竞价) 时由 {@link #handleLoss()} 向广告源请求广告
     */
    @Override
    public void loadAd() {
        requestBid();
    }

    /**
     * 向竞价服务请求出价; 不参与服务端竞价的广告源直接加载
     */
    public void requestBid() {
        handleLoss();
    }

    // ---- adapters (s5x1): what a source family answers for its loaders ----

    /** the source needs the page (Activity) it was created with to show its ad, and has it */
    public boolean hasActivity() {
        return context instanceof android.app.Activity;
    }

    /** the source is told of a lost bid round even when the position does not bid */
    public boolean isLossReportable() {
        return false;
    }

    /** the source's SDK runs its own load timeout once the load starts */
    public boolean isAutoStartingTimeout() {
        return false;
    }

    /** the listener of the ad's events (by ad id) as the source hands it to its SDK; a source whose SDK needs a wrapper wraps it */
    public AdEventListener wrapAdEventListener(AdEventListener listener) {
        return listener;
    }

    /** reports the notice URLs the bid service gave for the shown ad; a source with such URLs requests them */
    public void reportNoticeUrls() {
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceResolver.resolveSourceType(this);
    }

    public int calculateEcpm() {
        BigDecimal primaryRatio = ConfigManager.getInstance().getPrimaryRatio();
        AppLog.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryRatio + StringDecoder.decode(new byte[]{}, new byte[]{}) + PositionCacheStore.getSourceConfig().primaryRatio);
        double f = Math.floor(Math.random() * 5 + 1);// 随机整数 1~5
        double ecpm = lowerLoader != null ? lowerLoader.getEcpm() : getEcpm();
        ecpm = Math.min(getEcpm() - f * 0.01, ecpm + primaryRatio.doubleValue());
        ecpm = Math.max(0, BigDecimal.valueOf(ecpm).multiply(BigDecimal.valueOf(100)).intValue());
        return (int) ecpm;
    }

    public int calculateBidCents(double winPrice) {
        BigDecimal delta = ConfigManager.getInstance().getSecondaryRatio();
        int cents = BigDecimal.valueOf(winPrice)
                .add(delta)
                .multiply(BigDecimal.valueOf(100))
                .setScale(0, RoundingMode.DOWN)
                .intValue();
        return cents;
    }

    @Override
    public void onBidWon(AdLoader winnerLoader) {
        super.onBidWon(winnerLoader);
        if (isBiddingEnabled()) {
            isBiddingLost = false;
            setStatus(8);
            setResultCode(4);
            this.winnerLoader = winnerLoader;
            this.winEcpm = calculateBidCents(winnerLoader.getEcpm());

            AppLog.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.winnerLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + winEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getRequestInfo().getChannel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + winEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}));
            handleWin();
            AppLog.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getRequestInfo().getChannel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + winEcpm);

            if (!ConfigManager.getInstance().isDisabledByConfig()) {
                logSkipped(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (!TextUtils.isEmpty(trackingId)) {
                EventReporter4.reportWithStatus(materialReporter, false, winEcpm);
            }
        }
    }

    public void setBidInfo(String sourceId, Double price, String bidRequestId, String trackingId) {
        this.sourceId = sourceId;
        this.price = price;
        this.bidRequestId = bidRequestId;
        this.trackingId = trackingId;
        setPriceValue(price);
        prepareBid();
        materialReporter.reportStart(SystemClock.uptimeMillis());
        AppLog.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getRequestInfo().getChannel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
        startBidding();
    }

    public void resetState() {
        AppLog.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getRequestInfo().getChannel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        clearCache();
        handleLoss();
    }

    @Override
    public void onBidLost(AdLoader loserLoader) {
        super.onBidLost(loserLoader);
        if (isBiddingEnabled()) {
            isBiddingLost = true;
            setStatus(4);
            setResultCode(8);
            this.lowerLoader = loserLoader;
            this.bidEcpm = calculateEcpm();
            AppLog.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getRequestInfo().getChannel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}));
            reportLoss();
            AppLog.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getRequestInfo().getChannel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidEcpm);

            if (!TextUtils.isEmpty(bidRequestId)) {
                EventReporter4.reportWithStatus(materialReporter, true, bidEcpm);
            }
        }
    }
}
