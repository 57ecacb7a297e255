package unnamed;

import android.app.Activity;
import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdController {

    private final AtomicBoolean busy = new AtomicBoolean();

    public boolean isBusy() {
        return busy.get();
    }

    private AdLoader currentLoader;
    private LoaderGroup adChain;
    private int loadCount;
    private final String positionKey;

    private boolean finished;

    private RequestTimer cacheHolder;

    private long expireMillis;

    public String positionId;

    private final AdCache adCache;

    public boolean isChainComplete() {
        LoaderGroup current = adChain;
        if (current == null) return true;
        while (current != null) {
            if (!current.allLoadersDone()) return false;
            current = current.getNext();
        }
        return true;
    }

    public void resetLoadState() {
        prepareLoad();
        setFlag(256);
        setFlag(32);
        doLoad();
    }

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmConfig;

    public Double getBidLimitEcpm() {
        if (highEcpmConfig == null) {
            return null;
        } else {
            return highEcpmConfig.bidLimitEcpm;
        }
    }

    public void attachLoader(AdLoader adLoader) {
        prepareLoad();
        setFlag(8);
        currentLoader = adLoader;
        doLoad();
    }

    public void mergeLoaderInfo(String bidId, AdLoader loader) {
        PositionSlot slot = getPositionSlot(bidId);
        AdLoadRecord srcRecord = loader.getLoadRecord();
        AdLoadRecord targetRecord = slot.getPayload();
        if (targetRecord != null) {
            targetRecord.setAdUnitId(srcRecord.getAdUnitId());
            targetRecord.setAdGroupId(srcRecord.getAdGroupId());
            targetRecord.setSourceName(srcRecord.getSourceName());
            targetRecord.setSourceId(srcRecord.getSourceId());
            targetRecord.setEcpm(srcRecord.getEcpm());
            targetRecord.setPlatform(srcRecord.getPlatform());
            targetRecord.setExtraInfo(srcRecord.getExtraInfo());
        }
    }

    public boolean isStateBit16() {
        return hasFlag(16);
    }

    public boolean isStateBit4() {
        return hasFlag(4);
    }

    public boolean isStateBit1024() {
        return hasFlag(1024);
    }

    public boolean isStateBit2048() {
        return hasFlag(2048);
    }

    public AdLoader findLoader(String s, String s1, int i) {
        return getLoaderPool().findLoader(s, s1, i);
    }

    public void handleCurrentLoader() {
        handleLoader(getAdLoader());
    }

    private final Map<String, PositionSlot> positionSlots = new ConcurrentHashMap<>();

    public void showAd(Activity activity, int i) {
        showAdInternal(activity, i, null);
    }

    public void showAdWithListener(Activity activity, AdShowListener listener) {
        showAdInternal(activity, -1, listener);
    }

    public String getLoadCountText() {
        return String.valueOf(loadCount);
    }

    public String getStateFlagsBinary() {
        return Integer.toBinaryString(stateFlags);
    }

    public boolean isLoaderAccepted(AdLoader loader) {
        if (adChain != null) {
            return adChain.isHead(loader);
        }
        return false;
    }

    private AdLoader lastLoader = null;

    private int stateFlags = 0;

    public synchronized void increment(String bidId) {
        PositionSlot slot = getPositionSlot(bidId);
        boolean isShowing = slot.isRunning();
        int loadCount = slot.getCount();
        int priority = slot.getPriority();
        int timeout = slot.getTimeout();
        String bidInfo = slot.getTitle();
        AdLoadRecord rec = slot.getPayload();
        int searchWaterFall = rec.getSearchWaterfall();
        boolean reportOnFail = rec.isReportOnFail();
        String adId = rec.getAdId();
        rec.setCacheState(adCache.getState());
        boolean handled;
        AdLoadRecord resultRecord;

        if (!isShowing) {
            AdLoader loader = getAdLoader();
            long requestStartTime = rec.getRequestStartTime();
            long requestEndTime = SystemClock.uptimeMillis();

            // the kept loader of the same slot is used when there is no loader or it has the higher ecpm
            if (lastLoader != null && lastLoader.getSlotKey().equals(bidId)) {
                if (loader == null || loader.getEcpm() < lastLoader.getEcpm()) {
                    loader = lastLoader;
                    AdLogger.logDebug(ByteStringHelper.decode(
                            new byte[]{}, new byte[]{}
                    ) + positionKey, ByteStringHelper.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + lastLoader.getAdSourceId());
                }
            }
            if (loader != null) {
                if (loader.isFromCache() && !loader.getSlotKey().equals(bidId)) {
                    ByteStringHelper.decode(new byte[]{},
                            new byte[]{});
                    AdLogger.logInfo(ByteStringHelper.decode(
                            new byte[]{}, new byte[]{}
                    ) + positionKey, ByteStringHelper.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                    resultRecord = rec;
                    if (hasFlag4()) {
                        resultRecord.setWinSourceId(resultRecord.getSourceId());
                        resultRecord.setWinSourceName(resultRecord.getSourceName());
                        resultRecord.setWinEcpm(resultRecord.getEcpm());
                        resultRecord.setWinBidType(resultRecord.getBidType());
                        resultRecord.setWinDuration(SystemClock.elapsedRealtime() - cacheHolder.getStartTime());
                    }
                } else {
                    resultRecord = loader.getLoadRecord();
                    resultRecord.setSourceId(loader.getAdSourceId());
                    if (hasFlag4()) {
                        resultRecord.setWinSourceId(loader.getAdSourceId());
                        resultRecord.setWinSourceName(loader.getAdSource().getName());
                        resultRecord.setWinEcpm(loader.getEcpm());
                        resultRecord.setWinBidType(loader.getLoadRecord().getBidType());
                        resultRecord.setWinDuration(loader.getLoadFinishTime() - cacheHolder.getStartTime());
                    }
                }
                AdLogger.logDebug(ByteStringHelper.decode(new byte[]{}, new byte[]{}) + positionKey, ByteStringHelper.decode(new byte[]{}, new byte[]{}) + resultRecord.getSourceId() + ByteStringHelper.decode(new byte[]{}, new byte[]{}) + resultRecord.getAdPositionId() + ByteStringHelper.decode(new byte[]{}, new byte[]{}) + resultRecord.getEcpm());
                applyLoadType(resultRecord, getCacheStats());
                if (hasFlag4()) {
                    resultRecord.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                    resultRecord.setRequestCount(cacheHolder.getRequestCount());
                    resultRecord.setFillCount(cacheHolder.getFillCount());
                    resultRecord.setShowCount(cacheHolder.getShowCount());
                    resultRecord.setRoundCount(cacheHolder.getRoundCount());
                } else if (isPrimary()) {
                    resultRecord.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                } else if (isStateBit1024()) {
                    resultRecord.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                } else if (isPending()) {
                    resultRecord.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                } else if (isOversized()) {
                    resultRecord.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                } else if (isStateBit2048()) {
                    resultRecord.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                }
                if (loader.getAdObject() != null) {
                    resultRecord.setAdHash(loader.getAdObject().hashCode());
                }
                resultRecord.setTraceId(rec.getTraceId());
                resultRecord.setLoadCount(loadCount);
                resultRecord.setPriority(priority);
                resultRecord.setTimeout(timeout);
                resultRecord.setTitle(bidInfo);
                resultRecord.setSearchWaterfall(searchWaterFall);
                resultRecord.setReportOnFail(reportOnFail);
                resultRecord.setAdId(adId);
                long nextAvailable = slot.getSize();
                long duration = requestEndTime - nextAvailable;
                if (duration <= 0L) {
                    duration = SystemClock.uptimeMillis() - nextAvailable;
                }
                adCache.recordLoadDuration(duration);
                AdLogger.logDebug(ByteStringHelper.decode(
                        new byte[]{}, new byte[]{}
                ), ByteStringHelper.decode(
                        new byte[]{}, new byte[]{}
                ));
                AdLogger.logDebug(
                        ByteStringHelper.decode(
                                new byte[]{}, new byte[]{}
                        ),
                        ByteStringHelper.decode(new byte[]{}, new byte[]{})
                                + resultRecord.getSourceId()
                                + ByteStringHelper.decode(new byte[]{}, new byte[]{})
                                + duration
                );
                AdLogger.logDebug(ByteStringHelper.decode(
                        new byte[]{}, new byte[]{}
                ), ByteStringHelper.decode(
                        new byte[]{}, new byte[]{}
                ));
                AdLoadTracker.reportTimed(
                        resultRecord,
                        nextAvailable,
                        requestEndTime,
                        duration
                );
                slot.setRunning(true);
                if (slot.isLocked()) {
                    slot.setLocked(false);
                    adCache.updateChain(adChain);
                }

                AdLoadRecord loadedRecord = loader.getLoadRecord();
                AdEventTracker.getInstance().trackLoad(true, loadedRecord.getAdCategory(), loader.getAdType(), loadedRecord.getAdPositionId(), loader.getAdSourceId(), loader.getAdStyle(), loadedRecord.getPlatform(), loadedRecord.getSourceName(), false, System.currentTimeMillis());
            } else {
                applyLoadType(rec, getCacheStats());
                if (hasFlag4()) {
                    rec.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                } else if (isPrimary()) {
                    rec.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                } else if (isStateBit1024()) {
                    rec.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                } else if (isPending()) {
                    rec.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                } else if (isOversized()) {
                    rec.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                } else if (isStateBit2048()) {
                    rec.setLoadMode(ByteStringHelper.decode(new byte[]{}, new byte[]{}));
                }
                rec.setAdHash(hashCode());
                rec.setLoadCount(loadCount);
                rec.setPriority(priority);
                rec.setTimeout(timeout);
                rec.setTitle(bidInfo);
                rec.setRequestEndTime(SystemClock.uptimeMillis());
                AdLoadTracker.reportTimed(
                        rec,
                        requestStartTime,
                        requestEndTime,
                        rec.getLoadDuration()
                );
                AdLogger.logDebug(ByteStringHelper.decode(
                        new byte[]{}, new byte[]{}
                ), ByteStringHelper.decode(
                        new byte[]{}, new byte[]{}
                ));
                AdLogger.logDebug(
                        ByteStringHelper.decode(new byte[]{}, new byte[]{}),
                        ByteStringHelper.decode(new byte[]{}, new byte[]{}) + positionKey
                                + ByteStringHelper.decode(new byte[]{}, new byte[]{}) + rec.getLoadDuration()
                );
                AdLogger.logDebug(ByteStringHelper.decode(
                        new byte[]{}, new byte[]{}
                ), ByteStringHelper.decode(
                        new byte[]{}, new byte[]{}
                ));
                adCache.recordLoadDuration(rec.getLoadDuration());
                slot.setRunning(true);
                if (slot.isLocked()) {
                    slot.setLocked(false);
                    adCache.updateChain(adChain);
                }
            }
            handled = true;
        } else {
            AdLogger.logDebug(
                    ByteStringHelper.decode(new byte[]{}, new byte[]{}) + positionKey, ByteStringHelper.decode(
                            new byte[]{}, new byte[]{}
                    ));
            handled = false;
        }
        reportLoadedAd(positionId);
        if (handled) {
            applyBean(null);
        }
    }

    public PositionSlot getPositionSlot(String bidId) {
        PositionSlot slot;
        if (positionSlots.containsKey(bidId)) {
            slot = positionSlots.get(bidId);
        } else {
            slot = new PositionSlot();
            slot.setConfig(ConfigProvider.getInstance().getPositionConfig(positionKey));
            positionSlots.put(bidId, slot);
        }

        return slot;

    }
}
