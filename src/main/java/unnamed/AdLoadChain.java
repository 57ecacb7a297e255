/*
 * Keeps an ordered, doubly linked list of ad loaders for one ad slot, and links several such
 * chains through next, while subclasses supply the network load, cache load, readiness check and
 * display. Loaders join through appendLoader, insertFirst or linkLoader and leave through
 * logAndUnlink or removeLoader. Most of these changes append to logBuffer, and isChainValid
 * reports that buffer when it finds and cuts a cycle. Loads are posted to the main thread, and
 * each loader's requested flag ensures it is handed to the subclass only once. applyBidPrices
 * turns a map of bid prices into BidInfo records and spreads them over this chain's loaders and
 * over every chain reachable from the one passed in.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

/**
 * 广告加载链的核心抽象类。
 * <p>
 * 链以双向链表的形式保存加载器，子类负责实现具体的加载与展示逻辑。
 */
public abstract class AdLoadChain {

    /**
     * Controller for the request this chain serves; cached loaders, loader selection, slot state
     * and position config updates all go through it.
     */
    public final AdController2 request;
    public final AdState loaderStore;
    public final int priority;
    public final String adType;
    public final String adUnit;
    public final String requestKey;
    public final Context context;
    /**
     * Passed into every BidInfo built by applyBidPrices and exposed through getSourceType.
     */
    private final int sourceType;
    /**
     * Set only when loadFallback links a loader as the sole node while no current loader was
     * given.
     */
    public boolean fallbackLoaded;
    public String slotId;
    /**
     * Diagnostic trail that grows with every insert, append, unlink and link; isChainValid sends
     * its whole content to UroiReporter when a cycle is found.
     */
    public StringBuffer logBuffer;
    /**
     * Next chain in a chain of chains; setNext accepts only a chain of exactly the same runtime
     * class, and markDestroyed and applyBidPrices walk this link.
     */
    public AdLoadChain next;
    public List<AdLoader> loaders;
    public int maxCount;
    /**
     * Head and tail of the doubly linked loader list; an empty chain has a null head, and
     * appendLoader expects tailLoader to be set whenever headLoader is.
     */
    public PageSpec.Counter requestConfig;
    public AdLoader headLoader;
    public AdLoader tailLoader;
    public String logPrefix;
    public String logTag;
    public long startTime;
    /**
     * Map from source key to BidInfo, filled by applyBidPrices, which also copies it onto every
     * chain reachable from its second argument; null when no prices were given.
     */
    public Map<String, AdLogger.BidInfo> bidResults;
    public boolean bidding;
    /**
     * Set by markDestroyed, which also sets it on every following chain.
     */
    public boolean destroyed;
    public boolean loadStarted;
    public boolean canLoad;
    public boolean reportEnabled;
    public boolean sortEnabled;
    public boolean autoLoad;
    public boolean cacheEnabled;
    public boolean aborted;
    /**
     * Receiver of status events; markDestroyed nulls it so dispatchEvent silently drops later
     * events.
     */
    @Nullable
    public AdListener2 eventSink;
    @Nullable
    public final String currency;
    public final int timeout;

    /**
     * Copies every setting from the page spec once. requestKey comes from the request's position
     * id and is the key under which loadFallback caches a displaced loader.
     */
    public AdLoadChain(PageSpec spec) {
        this.request = spec.getSession();
        this.slotId = spec.getUrl();
        this.priority = spec.getRevision();
        this.adType = spec.getTag();
        this.adUnit = spec.getName();
        this.requestKey = this.request.getPositionId();
        this.eventSink = spec.getCallback();
        this.loaderStore = spec.getParent();
        this.context = spec.getContext();
        this.sourceType = spec.getPosition();
        this.requestConfig = spec.getCounter();
        this.maxCount = spec.getPageCount();
        this.canLoad = false;
        this.logTag = this.request.getLogTag() + StringCrypt.decode(new byte[]{}, new byte[]{});
        this.loaders = new ArrayList<>();
        this.sortEnabled = ConfigManager.getInstance().isDisabledByConfig();
        this.logBuffer = new StringBuffer();
        this.autoLoad = spec.isVisible();
        this.cacheEnabled = spec.isEnabled();
        this.currency = spec.getMessage();
        this.timeout = spec.getTimeout();
        this.aborted = false;
    }

    /**
     * Called by doLoad on the main thread, at most once per loader because of the requested flag.
     */
    public abstract void loadFromNetwork(AdLoader var1);

