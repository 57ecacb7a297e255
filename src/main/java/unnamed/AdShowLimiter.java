/*
 * Decides whether an ad placement may be shown, using per-placement rules stored as JSON in an
 * MMKV store. Rules are parsed lazily on the first check, or eagerly by updateRules. Only rules
 * whose user group matches IdCodec.containsCurrentSuffix are kept, in a map keyed by placement. A
 * kept rule allows a show while the days since the user's ctime stay below its day limit and
 * UserConfigManager.getCount stays within its times limit. The singleton's ruleMap is shared by
 * every call and is replaced whenever a parse succeeds.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Any missing data, parse failure or unmatched placement makes canShowAd answer false rather than
 * allow a show.
 */
public class AdShowLimiter {
    private static final String LOG_PREFIX = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String CACHE_KEY = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String LOG_TAG = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + AdShowLimiter.class.getSimpleName();
    /**
     * Holds the raw rules JSON under CACHE_KEY, so rules survive restarts until updateRules
     * replaces them.
     */
    private final MMKV kvStore;
    /**
     * Stays null until a parse succeeds, and loadRules retries the parse on every call while it is
     * null.
     */
    private Map<String, AdLimitRule> ruleMap;

    /**
     * The holder class is loaded on first use, so the instance and its MMKV store are created on
     * the first getInstance call.
     */
    private static final class InstanceHolder {
        private static final AdShowLimiter instance = new AdShowLimiter();

        private InstanceHolder() {
        }

        public static AdShowLimiter getInstance() {
            return instance;
        }
    }

    private AdShowLimiter() {
        // Starting at null makes the first canShowAd read the cached JSON.
        this.ruleMap = null;
        this.kvStore = MmkvProvider.getInstance().getMmkv(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    public static AdShowLimiter getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns true only within the day window, and then only if the times limit is -1 or the count
     * is at most that limit.
     */
    public boolean canShowAd(String adPlacement) {
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String checkLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{});
        Map<String, AdLimitRule> ruleMap = loadRules();
        if (ruleMap == null) {
            String reasonLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{});
            String resultLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{});
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            return false;
        } else if (ruleMap.isEmpty()) {
            String reasonLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{});
            String resultLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{});
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            return false;
        } else if (ruleMap.containsKey(adPlacement)) {
            AdLimitRule ruleItem = ruleMap.get(adPlacement);
            // A placement mapped to null is treated like a placement without a rule.
            if (ruleItem != null) {
                String ruleLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                String dayAndTimes = ruleItem.dayAndTimes;
                try {
                    // dayAndTimes holds a day limit and a times limit; a times limit of -1 means unlimited
                    String[] split = dayAndTimes.split(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    // A value without a second part, a non-numeric part or a null dayAndTimes
                    // throws, and the catch below answers false.
                    int dayLimit = Integer.parseInt(split[0]);
                    int timesLimit = Integer.parseInt(split[1]);
                    String dayLimitLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + dayLimit;
                    String timesLimitLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + timesLimit;
                    UserInfo2 userinfo2 = ComponentManager.Companion.getInstance().getUserComponent().getUserInfo();
                    long currentTimeMillis = System.currentTimeMillis();
                    // Without user info the span runs from now to now, so the day window is
                    // measured from the current moment.
                    if (userinfo2 != null) {
                        currentTimeMillis = userinfo2.ctime;
                    }
                    long daysBetweenMillis = DateTimeUtils.daysBetweenMillis(currentTimeMillis, System.currentTimeMillis());
                    String daysLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + daysBetweenMillis + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    // With dayLimit 7, an account created 2 days ago passes, since 2 < 7. At 7
                    // days it fails, because the comparison is strict.
                    if (daysBetweenMillis < dayLimit) {
                        String withinDaysLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + daysBetweenMillis;
                        if (timesLimit == -1) {
                            String reasonLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + timesLimit;
                            String resultLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                            StringCrypt.decrypt(new byte[]{}, new byte[]{});
                            return true;
                        }
                        long count = UserConfigManager.getCount();
                        String countLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + count + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        // The bound is inclusive: with timesLimit 3, a count of 3 still allows a
                        // show and a count of 4 refuses it.
                        if (count <= timesLimit) {
                            String reasonLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + timesLimit;
                            String resultLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                            StringCrypt.decrypt(new byte[]{}, new byte[]{});
                            return true;
                        }
                        String reasonLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + daysBetweenMillis;
                        String resultLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        return false;
                    } else {
                        String reasonLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + daysBetweenMillis;
                        String resultLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        return false;
                    }
                } catch (Exception e) {
                    String errorLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + e.toString();
                    String resultLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    return false;
                }
            } else {
                String reasonLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                String resultLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                return false;
            }
        } else {
            String reasonLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{});
            String resultLog = adPlacement + StringCrypt.decrypt(new byte[]{}, new byte[]{});
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            return false;
        }
    }

    /**
     * Parsing happens on the calling thread the first time, and again on later calls while ruleMap
     * is still null.
     */
    private Map<String, AdLimitRule> loadRules() {
        if (this.ruleMap == null) {
            parseRules(this.kvStore.decodeString(CACHE_KEY, ""));
        }
        return this.ruleMap;
    }

    /**
     * Write failures are swallowed, so the in-memory rules can differ from the cache.
     */
    private void saveCache(String jsonRules) {
        try {
            this.kvStore.encode(CACHE_KEY, jsonRules);
        } catch (Exception e) {
        }
    }

    private void parseRules(String jsonRules) {
        // With an empty device id, or with null JSON, nothing is parsed and the previous ruleMap
        // is kept.
        if (!TextUtils.isEmpty(DeviceInfoUtils.getDeviceId2(SdkCore.getAppContext())) && jsonRules != null) {
            try {
                List<AdLimitRule> parseArray = JSON.parseArray(jsonRules, AdLimitRule.class);
                if (parseArray != null) {
                    // A fresh map is assigned before the loop. If a rule has a null userGroup,
                    // splitUserGroup returns null, the loop throws, and the map keeps only the
                    // rules added before it.
                    this.ruleMap = new HashMap<>();
                    for (AdLimitRule ruleItem : parseArray) {
                        String[] split = ruleItem.splitUserGroup();
                        for (String group : split) {
                            if (IdCodec.containsCurrentSuffix(group)) {
                                // One matching group is enough to keep a rule. A later rule for
                                // the same placement replaces an earlier one.
                                this.ruleMap.put(ruleItem.adPlacement, ruleItem);
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The new rules take effect at once, while the JSON is persisted on a background thread. Empty
     * input leaves both rules and cache untouched.
     */
    public void updateRules(String jsonRules) {
        if (!TextUtils.isEmpty(jsonRules)) {
            parseRules(jsonRules);
            BackgroundExecutor2.getInstance().execute(() -> saveCache(jsonRules));
        }
    }

    public static class AdLimitRule {
        @JSONField(name = "userGroup")
        public String userGroup;
        @JSONField(name = "adPlacement")
        public String adPlacement;
        @JSONField(name = "dayAndTimes")
        public String dayAndTimes;

        /**
         * Returns null when userGroup is absent, which parseRules does not guard against.
         */
        public String[] splitUserGroup() {
            String groups = this.userGroup;
            if (groups != null) {
                return groups.split(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }
}
