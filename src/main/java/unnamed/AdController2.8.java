package unnamed;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdController2 {


    private static final int FLAG_1 = 1;
    private static final int FLAG_2 = 2;
    private static final int FLAG_4 = 4;
    private static final int FLAG_8 = 8;
    private static final int FLAG_16 = 16;
    private static final int FLAG_32 = 32;
    private static final int FLAG_64 = 64;
    private static final int FLAG_128 = 128;
    private static final int FLAG_256 = 256;
    private static final int FLAG_512 = 512;
    private static final int FLAG_1024 = 1024;
    private static final int FLAG_2048 = 2048;

    @Deprecated
    public static final String LOG_TAG = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private final Handler handler;
    public String adUnitId1;
    private String vAdPosId;
    private final String adType;
    private final String logKey;
    private List<AdListener4> listeners = new CopyOnWriteArrayList<>();
    private AdChain adChain;
    private final AtomicBoolean busy = new AtomicBoolean();
    private int retryCount;
    private long loadStartTime;
    private long lastLoadTime;
    private Context context;
    private long clusterId;
    private AdLoader pendingLoader;
    private boolean stateFlag;
    public static long timeoutMs = 5000;
    private static final LoadDebugLog debugLog = new LoadDebugLog();

    public static class LoadCallback implements AdPositionListener {
        private final AdController2 owner;
        private final String positionKey;

        @Override
        public void onSuccess(PositionConfigBean bean) {
            AdController2 controller = this.owner;
            if (controller == null || controller.isBusy()) return;

            if (AdController2.getConfigListener(this.owner) != null) {
                AdController2.getConfigListener(this.owner).onSuccess(bean);
            }

            AdController2.setVAdPosId(this.owner, bean.getVAdPosId());
            AdController2.setAdPositionType(this.owner, bean.getAdPositionType());
            AdController2.setPositionTypeName(this.owner, bean.getAdPositionTypeName());
            AdController2.getConfig(this.owner).onConfigLoaded(bean, this.positionKey);

            if (!this.owner.isPrimary() && !this.owner.isStateBit1024()) {
                this.owner.adUnitId1 = this.owner.getEffectiveAdUnitId();
            } else {
                this.owner.adUnitId1 = String.valueOf(bean.getAdPositionType());
            }

            if (bean.isAutoStrategy() || bean.isBidStrategy()) {
                AppLog.logInfo(EventReporter4.logTag,
                        this.owner.getOriginalAdUnitId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                AdConfigManager.getInstance().refreshStrategy();
            }

            if (this.owner.isEnabled()) {
                // 同一广告位已有请求在进行时，交给该请求处理
                String cachedVAdPosId = AdController2.getVAdPosId(this.owner);
                if (!TextUtils.isEmpty(cachedVAdPosId)) {
                    boolean bindSuccess = AdLoaderCache2.getInstance().addRequest(AdController2.getVAdPosId(this.owner), this.owner);
                    if (bindSuccess) {
                        AppLog.logVerbose(AdController2.getLogTag(this.owner), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getPositionId(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getVAdPosId(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        return;
                    }
                    AppLog.logVerbose(AdController2.getLogTag(this.owner), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getPositionId(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getVAdPosId(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                }
                AdLoader loader = AdController2.loadCachedAd(this.owner, bean, false);
                if (loader != null) {
                    AdController2.bindLoader(this.owner, bean, loader, this.positionKey);
                    return;
                }
            }

            if (this.owner.isSkipFlagSet() && AdController2.getCachedLoader(this.owner) != null) {
                AdController2 owner1 = this.owner;
                AdController2.bindCachedLoader(owner1, bean, AdController2.getCachedLoader(owner1));
                AppLog.logVerbose(AdController2.getLogTag(this.owner), AdController2.getPositionId(this.owner) + " " + AdController2.getVAdPosId(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                return;
            }

            if (this.owner.hasFlag128() && AdController2.loadCachedAd(this.owner, bean, true) != null) {
                AppLog.logDebug(AdController2.getLogTag(this.owner), AdController2.getPositionId(this.owner) + " " + AdController2.getVAdPosId(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                AdController2.getConfig(this.owner).onCacheHit(bean);
                if (AdController2.getListener(this.owner) != null) {
                    AdController2.getListener(this.owner).onAdLoaded();
                }
                return;
            }

            AdController2.getConfig(this.owner).onLoadStart(bean);
            int adNum = bean.getAdPositionType();
            long l2 = AdConfigManager.getInstance().getTypeConfig(adNum).count;
            Snapshot slot = this.owner.getPositionSlot(this.positionKey);

            // 在调用 setSize() 之前取得旧的时间戳
            long previousTimestamp = slot.getOffset();

            // 配置为空但带有策略 ID：上报后按失败处理
            if (bean.isEmpty() && !TextUtils.isEmpty(bean.getStgId())) {
                AdPositionConfig event = AdPositionConfig.create(bean);
                event.setOwnerHash(this.owner.hashCode());
                EventReporter4.fillCommon(event, bean);
                event.setPositionKey(this.positionKey);
                event.setPositionId(AdController2.getPositionId(this.owner));
                event.setStartTime(SystemClock.uptimeMillis());
                if (this.owner.hasFlag4()) {
                    event.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                } else if (this.owner.isPrimary()) {
                    event.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                } else if (this.owner.isStateBit1024()) {
                    event.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                } else if (this.owner.isBackupLoad()) {
                    event.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                } else if (this.owner.isOversized()) {
                    event.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                } else if (this.owner.isStateBit2048()) {
                    event.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    event.setSource(bean.isConfigFromCache() ? StringCrypt.decrypt(new byte[]{29}, new byte[]{}) : StringCrypt.decrypt(new byte[]{28}, new byte[]{}));
                }
                event.setConfigFromCache(bean.isConfigFromCache());
                if (this.owner.isPrimary()) {
                    event.setConfigTime(AdController2.getRequestStartTime(this.owner));
                } else {
                    event.setConfigTime(SystemClock.uptimeMillis());
                }
                event.setEndTime(0);
                event.setTypeCount(l2);
                event.setStateFlags(this.owner.getStateFlagsBinary());
                if (AdController2.getBidInfo(this.owner) != null) {
                    event.setBidInfo(AdController2.getBidInfo(this.owner).getBidValue());
                }
                EventReporter4.report(event);
                AppLog.logVerbose(AdController2.getLogTag(this.owner), AdController2.getPositionId(this.owner) + " " + AdController2.getVAdPosId(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                MainThreadPoster.post(() -> handleBeanFailure(bean));
                return;
            }

            long timestamp = SystemClock.uptimeMillis();
            slot.setSize(timestamp);
            AdPositionConfig event2 = null;
            event2 = AdPositionConfig.create(bean);
            event2.setPositionKey(this.positionKey);
            event2.setPositionId(AdController2.getPositionId(this.owner));
            event2.setFillTargetNum(bean.getFillAdTargetNum());
            event2.setStartTime(timestamp);
            if (this.owner.hasFlag4()) {
                event2.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else if (this.owner.isPrimary()) {
                event2.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else if (this.owner.isStateBit1024()) {
                event2.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else if (this.owner.isBackupLoad()) {
                event2.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else if (this.owner.isOversized()) {
                event2.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else if (this.owner.isStateBit2048()) {
                event2.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else {
                event2.setSource(bean.isConfigFromCache() ? StringCrypt.decrypt(new byte[]{}, new byte[]{}) : StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
            event2.setTypeCount(l2);
            event2.setConfigFromCache(bean.isConfigFromCache());
            event2.setUsePresetCache(bean.isUsePresetCache());
            event2.setUseLocalStgReason(bean.getUseLocalStgReason());
            event2.setStateFlags(this.owner.getStateFlagsBinary());
            if (AdController2.getBidInfo(this.owner) != null) {
                event2.setBidInfo(AdController2.getBidInfo(this.owner).getBidValue());
            }
            event2.setExtraInfo(this.owner.getExtraInfo());
            EventReporter4.fillCommon(event2, bean);
            // 添加状态信息到缓存项
            slot.addEvent(event2);

            AdPositionConfig event3 = null;
            event3 = AdPositionConfig.create(bean);
            EventReporter4.fillCommon(event3, bean);
            event3.setPositionKey(this.positionKey);
            event3.setOwnerHash(this.owner.hashCode());
            event3.setPositionId(AdController2.getPositionId(this.owner));
            event3.setStartTime(previousTimestamp);
            if (this.owner.hasFlag4()) {
                event3.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else if (this.owner.isPrimary()) {
                event3.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else if (this.owner.isStateBit1024()) {
                event3.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else if (this.owner.isBackupLoad()) {
                event3.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else if (this.owner.isOversized()) {
                event3.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else if (this.owner.isStateBit2048()) {
                event3.setSource(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else {
                event3.setSource(bean.isConfigFromCache() ? StringCrypt.decrypt(new byte[]{29}, new byte[]{}) : StringCrypt.decrypt(new byte[]{28}, new byte[]{}));
            }
            event3.setConfigFromCache(bean.isConfigFromCache());
            event3.setUseLocalStgReason(bean.getUseLocalStgReason());
            if (this.owner.isPrimary()) {
                event3.setConfigTime(AdController2.getRequestStartTime(this.owner));
            } else {
                event3.setConfigTime(SystemClock.uptimeMillis());
            }
            event3.setEndTime(0);
            event3.setTypeCount(l2);
            event3.setStateFlags(this.owner.getStateFlagsBinary());
            if (AdController2.getBidInfo(this.owner) != null) {
                event3.setBidInfo(AdController2.getBidInfo(this.owner).getBidValue());
            }
            EventReporter4.report(event3);

            this.owner.appendLog(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getRequestId(this.owner));
            this.owner.appendLog(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getPositionId(this.owner));
            this.owner.appendLog(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bean.getCpAdPosId());
            this.owner.appendLog(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bean.getVAdPosId());
            this.owner.appendLog(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bean.getAdPosName());
            this.owner.appendLog(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bean.getStgId());
            AppLog.logDebug(AdController2.getLogTag(this.owner), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getRequestId(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getPositionId(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}));

            AppLog.logDebug(AdController2.getLogTag(this.owner), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getRequestId(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getPositionId(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bean.getVAdPosId());
            AdController2.dispatchLoad(this.owner, this.positionKey, bean);
            if (AdController2.getRequestChain(this.owner) == null) {
                AppLog.logError(AdController2.getLogTag(this.owner), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getRequestId(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getPositionId(this.owner) + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                MainThreadPoster.post(() -> handleChainMissing());
                return;
            }
            AdController2.markRequestStart(this.owner, this.positionKey);
            AppLog.logDebug(AdController2.getLogTag(this.owner), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdController2.getPositionId(this.owner));
            AdController2.setFinished(this.owner, false);
            // 开始广告加载链
            AdController2.getRequestChain(this.owner).start();
            int chainId5 = this.owner.getChainLength();
            // 按加载链长度安排超时检查
            AdController2.getHandler(this.owner).removeCallbacksAndMessages(null);
            AdController2.getHandler(this.owner).postDelayed(() -> AdController2.checkTimeout(this.owner), AdController2.getRequestChain(this.owner).getStepDelay() * chainId5);
        }

        public LoadCallback(AdController2 owner, String positionKey) {
            this.owner = owner;
            this.positionKey = positionKey;
        }
    }

}