    /**
     * Called by loadAndReport on the main thread, at most once per loader because of the requested
     * flag.
     */
    public abstract void loadFromCache(AdLoader var1);

    public abstract void resetState();

    /**
     * 销毁链并释放所有相关资源。
     */
    public abstract void onDestroy();

    /**
     * 显示广告。
     *
     * @param var1 当前页面。
     * @param var2 展示参数。
     */
    public abstract void showAd(Activity var1, int var2);

    /**
     * 检查链中是否有可供展示的广告。
     *
     * @return 如果有可用广告则返回true。
     */
    public abstract boolean isReady();

    /**
     * 链执行结束时的回调。
     */
    public abstract void onChainEnd();

    /**
     * 添加观察者，默认不处理。
     *
     * @param var1 观察者。
     */
    public void addObserver(Observer var1) {
    }

    /**
     * 获取链的回调管理器。
     *
     * @return 默认返回null。
     */
    public AdLoaderPair getCallback() {
        return null;
    }

    /**
     * 向链头部添加一个加载器。
     *
     * @param var1 要插入的加载器。
     */
    public void insertFirst(AdLoader var1) {
        // The loader is logged with its source id and its old index before it moves.
        this.logBuffer.append(StringCrypt.decode(new byte[]{}, new byte[]{}))
                .append(var1.getSourceId())
                .append(StringCrypt.decode(new byte[]{}, new byte[]{}))
                .append(var1.getIndex())
                .append(StringCrypt.decode(new byte[]{}, new byte[]{}));
        // Inserting the current head again changes nothing, so the whole relink is skipped.
        if (var1 != this.headLoader) {
            this.logBuffer.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
            // Detaches the loader from wherever it sits, in this chain or its owning chain,
            // without destroying it, so it cannot end up linked twice.
            this.logAndUnlink(var1, false);
            if (this.headLoader != null) {
                this.headLoader.setPrev(var1);
                var1.setNext(this.headLoader);
                // When the old head was the only node, it becomes the tail now that the new node
                // sits in front of it.
                if (this.headLoader.getNext() == null) {
                    this.tailLoader = this.headLoader;
                }
            } else {
                // Into an empty chain the loader becomes head and tail, and stale links are
                // cleared.
                var1.setPrev(null);
                var1.setNext(null);
                this.tailLoader = var1;
            }

            this.headLoader = var1;
            var1.setChain(this);
            // Recomputes the index, which is 0 here because the loader is now the head.
            var1.setIndex(this.indexOf(var1));
        }
    }

    /**
     * 在链尾追加一个加载器。
     *
     * @param var1 要追加的加载器。
     */
    public void appendLoader(AdLoader var1) {
        this.logBuffer.append(StringCrypt.decode(new byte[]{}, new byte[]{}))
                .append(var1.getSourceId())
                .append(StringCrypt.decode(new byte[]{}, new byte[]{}))
                .append(var1.getIndex())
                .append(StringCrypt.decode(new byte[]{}, new byte[]{}));
        // Unlike insertFirst, the loader is not unlinked first, so the caller must pass a loader
        // that is not already in a list.
        if (this.headLoader == null) {
            this.headLoader = var1;
        } else {
            this.tailLoader.setNext(var1);
            var1.setPrev(this.tailLoader);
        }
        this.tailLoader = var1;
        var1.setChain(this);
        // For a chain that held A and B, appending C gives C index 2.
        var1.setIndex(this.indexOf(var1));
    }

    /**
     * Counts steps from the head to the given loader. It returns -1 for an empty chain, and the
     * chain length when the loader is absent: with A, B, C, indexOf(B) is 1 and indexOf of an
     * absent loader is 3.
     */
    public int indexOf(AdLoader var1) {
        AdLoader var2 = this.headLoader;
        if (var2 == null) {
            return -1;
        }
        int var3 = 0;
        while (var2 != null && var2 != var1) {
            var2 = var2.getNext();
            ++var3;
        }
        return var3;
    }

    public AdController2 getRequest() {
        return this.request;
    }

    /**
     * Schedules a network load on the main thread through MainThreadPoster instead of running it
     * on the caller's thread.
     */
    public void postLoadAction(final AdLoader var1) {
        MainThreadPoster.post(() -> doLoad(var1), false);
    }

