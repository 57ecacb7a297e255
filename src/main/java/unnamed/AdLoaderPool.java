/*
 * Caches ad loaders per string key, with each key mapping to a sorted concurrent set of
 * AdLoaderItem wrappers. Loaders come in through addLoader or putLoaders, which can trim a set
 * that grows past the configured limit via sortAndTrimLoaders. They go out through takeLoader or
 * fetchLoaders. These first purge expired, flagged or consumed entries with cleanupSet, then pick
 * by set order, an optional slot/ad id filter and selectBestMatch among equal-ecpm peers. Every
 * method shares the loaderSets map, and paused only suppresses trimming. Static getters hand out
 * the singletons held in Factories or build new named instances per call.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Subclasses can override the onEmptied hook and the isFeatureEnabled and isUsableLoader
 * predicates, which steer selection, counting and matching throughout. The AdCallback2 side is
 * served by fetchLoaders(String).
 */
public abstract class AdLoaderPool implements AdCallback2 {

    /**
     * Each ConcurrentSkipListSet has no comparator, so it orders and deduplicates items by
     * AdLoaderItem's natural ordering, and first() is the head of that order. Selection methods
     * walk sets in that order and take the earliest eligible item. A key's set can be swapped for
     * a new instance (requeueWithout, addLoader), so a reference obtained earlier may stop being
     * the live one. Keys must not be null, because ConcurrentHashMap rejects null keys in get and
     * containsKey.
     */
    public final Map<String, ConcurrentSkipListSet<AdLoaderItem>> loaderSets = new ConcurrentHashMap<>();
    /**
     * The per-pool suffix constructor extends this base tag, so pools built with different
     * suffixes log under different tags.
     */
    public String logTag = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    /**
     * When true, sortAndTrimLoaders returns at once, so sets may grow past the configured limit.
     * Nothing in this class sets it.
     */
    public boolean paused = false;

    /**
     * Appends a separator and the suffix to the base tag.
     */
    public AdLoaderPool(String suffix) {
        this.logTag += StringCrypt.decrypt(new byte[]{}, new byte[]{}) + suffix;
    }

    public AdLoaderPool() {
    }

    /**
     * Returns the same LoaderRegistry singleton on every call, created when Factories is
     * initialised.
     */
    public static LoaderRegistry getDefaultFactory() {
        return Factories.getSetFactory();
    }

    /**
     * Returns the shared ListFactory singleton from Factories.
     */
    public static ListFactory getListFactory() {
        return Factories.getListFactory();
    }

    /**
     * Builds a new NamedListFactory on every call, named by a fixed prefix followed by the suffix,
     * so two calls never share an instance.
     */
    public static NamedListFactory createNamedListFactory(String suffix) {
        return new NamedListFactory(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + suffix);
    }

    /**
     * Returns the shared AdCacheContract singleton from Factories.
     */
    public static AdCacheContract getDumpFactory() {
        return Factories.getDumpFactory();
    }

    /**
     * Builds a new AdCacheManager per call for the given index, passing true as its second
     * argument.
     */
    public static AdCacheManager createNamedSetFactory(String index) {
        return new AdCacheManager(index, true);
    }

    /**
     * Builds a new AdCache per call, named by a fixed prefix followed by the index.
     */
    public static AdCache createNamedDumpFactory(String index) {
        return new AdCache(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + index);
    }

    /**
     * Returns the shared LoaderFactory singleton from Factories.
     */
    public static LoaderFactory getLoaderFactory() {
        return Factories.getLoaderFactory();
    }

    /**
     * Type 1 accepts a loader that is preloaded or from cache, and every other type value accepts
     * only a loader that is neither. For example, type 1 with a preloaded loader gives true, while
     * type 0 with a from-cache loader gives false.
     */
    private boolean matchesType(AdLoader loader, int i) {
        if (i == 1) {
            if (loader.isPreloaded() || loader.isFromCache()) {
                return true;
            }
        } else if (!loader.isPreloaded() && !loader.isFromCache()) {
            return true;
        }
        return false;
    }

    /**
     * Called from cleanupSet with kind 1 for expiry, 2 for consumption and 3 for a removal caused
     * by status flag 4, 8 or 2. Only kind 3 attaches a detail string: flags 4 and 8 share one text
     * and flag 2 has another. All other combinations report a null detail.
     */
    private void reportLoaderEvent(AdLoader loader, int i, int i2) {
        if (loader == null) {
            return;
        }
        AdPositionConfig positionConfig = loader.getLoadRecord();
        AdController2 controller = loader.getController();
        String positionId = controller != null ? loader.getController().getPositionId() : null;
        if (!TextUtils.isEmpty(positionId)) {
            // Before reporting, stores a listing of the loader names held in this pool under the
            // controller's position id, so the report shows what else was cached for that
            // position.
            positionConfig.setDumpInfo(dumpKey(positionId));
        }
        String str = null;
        if (i == 3) {
            if (i2 == 4 || i2 == 8) {
                str = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            } else if (i2 == 2) {
                str = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            }
        }
        EventReporter4.reportDetail(positionConfig, positionId, i, loader.getLoaderName(), str);
    }

    /**
     * Writes consecutive ranks into each loader in the set's current iteration order, starting at
     * the given value. For example, a start of 1 over three items gives ranks 1, 2 and 3.
     */
    private void updatePositions(ConcurrentSkipListSet<AdLoaderItem> concurrentSkipListSet, int size) {
        if (concurrentSkipListSet == null) {
            return;
        }
        for (AdLoaderItem loaderItem : concurrentSkipListSet) {
            loaderItem.loader.rank = size++;
        }
    }

