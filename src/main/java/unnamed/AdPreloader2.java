package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdPreloader2 {
    /**
     * Log tag passed to every AppLog call in this class.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Gate that lets only one preload pass run at a time: preload claims it with
     * compareAndSet(false, true) and releases it with set(false) once the pass has finished.
     */
    private static final AtomicBoolean loading = new AtomicBoolean();

    public static String lastAdSlot = "";
    public static String lastKey = "";

    /**
     * Written inside the background task started by refreshPool and read by refreshIfExpired on
     * the caller's thread, so volatile makes the executor's write visible to later checks.
     */
    private static volatile long lastRefreshTime = 0;

    /**
     * Returns true only when the loader has a controller that is not primary, does not have state
     * bit 1024 and is not finished, and no factory pool already holds a loader for that
     * controller's identifiers. Each rejection logs the ad id and source name and returns false at
     * once. The controller state checks come before the pool lookups.
     */
    private static boolean isLoaderAvailable(AdLoader loader) {
        if (loader == null || loader.getController() == null) {
            return false;
        }

        AdController2 ll = loader.getController();

        if (ll.isPrimary()) {
            AppLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        if (ll.isStateBit1024()) {
            AppLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        if (ll.isFinished()) {
            AppLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        // A hit in the default factory for the effective ad unit id means that unit already has a
        // loader.
        if (AdLoaderPool.getDefaultFactory().findLoader(ll.getEffectiveAdUnitId()) != null) {
            AppLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        // The list factory is only consulted when the loader config is not blocked
        if ((ll.getLoaderConfig() == null || !ll.getLoaderConfig().isLocked())
                && AdLoaderPool.getListFactory().takeLoader(ll.getRequestCountString(), true) != null) {
            AppLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // The loader factory is queried with the request count text, the original ad unit id and
        // the tag name together.
        if (AdLoaderPool.getLoaderFactory().loadAdWithPreload(ll.getRequestCountText(), ll.getOriginalAdUnitId(), ll.getTagName(), true) != null) {
            AppLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // The dump factory is the last pool consulted and is keyed by the load count text.
        if (AdLoaderPool.getDumpFactory().getAdLoader(ll.getLoadCountText()) != null) {
            AppLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        return true;
    }

    /**
     * Builds a brand-new AdController2 around an AdEvent that carries only the loader's ad id,
     * then calls resetAndRefresh. The passed loader supplies its id and is otherwise left alone. A
     * null context or loader makes this return silently.
     */
    private static void showLoader(Context context, AdLoader loader) {
        if (context == null || loader == null) {
            return;
        }
        AppLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdEvent adEvent = new AdEvent(loader.getAdId());

        final AdController2 ll = new AdController2(context, adEvent);
        ll.resetAndRefresh();
    }

    /**
     * Runs only when the slot is configured for this number and mode and the key is non-empty. It
     * gathers matching loaders from the default, list, loader and dump pools, in that order, into
     * one map, then shows the usable ones. The map is keyed by unique id, so a loader found again
     * in a later pool replaces the earlier one. For example, id "p1" found in the default and dump
     * pools keeps the dump entry.
     */
    public static void preload(
            Context context,
            String adSlot,
            String key,
            String tag,
            int slotNumber,
            boolean isSequential
    ) {
        if (isSlotConfigured(adSlot, slotNumber, isSequential) && !TextUtils.isEmpty(key)) {
            AppLog.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + key);

            // Only the caller that flips the flag proceeds. Concurrent callers log and return
            // without queuing.
            if (loading.compareAndSet(false, true)) {
                final ArrayMap<String, AdLoader> ads = new ArrayMap<>();

                AppLog.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                collectMatching(AdLoaderPool.getDefaultFactory().getAllLoaderSets(), adSlot, key, tag, ads, StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLog.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                collectMatching(AdLoaderPool.getListFactory().getAllLoaderSets(), adSlot, key, tag, ads, StringDecoder.decode(new byte[]{}, new byte[]{}));

                AppLog.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                collectMatching(AdLoaderPool.getLoaderFactory().getAllLoaderSets(),
                        adSlot, key, tag, ads, StringDecoder.decode(new byte[]{}, new byte[]{}));

                AppLog.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                collectMatching(AdLoaderPool.getDumpFactory().getAllSortedSets(),
                        adSlot, key, tag, ads, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Runs after all four pools are scanned, so every match is already marked blocked
                // before any of them is shown.
                showCollectedAds(context, ads);

                // Releasing the gate here lets the next preload call start a fresh pass.
                loading.set(false);
                AppLog.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLog.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // A configuration miss is logged only when a key was given. With an empty key the
            // method returns silently.
            if (!TextUtils.isEmpty(key)) {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adSlot
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + slotNumber
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (isSequential ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLog.logDebug(TAG, message);
            }
            return;
        }
    }

    /**
     * removeStaleEntries both prunes the material cache and returns a count, and that count is
     * what gets logged, so calling this method changes the cache.
     */
    private static void logPoolSize() {
        int initialCapacity = MaterialInfoCache.getInstance().removeStaleEntries();
        AppLog.logDebug(
                TAG,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + initialCapacity + StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    /**
     * Triggers refreshPool when the last refresh time and now are not in the same TimeUtils2
     * window.
     */
    private static void refreshIfExpired() {
        if (!TimeUtils2.isSameWindow(lastRefreshTime, TimeUtils2.getCurrentTimeMillis())) {
            AppLog.logDebug(
                    TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            refreshPool();
        }
    }

    /**
     * Selects loaders whose position id equals adSlot, whose source name equals tag and whose ad
     * source name equals key. Null sets, entries and loaders are skipped. The type argument only
     * labels log messages.
     */
    private static void collectMatching(
            Collection<? extends SortedSet<AdLoaderItem>> sortedSets,
            String adSlot,
            String key,
            String tag,
            ArrayMap<String, AdLoader> outMap,
            String type
    ) {
        // A null or empty collection just logs the pool type and adds nothing to outMap.
        if (sortedSets == null || sortedSets.isEmpty()) {
            String message = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + type + StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLog.logInfo(TAG, message);
        } else {
            boolean hasRelevant = false;

            for (SortedSet<AdLoaderItem> set : sortedSets) {
                if (set == null) {
                    continue;
                }
                for (AdLoaderItem adEntry : set) {
                    if (adEntry == null) {
                        continue;
                    }
                    AdLoader loader = adEntry.loader;

                    if (loader == null) {
                        continue;
                    }
                    String loaderTag = loader.getSourceName();
                    String sourceName = loader.getAdSource().getName();

                    if (adSlot.equals(loader.getPositionId())
                            && tag.equals(loaderTag)
                            && key.equals(sourceName)) {
                        String uniqueId;
                        // TextUtils.isEmpty treats null as empty, so the ad id is used whenever
                        // the request pos id is null or "". For example, pos id "" with ad id "a7"
                        // gives the key "a7".
                        if (TextUtils.isEmpty(loader.getRequestInfo().getPosId())) {
                            uniqueId = loader.getAdId();
                        } else {
                            uniqueId = loader.getRequestInfo().getPosId();
                        }

                        AppLog.logWarn(TAG,
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + type + StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + uniqueId + StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + sourceName);

                        // Both the blocked flag and status 8 are set on every match, whether or
                        // not isLoaderAvailable later lets the loader be shown.
                        loader.blocked = true;
                        loader.setStatus(8);

                        outMap.put(uniqueId, loader);
                        hasRelevant = true;
                    }
                }
            }

            // Logged only when this pool had sets but none of their loaders matched the slot, tag
            // and key.
            if (!hasRelevant) {
                String message = StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLog.logDebug(TAG, message);
            }
        }
    }

    /**
     * Delegates entirely to the material cache's session lookup for this slot and tag.
     */
    public static boolean isAllowed(String adSlot, String tag) {
        return MaterialInfoCache.getInstance().containsSession(adSlot, tag);
    }

    /**
     * Requires a non-empty slot and a positive number, then scans the marked positions. The first
     * position whose id matches and whose slot numbers contain the number decides the result: true
     * for non-sequential use, and the enabled flag for sequential use. For example, with {id "s",
     * numbers [1,2], enabled false}, slot 2 gives false when sequential and true otherwise. Slot 3
     * falls through to false.
     */
    public static boolean isSlotConfigured(String adSlot, int slotNumber, boolean isSequential) {
        if (!TextUtils.isEmpty(adSlot) && slotNumber > 0) {

            SourceConfig.ProviderConfig providersConfig = PositionCacheStore.getSourceConfig().markedPositions;
            List<SourceConfig.PositionConfigBean> slots = providersConfig != null ? providersConfig.positions : null;

            if (slots != null && slots.size() > 0) {
                for (SourceConfig.PositionConfigBean sc : slots) {

                    if (!adSlot.equals(sc.positionId)) {
                        continue;
                    }

                    List<Integer> positionNumbers = sc.slotNumbers;

                    // The int is boxed for contains, so it is compared by value through
                    // Integer.equals.
                    if (positionNumbers != null && positionNumbers.contains(slotNumber)) {
                        if (isSequential) {
                            if (sc.enabled) {
                                return true;
                            } else {
                                return false;
                            }
                        } else {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The material is stored first, so it is already in the cache when an expired window triggers
     * the background refresh.
     */
    public static void recordAdEvent(String adSlot, String key, String tag) {
        MaterialInfoCache.getInstance().addMaterial(adSlot, key, tag);
        refreshIfExpired();
    }

    /**
     * Shows each loader that isLoaderAvailable accepts, skipping null and rejected ones, and logs
     * once if none was shown.
     */
    private static void showCollectedAds(Context context, ArrayMap<String, AdLoader> ads) {
        if (ads == null || ads.isEmpty()) {
            return;
        }

        boolean isDisplayed = false;

        for (String uniqueId : ads.keySet()) {
            AdLoader loader = ads.get(uniqueId);

            if (loader == null || !isLoaderAvailable(loader)) {
                continue;
            }

            isDisplayed = true;
            showLoader(context, loader);
        }

        if (!isDisplayed) {
            AppLog.logDebug(TAG,
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }
    }


    /**
     * Returns immediately after scheduling. The refresh itself runs on TaskExecutor.
     */
    public static void refreshPool() {
        AppLog.logDebug(
                TAG,
                StringDecoder.decode(new byte[]{},
                        new byte[]{})
        );

        TaskExecutor.execute(() -> {
            // The timestamp is recorded when the task starts, before the stale entries are removed
            // and today's materials are loaded.
            lastRefreshTime = TimeUtils2.getCurrentTimeMillis();

            logPoolSize();
            MaterialInfoCache.getInstance().loadTodayMaterials();
        });
    }
}