    /**
     * Same as postLoadAction, but the posted work loads from cache and may report the result.
     */
    public void postLoadAndReport(final AdLoader var1) {
        MainThreadPoster.post(() -> loadAndReport(var1), false);
    }

    /**
     * The requested flag is set before loadFromNetwork runs, so a second post for the same loader
     * does nothing.
     */
    private void doLoad(AdLoader var1) {
        if (!var1.requested) {
            var1.prepare();
            var1.requested = true;
            this.loadFromNetwork(var1);
        }
    }

    private void loadAndReport(AdLoader var1) {
        if (!var1.requested) {
            var1.prepare();
            var1.requested = true;
            this.loadFromCache(var1);
            // Reports the load result with the loader's position ids, source id and price, but
            // only when reporting is enabled for this chain.
            if (this.reportEnabled) {
                AdReporter4.getInstance().reportLoadResult(false, var1.getPositionConfig().getVAdPosId(), var1.getSourceId(), var1.getPositionConfig().getCpAdPosId(), var1.getSourceId(), var1.getPrice(), var1.getPositionConfig().getModuleName(), var1.getPositionConfig().getStgId(), false, System.currentTimeMillis());
            }
        }

    }

    /**
     * Removes the loader from the list that owns it and destroys it when var2 is true. A loader
     * owned by another chain is handed to that chain, and one with no chain is only logged if it
     * still has stale links.
     */
    private void unlinkLoader(AdLoader var1, boolean var2) {
        if (var1 != null) {
            AdLoadChain var3 = var1.getChain();
            if (var3 == this) {
                AdLoader var4 = this.headLoader;
                // For a loader other than the head, the loop walks to it; var4 ends as null when
                // the loader is not in the list, and then only the optional destroy happens.
                if (var1 != var4) {
                    for (; var4 != null && var4 != var1; var4 = var4.getNext()) {
                    }

                    if (var4 == this.headLoader) {
                        var4 = null;
                    }
                }

                if (var4 != null) {
                    // Removing the head only moves headLoader on to the next node.
                    if (var4 == this.headLoader) {
                        this.headLoader = var4.getNext();
                    } else if (var4 == this.tailLoader) {
                        this.tailLoader = var4.getPrev();
                        if (var4.getPrev() != null) {
                            var4.getPrev().setNext(null);
                        }
                    } else {
                        // For a middle node, its neighbours are joined around it.
                        if (var4.getPrev() != null) {
                            var4.getPrev().setNext(var4.getNext());
                        }

                        if (var4.getNext() != null) {
                            var4.getNext().setPrev(var4.getPrev());
                        }
                    }

                    // The removed node keeps no links, so it can be inserted elsewhere afterwards.
                    var4.setPrev(null);
                    var4.setNext(null);
                }

                if (var2) {
                    var1.destroy();
                }
            } else if (var3 != null) {
                var3.unlinkLoader(var1, var2);
            } else {
                if (var1.getPrev() != null || var1.getNext() != null) {
                    this.logBuffer.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
                    this.logBuffer.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
                }

            }
        }
    }

    public void logAndUnlink(AdLoader var1, boolean var2) {
        this.logBuffer.append(StringCrypt.decode(new byte[]{}, new byte[]{}))
                .append(var1.getSourceId())
                .append(StringCrypt.decode(new byte[]{}, new byte[]{}))
                .append(var1.getIndex())
                .append(StringCrypt.decode(new byte[]{}, new byte[]{}));
        this.unlinkLoader(var1, var2);
    }

    /**
     * 将链上从var1开始直到var2（含）的加载器id写入日志。
     */
    public void logChain(AdLoader var1, AdLoader var2) {
        while (var1 != null) {
            this.logBuffer.append(var1.getSourceId());
            this.logBuffer.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
            if (var1 == var2) {
                var1 = null;
                continue;
            }
            var1 = var1.getNext();
        }
    }

    /**
     * Delegates to the controller's selectLoader with the second flag fixed to false.
     */
    public AdLoader pollLoader(boolean var1) {
        return this.findLoader(var1, false);
    }

    /**
     * 将加载器放入缓存。
     *
     * @param var1 加载器键。
     * @param var2 要缓存的加载器。
     */
    public void putLoader(String var1, AdLoader var2) {
        this.request.cacheLoader(var1, var2);
    }

