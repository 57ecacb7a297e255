package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 按名次 (同 eCPM 同名次, 见 {@link AdListPresenter#assignRanks}) 的瀑布流加载: 每次加载名次最前的一批素材,
 * 这一批都失败 (或有效广告数仍未达上限) 时再加载下一批。
 */
public class AdLoadScheduler implements AdLoadListener {

    private final BaseAdLoadController chain;
    private final List<AdLoadHolder> slots = new ArrayList<>();
    private String logTag;
    private String logPrefix;
    private boolean stopped;

    public AdLoadScheduler(BaseAdLoadController chain) {
        this.chain = chain;
    }

    @Override
    public void reset() {
        slots.clear();
        stopped = false;
    }

    @Override
    public void setLogInfo(String logTag, String logPrefix, String ownerTag) {
        this.logTag = logTag;
        this.logPrefix = logPrefix + ownerTag;
    }

    @Override
    public void setLoadSlots(List<AdLoadHolder> slots) {
        this.slots.clear();
        if (slots != null) {
            this.slots.addAll(slots);
        }
    }

    @Override
    public void retryLoad() {
        if (stopped || chain.destroyed) {
            return;
        }
        int rank = -1;
        for (AdLoadHolder holder : slots) {
            if (holder.adLoader != null && !holder.loading.get()) {
                rank = holder.rank;
                break;
            }
        }
        if (rank < 0) {
            return;
        }
        for (AdLoadHolder holder : slots) {
            if (holder.rank == rank && holder.adLoader != null && holder.loading.compareAndSet(false, true)) {
                AppLog.logDebug(logTag, logPrefix + " load rank " + rank + ": " + holder.adLoader);
                holder.adLoader.load();
                chain.getRequest().incrementPositionCount(chain.slotId);
            }
        }
    }

    @Override
    public void onLoaderFinished(AdLoader loader, boolean fromCache) {
        AdLoadHolder holder = find(loader);
        if (holder != null && fromCache) {
            holder.retryCount++;
        }
    }

    /** 这一批都已结束且没有成功的: 加载下一批 */
    @Override
    public void enqueueLoader(AdLoader loader, boolean fromCache) {
        AdLoadHolder holder = find(loader);
        if (holder == null || loader.isLoadSuccess()) {
            return;
        }
        for (AdLoadHolder other : slots) {
            if (other.rank == holder.rank && other.adLoader != null
                    && (!other.adLoader.isLoadFinished() || other.adLoader.isLoadSuccess())) {
                return;
            }
        }
        retryLoad();
    }

    @Override
    public void onLoadError(AdLoader loader, int loadedCount) {
        AppLog.logDebug(logTag, logPrefix + " loaded " + loadedCount + ", load next rank");
        retryLoad();
    }

    @Override
    public boolean isLoading() {
        for (AdLoadHolder holder : slots) {
            if (holder.loading.get() && holder.adLoader != null && !holder.adLoader.isLoadFinished()) {
                return true;
            }
        }
        return false;
    }

    /** 名次在前者优先, 同名次比价格 */
    @Override
    public boolean isPriorityHigher(AdLoader first, AdLoader second) {
        if (first.rank != second.rank) {
            return first.rank < second.rank;
        }
        return first.getEcpm() > second.getEcpm();
    }

    @Override
    public boolean selectAndLoad(AdLoader loader) {
        for (AdLoadHolder holder : slots) {
            if (holder.adLoader == null || holder.adLoader == loader || holder.rank >= loader.rank) {
                continue;
            }
            if (!holder.loading.get() || !holder.adLoader.isLoadFinished()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String describeLoaderState(AdLoader loader) {
        AdLoadHolder holder = find(loader);
        if (holder == null) {
            return "not scheduled";
        }
        return "rank=" + holder.rank + ", loading=" + holder.loading.get() + ", finished=" + loader.isLoadFinished()
                + ", success=" + loader.isLoadSuccess() + ", retries=" + holder.retryCount;
    }

    @Override
    public void setLoadingFlag() {
        stopped = true;
    }

    @Override
    public void destroy() {
        stopped = true;
        slots.clear();
    }

    private AdLoadHolder find(AdLoader loader) {
        for (AdLoadHolder holder : slots) {
            if (holder.adLoader == loader) {
                return holder;
            }
        }
        return null;
    }
}
