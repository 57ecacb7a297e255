/*
 * Decides which ad loader should fill an ad position, drawing on four sources: a per-position
 * default cache, a high-eCPM batch preload pool, a bottom pool and a global request pool. Each
 * source has its own gate check, and a source only takes part when its gate passes.
 * collectCacheItems gathers every cached item from the enabled sources into one weight-sorted
 * list. selectBestLoaderDetailed takes one candidate per source and keeps the highest eCPM; it
 * returns that loader only if it beats the current loader under the auto-refresh, eCPM and rank
 * rules. selectBestLoaders applies the same rules to a sorted set and also reports a runner-up,
 * and accepted loaders are marked through onPicked unless isShow is true.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * Has no fields; every piece of state it reads comes from the pools, managers and config stores it
 * queries on each call.
 */
public class AdLoaderSelector {
    /**
     * Returns a new list with one AdInfo2 for each cached item in every enabled source; the list
     * is empty when no source is enabled or all of them are empty.
     */
    public static List<AdInfo2> collectCacheItems(@NonNull String positionId, int n) {
        PositionConfigBean positionConfig = PositionCacheStore.getPositionConfig(positionId);
        // The default cache is keyed by the position's vAdPosId when there is one; the other pools
        // are keyed by n.
        String vAdPosId = positionConfig != null ? positionConfig.getVAdPosId() : null;
        // TextUtils.isEmpty covers both null and "", so a missing config or a blank vAdPosId both
        // fall back to positionId as the default-cache key.
        if (TextUtils.isEmpty(vAdPosId)) {
            vAdPosId = positionId;
        }
        // All three keys are the decimal text of n; for example, n = 3 gives "3" for the global,
        // batch and bottom lookups.
        String nStr = String.valueOf(n);
        String vPosIdBatch = String.valueOf(n);
        String vPosIdBottom = String.valueOf(n);
        List<AdInfo2> list = new ArrayList<>();
        // These four gates are the same checks the selection methods use, so the collected list
        // covers the same sources that selection would consult.
        boolean shouldPreload = HighEcpmPreloader.getInstance().shouldPreload(positionId, positionConfig);
        boolean globalEnable = ConfigManager.getProviderFlag();
        boolean positionCache = positionConfig != null && positionConfig.isEnableCache();
        boolean canBottomAd = BottomAdCacheManager.getInstance().canRequestAd(positionId, positionConfig);

        if (positionCache) {
            addCacheItems(list, AdLoaderPool.getDefaultFactory().getLoaderSet(vAdPosId, true));
        }
        if (shouldPreload) {
            addCacheItems(list, AdLoaderPool.getListFactory().getLoaders(vPosIdBatch, true));
        }
        if (canBottomAd) {
            addCacheItems(list, AdLoaderPool.getDumpFactory().getAdInfos(vPosIdBottom, true));
        }
        if (globalEnable) {
            addCacheItems(list, AdLoaderPool.getLoaderFactory().getLoaders2(nStr, true));
        }
        // Collections.sort is stable, so items that WeightComparator ranks equal keep their
        // insertion order: default cache, batch, bottom, then global.
        Collections.sort(list, new WeightComparator());
        return list;
    }

    /**
     * Passes isShow as false, so any non-null loader returned here has already had onPicked called
     * on it.
     */
    public static AdLoader selectBestLoader(String positionId, AdController2 adController2, AdLoader currentLoader, boolean isAutoRefresh) {
        return selectBestLoaderDetailed(positionId, adController2, currentLoader, isAutoRefresh, false);
    }