    /**
     * 将一个加载器设置为链中唯一的加载器。
     *
     * @param var1 要链接的加载器。
     */
    public void linkLoader(AdLoader var1) {
        logBuffer.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
        this.headLoader = var1;
        this.tailLoader = var1;
        if (var1.getChain() == null) {
            this.logBuffer.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
            // With no owning chain, this unlink only logs stale links and does not destroy; head
            // and tail are assigned again afterwards.
            this.removeLoader(var1);
            this.headLoader = var1;
            this.tailLoader = var1;
            var1.setChain(this);
        }
    }

    /**
     * 返回当前链的优先级。
     *
     * @return 优先级值。
     */
    public int getPriority() {
        return this.priority;
    }

    /** 广告类型的优先级 (AdConfig4.AdConfigItem.priority), 作为链 ID 记在链上各加载器的事件里 */
    public int typePriority;

    /**
     * Writes typePriority, which getChainId returns; getPriority reads the final priority field
     * instead.
     */
    public void setPriority(int typePriority) {
        this.typePriority = typePriority;
    }

    public int getChainId() {
        return this.typePriority;
    }

    /**
     * 从链中移除并销毁一个加载器。
     *
     * @param var1 要移除的加载器。
     */
    public void removeLoader(AdLoader var1) {
        this.logAndUnlink(var1, true);
    }

    /**
     * 清空链头。
     *
     * @param var1 是否释放链头加载器。
     */
    public void releaseHead(boolean var1) {
        AdLoader var2 = this.headLoader;
        if (var2 != null) {
            if (var1) {
                var2.release();
            }

            this.headLoader = null;
        }

    }

