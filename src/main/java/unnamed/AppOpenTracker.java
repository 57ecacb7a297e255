/*
 * A single shared tracker works out, for each way the app is opened, which values to write into
 * the shared CustomSplashPositionUtil instance: position key, image URL, link URL and title text.
 * An entry string and a cold/hot flag come in through the constructor, trackOpenEntry, markRestart
 * or processPendingOpen. They pass through fetchPlanAndDispatch (remote request) or onOpenEntry
 * (cached params), which call dispatchOpenEventWithParams when SplashParams exist and
 * dispatchOpenEvent when they are null. A broadcast receiver and the onPause/onResume pair keep
 * elapsed-realtime stamps, so a resume within one second of a pause can dispatch the entry again.
 * A separate wall-clock start time, mirrored in MmkvCacheStore, drives the ten-minute
 * isRecentlyOpened check.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.yyw.utils.CustomSplashPositionUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Construct only through getInstance; the private constructor registers a receiver and starts a
 * fetch, so each new instance would add another receiver and another dispatch.
 */
public class AppOpenTracker {
    public static final String TAG = StringCrypt.decode(new byte[] {}, new byte[] {});
    /**
     * Length in milliseconds of the isRecentlyOpened window; the constructor sets it to 600000,
     * that is 10 × 60 × 1000, ten minutes.
     */
    private final long expiryWindow;
    /**
     * Wall-clock start time in milliseconds; -1 means not yet loaded from MmkvCacheStore, and
     * getCachedStartTime fills it on demand.
     */
    private long startTimeMillis;
    /**
     * Last cold/hot flag handed to a dispatch; fetchPlanAndDispatch, trackOpenEntry and
     * onOpenEntry overwrite it, and setColdStartUp overwrites it without dispatching.
     */
    private boolean coldStartUp;
    /**
     * elapsedRealtime stamp taken by onPause and read by isRecentStart; -1 after a reset or a
     * skipped pause, and 0 until the first write.
     */
    private long appStartElapsed;
    /**
     * elapsedRealtime stamp set by the receiver while the app is in the foreground, else -1; a
     * positive value makes the next onPause clear both stamps instead of stamping a pause.
     */
    private long pendingStartTime;
    /**
     * True from construction or markRestart until processPendingOpen runs; while true,
     * processPendingOpen dispatches its entry as a cold start.
     */
    private boolean pendingRestart;
    /**
     * Entry of the last open passed to fetchPlanAndDispatch or onOpenEntry; processPendingOpen
     * acts only when it equals its home value or is empty or null.
     */
    private String currentOpenAppEntry;
    /**
     * Created and registered by the constructor on the application context, filtered to a single
     * action.
     */
    private BroadcastReceiver appOpenReceiver;

    /**
     * Static forwarder that lets the anonymous request callback reach the private
     * dispatchOpenEventWithParams.
     */
    public static void dispatchWithParams(AppOpenTracker tracker, String entry, boolean coldStart, AppConfigManager2.RemoteConfig.DSplashControl.SplashParams params) {
        tracker.dispatchOpenEventWithParams(entry, coldStart, params);
    }

    /**
     * Writes the field and returns the same value, so the receiver can update the tracker through
     * one static call.
     */
    public static long setPendingStartTime(AppOpenTracker tracker, long pendingStartTime) {
        tracker.pendingStartTime = pendingStartTime;
        return pendingStartTime;
    }

    /**
     * Thirteen string constants, each computed by StringCrypt.decode when the interface is first
     * initialised.
     */
    public interface ConfigKeys {
        String KEY_01 = StringCrypt.decode(new byte[] {}, new byte[] {});
        String KEY_02 = StringCrypt.decode(new byte[] {}, new byte[] {});
        String KEY_03 = StringCrypt.decode(new byte[] {}, new byte[] {});
        String KEY_04 = StringCrypt.decode(new byte[] {}, new byte[] {});
        String KEY_05 = StringCrypt.decode(new byte[] {}, new byte[] {});
        String KEY_06 = StringCrypt.decode(new byte[] {}, new byte[] {});
        String KEY_07 = StringCrypt.decode(new byte[] {}, new byte[] {});
        String KEY_08 = StringCrypt.decode(new byte[] {}, new byte[] {});
        String KEY_09 = StringCrypt.decode(new byte[] {}, new byte[] {});
        String KEY_10 = StringCrypt.decode(new byte[] {}, new byte[] {});
        String KEY_11 = StringCrypt.decode(new byte[] {}, new byte[] {});
        String KEY_12 = StringCrypt.decode(new byte[] {}, new byte[] {});
        String KEY_13 = StringCrypt.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Holder idiom: INSTANCE is created when InstanceHolder is first initialised, so the
     * constructor and its side effects run at most once per class loader.
     */
    public static class InstanceHolder {
        private static final AppOpenTracker INSTANCE = new AppOpenTracker();

