/*
 * Picks one cached ad per position type from two loader pools and reports the picks either to a
 * stored callback or, for a single position, to a callback posted through MainThreadPoster. A
 * CompositeLoader asks each pool loader in turn; each pool loader walks its sorted item sets and
 * keeps the first item that passes a chain of filters (age, then score threshold, then validity),
 * keyed by the loader's position type. The merged map keeps the higher-eCPM item per key. When the
 * record flag is set, every key whose chosen item is marked as requesting is dropped from the
 * result. Both public loading methods are marked for worker threads.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

/**
 * Holds one fixed filter chain and one composite loader, both built in the constructor and reused
 * by every load call.
 */
public class AdRequestManager {

    private static final String TAG = StringCrypt.decrypt(new byte[] {}, new byte[] {});
    /**
     * Age limit in minutes that AgeFilter uses when no cache-switch config is available.
     */
    public static final int DEFAULT_LIMIT = 10;
    public static final int MILLIS_PER_SECOND = 1000;
    /**
     * 60 * 1000 = 60000 ms; AgeFilter multiplies the configured minutes by this.
     */
    public static final int MINUTE_MS = 60 * MILLIS_PER_SECOND;

    /**
     * May be null; requestAds then loads but reports nothing.
     */
    private final AdCallback callback;
    private final Loader loader;
    private final Filter filter;

    /**
     * Each filter's test asks its next filter first, so the outer ValidityFilter runs the
     * AgeFilter check first, then the score check, then its own validity check.
     */
    public AdRequestManager(AdCallback callback) {
        this.callback = callback;
        // A null next makes this the end of the chain, where the chain starts passing.
        AgeFilter ageFilter = new AgeFilter(null);
        ScoreThresholdFilter scoreThresholdFilter = new ScoreThresholdFilter(ageFilter);
        filter = new ValidityFilter(scoreThresholdFilter);
        // Pools are merged in this order: the list-factory pool first, then the loader-factory
        // pool.
        SecondaryPoolLoader listLoader = new SecondaryPoolLoader();
        FirstFitLoader loaderLoader = new FirstFitLoader();
        loader = new CompositeLoader(listLoader, loaderLoader);
    }