    /**
     * Builds bid statistics from the price map, creates a BidInfo for each entry when var2 is not
     * null, and stores the results on this chain, on the controller's position config, and on
     * every chain from var2 along next. The map passed in gains an extra entry holding the average
     * price.
     */
    public void applyBidPrices(Map<String, Double> var1, AdLoadChain var2) {
        // Stays at its decoded default when no price is strictly above zero, because the maximum
        // starts at 0 and is replaced only by a larger price.
        String bestKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        AdController2.ControllerBridge var4 = new AdController2.ControllerBridge(this.request);
        AdLogger.BidInfo var5;
        double avgPrice;
        double maxPrice;
        Map<String, AdLogger.BidInfo> var12;
        if (var1.size() > 0) {
            var12 = new HashMap<>();
            double sum = 0.0D;
            maxPrice = 0.0D;
            int count = 0;
            for (Map.Entry<String, Double> entry : var1.entrySet()) {
                double single = entry.getValue().doubleValue();
                String key = entry.getKey();
                // Negative prices are left out of the count, sum and maximum. For {a: 1.0, b: 3.0,
                // c: -1.0}, count is 2, sum is 4.0, average is 2.0, maximum is 3.0 and bestKey is
                // b.
                if (single < 0.0D) {
                    continue;
                }
                ++count;
                if (maxPrice < single) {
                    bestKey = key;
                    maxPrice = single;
                }
                sum += single;
            }

            // A zero sum gives an average of 0, which also keeps a count of zero out of the
            // division.
            if (sum > 0.0D) {
                avgPrice = sum / count;
            } else {
                avgPrice = 0.0D;
            }
            // Inserted before the second loop, so the average also gets its own BidInfo there.
            var1.put(StringCrypt.decode(new byte[]{}, new byte[]{}), avgPrice);
            var5 = null;
            for (Map.Entry<String, Double> entry : var1.entrySet()) {
                String var22 = entry.getKey();
                String var14;
                // The special average key is logged under a different display name; the map key
                // itself stays unchanged.
                if (StringCrypt.decode(new byte[]{}, new byte[]{}).equals(var22)) {
                    var14 = StringCrypt.decode(new byte[]{}, new byte[]{});
                } else {
                    var14 = var22;
                }

                AdLogger.BidInfo var15;
                if (var2 != null) {
                    double var27 = entry.getValue().doubleValue();
                    boolean flag;
                    // A negative price is replaced by the maximum and flagged; its BidInfo then
                    // records bestKey as the winner.
                    if (var27 < 0.0D) {
                        flag = true;
                        var27 = maxPrice;
                    } else {
                        flag = false;
                    }

                    AppLog.logInfo(this.logTag,
                            this.logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}) + this.currency
                            + StringCrypt.decode(new byte[]{}, new byte[]{}) + var14
                            + StringCrypt.decode(new byte[]{}, new byte[]{}) + var27
                            + StringCrypt.decode(new byte[]{}, new byte[]{}));
                    var15 = AdLogger.createBidInfo(this.timeout, this.currency, this.sourceType, var27, var22);
                    // The first created entry is kept unless the entry for bestKey comes later and
                    // takes its place; HashMap iteration order decides which entry comes first.
                    if (var5 == null || var22.equals(bestKey)) {
                        var5 = var15;
                    }

                    // A null BidInfo is logged and triggers a product id request for var2's ad
                    // type, and it is still stored as null in the result map.
                    if (var15 == null) {
                        AppLog.logWarn(this.logTag,
                                this.logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}) + this.currency
                                + StringCrypt.decode(new byte[]{}, new byte[]{}) + var14
                                + StringCrypt.decode(new byte[]{}, new byte[]{}) + var27
                                + StringCrypt.decode(new byte[]{}, new byte[]{}));
                        ConfigManager.getInstance().requestProductId(var2.getAdType());
                    } else {
                        var15.maxPrice = maxPrice;
                        var15.avgPrice = avgPrice;
                        var15.bestKey = bestKey;
                        if (flag) {
                            var15.winnerKey = bestKey;
                        }

                        AppLog.logInfo(this.logTag,
                                this.logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}) + this.currency
                                + StringCrypt.decode(new byte[]{}, new byte[]{}) + var14
                                + StringCrypt.decode(new byte[]{}, new byte[]{}) + var27
                                + StringCrypt.decode(new byte[]{}, new byte[]{}) + var15.toLogString());
                        // Each successful BidInfo is registered with the bridge built from this
                        // chain's controller.
                        var4.registerListener(var15);
                    }
                } else {
                    var15 = null;
                }

                var12.put(var22, var15);
            }

            // Only a chain with priority 0 pushes bid info onto its own loaders. A loader whose
            // source key has no entry gets a summary built from the maximum, average and bestKey.
            if (this.priority == 0) {
                for (AdLoader var23 = this.headLoader; var23 != null; var23 = var23.getNext()) {
                    AdLogger.BidInfo var25 = var12.get(var23.getAdSource().getSourceKey());
                    if (var25 == null) {
                        var25 = AdLogger.BidInfo.of(this.currency, maxPrice, avgPrice, bestKey);
                    }

                    var23.setBidInfo(var25, null);
                }
            }
        } else {
            var12 = null;
            var5 = null;
            maxPrice = 0.0D;
            avgPrice = 0.0D;
        }

        this.bidResults = var12;
        // Falls back to the same summary BidInfo when no per-entry result was chosen, including
        // the case of an empty map.
        AdLogger.BidInfo result = var5 == null ? AdLogger.BidInfo.of(this.currency, maxPrice, avgPrice, bestKey) : var5;
        if (this.getRequest() != null) {
            this.getRequest().applyPositionConfig(this.slotId, result);
        }

        // The walk starts at var2, not at this chain, so this chain gets its bidResults above but
        // not adResult.
        AdLoadChain var24 = var2;
        while (var24 != null) {
            var24.bidResults = var12;
            if (var24 instanceof AbstractAdPresenter) {
                ((AbstractAdPresenter) var24).adResult = result;
            }
            var24 = var24.next;
        }

    }

    public boolean isRequestValid() {
        return this.getRequest() != null && this.getRequest().isRunning(this.slotId);
    }

    /**
     * Looks up a loader cached in the controller for this chain's slot.
     */
    public AdLoader getCachedLoader(String var1, int var2) {
        return this.request.findLoader(var1, this.slotId, var2);
    }

    /**
     * Reloads the loader only when it belongs to this slot's session and has not been retried yet.
     */
    public void reportLoaded(@Nullable AdLoader var1) {
        if (var1 != null && this.getSlotId().equals(var1.getSessionId()) && var1.getRetryCount() == 0) {
            var1.reload();
        }

    }

    /**
     * Depends on the subclass's peekLoader(false); a null peek result means no loader is the head.
     */
    public boolean isHead(AdLoader var1) {
        AdLoader var2 = this.peekLoader(false);
        return var2 != null && var2 == var1;
    }

    /**
     * 检查链上的加载器是否都有效；若发现链中成环则断开环并上报日志。
     */
    public boolean isChainValid() {
        AdLoader node = this.headLoader;
        Set<AdLoader> visited = new HashSet<>();
        while (node != null) {
            if (!isLoaderReady(node)) {
                return false;
            }
            if (visited.contains(node)) {
                this.logBuffer.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
                this.logChain(this.headLoader, node);
                this.logBuffer.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
                AdLoader prev = node.getPrev();
                if (prev != null) {
                    prev.setNext(null);
                }
                UroiReporter.getInstance(this.context).reportKeyValue(String.valueOf(1), this.logBuffer.toString());
                node = null;
                continue;
            }
            visited.add(node);
            node = node.getNext();
        }
        return true;
    }

    public boolean isLoaderReady(AdLoader node) {
        return node.isValid();
    }

    /**
     * Only the head is checked, so a chain whose head was cleared by releaseHead counts as empty
     * even if tailLoader is still set.
     */
    public boolean isEmpty() {
        return this.headLoader == null;
    }

    /**
     * Returns the first loader from the head that has not loaded yet, or null when all have loaded
     * or the chain is empty.
     */
    public AdLoader findFirstAvailable() {
        for (AdLoader var1 = this.headLoader; var1 != null; var1 = var1.getNext()) {
            if (!var1.isLoaded()) {
                return var1;
            }
        }
        return null;
    }

    public AdLoader findLoader(boolean var1, boolean var2) {
        return this.request.selectLoader(var1, var2);
    }

    /**
     * Both selection helpers delegate to AdLoaderSelector with this chain's ad type and
     * controller.
     */
    public AdLoader selectNextLoader(AdLoader var1, boolean var2) {
        return AdLoaderSelector.selectBestLoader(this.adType, this.request, var1, var2);
    }

    public AdLoader[] selectCandidates(AdLoader var1, boolean var2) {
        return AdLoaderSelector.selectBestLoaders(this.adType, this.request, var1, var2, false);
    }

    public AdLoader peekReadyLoader() {
        return this.peekLoader(true);
    }

    public String getSlotId() {
        return this.slotId;
    }

    public String getAdType() {
        return this.adType;
    }

    public int getSourceType() {
        return this.sourceType;
    }

    public boolean canLoad() {
        return this.canLoad;
    }

    public boolean isReportEnabled() {
        return this.reportEnabled;
    }

    public boolean isLoadStarted() {
        return this.loadStarted;
    }

    public boolean isFallbackLoaded() {
        return this.fallbackLoaded;
    }

    public AdLoadChain getNext() {
        return this.next;
    }

    /**
     * Throws for a chain of a different runtime class, and passing null fails at getClass.
     */
    public void setNext(AdLoadChain var1) {
        if (var1.getClass() != this.getClass()) {
            throw new IllegalArgumentException(StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
        this.next = var1;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(long var1) {
        this.startTime = var1;
    }

    /**
     * Marks this chain and all later chains as destroyed and drops their event sinks.
     */
    public void markDestroyed() {
        this.destroyed = true;
        this.eventSink = null;
        if (this.next != null) {
            this.next.markDestroyed();
        }

    }

    public void clearRequestSlot(AdLoader var1) {
        this.getRequest().clearKey(this.slotId);
    }

    public int getLoaderCount() {
        AdLoader var1 = this.headLoader;
        int var2 = 0;
        while (var1 != null) {
            var1 = var1.getNext();
            ++var2;
        }
        return var2;
    }

    /**
     * Every loader must be loaded and not blocked; an empty chain counts as finished.
     */
    public boolean isAllFinished() {
        for (AdLoader var1 = this.headLoader; var1 != null; var1 = var1.getNext()) {
            if (!var1.isLoaded()) {
                return false;
            }
            if (var1.blocked) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断var1之前、顺序不大于它的加载器是否都已结束。
     */
    public boolean areEarlierLoadersFinished(AdLoader var1) {
        AdLoader var2 = this.headLoader;
        while (var2 != var1) {
            if (!var2.isLoaded()) {
                return false;
            }
            if (var2.blocked && !var2.isConsumed()) {
                return false;
            }
            var2 = var2.getNext();
            if (var2 == null || var2.getIndex() > var1.getIndex()) {
                break;
            }
        }
        return true;
    }

    /**
     * Only the last chain in the next sequence ends the run. isChainValid may cut a cycle before
     * onChainEnd is called.
     */
    public void checkChainEnd() {
        if (this.next == null && this.isChainValid()) {
            AppLog.logDebug(this.logTag, this.logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}));
            this.onChainEnd();
        }
    }

    /**
     * 检查加载器的广告源是否被过滤，被过滤时标记该加载器。
     */
    public boolean checkFiltered(AdLoader var1) {
        // In debug mode, a non-empty debug source list replaces the loader's own filter list
        // before checking.
        String sources = var1.getFilterSources();
        if (SdkCore.isDebugMode() && !TextUtils.isEmpty(SourceFilter.debugSources)) {
            var1.setFilterSources(SourceFilter.debugSources);
            sources = SourceFilter.debugSources;
        }
        if (!TextUtils.isEmpty(sources)) {
            AppLog.logDebug(StringCrypt.decode(new byte[]{}, new byte[]{}),
                    StringCrypt.decode(new byte[]{}, new byte[]{}) + var1.getSourceName()
                    + StringCrypt.decode(new byte[]{}, new byte[]{}) + var1.getSourceId()
                    + StringCrypt.decode(new byte[]{}, new byte[]{}));
            if (SourceFilter.isFiltered(var1.getSourceId(), sources)) {
                AppLog.logWarn(this.logTag,
                        StringCrypt.decode(new byte[]{}, new byte[]{}) + var1.getSourceId()
                        + StringCrypt.decode(new byte[]{}, new byte[]{}) + sources
                        + StringCrypt.decode(new byte[]{}, new byte[]{}));
                // Status 8 marks a filtered loader, and buildFailStatus maps that status to code
                // 605.
                var1.setStatus(8);
                var1.setFiltered(true);
                return true;
            }
            AppLog.logDebug(StringCrypt.decode(new byte[]{}, new byte[]{}),
                    StringCrypt.decode(new byte[]{}, new byte[]{}) + sources
                    + StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Tries to fill the chain from a preloaded or fallback loader and returns true only when a
     * loader was linked. var1 is the current loader, which may be null.
     */
    public boolean loadFallback(AdLoader var1) {
        if (this.request != null) {
            if (!this.request.isEnabled()) {
                AppLog.logInfo(this.logTag, this.logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            AdLoader var2 = AdLoaderPool.getLoaderFactory().loadAdWithPreload(this.request.getRequestCountText(), this.request.getOriginalAdUnitId(), this.request.getTagName(), false);
            if (var2 != null) {
                // A preload that belongs to this same request is not used; the method only logs
                // and returns false.
                if (var2.getController() != this.request) {
                    AppLog.logInfo(this.logTag, this.logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}));
                    // With no current loader, a fresh load replaces the chain's contents and sets
                    // fallbackLoaded.
                    if (var1 == null) {
                        AdLoader var3 = AdLoaderPool.getLoaderFactory().loadAd(this.request.getRequestCountText(), this.request.getOriginalAdUnitId(), this.request.getTagName());
                        if (var3 != null) {
                            AppLog.logInfo(this.logTag, this.logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}));
                            this.logBuffer.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
                            this.linkLoader(var3);
                            this.fallbackLoaded = true;
                            return true;
                        }
                    } else if (var1.getEcpm() < var2.getEcpm()) {
                        AppLog.logInfo(this.logTag, this.logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}));
                        AdLoader var7 = AdLoaderPool.getLoaderFactory().loadAd(this.request.getRequestCountText(), this.request.getOriginalAdUnitId(), this.request.getTagName());
                        if (var7 != null) {
                            this.logBuffer.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
                            this.logAndUnlink(var1, false);
                            this.putLoader(this.requestKey, var1);
                            if (var1.getController() != null) {
                                var1.getController().mergeLoaderInfo(var1.getSessionId(), var1);
                            }

                            this.logBuffer.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
                            this.linkLoader(var7);
                            return true;
                        }
                    }
                } else {
                    AppLog.logInfo(this.logTag, this.logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                AppLog.logInfo(this.logTag, this.logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}));
                // Without a preload, the dump factory is used only when there is no current loader
                // and the bottom ad cache allows a request for this unit.
                boolean var4 = BottomAdCacheManager.getInstance().canRequestAd(this.request.getOriginalAdUnitId(), PositionCacheStore.getPositionConfig(this.request.getOriginalAdUnitId()));
                if (var1 == null && var4) {
                    AppLog.logInfo(this.logTag, this.logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}));
                    AdLoader var5 = AdLoaderPool.getDumpFactory().getAdLoader(this.request.getLoadCountText());
                    if (var5 != null) {
                        AppLog.logInfo(this.logTag, this.logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{})
                                + var5.getSourceId() + StringCrypt.decode(new byte[]{}, new byte[]{}) + var5.getSourceName());
                        this.logBuffer.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
                        this.linkLoader(var5);
                        this.fallbackLoaded = true;
                        return true;
                    }
                } else if (!var4) {
                    AppLog.logDebug(this.logTag, StringCrypt.decode(new byte[]{}, new byte[]{})
                            + this.request.getOriginalAdUnitId() + StringCrypt.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        return false;
    }

    public boolean isAborted() {
        return this.aborted;
    }

    /**
     * Reads the sink into a local first, so a concurrent markDestroyed cannot null it between the
     * check and the call.
     */
    public void dispatchEvent(StatusInfo var1) {
        AdListener2 var2 = this.eventSink;
        if (var2 == null) {
            return;
        }
        var2.dispatchEvent(var1);
    }

    /**
     * Always dispatches code 515 to the sink; the load error is reported only when a loader is
     * given.
     */
    public void notifyLoadError(AdLoader var1) {
        StatusInfo var2 = new StatusInfo();
        var2.setCode(515);
        var2.setMessage(StringCrypt.decode(new byte[]{}, new byte[]{}));
        this.dispatchEvent(var2);
        if (var1 == null) {
            return;
        }
        AdPositionConfig var3 = var1.getLoadRecord();
        AdController2 var4 = this.request;
        EventReporter4.reportLoadError(var1.getPositionConfig(), var4 != null ? var4.getTrackInfo() : null, 515,
                StringCrypt.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The code is 605 for a filtered loader (status 8), -500 when both flags are false, and 503
     * otherwise. For example, var2 false and var3 true on an unfiltered loader gives 503. The
     * message is chosen by var2 and, when var2 is true, by the filter status.
     */
    public StatusInfo buildFailStatus(AdLoader var1, boolean var2, boolean var3) {
        String var4 = var2
                ? var1.hasStatus(8)
                ? StringCrypt.decode(new byte[]{}, new byte[]{})
                : StringCrypt.decode(new byte[]{}, new byte[]{})
                : StringCrypt.decode(new byte[]{}, new byte[]{});
        int var5 = var1.hasStatus(8) ? 605 : !var2 && !var3 ? -500 : 503;
        return new StatusInfo(var5, var4);
    }

    /**
     * 比较两个加载器：依次比较eCPM、排名与顺序。
     *
     * @param var1 加载器1。
     * @param var2 加载器2。
     * @return var1更大返回1，否则返回-1；两者都为null时返回0。
     */
    public int compareLoaders(AdLoader var1, AdLoader var2) {
        // For example, equal eCPM with priorities 3 and 1 returns 1. When eCPM, priority and index
        // all match, -1 is returned, so 0 only comes from two nulls.
        if (var1 != null && var2 != null) {
            if (var1.getEcpm() == var2.getEcpm()) {
                if (var1.getPriority() == var2.getPriority()) {
                    return var1.getIndex() > var2.getIndex() ? 1 : -1;
                } else {
                    return var1.getPriority() > var2.getPriority() ? 1 : -1;
                }
            } else {
                return var1.getEcpm() > var2.getEcpm() ? 1 : -1;
            }
        } else if (var1 != null && var2 == null) {
            return 1;
        } else if (var1 == null && var2 != null) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * 从加载器列表中选出blocked为true且eCPM、排名、顺序依次最大的加载器。
     *
     * @param var1 加载器列表。
     * @return 选出的加载器，没有时返回null。
     */
    public AdLoader pickBest(List<AdLoader> var1) {
        // Loaders that are not blocked are ignored. Because the comparisons are strict, the first
        // of several fully tied loaders is kept.
        AdLoader var2 = null;
        if (var1 != null && var1.size() != 0) {
            for (AdLoader var3 : var1) {
                if (var3.blocked && (var2 == null || var2.getEcpm() < var3.getEcpm() || var2.getEcpm() == var3.getEcpm() && (var2.getPriority() < var3.getPriority() || var2.getPriority() == var3.getPriority() && var2.getIndex() < var3.getIndex()))) {
                    var2 = var3;
                }
            }
        }

        return var2;
    }

    /**
     * Used by isHead with false and by peekReadyLoader with true.
     */
    public abstract AdLoader peekLoader(boolean var1);
}