    /**
     * 选择最佳广告加载器
     * 
     * 核心逻辑：
     * - 各个类型（默认缓存、批量预加载、兜底、原始请求）先各自选出一个loader
     * - 然后按eCPM取最高的那个，eCPM相同时依次优先默认缓存、批量预加载、兜底、原始请求
     * - 最后与当前loader比较，只有更优时才返回
     * 
     * @param positionId 广告位ID
     * @param adController2 广告控制器
     * @param currentLoader 当前已有的加载器，可能为null
     * @param isAutoRefresh 是否为自动刷新
     * @param isShow 是否用于展示（false时会标记选中的loader）
     * @return 比当前加载器更优的加载器，否则返回null
     */
    public static AdLoader selectBestLoaderDetailed(String positionId, AdController2 adController2, AdLoader currentLoader, boolean isAutoRefresh, boolean isShow) {
        // 记录当前ECPM，作为比较基准
        double currentEcpm = currentLoader != null ? currentLoader.getEcpm() : -1;
        
        // 1. 获取各种类型loader的配置信息
        PositionConfigBean positionConfig = PositionCacheStore.getPositionConfig(positionId);
        // Each pool is looked up by its own key from the controller; these four keys must stay
        // paired with the matching pool calls below.
        String adUnitId = adController2.getEffectiveAdUnitId();  // 默认缓存loader的key
        String requestCountLoaderKey = adController2.getRequestCountString();  // 批量预加载loader的key
        String requestCountLoaderKey2 = adController2.getRequestCountText();  // 原始请求loader的key
        String bottomLoaderKey = adController2.getLoadCountText();  // 兜底loader的key
        String logTag = adController2.getLogTag();
        
        // 2. 获取各种类型的最佳loader
        // 批量预加载loader (高eCPM预加载)
        AdLoader batchLoader = null;
        // Same batch gate as in collectCacheItems; when it fails, batchLoader stays null and this
        // source drops out of the eCPM comparison.
        boolean shouldUseBatch = HighEcpmPreloader.getInstance().shouldPreload(positionId, positionConfig);
        if (shouldUseBatch) {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            // A null result here is harmless, because pickHigherPrice treats a null candidate as
            // absent.
            batchLoader = AdLoaderPool.getListFactory().selectPreloadedLoader(requestCountLoaderKey, currentLoader, isAutoRefresh, true);
            if (batchLoader != null) {
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{})  + batchLoader.getSourceName());
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + batchLoader.getEcpm());
            } else {
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        
        // 原始请求loader（网络请求）
        AdLoader originalLoader = null;
        // The global request source depends only on the provider flag and does not depend on the
        // position config.
        boolean isGlobalEnabled = ConfigManager.getProviderFlag();
        if (isGlobalEnabled) {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            // Unlike the other pools, this lookup also receives positionId and the controller's
            // tag name along with its key.
            originalLoader = AdLoaderPool.getLoaderFactory().loadAdsWithFlags(requestCountLoaderKey2, positionId, adController2.getTagName(), currentLoader, isAutoRefresh, true);
            if (originalLoader != null) {
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + originalLoader.getSourceName());
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + originalLoader.getEcpm());
            } else {
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        
        // 默认缓存loader
        AdLoader defaultLoader = null;
        // The default cache needs both a config and its cache flag, so a missing config turns this
        // source off.
        boolean enableDefaultCache = positionConfig != null && positionConfig.isEnableCache();
        if (enableDefaultCache) {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            defaultLoader = AdLoaderPool.getDefaultFactory().getOrCreateLoader(adUnitId, currentLoader, isAutoRefresh, true);
            if (defaultLoader != null) {
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + defaultLoader.getSourceName());
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + defaultLoader.getEcpm());
            } else {
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        
        // 兜底loader（底部广告）
        AdLoader bottomLoader = null;
        // The bottom pool's gate receives the position config, which may be null.
        boolean enableBottomAd = BottomAdCacheManager.getInstance().canRequestAd(positionId, positionConfig);
        if (enableBottomAd) {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            bottomLoader = AdLoaderPool.getDumpFactory().getOrCreateAdLoader(bottomLoaderKey, currentLoader, isAutoRefresh);
            if (bottomLoader != null) {
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bottomLoader.getSourceName());
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bottomLoader.getEcpm());
            } else {
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        
        // 3. 先合并各个类型的loader，比较出eCPM最高的
    AdLoader bestLoader = pickHigherPrice(defaultLoader, pickHigherPrice(batchLoader, pickHigherPrice(bottomLoader, originalLoader)));
        
        // 4. 边界情况分析
        if (bestLoader == null) {
            // The best loader is null only when every source was disabled or yielded nothing, so
            // the caller keeps its current loader.
            return null;
        }
        
        // This is a reference comparison: one source handed back the loader already in use, so
        // there is nothing to switch to.
        if (bestLoader == currentLoader) {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return null;
        }
        
        double newEcpm = bestLoader.getEcpm();
        AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{})  + bestLoader.getLoaderName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getSourceName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + newEcpm);
        
        // 5. 特殊规则处理
        // 规则1: 自动刷新时，旧缓存仍有效的，不核对eCPM
        boolean skipEcpmCheck = false;
        // Rule 1 needs auto refresh, an existing current loader, and a cache that AdCacheManager2
        // still reports as valid. When all three hold, rules 2 and 3 are skipped, so a lower bid
        // can replace the current one; for example, current 5.0 with a valid cache and best 2.0
        // means best is returned.
        if (isAutoRefresh && currentLoader != null) {
            // 检查旧缓存是否仍有效
            boolean isCacheValid = AdCacheManager2.isCacheValid(currentLoader);
            if (isCacheValid) {
                skipEcpmCheck = true;
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + newEcpm);
            }
        }
        
        // 规则2: 如果新loader的eCPM低于当前loader，不填充
        if (!skipEcpmCheck && newEcpm < currentEcpm) {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + newEcpm + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + currentEcpm + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            // For example, current 3.0 and best 2.5 gives null. With no current loader the
            // baseline is -1, so any best with eCPM of 0 or more passes this rule.
            return null;
        }
        
        // 规则3: 如果新loader的eCPM等于旧loader的eCPM，取优先级高的那个
        if (!skipEcpmCheck && newEcpm == currentEcpm) {
            // On an eCPM tie the rank decides, and the current loader wins when its rank is at
            // least as high. For example, both at 4.0, current valid (10) and best only loading
            // (6), gives null. A null current ranks -1 and always loses, so the log below only
            // dereferences a non-null currentLoader.
            int newPriority = getLoaderRank(bestLoader);
            int currentPriority = getLoaderRank(currentLoader);
            if (currentPriority >= newPriority) {
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + newEcpm + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getSourceName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + currentLoader.getSourceName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                return null;
            }
        }
        
        // 6. 如果不是用于展示，标记选中的广告
        if (!isShow) {
            // Reached only on the path that returns bestLoader, so a rejected candidate is never
            // marked.
            bestLoader.onPicked();
        }
        
        return bestLoader;
    }

    /**
     * 从两个loader中选择eCPM更高的那个，相同时取第一个
     */
    private static AdLoader pickHigherPrice(AdLoader first, AdLoader second) {
        // Null-tolerant: when one side is null the other is returned, which may itself be null.
        if (second == null) {
            return first;
        }
        if (first == null) {
            return second;
        }
        // The >= comparison makes first win ties. In the nested call above, bottom is compared
        // with original first, then batch, then default, so ties favor default, batch, bottom,
        // original. For example, batch 4.0 and bottom 4.0 with the others null: bottom beats null,
        // then batch beats bottom.
        return first.getEcpm() >= second.getEcpm() ? first : second;
    }

    /**
     * 将非空的loader添加到set中
     */
    private static void addLoadersToSet(Collection<AdLoaderItem> set, AdLoader... loaders) {
        // Varargs also accepts a whole source array or a single loader. A null array, meaning the
        // source was disabled, adds nothing.
        if (loaders == null || loaders.length == 0) {
            return;
        }
        for (AdLoader loader : loaders) {
            if (loader != null) {
                // Each loader is wrapped with its load time. When the target is a TreeSet, add
                // drops any item that compares equal to one already held, so the set can hold
                // fewer items than loaders offered.
                set.add(AdLoaderItem.wrapAt(loader, loader.getLoadTime()));
            }
        }
    }

    /**
     * 获取loader的priority
     * 返回值越大，优先级越高
     */
    private static int getLoaderRank(@Nullable AdLoader loader) {
        // Null ranks -1, which is below any non-null loader.
        if (loader == null) {
            return -1;
        }
        boolean isReal = loader.isLoadSuccess();
        boolean isFallback = loader.isFromCache();
        boolean isLoading = loader.isLoading();
        boolean isInactive = !loader.isValid();
        // An invalid loader with none of the success, from-cache or loading flags is set apart as
        // its own case.
        boolean isNative = isInactive && !isReal && !isFallback && !isLoading;
        // The checks are tried in order, and the first match wins. Valid gives 10, an invalid
        // loader with no flags gives 9, and then success (8), from-cache (7) and loading (6)
        // follow. So an invalid loader that is from cache and also loading ranks 7, and a bare
        // invalid loader (9) outranks an invalid loaded one (8).
        if (loader.isValid()) {
            return 10;
        } else if (isNative) {
            return 9;
        } else if (isReal) {
            return 8;
        } else if (isFallback ) {
            return 7;
        } else if (isLoading) {
            return 6;
        }
        return 0;
    }



    /**
     * A null or empty set adds nothing. Otherwise each item's loader is wrapped in a new AdInfo2
     * and appended in the set's iteration order.
     */
    private static void addCacheItems(List<AdInfo2> list, Set<AdLoaderItem> loaders) {
        if (loaders == null || loaders.size() == 0) {
            return;
        }
        for (AdLoaderItem item : loaders) {
            AdInfo2 adInfo = new AdInfo2(item.loader);
            list.add(adInfo);
        }
    }
    
    /**
     * 选择最佳的两个广告加载器（用于竞价）
     * 
     * 返回数组：
     * - [0]: 比当前加载器更优的最佳loader，否则为null
     * - [1]: 排序后紧随最佳loader之后的loader；最佳loader的eCPM低于当前loader时为最佳loader
     * 
     * @param positionId 广告位ID
     * @param adController2 广告控制器
     * @param currentLoader 当前已有的加载器，可能为null
     * @param isAutoRefresh 是否为自动刷新
     * @param isShow 是否用于展示（false时会标记选中的loader）
     * @return 长度为2的数组，如果某个为null则对应位置为null
     */
    public static AdLoader[] selectBestLoaders(String positionId, AdController2 adController2, AdLoader currentLoader, boolean isAutoRefresh, boolean isShow) {
        // 记录当前ECPM，作为比较基准
        double currentEcpm = currentLoader != null ? currentLoader.getEcpm() : -1;
        
        // 1. 获取各种类型loader的配置信息
        PositionConfigBean positionConfig = PositionCacheStore.getPositionConfig(positionId);
        // Uses the same four controller keys as selectBestLoaderDetailed, each paired with its own
        // pool.
        String adUnitId = adController2.getEffectiveAdUnitId();  // 默认缓存loader的key
        String requestCountLoaderKey = adController2.getRequestCountString();  // 批量预加载loader的key
        String requestCountLoaderKey2 = adController2.getRequestCountText();  // 原始请求loader的key
        String bottomLoaderKey = adController2.getLoadCountText();  // 兜底loader的key
        String logTag = adController2.getLogTag();
        
        // 2. 获取各种类型的最佳loader（支持返回两个）
        // 批量预加载loader (高eCPM预加载)
        AdLoader[] batchLoaders = null;
        boolean shouldUseBatch = HighEcpmPreloader.getInstance().shouldPreload(positionId, positionConfig);
        if (shouldUseBatch) {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            // A source now returns an array; only entry 0 is logged, but every non-null entry goes
            // into the sorted set below.
            batchLoaders = AdLoaderPool.getListFactory().selectPreloadedLoaders(requestCountLoaderKey, currentLoader, isAutoRefresh);
            if (batchLoaders != null && batchLoaders[0] != null) {
                AdLoader batchLoader = batchLoaders[0];
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{})  + batchLoader.getSourceName());
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + batchLoader.getEcpm());
            } else {
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        
        // 原始请求loader（网络请求）
        AdLoader[] originalLoaders = null;
        boolean isGlobalEnabled = ConfigManager.getProviderFlag();
        if (isGlobalEnabled) {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            // As in the single-loader path, the global source also receives positionId and the tag
            // name.
            originalLoaders = AdLoaderPool.getLoaderFactory().loadAdsWithExisting(requestCountLoaderKey2, positionId, adController2.getTagName(), currentLoader, isAutoRefresh);
            if (originalLoaders != null && originalLoaders[0] != null) {
                AdLoader originalLoader = originalLoaders[0];
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + originalLoader.getSourceName());
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + originalLoader.getEcpm());
            } else {
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        
        // 默认缓存loader
        AdLoader[] defaultLoaders = null;
        boolean enableDefaultCache = positionConfig != null && positionConfig.isEnableCache();
        if (enableDefaultCache) {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            // Entry 0 decides the log message; a null array or a null first entry both log the
            // miss branch.
            defaultLoaders = AdLoaderPool.getDefaultFactory().findLoaders(adUnitId, currentLoader, isAutoRefresh);
            if (defaultLoaders != null && defaultLoaders[0] != null) {
                AdLoader defaultLoader = defaultLoaders[0];
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + defaultLoader.getSourceName());
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + defaultLoader.getEcpm());
            } else {
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        
        // 兜底loader（底部广告）
        AdLoader[] bottomLoaders = null;
        boolean enableBottomAd = BottomAdCacheManager.getInstance().canRequestAd(positionId, positionConfig);
        if (enableBottomAd) {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            // The bottom pool's array follows the same convention: entry 0 first, and null entries
            // are skipped when added to the set.
            bottomLoaders = AdLoaderPool.getDumpFactory().getAdLoaders(bottomLoaderKey, currentLoader, isAutoRefresh);
            if (bottomLoaders != null && bottomLoaders[0] != null) {
                AdLoader bottomLoader = bottomLoaders[0];
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bottomLoader.getSourceName());
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bottomLoader.getEcpm());
            } else {
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        
        // 3. 将所有loader添加到TreeSet中进行排序
        // TreeSet 使用 SortedLoaderEntry 进行排序
        NavigableSet<AdLoaderItem> allLoaderSet = new TreeSet<>();
        // The add order matters for items that compare equal: the TreeSet keeps the first one
        // added, so default, batch, bottom, original is the tie order.
        addLoadersToSet(allLoaderSet, defaultLoaders);
        addLoadersToSet(allLoaderSet, batchLoaders);
        addLoadersToSet(allLoaderSet, bottomLoaders);
        addLoadersToSet(allLoaderSet, originalLoaders);
        
        // 排序后的第一个作为最佳loader
        AdLoaderItem firstEntry = allLoaderSet.isEmpty() ? null : allLoaderSet.first();
        // The best loader is the first element in the set's ordering, and is null when no source
        // contributed.
        AdLoader bestLoader = firstEntry != null ? firstEntry.loader : null;
        
        // 加入当前loader后，取紧随最佳loader之后的一个
        addLoadersToSet(allLoaderSet, currentLoader);
        AdLoaderItem secondEntry = null;
        if (firstEntry != null && !allLoaderSet.isEmpty()) {
            // higher returns the closest element strictly after firstEntry, or null when
            // firstEntry is last.
            AdLoaderItem higher = allLoaderSet.higher(firstEntry);
            if (higher != null) {
                secondEntry = higher;
            }
        }
        AdLoader secondBestLoader = secondEntry != null ? secondEntry.loader : null;
        
        AdLoader[] result = new AdLoader[2];
        result[0] = null;
        // The runner-up is stored before the checks, so every early return still reports it in
        // slot 1.
        result[1] = secondBestLoader;
        
        // 4. 边界情况分析（以bestLoader为基准）
        if (bestLoader == null) {
            // With no best, the set held nothing before the current loader was added, and
            // secondEntry stayed null, so both slots are null.
            return result;
        }
        
        if (bestLoader == currentLoader) {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            // Slot 0 stays null because the source returned the loader already in use.
            return result;
        }
        
        double newEcpm = bestLoader.getEcpm();
        AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{})  + bestLoader.getLoaderName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getSourceName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + newEcpm);
        
        // 5. 应用各种规则判断是否应该填充
        // 规则1: 自动刷新时，旧缓存仍有效的，不核对eCPM
        boolean skipEcpmCheck = false;
        // Same rule 1 as the single-loader path: a valid current cache during auto refresh
        // bypasses both eCPM rules.
        if (isAutoRefresh && currentLoader != null) {
            boolean isCacheValid = AdCacheManager2.isCacheValid(currentLoader);
            if (isCacheValid) {
                skipEcpmCheck = true;
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + newEcpm);
            }
        }
        
        // 规则2: 如果新loader的eCPM低于当前loader，不填充
        if (!skipEcpmCheck && newEcpm < currentEcpm) {
            AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + newEcpm + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + currentEcpm + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            // 规则2下，bestLoader作为第二位
            result[1] = bestLoader;
            return result;
        }
        
        // 规则3: 如果新loader的eCPM等于旧loader的eCPM，取优先级高的那个
        if (!skipEcpmCheck && newEcpm == currentEcpm) {
            int newPriority = getLoaderRank(bestLoader);
            int currentPriority = getLoaderRank(currentLoader);
            // On a rank tie or lower rank the current loader wins; a null current ranks -1 and
            // never wins here.
            if (currentPriority >= newPriority) {
                AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + newEcpm + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getSourceName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + currentLoader.getSourceName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                // The rejection keeps slot 1 as the runner-up found in the set.
                return result;
            }
        }
        
        // 6. 如果不是用于展示，标记选中的广告
        if (!isShow) {
            // Marks the loader only when it is about to be returned as the winner in slot 0.
            bestLoader.onPicked();
        }

        // Slot 0 is filled only after every rule has passed.
        result[0] = bestLoader;
        
        return result;
    }
}