    /**
     * Writes one debug line per entry with a type label, the key, ad id, source name and eCPM, or
     * a single line when the map is empty.
     */
    private static void logLoaders(HashMap<Integer, AdLoaderItem> loaders) {
        if (loaders.size() > 0) {
            for (Integer ratio : loaders.keySet()) {
                AdLoaderItem item = loaders.get(ratio);
                AdLoader loader = item == null ? null : item.loader;
                if (loader != null) {
                    String flagsString;
                    // The label comes from the first matching type check, primary before
                    // secondary, with a third label for neither.
                    if (loader.isPrimaryType()) {
                        flagsString = StringCrypt.decrypt(new byte[] {}, new byte[] {});
                    } else if (loader.isSecondaryType()) {
                        flagsString = StringCrypt.decrypt(new byte[] {}, new byte[] {});
                    } else {
                        flagsString = StringCrypt.decrypt(new byte[] {}, new byte[] {});
                    }
                    String msg = StringCrypt.decrypt(new byte[] {}, new byte[] {})
                            + flagsString + StringCrypt.decrypt(new byte[] {}, new byte[] {}) + ratio + StringCrypt.decrypt(new byte[] {}, new byte[] {})
                            + loader.getAdId() + StringCrypt.decrypt(new byte[] {}, new byte[] {}) + loader.getSourceName() + StringCrypt.decrypt(new byte[] {}, new byte[] {})
                            + loader.getEcpm();
                    AppLog.logDebug(TAG, msg);
                }
            }
        } else {
            AppLog.logDebug(TAG, StringCrypt.decrypt(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Public entry to the private logger; CompositeLoader calls it on every merged result.
     */
    public static void logResults(HashMap<Integer, AdLoaderItem> results) {
        logLoaders(results);
    }

    /**
     * Runs a full load without recording and answers only for the key pn, which is matched against
     * the loaders' position types.
     */
    @WorkerThread
    public void loadAd(int pn, ResponseCallback responseCallback) {
        // With record false, requesting items are neither forced into the map nor removed, so a
        // requesting item can still be returned here.
        HashMap<Integer, AdLoaderItem> results = loader.load(filter, false);
        AdLoaderItem item = results.get(pn);
        // An absent key gets a null result rather than no callback, so the caller always hears
        // back exactly once.
        if (item == null) {
            AppLog.logDebug(TAG, StringCrypt.decrypt(new byte[] {}, new byte[] {}) + pn + StringCrypt.decrypt(new byte[] {}, new byte[] {}));
            MainThreadPoster.post(() -> responseCallback.onResult(null));
        } else {
            // The result carries position id, eCPM and the item's remaining time, read on this
            // thread before posting.
            MainThreadPoster.post(() -> responseCallback.onResult(new AdResult(item.loader.getPositionId(), item.loader.getEcpm(), item.getRemainingTime())));
        }
    }

    /**
     * Loads with recording on and hands the whole per-position map to the stored callback.
     */
    @WorkerThread
    public void requestAds() {
        HashMap<Integer, AdLoaderItem> results = loader.load(filter, true);
        if (callback != null) {
            // CompositeLoader always returns a new map, so this guard only matters for other
            // Loader implementations.
            if (results == null) {
                results = new HashMap<>();
            }
            callback.onResult(results);
        }
    }

    /**
     * Rejects an item unless a configured threshold exists for its position type and its eCPM
     * reaches that threshold's minimum.
     */
    public static final class ScoreThresholdFilter extends BaseFilter {


        public ScoreThresholdFilter(Filter next) {
            super(next);
        }

        @Override
        public boolean test(AdLoaderItem item) {
            // Later checks are skipped when the rest of the chain already rejected the item.
            boolean orig = next == null || next.test(item);
            boolean ret = orig;
            if (ret) {
                boolean matched = false;
                AdLoader loader = item.loader;
                int pn = loader.getPosType();
                double score = loader.getEcpm();
                // A missing config or list leaves matched false, so every item is rejected.
                List<AdConfig4.Threshold> list = getConfig() == null ? null : getConfig().thresholds;
                if (list != null) {
                    for (AdConfig4.Threshold threshold : list) {
                        // Only the first threshold with this position is used; later duplicates
                        // for the same position are ignored.
                        if (pn == threshold.position) {
                            matched = true;
                            // Inclusive: with minScore 5.0, an eCPM of 5.0 passes and 4.9 fails.
                            ret = score >= threshold.minScore;//filter pass
                            AppLog.logDebug(StringCrypt.decrypt(new byte[] {}, new byte[] {}), StringCrypt.decrypt(new byte[] {}, new byte[] {}) + pn + StringCrypt.decrypt(new byte[] {}, new byte[] {})
                                    + loader.getSourceName() + StringCrypt.decrypt(new byte[] {}, new byte[] {}) + score + StringCrypt.decrypt(new byte[] {}, new byte[] {})
                                    + threshold.minScore + StringCrypt.decrypt(new byte[] {}, new byte[] {}) + (ret ? StringCrypt.decrypt(new byte[] {}, new byte[] {}) : StringCrypt.decrypt(new byte[] {}, new byte[] {})));
                            break;
                        }
                    }
                }
                // Positions with no threshold entry are rejected, not passed by default.
                if (!matched) {
                    ret = false;
                    AppLog.logDebug(StringCrypt.decrypt(new byte[] {}, new byte[] {}), StringCrypt.decrypt(new byte[] {}, new byte[] {}) + pn + StringCrypt.decrypt(new byte[] {}, new byte[] {})
                            + loader.getSourceName() + StringCrypt.decrypt(new byte[] {}, new byte[] {}) + score + StringCrypt.decrypt(new byte[] {}, new byte[] {}));
                }
            }
            return ret;
        }
    }

    /**
     * Outermost filter: after the rest of the chain passes, the item must also report itself
     * valid.
     */
    public static final class ValidityFilter extends BaseFilter {


        public ValidityFilter(Filter next) {
            super(next);
        }

        @Override
        public boolean test(AdLoaderItem item) {
            boolean orig = next == null || next.test(item);
            boolean ret = orig;
            if (ret) {
                // The log line calls isValid a second time, so it shows the loader's state at that
                // later call.
                ret = item.loader.isValid();//filter pass
                AppLog.logDebug(StringCrypt.decrypt(new byte[] {}, new byte[] {}), StringCrypt.decrypt(new byte[] {}, new byte[] {}) + item.loader.getPositionId()
                        + StringCrypt.decrypt(new byte[] {}, new byte[] {}) + item.loader.getSourceName() + StringCrypt.decrypt(new byte[] {}, new byte[] {}) + !item.loader.isValid()
                        + StringCrypt.decrypt(new byte[] {}, new byte[] {})
                        + (ret ? StringCrypt.decrypt(new byte[] {}, new byte[] {}) : StringCrypt.decrypt(new byte[] {}, new byte[] {})));
            }
            return ret;
        }
    }

    /**
     * Rejects items flagged as expired and items loaded at least the configured number of minutes
     * ago.
     */
    public static final class AgeFilter extends BaseFilter {


        public AgeFilter(Filter next) {
            super(next);
        }

        @Override
        public boolean test(AdLoaderItem item) {
            boolean orig = next == null || next.test(item);
            boolean ret = orig;
            if (ret) {
                // Starts from false so the expired branch below rejects without setting anything.
                ret = false;
                // A null config falls back to 10 minutes; a config value is used as given,
                // including zero, which rejects every item.
                int age = getConfig() == null ? DEFAULT_LIMIT : getConfig().maxAgeMinutes;
                long loadTime = item.getLoadTime();
                // Both values are measured on the elapsed-realtime clock, which keeps counting
                // through device sleep.
                long diff = SystemClock.elapsedRealtime() - loadTime;
                int pn = item.loader.getPosType();
                String srcName = item.loader.getSourceName();
                // The expired flag wins regardless of age; the log shows the age in whole seconds,
                // since integer division truncates 1999 ms to 1.
                if (item.isExpired()) {
                    AppLog.logDebug(StringCrypt.decrypt(new byte[] {}, new byte[] {}), StringCrypt.decrypt(new byte[] {}, new byte[] {}) + pn + StringCrypt.decrypt(new byte[] {}, new byte[] {})
                            + srcName + StringCrypt.decrypt(new byte[] {}, new byte[] {}) + (long) (diff / MILLIS_PER_SECOND) + StringCrypt.decrypt(new byte[] {}, new byte[] {}));
                } else {
                    // The long cast keeps minutes above about 35791 from overflowing int; 10
                    // minutes gives 600000 ms.
                    long ageLimitMs = (long) age * MINUTE_MS;
                    // Strictly less: an item exactly 600000 ms old fails a 10-minute limit, one
                    // 570000 ms old passes.
                    ret = diff < ageLimitMs;//filter pass
                    AppLog.logDebug(StringCrypt.decrypt(new byte[] {}, new byte[] {}), StringCrypt.decrypt(new byte[] {}, new byte[] {}) + pn + StringCrypt.decrypt(new byte[] {}, new byte[] {})
                            + srcName + StringCrypt.decrypt(new byte[] {}, new byte[] {}) + (long) (diff / MILLIS_PER_SECOND) + StringCrypt.decrypt(new byte[] {}, new byte[] {}) + age + StringCrypt.decrypt(new byte[] {}, new byte[] {})
                            + (ret ? StringCrypt.decrypt(new byte[] {}, new byte[] {}) : StringCrypt.decrypt(new byte[] {}, new byte[] {})));
                }
            }
            return ret;
        }
    }

    /**
     * Holds the link to the next filter and the shared config lookup; subclasses test next first
     * and add their own check only on a pass.
     */
    public static abstract class BaseFilter implements Filter {

        /**
         * Public and mutable, so the chain can be rewired after construction.
         */
        public Filter next;

        public BaseFilter(Filter next) {
            this.next = next;
        }

        /**
         * Reads the source config from PositionCacheStore on each call, so filters see the current
         * value; null when no source config is stored.
         */
        public AdConfig4.CacheSwitch getConfig() {
            return PositionCacheStore.getSourceConfig() == null ? null : PositionCacheStore
                    .getSourceConfig().cacheSwitch;
        }
    }

    /**
     * Runs each wrapped loader with the same filter and flag and merges their maps key by key.
     */
    public static final class CompositeLoader implements Loader {

        private final List<Loader> loaders;

        /**
         * Private, so only AdRequestManager builds it; argument order is merge order, which
         * decides ties without recording.
         */
        private CompositeLoader(Loader... loaders) {
            this.loaders = Arrays.asList(loaders);
        }

        @Override
        public HashMap<Integer, AdLoaderItem> load(Filter filter, boolean record) {
            HashMap<Integer, AdLoaderItem> ret = new HashMap<>();
            for (Loader loader : loaders) {
                HashMap<Integer, AdLoaderItem> result = loader.load(filter, record);
                if (result != null) {
                    Set<Map.Entry<Integer, AdLoaderItem>> entries = result.entrySet();
                    for (Map.Entry<Integer, AdLoaderItem> entry : entries) {
                        // The merge flag passed here is the record flag, which changes how
                        // equal-score ties are settled.
                        mergeEntry(ret, entry.getKey(), entry.getValue(), record);
                    }
                }
            }

            // Removal happens after all loaders are merged, so a requesting item or a tie-marked
            // item drops its whole key from the final map.
            if (record) {
                removeInvalid(ret);
            }

            AdRequestManager.logResults(ret);
            return ret;
        }

        private void mergeEntry(HashMap<Integer, AdLoaderItem> ret, Integer ratio, AdLoaderItem incoming, boolean clearRequesting) {
            //same key: the higher score wins; on equal score keep the later load time, or when recording mark the kept item as requesting
            if (!ret.containsKey(ratio)) {
                ret.put(ratio, incoming);
            } else {
                AdLoaderItem item = ret.get(ratio);
                // A null slot or loader counts as score 0, so any positive incoming eCPM replaces
                // it.
                double targetScore = item == null || item.loader == null ? 0 :
                        item.loader.getEcpm();
                // Double.compare orders NaN above every other value, so a NaN eCPM wins over any
                // number.
                int scoreDiff = Double.compare(incoming.loader.getEcpm(), targetScore);

                if (scoreDiff > 0) {
                    //new score is greater, replace the existing loader with current
                    ret.put(ratio, incoming);
                } else if (scoreDiff == 0) {
                    // When recording, the kept item is marked requesting if either side is; this
                    // mutates the shared item object and leads removeInvalid to drop the key.
                    if (clearRequesting) {
                        if (item.isRequesting() || incoming.isRequesting()) {
                            item.setRequesting(true);
                        }
                    } else {
                        // Without recording, the later-loaded item wins a tie; an equal load time
                        // keeps the first loader's item.
                        if (item.getLoadTime() < incoming.getLoadTime()) {
                            ret.put(ratio, incoming);
                        }
                    }
                }

            }
        }

        /**
         * Drops every entry whose item is marked requesting and logs each removed item with its
         * type label.
         */
        private void removeInvalid(HashMap<Integer, AdLoaderItem> ret) {
            if (ret != null && ret.size() > 0) {
                // Keys are gathered first and removed afterwards so the entry set is not changed
                // while it is being iterated.
                List<Integer> invalidKeyList = new ArrayList<>();
                Set<Map.Entry<Integer, AdLoaderItem>> entries = ret.entrySet();
                for (Map.Entry<Integer, AdLoaderItem> entry : entries) {
                    if (entry.getValue().isRequesting()) {
                        invalidKeyList.add(entry.getKey());
                    }
                }
                if (invalidKeyList.size() > 0) {
                    for (Integer key : invalidKeyList) {
                        AdLoaderItem item = ret.remove(key);
                        if (item != null) {
                            AdLoader loader = item.loader;
                            String flagsString;
                            if (loader.isPrimaryType()) {
                                flagsString = StringCrypt.decrypt(new byte[] {}, new byte[] {});
                            } else if (loader.isSecondaryType()) {
                                flagsString = StringCrypt.decrypt(new byte[] {}, new byte[] {});
                            } else {
                                flagsString = StringCrypt.decrypt(new byte[] {}, new byte[] {});
                            }
                            String msg = StringCrypt.decrypt(new byte[] {}, new byte[] {})
                                    + flagsString + StringCrypt.decrypt(new byte[] {}, new byte[] {}) + key + StringCrypt.decrypt(new byte[] {}, new byte[] {})
                                    + loader.getAdId() + StringCrypt.decrypt(new byte[] {}, new byte[] {}) + loader.getSourceName() + StringCrypt.decrypt(new byte[] {}, new byte[] {})
                                    + loader.getEcpm() + StringCrypt.decrypt(new byte[] {}, new byte[] {});
                            AppLog.logDebug(StringCrypt.decrypt(new byte[] {}, new byte[] {}), msg);
                        }
                    }
                }
            }
        }
    }

    /**
     * Scans the list-factory pool and picks at most one item per sorted set, keyed by position
     * type.
     */
    public static final class SecondaryPoolLoader implements Loader {

        private SecondaryPoolLoader() {
        }

        @Override
        public HashMap<Integer, AdLoaderItem> load(Filter filter, boolean record) {
            HashMap<Integer, AdLoaderItem> ret = new HashMap<>();
            // Each value is one sorted set; items are visited in that set's own order.
            Collection<? extends SortedSet<AdLoaderItem>> values = AdLoaderPool.getListFactory().getAllLoaderSets();
            if (values.size() == 0) {
                AppLog.logDebug(StringCrypt.decrypt(new byte[] {}, new byte[] {}),
                        StringCrypt.decrypt(new byte[] {}, new byte[] {}));
            }
            for (SortedSet<AdLoaderItem> treeSet : values) {
                for (AdLoaderItem item : treeSet) {
                    // The first item that passes the filter ends the scan of its set, whichever
                    // branch it takes.
                    if (filter.test(item)) {
                        AdLoader loader = item.loader;
                        int pn = loader.getPosType();
                        // When recording, a requesting item overwrites any earlier pick for its
                        // position so the merge step can later drop that position.
                        if (record && item.isRequesting()) {
                            AppLog.logDebug(StringCrypt.decrypt(new byte[] {}, new byte[] {}),
                                    StringCrypt.decrypt(new byte[] {}, new byte[] {}) + loader.getPositionId() + StringCrypt.decrypt(new byte[] {}, new byte[] {}) + loader.getSourceName() + StringCrypt.decrypt(new byte[] {}, new byte[] {})
                                            + loader.getEcpm() + StringCrypt.decrypt(new byte[] {}, new byte[] {}));
                            ret.put(pn, item);
                            break;
                        }
                        // Otherwise the first set to supply a position keeps it; later sets with
                        // the same position type do not replace it.
                        AdLoaderItem existLoader = ret.get(pn);
                        if (existLoader == null) {
                            AppLog.logDebug(StringCrypt.decrypt(new byte[] {}, new byte[] {}),
                                    StringCrypt.decrypt(new byte[] {}, new byte[] {}) + loader.getPositionId() + StringCrypt.decrypt(new byte[] {}, new byte[] {}) + loader.getSourceName() + StringCrypt.decrypt(new byte[] {}, new byte[] {})
                                            + loader.getEcpm());
                            ret.put(pn, item);
                        }
                        break;
                    }
                }
            }

            // Logging only; the map is returned unchanged.
            if (ret.size() > 0) {
                for (Integer integer : ret.keySet()) {
                    AdLoaderItem item = ret.get(integer);
                    AdLoader loader = item == null ? null : item.loader;
                    if (loader != null) {
                        String msg = StringCrypt.decrypt(new byte[] {}, new byte[] {}) + integer + StringCrypt.decrypt(new byte[] {}, new byte[] {}) + loader.getSourceName() + StringCrypt.decrypt(new byte[] {}, new byte[] {})
                                + loader.getEcpm();
                        AppLog.logDebug(StringCrypt.decrypt(new byte[] {}, new byte[] {}), msg);
                    }
                }
            } else {
                AppLog.logDebug(StringCrypt.decrypt(new byte[] {}, new byte[] {}),
                        StringCrypt.decrypt(new byte[] {}, new byte[] {}));
            }

            return ret;
        }
    }

    /**
     * Same selection as SecondaryPoolLoader, applied to the loader-factory pool instead of the
     * list-factory pool.
     */
    public static final class FirstFitLoader implements Loader {

        private FirstFitLoader() {
        }

        @Override
        public HashMap<Integer, AdLoaderItem> load(Filter filter, boolean record) {
            Collection<? extends SortedSet<AdLoaderItem>> lists = AdLoaderPool.getLoaderFactory().getAllLoaderSets();
            if (lists.size() == 0) {
                AppLog.logDebug(StringCrypt.decrypt(new byte[] {}, new byte[] {}),
                        StringCrypt.decrypt(new byte[] {}, new byte[] {}));
            }
            HashMap<Integer, AdLoaderItem> candidates = new HashMap<>();
            // Only the first item per set that passes the filter is considered, since both
            // branches below break out of the set.
            for (SortedSet<AdLoaderItem> list : lists) {
                for (AdLoaderItem item : list) {
                    if (filter.test(item)) {
                        AdLoader loader = item.loader;
                        int ratio = loader.getPosType();
                        // Under recording, a requesting item replaces an earlier candidate for the
                        // same position type.
                        if (record && item.isRequesting()) {
                            AppLog.logDebug(StringCrypt.decrypt(new byte[] {}, new byte[] {}),
                                    StringCrypt.decrypt(new byte[] {}, new byte[] {}) + loader.getPositionId() + StringCrypt.decrypt(new byte[] {}, new byte[] {}) + loader.getSourceName() + StringCrypt.decrypt(new byte[] {}, new byte[] {})
                                            + loader.getEcpm() + StringCrypt.decrypt(new byte[] {}, new byte[] {}));
                            candidates.put(ratio, item);
                            break;
                        }
                        // Without a requesting override, the earliest set wins each position.
                        AdLoaderItem curLoader = candidates.get(ratio);
                        if (curLoader == null) {
                            AppLog.logDebug(StringCrypt.decrypt(new byte[] {}, new byte[] {}),
                                    StringCrypt.decrypt(new byte[] {}, new byte[] {}) + loader.getPositionId() + StringCrypt.decrypt(new byte[] {}, new byte[] {}) + loader.getSourceName() + StringCrypt.decrypt(new byte[] {}, new byte[] {})
                                            + loader.getEcpm());
                            candidates.put(ratio, item);
                        }
                        break;
                    }
                }
            }

            if (candidates.size() > 0) {
                for (Integer integer : candidates.keySet()) {
                    AdLoaderItem item = candidates.get(integer);
                    AdLoader loader = item == null ? null : item.loader;
                    if (loader != null) {
                        String msg = StringCrypt.decrypt(new byte[] {}, new byte[] {}) + integer + StringCrypt.decrypt(new byte[] {}, new byte[] {})
                                + loader.getSourceName() + StringCrypt.decrypt(new byte[] {}, new byte[] {}) + loader.getEcpm();
                        AppLog.logDebug(StringCrypt.decrypt(new byte[] {}, new byte[] {}), msg);
                    }
                }
            } else {
                AppLog.logDebug(StringCrypt.decrypt(new byte[] {}, new byte[] {}),
                        StringCrypt.decrypt(new byte[] {}, new byte[] {}));
            }

            // Candidates are returned without any removal; dropping requesting items is left to
            // CompositeLoader.
            return candidates;
        }
    }

    /**
     * Returns a map from position type to the chosen item; record switches on requesting-item
     * handling.
     */
    public interface Loader {
        HashMap<Integer, AdLoaderItem> load(Filter filter, boolean record);
    }

    /**
     * Returns true when the item may be used; chained implementations combine their results with
     * AND.
     */
    public interface Filter {
        boolean test(AdLoaderItem item);
    }


}