    /**
     * Enforces the configured limit on a set, and runs only when not paused and the set is larger
     * than that limit. Entries fall into four groups: invalid loaders are kept, expired ones are
     * removed at once, idle unconsumed loaders compete by ecpm, and the rest are kept. The top
     * limit competitors stay. The surplus is removed unless the reference loader's controller or
     * the loader's own fallback controller accepts it, or it still has retries.
     */
    private void sortAndTrimLoaders(ConcurrentSkipListSet<AdLoaderItem> set, AdLoader loader) {
        AdLoader loader2;
        if (this.paused) {
            return;
        }
        if (set == null || set.size() < 1) {
            return;
        }
        // Without an explicit reference loader, the current head of the set supplies the
        // controller that decides whether surplus loaders are accepted.
        if (loader == null) {
            loader2 = set.first().loader;
        } else {
            loader2 = loader;
        }
        // The limit comes from ConfigManager's getMaxRetries. With a limit of 3, a set of 3 is
        // left alone and a set of 5 is trimmed.
        int parseInt = ConfigManager.getInstance().getMaxRetries();
        if (set.size() > parseInt) {
            // Survivors are gathered here and copied back into the live set only at the end.
            ConcurrentSkipListSet<AdLoaderItem> concurrentSkipListSet = new ConcurrentSkipListSet<>();
            AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + parseInt + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + set.size());
            // The head is captured before any removal, so every handleLoaderRemoval call in this
            // pass gets the same comparison loader.
            AdLoaderItem first = set.first();
            List<AdLoaderItem> arrayList = new ArrayList<>();
            for (AdLoaderItem next : set) {
                AdLoader loader3 = next.loader;
                // Invalid loaders survive without competing for the limited places.
                if (!loader3.isValid()) {
                    concurrentSkipListSet.add(next);
                } else if (next.isExpired()) {
                    // Removing from the set during the loop is permitted because
                    // ConcurrentSkipListSet iterators are weakly consistent, and the removed item
                    // is not added to the survivors.
                    boolean remove = set.remove(next);
                    AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader3.getPositionId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader3.getLoaderName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader3.getEcpm() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + remove + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + Integer.toHexString(next.hashCode()));
                    handleLoaderRemoval(loader3, first.loader);
                } else if (loader3.getStatus() == 0 && !loader3.isConsumed()) {
                    arrayList.add(next);
                } else {
                    concurrentSkipListSet.add(next);
                }
            }
            // Highest score first; equal scores put the later load time first
            Collections.sort(arrayList, (lhs, rhs) -> {
                if (lhs.loader.getEcpm() > rhs.loader.getEcpm()) {
                    return -1;
                }
                if (lhs.loader.getEcpm() < rhs.loader.getEcpm()) {
                    return 1;
                }
                return lhs.getLoadTime() <= rhs.getLoadTime() ? 1 : -1;
            });
            AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + arrayList.size());
            // When the competitors number no more than the limit, all are kept. With a limit of 2
            // and sorted ecpms 5, 3 and 1, the first two are kept and only the third goes through
            // the acceptance test.
            if (arrayList.size() > parseInt) {
                int i = 0;
                for (AdLoaderItem next : arrayList) {
                    // The pre-increment counts competitors from 1, so exactly the first parseInt
                    // sorted entries are kept unconditionally.
                    if (++i <= parseInt) {
                        concurrentSkipListSet.add(next);
                    } else {
                        AdLoader loader4 = next.loader;
                        // The first flag means the reference loader's controller accepts this
                        // loader, and the second means the loader's own fallback controller
                        // accepts it. Either flag keeps it.
                        boolean z = loader2.getController() != null && loader2.getController().isLoaderAccepted(loader4);
                        boolean z2 = loader4.getFallbackController() != null && loader4.getFallbackController().isLoaderAccepted(loader4);
                        // A surplus loader is dropped only when neither controller accepts it and
                        // its retry count is zero or below.
                        if (!z && !z2 && loader4.getRetryCount() <= 0) {
                            boolean remove2 = set.remove(next);
                            AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader4.getPositionId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader4.getLoaderName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader4.getEcpm() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + remove2 + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + Integer.toHexString(next.hashCode()));
                            handleLoaderRemoval(loader4, first.loader);
                        } else {
                            concurrentSkipListSet.add(next);
                            AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader4.getPositionId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader4.getLoaderName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader4.getEcpm() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + Integer.toHexString(next.hashCode()));
                        }
                    }
                }
            } else {
                concurrentSkipListSet.addAll(arrayList);
            }
            // The live set is rebuilt only if survivors exist and their count differs from the
            // live set's size. An empty survivor set leaves the live set as it is.
            if (concurrentSkipListSet.size() > 0 && concurrentSkipListSet.size() != set.size()) {
                set.clear();
                set.addAll(concurrentSkipListSet);
            }
            // In debug mode, logs every remaining entry with its idle flag, ecpm and age in whole
            // seconds. The age is elapsedRealtime minus the load time, so a load at 10000 ms seen
            // at 25500 ms shows 15.
            if (SdkCore.isDebugMode()) {
                for (AdLoaderItem next2 : set) {
                    AdLoader loader5 = next2.loader;
                    AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader5.getPositionId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader5.getLoaderName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + Integer.toHexString(next2.hashCode()) + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + (loader5.getStatus() == 0) + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + ((SystemClock.elapsedRealtime() - next2.getLoadTime()) / 1000L) + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader5.getEcpm());
                }
            }
        }
    }

    /**
     * Cleans the set, then reports whether any remaining loader has a status above 0. Returns
     * false for a null or unknown key.
     */
    private boolean hasPositiveLoaders(String str) {
        if (str == null) {
            return false;
        }
        if (this.loaderSets.containsKey(str)) {
            ConcurrentSkipListSet<AdLoaderItem> concurrentSkipListSet = this.loaderSets.get(str);
            if (concurrentSkipListSet != null && !concurrentSkipListSet.isEmpty()) {
                cleanupSet(concurrentSkipListSet);
            }
            ArrayList<AdLoaderItem> arrayList = new ArrayList<>();
            if (concurrentSkipListSet != null) {
                for (AdLoaderItem item : concurrentSkipListSet) {
                    AdLoader adLoader = item.loader;
                    if (adLoader != null && adLoader.getStatus() > 0) {
                        arrayList.add(item);
                    }
                }
            }
            return !arrayList.isEmpty();
        }
        return false;
    }

    /**
     * Either argument may be null, in which case the other is returned. Otherwise the higher ecpm
     * wins, and on a tie, such as 2.0 against 2.0, the first argument is kept.
     */
    private AdLoader pickHigherPriority(AdLoader adLoader, AdLoader adLoader2) {
        if (adLoader == null) {
            return adLoader2;
        }
        if (adLoader2 == null) {
            return adLoader;
        }
        return adLoader.getEcpm() >= adLoader2.getEcpm() ? adLoader : adLoader2;
    }

    /**
     * Writes one info log holding the request's placement, slot and app ids, followed by one row
     * per candidate with its position id, ad id, loader name, slot key, ecpm and load time.
     */
    private void logLoaderDump(List<AdLoaderItem> list, String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        sb.append(str);
        sb.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        sb.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        sb.append(str2);
        sb.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        sb.append(str3);
        sb.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        sb.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        new SimpleDateFormat(StringCrypt.decrypt(new byte[]{}, new byte[]{}), Locale.CHINA);
        for (AdLoaderItem next : list) {
            sb.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            sb.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            sb.append(next.loader.getPositionId());
            sb.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            sb.append(next.loader.getAdId());
            sb.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            sb.append(next.loader.getLoaderName());
            sb.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            sb.append(next.loader.getRequestInfo().getSlotKey());
            sb.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            sb.append(next.loader.getEcpm());
            sb.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            sb.append(next.getLoadTime());
            sb.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            sb.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        sb.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        AppLog.logInfo(this.logTag, sb.toString());
    }

    /**
     * Returns at most one cached loader for the request, or null. Eligible items, optionally
     * filtered by slot or ad id, are visited in set order. Under the feature flag, usable loaders
     * on non-preload requests are only logged and skipped. Otherwise the item is swapped for its
     * best equal-ecpm peer. That peer is returned unless auto-refresh is on and its cache is still
     * valid. A skipped peer gets an indexed event, except when it is the request's own loader.
     */
    public AdLoader takeLoader(AdRequest adRequest) {
        String placementId = adRequest.getPlacementId();
        boolean isCacheEnabled = adRequest.isCacheEnabled();
        String slotId = adRequest.getSlotId();
        String appId = adRequest.getAppId();
        AdLoader loader = adRequest.getLoader();
        boolean isCacheCheck = adRequest.isAutoRefresh();
        boolean isPreload = adRequest.isPreload();
        // An unknown key returns null without any cleanup.
        if (!this.loaderSets.containsKey(placementId)) {
            return null;
        }
        ConcurrentSkipListSet<AdLoaderItem> set = this.loaderSets.get(placementId);
        if (set != null && !set.isEmpty()) {
            // Cleaning first means expired, flagged or consumed loaders are never handed out. It
            // can also empty the set and fire onEmptied, in which case null is returned.
            cleanupSet(set);
            if (set.isEmpty()) {
                return null;
            }
            // Slot filtering applies only to keys that start with the fixed prefix and only when
            // ConfigManager whitelists the slot id. Otherwise every item is eligible.
            boolean filterBySlot = placementId.startsWith(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                    && ConfigManager.getInstance().isInWhitelist(slotId);
            // Set once the request's own loader was skipped as a valid cache entry
            boolean skippedOwnLoader = false;
            for (AdLoaderItem item2 : set) {
                AdLoader loader3 = item2.loader;
                int loadPriority = loader3.getPriority();
                // Because && binds tighter than ||, an item passes the filter when its position id
                // equals the slot id or its ad id equals the app id. Empty ids never match.
                if (!filterBySlot || (!TextUtils.isEmpty(loader3.getPositionId()) && loader3.getPositionId().equals(slotId) || !TextUtils.isEmpty(loader3.getAdId()) && loader3.getAdId().equals(appId))) {
                    AppLog.logInfo(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + slotId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + appId);
                    String adUnitId = "";
                    // isFeatureEnabled returns the config's isDisabledByConfig value, so these
                    // loaders are skipped only while that flag is true and the request is not a
                    // preload.
                    if (!isPreload && isFeatureEnabled() && isUsableLoader(loader3)) {
                        String str = this.logTag;
                        StringBuilder sb2 = new StringBuilder()
                                .append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(placementId)
                                .append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(loader3.getLoaderName())
                                .append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(loader3.getEcpm())
                                .append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        if (loader3.getController() != null) {
                            adUnitId = loader3.getController().getEffectiveAdUnitId();
                        }
                        AppLog.logInfo(str, sb2.append(adUnitId)
                                .append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).toString());
                    } else {
                        // The chosen loader may differ from the visited one when another item with
                        // the same ecpm matches the request's slot or app id better.
                        AdLoader loader4 = selectBestMatch(adRequest, item2, set).loader;
                        // Returns on this pass unless auto-refresh is requested and the chosen
                        // loader's cache is still valid. A still-valid cached loader is left in
                        // place and the walk moves on.
                        if (!isCacheCheck || !AdCacheManager2.isCacheValid(loader4)) {
                            // If an earlier pass skipped the request's own loader and a different
                            // loader is now being returned, the own loader's record gets indexed
                            // event 1 as well.
                            if (skippedOwnLoader && loader4 != loader) {
                                EventReporter4.reportIndexedEvent(loader.getLoadRecord(), 1);
                            }
                            if (SdkCore.isDebugMode()) {
                                if (isCacheEnabled) {
                                    AppLog.logInfo(this.logTag, new StringBuilder()
                                            .append(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                                            .append(placementId)
                                            .append(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                                            .append(loader4.getLoaderName())
                                            .append(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                                            .append(loader4.getController() != null ? loader4.getController().getEffectiveAdUnitId() : adUnitId)
                                            .append(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                                            .toString());
                                } else {
                                    AppLog.logInfo(this.logTag, new StringBuilder()
                                            .append(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                                            .append(placementId)
                                            .append(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                                            .append(loader4.getLoaderName())
                                            .append(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                                            .append(loader4.getController() != null ? loader4.getController().getEffectiveAdUnitId() : adUnitId)
                                            .append(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                                            .toString());
                                }
                            }
                            if (SdkCore.isDebugMode()) {
                                AppLog.logInfo(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placementId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + set.toString());
                            }
                            // With caching disabled for the request, the loader is released before
                            // being returned. It stays in the set until a later cleanup sees its
                            // state.
                            if (!isCacheEnabled) {
                                loader4.release();
                            }
                            // Clears any ecpm floor on the returned loader's record by setting it
                            // to -1.
                            loader4.getLoadRecord().setEcpmLimit(-1.0d);
                            return loader4;
                        }
                        AppLog.logDebug(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placementId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader4.getLoaderName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loadPriority + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader4.getSourceName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        // The request's own loader is skipped silently, with no event reported,
                        // and the flag is remembered for the check above.
                        if (loader != null && loader4 == loader) {
                            skippedOwnLoader = true;
                            continue;
                        }
                        // Each other loader skipped for a still-valid cache gets indexed event 1
                        // on its record.
                        EventReporter4.reportIndexedEvent(loader4.getLoadRecord(), 1);
                    }
                }
            }
        }
        // Reached when the set is missing or empty, or when no eligible item ended in a return.
        return null;
    }

    /**
     * Lists every key that starts with the fixed prefix, together with its set's toString, with a
     * blank line between entries.
     */
    public String dumpPrefixedKeys() {
        StringBuffer stringBuffer = new StringBuffer(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        for (String next2 : this.loaderSets.keySet()) {
            if (next2.startsWith(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                ConcurrentSkipListSet<AdLoaderItem> concurrentSkipListSet = this.loaderSets.get(next2);
                if (concurrentSkipListSet != null) {
                    stringBuffer.append(next2);
                    stringBuffer.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    stringBuffer.append(concurrentSkipListSet.toString());
                    stringBuffer.append("\n");
                    stringBuffer.append("\n");
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * The complement of dumpPrefixedKeys: it lists every key that fails its prefix test, in the
     * same format.
     */
    public String dumpOtherKeys() {
        StringBuffer stringBuffer = new StringBuffer(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        for (String key : this.loaderSets.keySet()) {
            if (key.startsWith(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                continue;
            }
            ConcurrentSkipListSet<AdLoaderItem> concurrentSkipListSet = this.loaderSets.get(key);
            if (concurrentSkipListSet != null) {
                stringBuffer.append(key);
                stringBuffer.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                stringBuffer.append(concurrentSkipListSet.toString());
                stringBuffer.append("\n");
                stringBuffer.append("\n");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Passes no exclusion set, so consumed items in the input are merged like any other, and the
     * input set is cleared afterwards.
     */
    public void addLoaders(String str, Set<AdLoaderItem> set) {
        putLoaders(str, set, null);
    }

    /**
     * Adds one loader to the key's set. Null loaders, loaders without preload support and consumed
     * loaders are rejected, with a log in debug mode. The controller's state picks the cache mark
     * and whether to trim. Primary or state-1024 controllers mark priority-cached and trim.
     * Otherwise state 16 marks shared-cached, a controller that is not oversized trims without a
     * mark, and an oversized one marks preload-cached. A missing controller trims. The set is then
     * re-ranked and stored under the key.
     */
    public void addLoader(String str, AdLoader loader) {
        if (loader == null) {
            return;
        }
        boolean cacheable = loader.supportsPreload();
        String empty = "";
        if (!cacheable) {
            if (SdkCore.isDebugMode()) {
                AppLog.logInfo(this.logTag, new StringBuilder()
                        .append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(str)
                        .append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(loader.getLoaderName())
                        .append(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                        .append(loader.getController() != null ? loader.getController().getEffectiveAdUnitId() : empty)
                        .append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).toString());
            }
            return;
        }
        if (loader.isConsumed()) {
            if (SdkCore.isDebugMode()) {
                AppLog.logInfo(this.logTag, new StringBuilder()
                        .append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(str)
                        .append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(loader.getLoaderName())
                        .append(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                        .append(loader.getController() != null ? loader.getController().getEffectiveAdUnitId() : empty)
                        .append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).toString());
            }
            return;
        }
        AdController2 controller = loader.getController();
        boolean shouldTrim;
        if (controller != null) {
            if (!controller.isPrimary() && !controller.isStateBit1024()) {
                if (controller.isStateBit16()) {
                    loader.markSharedCached();
                    shouldTrim = false;
                } else if (!controller.isOversized()) {
                    shouldTrim = true;
                } else {
                    loader.markPreloadCached();
                    shouldTrim = false;
                }
            } else {
                loader.markPriorityCached();
                shouldTrim = true;
            }
        } else {
            shouldTrim = true;
        }
        AdLoader cacheTarget = loader;
        ConcurrentSkipListSet<AdLoaderItem> set;
        // A null value after containsKey can only come from the key vanishing between the two
        // calls. In that case a fresh set is used and stored by the put further down.
        if (this.loaderSets.containsKey(str)) {
            set = this.loaderSets.get(str);
            if (set == null) {
                set = new ConcurrentSkipListSet<>();
            }
        } else {
            set = new ConcurrentSkipListSet<>();
            this.loaderSets.put(str, set);
        }
        // The set deduplicates by AdLoaderItem's ordering, so an item comparing equal to one
        // already present leaves the set unchanged.
        set.add(AdLoaderItem.wrap(cacheTarget));
        if (SdkCore.isDebugMode()) {
            AppLog.logInfo(this.logTag, new StringBuilder()
                    .append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(str)
                    .append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(cacheTarget.getLoaderName())
                    .append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(cacheTarget.getEcpm())
                    .append(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                    .append(cacheTarget.getController() != null ? cacheTarget.getController().getEffectiveAdUnitId() : empty)
                    .append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).toString());
        }
        // Trimming uses the newly added loader as the reference, so its controller decides which
        // surplus loaders survive.
        if (shouldTrim) {
            sortAndTrimLoaders(set, loader);
        }
        // Ranks start at 1 when the controller has a pinned slot and this loader is blocked, and
        // at 0 otherwise. Example: three items with a pinned, blocked loader get ranks 1, 2 and 3.
        updatePositions(set, controller != null && controller.hasPinnedSlot() && loader.blocked ? 1 : 0);
        // Storing again is needed when a fresh set was created for a missing value, and it has no
        // effect when the same set is already mapped.
        this.loaderSets.put(str, set);
        if (SdkCore.isDebugMode()) {
            AppLog.logInfo(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + str + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + set.toString());
        }
    }

    /**
     * Logs, returns on a null key, and otherwise removes the loader from the key's non-empty set.
     * It first tries a fresh wrapper, which matches only if AdLoaderItem's ordering ranks it equal
     * to the stored item. If that removes nothing, it falls back to an identity search that
     * rebuilds the set.
     */
    public void removeLoader(String str, AdLoader adLoader) {
        AppLog.logInfo(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + str);
        if (str == null) {
            return;
        }
        if (this.loaderSets.containsKey(str)) {
            ConcurrentSkipListSet<AdLoaderItem> concurrentSkipListSet = this.loaderSets.get(str);
            if (SdkCore.isDebugMode()) {
                AppLog.logInfo(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + str + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + concurrentSkipListSet.toString());
            }
            if (!concurrentSkipListSet.isEmpty()) {
                AdLoaderItem wrap = AdLoaderItem.wrap(adLoader);
                boolean remove = concurrentSkipListSet.remove(wrap);
                AppLog.logInfo(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + remove);
                if (remove) {
                    AppLog.logInfo(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + str + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adLoader.getLoaderName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + (adLoader.getController() == null ? "" : adLoader.getController().getEffectiveAdUnitId()) + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    if (SdkCore.isDebugMode()) {
                        AppLog.logInfo(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + str + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + concurrentSkipListSet.toString());
                        return;
                    }
                    return;
                }
                // Fallback path that matches by loader identity rather than by the wrapper's
                // ordering.
                requeueWithout(str, concurrentSkipListSet, wrap);
                if (SdkCore.isDebugMode()) {
                    AppLog.logInfo(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + str + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + this.loaderSets.get(str).toString());
                }
            }
        }
    }

    /**
     * Copies the set into a list, drops the first entry holding the very same loader reference and
     * installs a new set built from the rest under the key. For example, [A, B, C] with B's loader
     * becomes [A, C]. A new set is installed even when no entry matched. Holders of the old set
     * instance keep seeing the old contents.
     */
    private void requeueWithout(String str, ConcurrentSkipListSet<AdLoaderItem> concurrentSkipListSet, AdLoaderItem item) {
        if (item == null) {
            return;
        }
        AppLog.logWarn(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + item.loader.getLoaderName());
        ArrayList<AdLoaderItem> arrayList = new ArrayList<>(concurrentSkipListSet);
        AdLoaderItem match = null;
        Iterator<AdLoaderItem> it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            AdLoaderItem candidate = it.next();
            if (candidate.loader == item.loader) {
                match = candidate;
                break;
            }
        }
        if (match != null) {
            arrayList.remove(match);
        }
        this.loaderSets.put(str, new ConcurrentSkipListSet<>(arrayList));
    }

    /**
     * When ConfigManager's isDisabledByConfig is false, only logs the removal. When it is true and
     * the loader is idle (status 0), hands the loader and the comparison loader to
     * AdMediator.mediate if a controller exists, or logs a warning if not. Non-idle loaders are
     * only logged.
     */
    private void handleLoaderRemoval(AdLoader adLoader, AdLoader adLoader2) {
        if (!ConfigManager.getInstance().isDisabledByConfig()) {
            AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adLoader.getRequestInfo().getSlotKey() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + " " + adLoader.getLoaderName() + " " + adLoader.getEcpm() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + " " + adLoader.getLoaderName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (adLoader != null && adLoader.getStatus() == 0) {
            AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adLoader.getRequestInfo().getSlotKey() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + " " + adLoader.getLoaderName() + " " + adLoader.getEcpm() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            if (adLoader.getController() != null) {
                AdMediator.mediate(adLoader, adLoader2);
            } else {
                AppLog.logWarn(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
            AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adLoader.getRequestInfo().getSlotKey() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + " " + adLoader.getLoaderName() + " " + adLoader.getEcpm() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adLoader.getRequestInfo().getSlotKey() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + " " + adLoader.getLoaderName() + " " + adLoader.getEcpm() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns an array of exactly two slots, filled in order with the first two eligible loaders.
     * Unused slots stay null, and an unknown or emptied key yields two nulls. After the picks, the
     * best equal-ecpm match for the last pick may replace or reorder entries. With caching
     * disabled, every returned loader is released first.
     */
    public AdLoader[] fetchLoaders(AdRequest adRequest) {
        String placementId = adRequest.getPlacementId();
        boolean isCacheEnabled = adRequest.isCacheEnabled();
        String slotId = adRequest.getSlotId();
        String appId = adRequest.getAppId();
        AdLoader loader = adRequest.getLoader();
        boolean isCacheCheck = adRequest.isAutoRefresh();
        // The array is allocated before any early return, so callers always get a non-null array
        // of length 2.
        AdLoader[] res = new AdLoader[2];

        if (!this.loaderSets.containsKey(placementId)) {
            return res;
        }
        ConcurrentSkipListSet<AdLoaderItem> set = this.loaderSets.get(placementId);
        int fetchNum = 0;
        AdLoaderItem item = null;
        if (set != null && !set.isEmpty()) {
            // 滤除过期广告
            cleanupSet(set);
            if (set.isEmpty()) {
                return res;
            }
            Iterator<AdLoaderItem> iterator = set.iterator();
            AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));

            boolean filterBySlot = placementId.startsWith(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                    && ConfigManager.getInstance().isInWhitelist(slotId);
            // The walk stops as soon as two loaders are picked, or when the set runs out.
            while (iterator.hasNext() && fetchNum < 2) {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + fetchNum);
                AdLoaderItem next = iterator.next();
                AdLoader loader2 = next.loader;
                if (!filterBySlot || (!TextUtils.isEmpty(loader2.getPositionId()) && loader2.getPositionId().equals(slotId) || !TextUtils.isEmpty(loader2.getAdId()) && loader2.getAdId().equals(appId))) {
                    // Under auto-refresh, loaders whose cache is still valid are not picked, and
                    // every such loader except the request's own gets indexed event 1.
                    if (isCacheCheck && AdCacheManager2.isCacheValid(loader2)) {
                        AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placementId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader2.getLoaderName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader2.getPriority() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader2.getSourceName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        if (loader != null && loader2 == loader) {
                            AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader2.getPositionId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader2.getLoaderName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            EventReporter4.reportIndexedEvent(loader2.getLoadRecord(), 1);
                        }
                    } else {
                        if (SdkCore.isDebugMode()) {
                            String adUnitId = "";
                            if (isCacheEnabled) {
                                StringBuilder sb = new StringBuilder()
                                        .append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(placementId)
                                        .append(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                                        .append(loader2.getLoaderName())
                                        .append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                                if (loader2.getController() != null) {
                                    adUnitId = loader2.getController().getEffectiveAdUnitId();
                                }
                                AppLog.logInfo(logTag, sb.append(adUnitId)
                                        .append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).toString());
                            } else {
                                StringBuilder sb = new StringBuilder()
                                        .append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(placementId)
                                        .append(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                                        .append(loader2.getLoaderName())
                                        .append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                                if (loader2.getController() != null) {
                                    adUnitId = loader2.getController().getEffectiveAdUnitId();
                                }
                                AppLog.logInfo(logTag, sb.append(adUnitId)
                                        .append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).toString());
                            }
                        }
                        if (SdkCore.isDebugMode()) {
                            AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placementId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + set.toString());
                        }
                        // Clears the ecpm floor on each picked loader's record.
                        loader2.getLoadRecord().setEcpmLimit(-1.0d);
                        fetchNum += 1;
                        // fetchNum is incremented first, so the first pick lands in slot 0 and the
                        // second in slot 1.
                        res[fetchNum - 1] = loader2;
                        // Remembers the last picked item, whose ecpm selectBestMatch uses as the
                        // tie group.
                        item = next;
                    }
                }
            }
        }
        // Re-selection runs only when something was picked and the request carries a slot id or an
        // app id, matching selectBestMatch's own guard.
        if (fetchNum > 0 && (!TextUtils.isEmpty(slotId) || !TextUtils.isEmpty(appId))) {
            // Best match for the last pick. With picks [A(5), B(3)] and a different best C(3), the
            // ecpms differ, so C replaces B, giving [A, C]. With equal picks A(4) and B(4) and a
            // different best C, the result is [C, A]. When the best is B and the ecpms are equal,
            // the two are swapped to [B, A].
            AdLoader loader3 = selectBestMatch(adRequest, item, set).loader;
            if (fetchNum == 2) {
                AdLoader loader5 = res[0];
                AdLoader loader6 = res[1];
                if (loader3 != loader5 && loader3 != loader6) {
                    if (loader5.getEcpm() == loader6.getEcpm()) {
                        res[0] = loader3;
                        res[1] = loader5;
                    } else {
                        res[1] = loader3;
                    }
                } else if (loader5.getEcpm() == loader6.getEcpm() && loader6 == loader3) {
                    AdLoader swap = res[0];
                    res[0] = res[1];
                    res[1] = swap;
                }
            } else {
                // With one pick, slot 0 takes the best match, which may be the pick itself.
                res[0] = loader3;
            }
        }
        if (!isCacheEnabled) {
            for (int i = 0; i < 2; i++) {
                AdLoader loader7 = res[i];
                if (loader7 != null) {
                    loader7.release();
                }
            }
        }
        return res;
    }

    /**
     * Among loaders sharing the given item's ecpm, prefers one whose slot id, then ad unit id,
     * matches the request; ties go to the earlier load time.
     */
    private AdLoaderItem selectBestMatch(AdRequest adRequest, AdLoaderItem item, ConcurrentSkipListSet<AdLoaderItem> set) {
        // The given item is returned unchanged when the request has neither a slot id nor an app
        // id, or when no peer shares its ecpm.
        AdLoaderItem best = item;
        String placementId = adRequest.getPlacementId();
        String slotId = adRequest.getSlotId();
        String appId = adRequest.getAppId();
        boolean preload = adRequest.isPreload();
        boolean isCacheCheck = adRequest.isAutoRefresh();
        if (!TextUtils.isEmpty(slotId) || !TextUtils.isEmpty(appId)) {
            List<AdLoaderItem> sorts = new ArrayList<>();
            double ecpm = item.loader.getEcpm();
            for (AdLoaderItem item2 : set) {
                AdLoader loader = item2.loader;
                // Peers exclude the given item, and missing, expired or consumed loaders.
                if (loader != null && !item2.isExpired() && !loader.isConsumed() && item2 != item) {
                    // The same skip rule as in takeLoader: usable loaders on non-preload requests
                    // under the feature flag are logged and left out.
                    if (!preload && isFeatureEnabled() && isUsableLoader(loader)) {
                        AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placementId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + (loader.getController() == null ? "" : loader.getController().getEffectiveAdUnitId()) + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    } else if (!isCacheCheck || !AdCacheManager2.isCacheValid(loader)) {
                        // Scanning stops at the first eligible peer with a different ecpm, so only
                        // the equal-ecpm peers met before it in set order are compared.
                        if (ecpm == loader.getEcpm()) {
                            // The given item is added once, ahead of its first peer, so it
                            // competes with the peers on the same terms.
                            if (sorts.size() == 0) {
                                sorts.add(item);
                            }
                            sorts.add(item2);
                        } else {
                            break;
                        }
                    }
                }
            }
            if (sorts.size() > 0) {
                // A position id equal to the slot id ranks first, then an ad id equal to the app
                // id, and within each group or among the rest the earlier load time wins. For
                // example, X with a slot match loaded at 200 beats Y with only an app id match
                // loaded at 100.
                Collections.sort(sorts, (lhs, rhs) -> {
                    boolean lhsIsSlotid = lhs.loader.getPositionId().equals(slotId);
                    boolean rhsIsSlotid = rhs.loader.getPositionId().equals(slotId);
                    boolean lhsIsAppId = lhs.loader.getAdId() != null && lhs.loader.getAdId().equals(appId);
                    boolean rhsIsAppId = rhs.loader.getAdId() != null && rhs.loader.getAdId().equals(appId);
                    if (lhsIsSlotid && rhsIsSlotid) {
                        return lhs.getLoadTime() < rhs.getLoadTime() ? -1 : 1;
                    }
                    if (lhsIsSlotid) {
                        return -1;
                    }
                    if (rhsIsSlotid) {
                        return 1;
                    }
                    if (lhsIsAppId && rhsIsAppId) {
                        return lhs.getLoadTime() < rhs.getLoadTime() ? -1 : 1;
                    }
                    if (lhsIsAppId) {
                        return -1;
                    }
                    if (rhsIsAppId) {
                        return 1;
                    }
                    return lhs.getLoadTime() < rhs.getLoadTime() ? -1 : 1;
                });
                logLoaderDump(sorts, placementId, slotId, appId);
                // The head of the sorted list becomes the result.
                AdLoaderItem item3 = sorts.get(0);
                best = item3;
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placementId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + best.loader.getPositionId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + best.loader.getLoaderName());
            } else {
                AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placementId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + item.loader.getLoaderName());
            }
        }
        return best;
    }

    /**
     * Merges the input items into the key's set, creating the set if the key has none. When an
     * exclusion set is supplied, consumed input items are first added to it, and every input item
     * found in it is skipped with a warning, including items the caller had already put there. The
     * merged set is then trimmed with the first input item's loader as reference. The caller's
     * input set is emptied at the end.
     */
    public void putLoaders(String str, Set<AdLoaderItem> set, Set<AdLoaderItem> set2) {
        AppLog.logInfo(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + str + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (set == null || set.isEmpty()) {
            AppLog.logInfo(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + str + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        Iterator<AdLoaderItem> it = set.iterator();
        while (it.hasNext()) {
            AdLoaderItem next = it.next();
            if (next != null && next.loader.isConsumed() && set2 != null) {
                set2.add(next);
            }
        }
        AppLog.logInfo(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + str + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + set.toString());
        ConcurrentSkipListSet<AdLoaderItem> concurrentSkipListSet = this.loaderSets.get(str);
        if (concurrentSkipListSet == null) {
            ConcurrentSkipListSet<AdLoaderItem> concurrentSkipListSet2 = new ConcurrentSkipListSet<>();
            this.loaderSets.put(str, concurrentSkipListSet2);
            concurrentSkipListSet = concurrentSkipListSet2;
        }
        if (set2 == null || set2.size() == 0) {
            concurrentSkipListSet.addAll(set);
        } else {
            for (AdLoaderItem next2 : set) {
                if (!set2.contains(next2)) {
                    concurrentSkipListSet.add(next2);
                } else {
                    AppLog.logWarn(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + str + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + next2.loader.getLoaderName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        // The early return above guarantees the input has an element here, and its loader's
        // controller decides which surplus loaders trimming may keep.
        sortAndTrimLoaders(concurrentSkipListSet, set.iterator().next().loader);
        AppLog.logInfo(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + str + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + concurrentSkipListSet.toString());
        // The caller's set is cleared after merging, so it must not be relied on for its contents
        // afterwards.
        set.clear();
        AppLog.logInfo(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + str + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + set.toString());
    }

    /**
     * Removes loaders that are expired, carry status flag 4, 8 or 2, or are consumed, reporting
     * each with a matching event kind. The checks run in that order, so an expired loader that
     * also has flag 4 is reported only as expired. If anything was removed and the set ends empty,
     * onEmptied gets the priority of the last loader visited. For example, a set holding one
     * expired loader of priority 3 ends empty and calls onEmptied(3).
     */
    public void cleanupSet(ConcurrentSkipListSet<AdLoaderItem> set) {
        if (set == null) {
            return;
        }
        boolean z = false;
        int i = -1;
        for (AdLoaderItem item : set) {
            AdLoader loader = item.loader;
            i = loader.getPriority();
            if (item.isExpired()) {
                reportLoaderEvent(loader, 1, 0);
                // The lookup runs before removal, so if this set sits under one of the searched
                // keys, the expiring item can itself be the comparison loader passed on.
                AdLoaderItem bestEntry = findBestEntry(item);
                boolean remove = set.remove(item);
                AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + remove);
                handleLoaderRemoval(item.loader, bestEntry != null ? bestEntry.loader : null);
                z = true;
            } else if (loader.hasStatus(4)) {
                reportLoaderEvent(loader, 3, 4);
                set.remove(item);
                AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                z = true;
            } else if (loader.hasStatus(8)) {
                reportLoaderEvent(loader, 3, 8);
                set.remove(item);
                AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                z = true;
            } else if (loader.hasStatus(2)) {
                reportLoaderEvent(loader, 3, 2);
                set.remove(item);
                AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                z = true;
            } else if (loader.isConsumed()) {
                reportLoaderEvent(loader, 2, 0);
                set.remove(item);
                AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                z = true;
            }
        }
        if (z && set.size() == 0) {
            onEmptied(i);
        }
    }

    /**
     * Builds up to three keys from the loader's controller: two prefixed request-count texts and
     * the effective ad unit id. It then takes the highest-ecpm head among the non-empty sets under
     * those keys, and returns the item instead when that head's ecpm is lower than the item's. For
     * example, heads 2 and 4 with an item of 3 give the head with 4, while a lone head of 2 with
     * an item of 3 gives the item. Returns null when no key matches.
     */
    private AdLoaderItem findBestEntry(AdLoaderItem item) {
        String str;
        String str2;
        String effectiveAdUnitId;
        AdLoaderItem bestEntry = null;
        if (item.loader.getController() != null) {
            str = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + item.loader.getController().getRequestCountText();
        } else {
            str = "";
        }
        if (item.loader.getController() != null) {
            str2 = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + item.loader.getController().getRequestCountString();
        } else {
            str2 = "";
        }
        if (item.loader.getController() != null) {
            effectiveAdUnitId = item.loader.getController().getEffectiveAdUnitId();
        } else {
            effectiveAdUnitId = "";
        }
        try {
            for (String str3 : this.loaderSets.keySet()) {
                if (str3.equals(str) || str3.equals(str2) || str3.equals(effectiveAdUnitId)) {
                    ConcurrentSkipListSet<AdLoaderItem> concurrentSkipListSet = this.loaderSets.get(str3);
                    // A set can be emptied by another thread between the size check and first(),
                    // and the resulting NoSuchElementException is swallowed below, keeping
                    // whatever best entry was found so far.
                    if (concurrentSkipListSet != null && concurrentSkipListSet.size() != 0) {
                        if (bestEntry == null) {
                            bestEntry = concurrentSkipListSet.first();
                        } else if (bestEntry.loader.getEcpm() < concurrentSkipListSet.first().loader.getEcpm()) {
                            bestEntry = concurrentSkipListSet.first();
                        }
                    }
                }
            }
        } catch (NoSuchElementException e) {
        }
        // On equal ecpm the head is kept rather than the item.
        return (bestEntry == null || !(bestEntry.loader.getEcpm() < item.loader.getEcpm())) ? bestEntry : item;
    }

    /**
     * Does nothing here and is meant for subclasses. It receives the priority of the last loader
     * seen by the cleanup that emptied the set.
     */
    public void onEmptied(int i) {
    }

    /**
     * Returns the live set for the key, not a copy, so callers that change it change the pool. The
     * set is cleaned first only when requested and non-empty. Returns null for a null or unknown
     * key.
     */
    public Set<AdLoaderItem> getLoaders(String str, boolean z) {
        if (str == null) {
            return null;
        }
        if (!this.loaderSets.containsKey(str)) {
            return null;
        }
        ConcurrentSkipListSet<AdLoaderItem> concurrentSkipListSet = this.loaderSets.get(str);
        if (z && concurrentSkipListSet != null && concurrentSkipListSet.size() > 0) {
            cleanupSet(concurrentSkipListSet);
        }
        return concurrentSkipListSet;
    }

    /**
     * Returns the live set without removing expired or consumed entries.
     */
    public Set<AdLoaderItem> getLoadersUncleaned(String str) {
        return getLoaders(str, false);
    }

    // ad controller (s4kk1): a controller's own pool hands its loaders (uncleaned) to the shared pools it registers with
    @Override
    public Set<AdLoaderItem> fetchLoaders(String slotId) {
        // Returns the live set for the slot id without cleanup.
        return getLoadersUncleaned(slotId);
    }

    /**
     * Passes the negation of isFeatureEnabled as the any-loader flag, so whether any loader counts
     * depends on the config.
     */
    public boolean hasLoaders(String str) {
        return hasMatchingLoader(str, null, null, !isFeatureEnabled());
    }

    /**
     * The caller decides whether any remaining loader counts or only loaders with a positive
     * status.
     */
    public boolean hasAvailableLoaders(String str, boolean z) {
        return hasMatchingLoader(str, null, null, z);
    }

    /**
     * Cleans the set, then counts every non-null loader when the flag is set, and otherwise only
     * loaders that fail isUsableLoader. For example, three loaders of which one has status 0 and
     * is not blocked count 3 with the flag and 2 without it. Returns 0 for a null or unknown key.
     */
    public int countLoaders(String str, boolean z) {
        List<AdLoaderItem> arrayList;
        String placementId = str;
        if (placementId == null) {
            return 0;
        }
        if (!this.loaderSets.containsKey(placementId)) {
            return 0;
        }
        ConcurrentSkipListSet<AdLoaderItem> loaderSet = this.loaderSets.get(placementId);
        if (loaderSet != null && !loaderSet.isEmpty()) {
            cleanupSet(loaderSet);
        }
        if (loaderSet != null) {
            arrayList = new ArrayList<>();
            for (AdLoaderItem item : loaderSet) {
                AdLoader loader = item.loader;
                if (loader != null) {
                    if (z) {
                        arrayList.add(item);
                    } else if (!isUsableLoader(loader)) {
                        arrayList.add(item);
                    }
                }
            }
        } else {
            arrayList = new ArrayList<>();
        }
        return arrayList.size();
    }

    /**
     * Returns the first loader in set order that is not expired, not consumed, has a source name
     * equal to the given one and matches the type rule of matchesType. Expiry is checked inline
     * and nothing is removed. Returns null when the source name is null or nothing matches.
     */
    public AdLoader findMatchingLoader(String str, String str2, int i) {
        String str3 = str;
        String str4 = str2;
        if (str4 == null) {
            return null;
        }
        if (!this.loaderSets.containsKey(str3)) {
            return null;
        }
        ConcurrentSkipListSet<AdLoaderItem> concurrentSkipListSet = this.loaderSets.get(str3);
        if (concurrentSkipListSet == null) {
            return null;
        }
        for (AdLoaderItem next : concurrentSkipListSet) {
            if (!next.isExpired()) {
                AdLoader adLoader = next.loader;
                if (adLoader != null && !adLoader.isConsumed() && str4.equals(adLoader.getSourceName()) && matchesType(adLoader, i)) {
                    return adLoader;
                }
            }
        }
        return null;
    }

    /**
     * Empties the key's set but leaves the key mapped, so containsKey stays true and later adds
     * reuse the same set instance.
     */
    public void clearKey(String str) {
        if (str == null) {
            return;
        }
        AppLog.logInfo(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + str + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (this.loaderSets.containsKey(str)) {
            ConcurrentSkipListSet<AdLoaderItem> concurrentSkipListSet = this.loaderSets.get(str);
            if (concurrentSkipListSet != null) {
                concurrentSkipListSet.clear();
                if (SdkCore.isDebugMode()) {
                    AppLog.logInfo(this.logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + str + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + concurrentSkipListSet.toString());
                }
            }
        }
    }

    /**
     * Returns ConfigManager's isDisabledByConfig flag as it is. takeLoader and selectBestMatch
     * skip usable loaders while it is true, and hasLoaders and hasMatchingLoaderByConfig pass its
     * negation.
     */
    public boolean isFeatureEnabled() {
        return ConfigManager.getInstance().isDisabledByConfig();
    }

    /**
     * Usable means non-null, status 0 and not blocked.
     */
    public boolean isUsableLoader(AdLoader adLoader) {
        return adLoader != null && adLoader.getStatus() == 0 && !adLoader.blocked;
    }

    /**
     * Same as hasMatchingLoader with the any-loader flag taken from the negated isFeatureEnabled.
     */
    public boolean hasMatchingLoaderByConfig(String str, String str2, String str3) {
        return hasMatchingLoader(str, str2, str3, !isFeatureEnabled());
    }

    /**
     * Cleans the key's set, then answers whether a matching loader remains. Outside the prefixed,
     * whitelisted case, the flag makes any remaining item count, and otherwise any loader with a
     * status above 0. In the filtered case, each loader is checked for a position id equal to the
     * slot id or an ad id equal to the app id. Without the flag, usable loaders are passed over
     * first. For example, an unflagged query skips a status 0, unblocked loader even when its slot
     * matches.
     */
    public boolean hasMatchingLoader(String str, String str2, String str3, boolean z) {
        String str4 = str;
        String str5 = str2;
        String str6 = str3;
        if (str4 == null) {
            return false;
        }
        if (this.loaderSets.containsKey(str4)) {
            ConcurrentSkipListSet<AdLoaderItem> concurrentSkipListSet = this.loaderSets.get(str4);
            if (concurrentSkipListSet != null && !concurrentSkipListSet.isEmpty()) {
                cleanupSet(concurrentSkipListSet);
            }
            if (concurrentSkipListSet != null && !concurrentSkipListSet.isEmpty()) {
                if (!(str4.startsWith(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) || !ConfigManager.getInstance().isInWhitelist(str5)) {
                    if (z) {
                        return true;
                    }
                    Iterator<AdLoaderItem> it = concurrentSkipListSet.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (it.next().loader.getStatus() > 0) {
                            return true;
                        }
                    }
                } else {
                    for (AdLoaderItem next : concurrentSkipListSet) {
                        AdLoader adLoader = next.loader;
                        if (!z && isUsableLoader(adLoader)) {
                            continue;
                        }
                        if (!(!TextUtils.isEmpty(adLoader.getPositionId()) && adLoader.getPositionId().equals(str5)) && (TextUtils.isEmpty(adLoader.getAdId()) || !adLoader.getAdId().equals(str6))) {
                            continue;
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the map's live values view, which reflects later additions and replaced sets.
     */
    public Collection<? extends SortedSet<AdLoaderItem>> getAllSets() {
        return this.loaderSets.values();
    }

    /**
     * Builds a fixed prefix, then the key followed by each loader name in set order, each name
     * followed by a separator. A key with no set yields only the prefix.
     */
    public String dumpKey(String str) {
        StringBuilder sb = new StringBuilder(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<AdLoaderItem> concurrentSkipListSet = this.loaderSets.get(str);
        if (concurrentSkipListSet != null) {
            sb.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            sb.append(str);
            sb.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            Iterator<AdLoaderItem> it = concurrentSkipListSet.iterator();
            while (it.hasNext()) {
                sb.append(it.next().loader.getLoaderName());
                sb.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return sb.toString();
    }

    /**
     * Holds the four shared singletons, created once when this class is first initialised. The
     * private constructor prevents instances.
     */
    public static class Factories {
        private static final ListFactory listFactory = new NamedListFactory();
        private static final LoaderRegistry setFactory = new AdCacheManager();
        private static final LoaderFactory loaderFactory = new AdLoaderCache();
        private static final AdCacheContract dumpFactory = new AdCache();

        private Factories() {
        }

        public static AdCacheContract getDumpFactory() {
            return dumpFactory;
        }

        public static ListFactory getListFactory() {
            return listFactory;
        }

        public static LoaderRegistry getSetFactory() {
            return setFactory;
        }

        public static LoaderFactory getLoaderFactory() {
            return loaderFactory;
        }
    }
}