        private InstanceHolder() {}

        public static AppOpenTracker get() {
            return INSTANCE;
        }
    }

    /**
     * The first call runs the constructor, which needs AppSupportUtils.getApplication() to return
     * the application the receiver is registered on.
     */
    public static AppOpenTracker getInstance() {
        return AppOpenTracker.InstanceHolder.get();
    }

    private AppOpenTracker() {
        // Cleared before the receiver and fetch are set up and set to true further down, just
        // before the first fetch.
        pendingRestart = false;
        // -1 is the not-loaded marker that getCachedStartTime checks for.
        startTimeMillis = -1L;
        expiryWindow = 600000L;
        // The receiver only updates pendingStartTime; it does not dispatch, and its effect shows
        // at the next onPause.
        appOpenReceiver = new BroadcastReceiver() {
            private static final String ACTION = StringCrypt.decode(new byte[] {}, new byte[] {});
            private static final String EXTRA_KEY = StringCrypt.decode(new byte[] {}, new byte[] {});

            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast goes to the analytics helper before any filtering, so actions this
                // code ignores are passed on as well.
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                String action = intent.getAction();
                // The decoded constant is on the left of equals, so a null action gives false
                // instead of throwing.
                if (StringCrypt.decode(new byte[] {}, new byte[] {}).equals(action)) {
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                    String stringExtra = intent.getStringExtra(EXTRA_KEY);
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                    String logText3 = StringCrypt.decode(new byte[] {},
                            new byte[] {}) + stringExtra;
                    // A null or empty extra ends handling and leaves pendingStartTime as it was.
                    if (TextUtils.isEmpty(stringExtra)) {
                        return;
                    }
                    // In the background the stamp is cleared to -1; in the foreground it records
                    // now, so the next onPause sees a positive value and skips stamping the pause.
                    if (ComponentManager.Companion.getInstance().getAppService().isAppInBackground()) {
                        AppOpenTracker.setPendingStartTime(AppOpenTracker.this, -1L);
                    } else {
                        AppOpenTracker.setPendingStartTime(AppOpenTracker.this, SystemClock.elapsedRealtime());
                    }
                }
            }
        };
        // The filter holds a single action, which is why onReceive checks only one action string.
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringCrypt.decode(new byte[] {}, new byte[] {}));
        AppSupportUtils.getApplication().registerReceiver(appOpenReceiver, filter);
        // Set before the first fetch, so a processPendingOpen that runs before any markRestart or
        // reset treats its entry as a cold start.
        pendingRestart = true;
        // Dispatches the start-up entry as a cold start, with remote params if the request
        // delivers any.
        fetchPlanAndDispatch(StringCrypt.decode(new byte[] {}, new byte[] {}),
                true);
    }

    /**
     * Loads lazily: MmkvCacheStore is read only while the field still holds -1. If the store
     * itself yields -1, the next call reads it again.
     */
    public long getCachedStartTime() {
        if (startTimeMillis == -1L) {
            startTimeMillis = MmkvCacheStore.getRedpackTimeMillisAlt();
            // The formatted text is built but not passed anywhere in this method.
            String logText = StringCrypt.decode(new byte[] {}, new byte[] {}) +
                    TimeUtils.millis2String(startTimeMillis);
        }
        return startTimeMillis;
    }


    public boolean isColdStartUp() {
        return coldStartUp;
    }

    /**
     * Decodes the default entry and leaves the cold/hot choice to trackOpenEntry.
     */
    public void trackAppOpen() {
        StringCrypt.decode(new byte[] {}, new byte[] {});
        String openEntry = StringCrypt.decode(new byte[] {}, new byte[] {});
        trackOpenEntry(openEntry);
    }

    /**
     * Acts only when the last onPause stamp is less than one second old (see isRecentStart). A
     * later resume, or one after a skipped pause, does nothing.
     */
    public void onResume() {
        boolean recentStart = this.isRecentStart();
        if (recentStart) {
            this.processPendingOpen();
        }
    }

    /**
     * Records now only while AppConfigManager2 reports blocked, which is the same condition
     * isRecentlyOpened checks. It writes memory and store together, so the value survives a
     * restart and a later getCachedStartTime call does not read an older one.
     */
    public void markStartTime() {
        boolean blocked = AppConfigManager2.getInstance().isBlocked();
        if (blocked) {
            long currentTimeMillis = System.currentTimeMillis();
            startTimeMillis = currentTimeMillis;
            MmkvCacheStore.setRedpackTimeMillis(currentTimeMillis);
        }
    }

    /**
     * Saves the entry and the flag in fields before the request, so getters show the new values
     * while the request is pending. The callback dispatches its own captured parameters, so a
     * later call that overwrites the fields does not change what this callback writes.
     */
    public void fetchPlanAndDispatch(String entry, boolean coldStart) {
        String logText = StringCrypt.decode(new byte[] {}, new byte[] {}) +
                entry;
        currentOpenAppEntry = entry;
        coldStartUp = coldStart;
        // The result comes whenever requestSplashParams delivers it. Two quick calls can therefore
        // complete in either order, and the last callback to run decides the position values.
        AppConfigManager2.getInstance().requestSplashParams(new ResultCallback10<AppConfigManager2.RemoteConfig.DSplashControl.SplashParams>() {
            @Override
            public void onResult(AppConfigManager2.RemoteConfig.DSplashControl.SplashParams s) {
                // Non-null params choose the configurable tiers; null falls back to the fixed
                // defaults in dispatchOpenEvent.
                if (s != null) {
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                    String logText2 = StringCrypt.decode(new byte[] {},
                            new byte[] {}) +
                            entry +
                            StringCrypt.decode(new byte[] {},
                                    new byte[] {}) +
                            coldStart;
                    AppOpenTracker.dispatchWithParams(AppOpenTracker.this, entry, coldStart, s);
                } else {
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                    String logText2 = StringCrypt.decode(new byte[] {},
                            new byte[] {}) +
                            entry +
                            StringCrypt.decode(new byte[] {},
                                    new byte[] {}) +
                            coldStart;
                    AppOpenTracker.dispatchWithoutParams(AppOpenTracker.this, entry, coldStart);
                }
            }
        });
    }

    /**
     * Static forwarder that lets the anonymous callback reach the private dispatchOpenEvent.
     */
    public static void dispatchWithoutParams(AppOpenTracker tracker, String entry, boolean coldStart) {
        tracker.dispatchOpenEvent(entry, coldStart);
    }


    /**
     * Changes only the flag; nothing is dispatched until the next open.
     */
    public void setColdStartUp(boolean coldStartUp) {
        this.coldStartUp = coldStartUp;
    }

    public void onPause() {
        // A positive pendingStartTime means the receiver saw its broadcast in the foreground since
        // the last reset. Both stamps are then cleared, so the next onResume is not treated as a
        // recent start.
        boolean coldLaunch = pendingStartTime > 0L;
        if (coldLaunch) {
            pendingStartTime = -1L;
            appStartElapsed = -1L;
            return;
        }
        boolean skipHotResume = pendingStartTime > 0L;
        if (!skipHotResume) {
            // Stamps the pause time; onResume compares against it to detect a return within one
            // second.
            appStartElapsed = SystemClock.elapsedRealtime();
            StringCrypt.decode(new byte[] {}, new byte[] {});
        }
        // Cleared on every path, so each broadcast affects only one pause.
        pendingStartTime = -1L;
    }

    /**
     * The parameter shadows the field of the same name; fetchPlanAndDispatch is what stores it. A
     * launched app counts as a hot start and a not-yet-launched one as cold.
     */
    public void trackOpenEntry(String currentOpenAppEntry) {
        ComponentManager instance = ComponentManager.Companion.getInstance();
        boolean appLaunched = instance.getAppService().isAppLaunched();
        if (appLaunched) {
            coldStartUp = false;
        } else {
            coldStartUp = true;
        }
        fetchPlanAndDispatch(currentOpenAppEntry, coldStartUp);
    }

    /**
     * Returns false without reading the cached start when AppConfigManager2 does not report
     * blocked; otherwise it compares the cached wall-clock start against now.
     */
    public boolean isRecentlyOpened() {
        boolean result;
        boolean iconClick = AppConfigManager2.getInstance().isBlocked();
        if (iconClick) {
            long cachedStartTime = this.getCachedStartTime();
            long currentTimeMillis = System.currentTimeMillis();
            long elapsedInterval = currentTimeMillis - cachedStartTime;
            // Example: a start of 1,000,000 with now at 1,599,999 gives 599,999 < 600,000, so
            // true; at 1,600,000 it gives exactly 600,000, so false. A start of 0 or -1 is false
            // whatever the interval. A start later than now gives a negative interval and counts
            // as recent.
            boolean isRecentOpen = cachedStartTime > 0L && elapsedInterval < expiryWindow;
            String cachedTimeStr = TimeUtils.millis2String(cachedStartTime);
            String logText = StringCrypt.decode(new byte[] {},
                    new byte[] {}) +
                    cachedTimeStr +
                    StringCrypt.decode(new byte[] {},
                            new byte[] {}) +
                    elapsedInterval / 1000L +
                    StringCrypt.decode(new byte[] {},
                            new byte[] {}) +
                    isRecentOpen;
            result = isRecentOpen;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Synchronous counterpart of fetchPlanAndDispatch. It uses the params AppConfigManager2
     * already holds instead of requesting them, so it writes the position values before returning.
     */
    public void onOpenEntry(String currentOpenAppEntry, boolean coldStart) {
        String logText = StringCrypt.decode(new byte[] {}, new byte[] {}) +
                currentOpenAppEntry;
        this.currentOpenAppEntry = currentOpenAppEntry;
        coldStartUp = coldStart;
        // A null result, such as when no params are held yet, takes the default branch below.
        AppConfigManager2.RemoteConfig.DSplashControl.SplashParams splashParams = AppConfigManager2.getInstance().getSplashParams();
        if (splashParams != null) {
            String logText2 = StringCrypt.decode(new byte[] {},
                    new byte[] {}) +
                    currentOpenAppEntry +
                    StringCrypt.decode(new byte[] {},
                            new byte[] {}) +
                    coldStart;
            dispatchOpenEventWithParams(currentOpenAppEntry, coldStart, splashParams);
        } else {
            String logText2 = StringCrypt.decode(new byte[] {},
                    new byte[] {}) +
                    currentOpenAppEntry +
                    StringCrypt.decode(new byte[] {},
                            new byte[] {}) +
                    coldStart;
            dispatchOpenEvent(currentOpenAppEntry, coldStart);
        }
    }

    /**
     * Refreshes all four position values from a fresh request without looking at any entry or cold
     * flag. It has three branches: appOpen counting as zero, any other appOpen value, and no
     * params at all, each writing decoded constants.
     */
    public void updateSplashPosition() {
        AppConfigManager2.getInstance().requestSplashParams(new ResultCallback10<AppConfigManager2.RemoteConfig.DSplashControl.SplashParams>() {
            @Override
            public void onResult(AppConfigManager2.RemoteConfig.DSplashControl.SplashParams s) {
                CustomSplashPositionUtil.Companion cachedEmptyKey;
                if (s != null) {
                    // Only the zero test on appOpen is made here; a one and every other value
                    // share the else branch.
                    if (s.isSplashNumZero(s.appOpen)) {
                        cachedEmptyKey = CustomSplashPositionUtil.Companion;
                        cachedEmptyKey.getInstance().setPositionKey(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                        cachedEmptyKey.getInstance().setImageUrl(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                        cachedEmptyKey.getInstance().setLinkUrl(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                        cachedEmptyKey.getInstance().setTitleText(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                    } else {
                        cachedEmptyKey = CustomSplashPositionUtil.Companion;
                        cachedEmptyKey.getInstance().setPositionKey(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                        cachedEmptyKey.getInstance().setImageUrl(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                        cachedEmptyKey.getInstance().setLinkUrl(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                        cachedEmptyKey.getInstance().setTitleText(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                    }
                } else {
                    cachedEmptyKey = CustomSplashPositionUtil.Companion;
                    cachedEmptyKey.getInstance().setPositionKey(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    cachedEmptyKey.getInstance().setImageUrl(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    cachedEmptyKey.getInstance().setLinkUrl(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    cachedEmptyKey.getInstance().setTitleText(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                }
            }
        });
    }

    /**
     * Runs from onResume after a quick pause/resume. It clears the broadcast stamp, then
     * re-dispatches the decoded entry, but only when the current entry is the home value or empty.
     */
    public void processPendingOpen() {
        StringCrypt.decode(new byte[] {}, new byte[] {});
        pendingStartTime = -1L;
        String home = StringCrypt.decode(new byte[] {}, new byte[] {});
        // home is on the left of equals and isEmpty accepts null, so a null current entry passes
        // the test instead of throwing.
        if (home.equals(currentOpenAppEntry) || TextUtils.isEmpty(currentOpenAppEntry)) {
            // A pending restart forces a cold dispatch; without one, a launched app counts as hot
            // and a not-yet-launched app as cold.
            if (pendingRestart) {
                StringCrypt.decode(new byte[] {}, new byte[] {});
                onOpenEntry(StringCrypt.decode(new byte[] {},
                        new byte[] {}), true);
            } else if (ComponentManager.Companion.getInstance().getAppService().isAppLaunched()) {
                StringCrypt.decode(new byte[] {}, new byte[] {});
                onOpenEntry(StringCrypt.decode(new byte[] {},
                        new byte[] {}), false);
            } else {
                StringCrypt.decode(new byte[] {}, new byte[] {});
                onOpenEntry(StringCrypt.decode(new byte[] {},
                        new byte[] {}), true);
            }
        }
        // Cleared whether or not anything was dispatched, so only the first processPendingOpen
        // after construction or markRestart can force a cold start through this flag.
        pendingRestart = false;
    }

    /** Forgets the open being tracked (YYWService.resetOpenTracker): no pending or recent start, no current entry. */
    public void reset() {
        pendingStartTime = -1L;
        appStartElapsed = -1L;
        pendingRestart = false;
        currentOpenAppEntry = null;
    }

    /**
     * Starts a new cold open. It drops any broadcast stamp, marks the restart for the next
     * processPendingOpen and fetches params for the decoded entry.
     */
    public void markRestart() {
        StringCrypt.decode(new byte[] {}, new byte[] {});
        pendingStartTime = -1L;
        pendingRestart = true;
        // Reads the old entry, because fetchPlanAndDispatch replaces currentOpenAppEntry just
        // after.
        String logText = StringCrypt.decode(new byte[] {}, new byte[] {}) +
                currentOpenAppEntry;
        fetchPlanAndDispatch(StringCrypt.decode(new byte[] {}, new byte[] {}),
                true);
    }

    public boolean isRecentStart() {
        // Example: a pause stamped at 50,000 and a resume at 50,700 give 700 < 1000, so true. With
        // the stamp at -1 or 0 the difference is at least the time since boot, so it is true only
        // within the first second after boot.
        return SystemClock.elapsedRealtime() - appStartElapsed < 1000L;
    }

    public String getCurrentOpenAppEntry() {
        return currentOpenAppEntry;
    }

    /**
     * Fixed defaults used when no remote params exist. A cold start writes only the position key
     * and image URL, and a hot start only the link URL and title text, so the other pair keeps
     * what an earlier dispatch set. Indices 3 to 6 write all four fields whatever the flag.
     */
    private void dispatchOpenEvent(String entry, boolean coldStart) {
        // The entry is matched by hash first, then by its decoded name.
        int entryIndex = -1;
        // entry must not be null, since hashCode is called on it directly. A hash hit whose equals
        // fails, or no hit at all, leaves -1, and the second switch then writes nothing.
        switch (entry.hashCode()) {
            case 133870684:
                if (entry.equals(StringCrypt.decode(new byte[] {}, new byte[] {}))) {
                    entryIndex = 3;
                }
                break;
            case 258476842:
                if (entry.equals(StringCrypt.decode(new byte[] {}, new byte[] {}))) {
                    entryIndex = 7;
                }
                break;
            case 880537638:
                if (entry.equals(StringCrypt.decode(new byte[] {}, new byte[] {}))) {
                    entryIndex = 5;
                }
                break;
            case 880546535:
                if (entry.equals(StringCrypt.decode(new byte[] {}, new byte[] {}))) {
                    entryIndex = 4;
                }
                break;
            case 880853931:
                if (entry.equals(StringCrypt.decode(new byte[] {}, new byte[] {}))) {
                    entryIndex = 6;
                }
                break;
            case 918343336:
                if (entry.equals(StringCrypt.decode(new byte[] {}, new byte[] {}))) {
                    entryIndex = 0;
                }
                break;
            case 1528148090:
                if (entry.equals(StringCrypt.decode(new byte[] {}, new byte[] {}))) {
                    entryIndex = 1;
                }
                break;
            case 1530146399:
                if (entry.equals(StringCrypt.decode(new byte[] {}, new byte[] {}))) {
                    entryIndex = 2;
                }
                break;
            case 1541894850:
                if (entry.equals(StringCrypt.decode(new byte[] {}, new byte[] {}))) {
                    entryIndex = 9;
                }
                break;
            case 1695101214:
                if (entry.equals(StringCrypt.decode(new byte[] {}, new byte[] {}))) {
                    entryIndex = 8;
                }
                break;
            default:
                break;
        }
        // Seven entry names map onto indices 0 to 9, with 4–6 and 7–8 sharing one branch each.
        switch (entryIndex) {
            case 0: {
                CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                if (coldStart) {
                    CustomSplashPositionUtil instance = companion.getInstance();
                    EntryKeys eK = EntryKeys.instance;
                    instance.setPositionKey(eK.getEntryPrimary());
                    companion.getInstance().setImageUrl(eK.getEntrySecondary());
                } else {
                    // A hot start from this entry uses the seventh key as the link, not the
                    // primary key used for a cold start.
                    companion.getInstance().setLinkUrl(EntryKeys.instance.getEntrySeventh());
                    companion.getInstance().setTitleText("");
                }
                break;
            }
            case 1: {
                CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                if (coldStart) {
                    CustomSplashPositionUtil instance = companion.getInstance();
                    EntryKeys eK = EntryKeys.instance;
                    // For this entry the tertiary key is both the cold position key and the hot
                    // link URL.
                    instance.setPositionKey(eK.getEntryTertiary());
                    companion.getInstance().setImageUrl(eK.getEntryQuaternary());
                } else {
                    companion.getInstance().setLinkUrl(EntryKeys.instance.getEntryTertiary());
                    companion.getInstance().setTitleText("");
                }
                break;
            }
            case 2: {
                CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                if (coldStart) {
                    companion.getInstance().setPositionKey(EntryKeys.instance.getEntryFifth());
                    companion.getInstance().setImageUrl(StringCrypt.decode(new byte[] {}, new byte[] {}));
                } else {
                    companion.getInstance().setLinkUrl(EntryKeys.instance.getEntryThirteenth());
                    companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {}, new byte[] {}));
                }
                break;
            }
            case 3: {
                CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                // This entry writes the same four decoded constants whether the start is cold or
                // hot.
                companion.getInstance().setPositionKey(StringCrypt.decode(new byte[] {}, new byte[] {}));
                companion.getInstance().setImageUrl(StringCrypt.decode(new byte[] {}, new byte[] {}));
                companion.getInstance().setLinkUrl(StringCrypt.decode(new byte[] {}, new byte[] {}));
                companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {}, new byte[] {}));
                break;
            }
            case 4:
            case 5:
            case 6: {
                CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                CustomSplashPositionUtil instance = companion.getInstance();
                EntryKeys eK = EntryKeys.instance;
                // The eleventh key is used as both the position key and the link URL, with no
                // cold/hot distinction.
                instance.setPositionKey(eK.getEntryEleventh());
                companion.getInstance().setImageUrl(StringCrypt.decode(new byte[] {}, new byte[] {}));
                companion.getInstance().setLinkUrl(eK.getEntryEleventh());
                companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {}, new byte[] {}));
                break;
            }
            case 7:
            case 8: {
                CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;

                if (coldStart) {
                    // This branch uses only decoded constants and no EntryKeys values.
                    companion.getInstance().setPositionKey(StringCrypt.decode(new byte[] {}, new byte[] {}));
                    companion.getInstance().setImageUrl(StringCrypt.decode(new byte[] {}, new byte[] {}));
                } else {
                    companion.getInstance().setLinkUrl(StringCrypt.decode(new byte[] {}, new byte[] {}));
                    companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {}, new byte[] {}));
                }
                break;
            }
            case 9: {
                CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                if (coldStart) {
                    // Cold starts use the ninth key; hot starts use the twelfth as the link.
                    companion.getInstance().setPositionKey(EntryKeys.instance.getEntryNinth());
                    companion.getInstance().setImageUrl(StringCrypt.decode(new byte[] {}, new byte[] {}));
                } else {
                    companion.getInstance().setLinkUrl(EntryKeys.instance.getEntryTwelfth());
                    companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {}, new byte[] {}));
                }
                break;
            }
            default:
                break;
        }

    }


    private void dispatchOpenEventWithParams(String entry, boolean coldStart, @NotNull AppConfigManager2.RemoteConfig.DSplashControl.SplashParams paramsDTO) {
        // The entry is matched by hash first, then by its decoded name.
        int entryIndex = -1;
        // As in dispatchOpenEvent, an unmatched entry leaves -1 and the default branch writes
        // nothing.
        switch (entry.hashCode()) {
            case 133870684:
                if (entry.equals(StringCrypt.decode(new byte[] {}, new byte[] {}))) {
                    entryIndex = 3;
                }
                break;
            case 258476842:
                if (entry.equals(StringCrypt.decode(new byte[] {}, new byte[] {}))) {
                    entryIndex = 7;
                }
                break;
            case 880537638:
                if (entry.equals(StringCrypt.decode(new byte[] {}, new byte[] {}))) {
                    entryIndex = 5;
                }
                break;
            case 880546535:
                if (entry.equals(StringCrypt.decode(new byte[] {}, new byte[] {}))) {
                    entryIndex = 4;
                }
                break;
            case 880853931:
                if (entry.equals(StringCrypt.decode(new byte[] {}, new byte[] {}))) {
                    entryIndex = 6;
                }
                break;
            case 918343336:
                if (entry.equals(StringCrypt.decode(new byte[] {}, new byte[] {}))) {
                    entryIndex = 0;
                }
                break;
            case 1528148090:
                if (entry.equals(StringCrypt.decode(new byte[] {}, new byte[] {}))) {
                    entryIndex = 1;
                }
                break;
            case 1530146399:
                if (entry.equals(StringCrypt.decode(new byte[] {}, new byte[] {}))) {
                    entryIndex = 2;
                }
                break;
            case 1541894850:
                if (entry.equals(StringCrypt.decode(new byte[] {}, new byte[] {}))) {
                    entryIndex = 9;
                }
                break;
            case 1695101214:
                if (entry.equals(StringCrypt.decode(new byte[] {}, new byte[] {}))) {
                    entryIndex = 8;
                }
                break;
            default:
                break;
        }
        switch (entryIndex) {
            case 0: {
                if (coldStart) {
                    // Tiers are tried in order zero, one, other, and the first test that passes
                    // wins. For example, appOpen matching neither writes primary and secondary,
                    // the same pair the cold default writes.
                    if (paramsDTO.isSplashNumZero(paramsDTO.appOpen)) {
                        CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                        companion.getInstance().setPositionKey(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                        companion.getInstance().setImageUrl(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                        StringCrypt.decode(new byte[] {}, new byte[] {});
                    } else if (paramsDTO.isSplashNumOne(paramsDTO.appOpen)) {
                        CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                        companion.getInstance().setPositionKey(EntryKeys.instance.getEntryPrimary());
                        companion.getInstance().setImageUrl(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                        StringCrypt.decode(new byte[] {}, new byte[] {});
                    } else {
                        CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                        companion.getInstance().setPositionKey(EntryKeys.instance.getEntryPrimary());
                        companion.getInstance().setImageUrl(EntryKeys.instance.getEntrySecondary());
                        StringCrypt.decode(new byte[] {}, new byte[] {});
                    }
                } else if (paramsDTO.isSplashNumZero(paramsDTO.appOpenHotIcon)) {
                    CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                    companion.getInstance().setLinkUrl(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                } else if (paramsDTO.isSplashNumOne(paramsDTO.appOpenHotIcon)) {
                    CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                    companion.getInstance().setLinkUrl(EntryKeys.instance.getEntrySeventh());
                    companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                } else {
                    // In the other tier a hot start also gets the eighth key as title text, which
                    // the default dispatch does not set.
                    CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                    companion.getInstance().setLinkUrl(EntryKeys.instance.getEntrySeventh());
                    companion.getInstance().setTitleText(EntryKeys.instance.getEntryEighth());
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                }
                break;
            }
            case 1: {
                if (coldStart) {
                    // This entry tiers cold starts by appOpenHotBack as well as hot ones, so one
                    // value drives both.
                    if (paramsDTO.isSplashNumZero(paramsDTO.appOpenHotBack)) {
                        CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                        companion.getInstance().setPositionKey(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                        companion.getInstance().setImageUrl(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                        StringCrypt.decode(new byte[] {}, new byte[] {});
                    } else if (paramsDTO.isSplashNumOne(paramsDTO.appOpenHotBack)) {
                        CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                        companion.getInstance().setPositionKey(EntryKeys.instance.getEntryTertiary());
                        companion.getInstance().setImageUrl(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                        StringCrypt.decode(new byte[] {}, new byte[] {});
                    } else {
                        CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                        companion.getInstance().setPositionKey(EntryKeys.instance.getEntryTertiary());
                        companion.getInstance().setImageUrl(EntryKeys.instance.getEntryQuaternary());
                        StringCrypt.decode(new byte[] {}, new byte[] {});
                    }
                } else if (paramsDTO.isSplashNumZero(paramsDTO.appOpenHotBack)) {
                    CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                    companion.getInstance().setLinkUrl(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                } else if (paramsDTO.isSplashNumOne(paramsDTO.appOpenHotBack)) {
                    CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                    companion.getInstance().setLinkUrl(EntryKeys.instance.getEntryTertiary());
                    companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                } else {
                    // Other tier for hot starts: tertiary as link and quaternary as title, the
                    // same two keys the cold other tier uses for position and image.
                    CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                    companion.getInstance().setLinkUrl(EntryKeys.instance.getEntryTertiary());
                    companion.getInstance().setTitleText(EntryKeys.instance.getEntryQuaternary());
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                }
                break;
            }
            case 2: {
                if (coldStart) {
                    // Cold starts here are tiered by ball and hot starts by ballHot.
                    if (paramsDTO.isSplashNumZero(paramsDTO.ball)) {
                        CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                        companion.getInstance().setPositionKey(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                        companion.getInstance().setImageUrl(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                        StringCrypt.decode(new byte[] {}, new byte[] {});
                    } else if (paramsDTO.isSplashNumOne(paramsDTO.ball)) {
                        CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                        companion.getInstance().setPositionKey(EntryKeys.instance.getEntryFifth());
                        companion.getInstance().setImageUrl(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                        StringCrypt.decode(new byte[] {}, new byte[] {});
                    } else {
                        // Only the other tier adds the sixth key as the image URL.
                        CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                        companion.getInstance().setPositionKey(EntryKeys.instance.getEntryFifth());
                        companion.getInstance().setImageUrl(EntryKeys.instance.getEntrySixth());
                        StringCrypt.decode(new byte[] {}, new byte[] {});
                    }
                } else if (paramsDTO.isSplashNumZero(paramsDTO.ballHot)) {
                    CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                    companion.getInstance().setLinkUrl(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                } else if (paramsDTO.isSplashNumOne(paramsDTO.ballHot)) {
                    CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                    companion.getInstance().setLinkUrl(EntryKeys.instance.getEntryThirteenth());
                    companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                } else {
                    // The one and other tiers for hot starts both pair the thirteenth key with a
                    // decoded title.
                    CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                    companion.getInstance().setLinkUrl(EntryKeys.instance.getEntryThirteenth());
                    companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                }
                break;
            }
            case 3: {
                // wallpaperRedpack alone decides; the cold flag is not read, and every tier writes
                // all four fields from decoded constants.
                if (paramsDTO.isSplashNumZero(paramsDTO.wallpaperRedpack)) {
                    CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                    companion.getInstance().setPositionKey(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    companion.getInstance().setImageUrl(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    companion.getInstance().setLinkUrl(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                } else if (paramsDTO.isSplashNumOne(paramsDTO.wallpaperRedpack)) {
                    CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                    companion.getInstance().setPositionKey(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    companion.getInstance().setImageUrl(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    companion.getInstance().setLinkUrl(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                } else {
                    CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                    companion.getInstance().setPositionKey(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    companion.getInstance().setImageUrl(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    companion.getInstance().setLinkUrl(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                }
                break;
            }
            case 4:
            case 5:
            case 6: {
                // uninstall decides for all three entries sharing this branch, whatever the cold
                // flag.
                if (paramsDTO.isSplashNumZero(paramsDTO.uninstall)) {
                    CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                    companion.getInstance().setPositionKey(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    companion.getInstance().setImageUrl(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    companion.getInstance().setLinkUrl(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                } else if (paramsDTO.isSplashNumOne(paramsDTO.uninstall)) {
                    CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                    companion.getInstance().setPositionKey(EntryKeys.instance.getEntryEleventh());
                    companion.getInstance().setImageUrl(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    companion.getInstance().setLinkUrl(EntryKeys.instance.getEntryEleventh());
                    companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                } else {
                    CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                    companion.getInstance().setPositionKey(EntryKeys.instance.getEntryEleventh());
                    companion.getInstance().setImageUrl(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    companion.getInstance().setLinkUrl(EntryKeys.instance.getEntryEleventh());
                    companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                }
                break;
            }
            case 7:
            case 8: {
                if (coldStart) {
                    // Cold starts are tiered by widget and hot starts by widgetHot.
                    if (paramsDTO.isSplashNumZero(paramsDTO.widget)) {
                        CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                        companion.getInstance().setPositionKey(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                        companion.getInstance().setImageUrl(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                        StringCrypt.decode(new byte[] {}, new byte[] {});
                    } else if (paramsDTO.isSplashNumOne(paramsDTO.widget)) {
                        CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                        companion.getInstance().setPositionKey(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                        companion.getInstance().setImageUrl(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                        StringCrypt.decode(new byte[] {}, new byte[] {});
                    } else {
                        // Only the other tier takes an EntryKeys value, the fourteenth key, as the
                        // image URL.
                        CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                        companion.getInstance().setPositionKey(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                        companion.getInstance().setImageUrl(EntryKeys.instance.getEntryFourteenth());
                        StringCrypt.decode(new byte[] {}, new byte[] {});
                    }
                } else if (paramsDTO.isSplashNumZero(paramsDTO.widgetHot)) {
                    CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                    companion.getInstance().setLinkUrl(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                } else if (paramsDTO.isSplashNumOne(paramsDTO.widgetHot)) {
                    CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                    companion.getInstance().setLinkUrl(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                } else {
                    CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                    companion.getInstance().setLinkUrl(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                }
                break;
            }
            case 9: {
                if (coldStart) {
                    // Cold starts are tiered by notification and hot starts by notificationHot.
                    if (paramsDTO.isSplashNumZero(paramsDTO.notification)) {
                        CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                        companion.getInstance().setPositionKey(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                        companion.getInstance().setImageUrl(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                        StringCrypt.decode(new byte[] {}, new byte[] {});
                    } else if (paramsDTO.isSplashNumOne(paramsDTO.notification)) {
                        CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                        companion.getInstance().setPositionKey(EntryKeys.instance.getEntryNinth());
                        companion.getInstance().setImageUrl(StringCrypt.decode(new byte[] {},
                                new byte[] {}));
                        StringCrypt.decode(new byte[] {}, new byte[] {});
                    } else {
                        CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                        // Other tier: the ninth key as position key and the tenth as image URL.
                        companion.getInstance().setPositionKey(EntryKeys.instance.getEntryNinth());
                        companion.getInstance().setImageUrl(EntryKeys.instance.getEntryTenth());
                        StringCrypt.decode(new byte[] {}, new byte[] {});
                    }
                } else if (paramsDTO.isSplashNumZero(paramsDTO.notificationHot)) {
                    CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                    companion.getInstance().setLinkUrl(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                } else if (paramsDTO.isSplashNumOne(paramsDTO.notificationHot)) {
                    CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                    // For hot starts the one and other tiers both use the twelfth key as the link.
                    companion.getInstance().setLinkUrl(EntryKeys.instance.getEntryTwelfth());
                    companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                } else {
                    CustomSplashPositionUtil.Companion companion = CustomSplashPositionUtil.Companion;
                    companion.getInstance().setLinkUrl(EntryKeys.instance.getEntryTwelfth());
                    companion.getInstance().setTitleText(StringCrypt.decode(new byte[] {},
                            new byte[] {}));
                    StringCrypt.decode(new byte[] {}, new byte[] {});
                }
                break;
            }
            // Unknown entries leave every position value unchanged.
            default:
                break;
        }

    }

}
