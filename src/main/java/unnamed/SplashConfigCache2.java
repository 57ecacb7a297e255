/*
 * A singleton that holds splash-ad configuration strings passed in through its setters and
 * persists each one to the default MMKV store. Setters ignore null or empty input and keep the
 * previous value. Lookups match the configs against the current user-group value from IdCodec. The
 * splash ID getters first consult ComponentManager's override provider, then its defaults, and
 * only then fall back to the cached config lists. getSplashTimeout and isCsjAttributionValid
 * reload their value from MMKV when memory is empty. The other lookups use only the values held in
 * memory.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.bean.FirstSplashTimeoutBean;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class SplashConfigCache2 {
    private static final SplashConfigCache2 INSTANCE = SingletonHolder.getInstance();


    /**
     * Always -2, the sentinel that getSplashTimeout returns when no config matches.
     */
    private final int defaultTimeout;

    private String firstSplashTimeoutJson;

    private String hotSplashGroups;

    private String csjAttribution;

    private String splashDConfig;

    private String splashDhConfig;

    public static final String STRING_CONSTANT = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    public String label = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    // -1：尚未读取；-2：没有匹配的配置
    private int cachedTimeout = -1;
    private final MMKV mmkv;

    public static SplashConfigCache2 getInstance() {
        return INSTANCE;
    }

    public static class SingletonHolder {
        private static final SplashConfigCache2 INSTANCE = new SplashConfigCache2();

        private SingletonHolder() {
        }

        public static SplashConfigCache2 getInstance() {
            return INSTANCE;
        }
    }

    private SplashConfigCache2() {
        defaultTimeout = -2;
        // MMKV.defaultMMKV requires MMKV to be initialised, so that must happen before the
        // singleton is first used.
        mmkv = MMKV.defaultMMKV();
    }


    /**
     * Returns true when the current suffix value, as a decimal string, equals one of the separated
     * entries; for example, value 3 matches the entries "1" and "3". Null or empty input, or any
     * exception while splitting, gives false.
     */
    private boolean isInGroup(String groupIds){
        if (TextUtils.isEmpty(groupIds)){
            return false;
        }
        String s = String.valueOf(IdCodec.currentSuffixValue());
        try {
            for (String str:groupIds.split(StringCrypt.decrypt(new byte[]{}, new byte[]{})) ) {
                if (s.equals(str)){
                    return true;
                }
            }
        } catch (Exception ignore) {

        }
        return false;
    }
    public boolean hasTimeoutConfig() {
        // Calling this triggers the lazy timeout load, so it also fills cachedTimeout.
        return getSplashTimeout() != defaultTimeout;
    }

    public void setCsjAttribution(String csjAttribution) {
        if (!TextUtils.isEmpty(csjAttribution)) {
            this.csjAttribution = csjAttribution;
            mmkv.encode(StringCrypt.decrypt(new byte[]{}, new byte[]{}), csjAttribution);
        }
    }

    /**
     * Either provider reporting splash as disabled yields null. An override ID wins over a default
     * ID, and an ID equal to the decrypted marker string yields null. A null or empty ID falls
     * through to the split-up splashDConfig list.
     */
    public String getCsjSplashId() {
        ComponentManager.Companion instance = ComponentManager.Companion;
        if (instance.getInstance().getSplashOverrides().isSplashDisabled()) {
            return null;
        }
        if (instance.getInstance().getSplashDefaults().isSplashDisabled()) {
            return null;
        }
        String id = instance.getInstance().getSplashOverrides().getSplashId();
        if (id == null) {
            id = instance.getInstance().getSplashDefaults().getSplashId();
        }
        if (id != null) {
            String s = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            if (s.equals(id)) {
                return null;
            }
            if (!id.isEmpty()){
                return id;
            }
        }
        return resolveSplashD(splashDConfig);
    }

    /**
     * Each separated entry is split into a group list and a value, and entries with fewer than two
     * parts are skipped. The first entry whose group list contains the current suffix supplies the
     * result. Null means the groups are unset or nothing matched.
     */
    public String getHotSplashValue() {
        if (hotSplashGroups != null) {
            for (String g:hotSplashGroups.split(StringCrypt.decrypt(new byte[]{}, new byte[]{})) ){
                String[] split = g.split(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (split.length > 1) {
                    String groupIds = split[0];
                    String value = split[1];
                    if (IdCodec.containsCurrentSuffix(groupIds)){
                        return value;
                    }
                }
            }
        }
        return null;
    }


    public void setHotSplashGroups(String splashHG) {
        if (!TextUtils.isEmpty(splashHG)) {
            hotSplashGroups = splashHG;
            mmkv.encode(StringCrypt.decrypt(new byte[]{}, new byte[]{}), splashHG);
        }
    }


    /**
     * Memoised for the life of the singleton: after the first call, later
     * setFirstSplashTimeoutJson calls change the stored JSON but not the returned value. For
     * example, if the current group is 4, an entry {userGroup 4, timeout 3} gives 3, and
     * {userGroup 4} with no timeout gives 5.
     */
    public int getSplashTimeout() {
        if (cachedTimeout == -1) {
            if (TextUtils.isEmpty(firstSplashTimeoutJson)) {
                firstSplashTimeoutJson = mmkv.decodeString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
            List<FirstSplashTimeoutBean> timeoutList = null;
            if (!TextUtils.isEmpty(firstSplashTimeoutJson)){
                try {
                    // A parse failure leaves timeoutList null, so the result becomes the -2
                    // sentinel.
                    timeoutList = JSON.parseArray(firstSplashTimeoutJson, FirstSplashTimeoutBean.class);
                } catch (Exception ignore) {
                }
                if (timeoutList != null) {
                    int identifyObj = IdCodec.currentSuffixValue();
                    for (FirstSplashTimeoutBean to:timeoutList) {
                        // The null check is needed before unboxing: comparing a null Integer with
                        // an int would throw NullPointerException.
                        if (to.userGroup != null && to.userGroup == identifyObj) {
                            if (to.timeout == null) {
                                cachedTimeout = 5;
                            } else {
                                cachedTimeout = to.timeout;
                            }
                            break;
                        }
                    }
                }

            }
        }
        // Still -1 here means there was no JSON, a parse failure or no matching group. Storing -2
        // stops later calls from parsing again.
        if (cachedTimeout == -1) {
            cachedTimeout = defaultTimeout;
        }
        return cachedTimeout;
    }


    /**
     * Valid only when the attribution's group list contains the current suffix. The value is
     * reloaded from MMKV when memory holds none.
     */
    public boolean isCsjAttributionValid() {
        if (TextUtils.isEmpty(csjAttribution)) {
            csjAttribution = mmkv.decodeString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        return IdCodec.containsCurrentSuffix(csjAttribution);
    }

    /**
     * Follows the same lookup order as getCsjSplashId, but uses the SplashDh IDs and falls back to
     * splashDhConfig. It has no disabled check.
     */
    public String getSplashDConfig() {
        String ret;
        ComponentManager.Companion instance = ComponentManager.Companion;
        String id = instance.getInstance().getSplashOverrides().getSplashDhId();
        if (id == null) {
            id = instance.getInstance().getSplashDefaults().getSplashDhId();
        }
        if (id != null) {
            String s = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            if (s.equals(id)) {
                return null;
            }

            if (!id.isEmpty()){
                return id;
            }
        }
        ret = resolveSplashD(splashDhConfig);
        return ret;
    }

    public void setSplashDConfig(String splashD) {
        if (!TextUtils.isEmpty(splashD)) {
            splashDConfig = splashD;
            mmkv.encode(StringCrypt.decrypt(new byte[]{}, new byte[]{}), splashD);
        }
    }

    public void setSplashDhConfig(String splashDH) {
        if (!TextUtils.isEmpty(splashDH)) {
            splashDhConfig = splashDH;
            mmkv.encode(StringCrypt.decrypt(new byte[]{}, new byte[]{}), splashDH);
        }
    }

    /**
     * cachedTimeout is not reset here, so a timeout resolved earlier stays in effect.
     */
    public void setFirstSplashTimeoutJson(String firstSplashTimeoutJson) {
        if (!TextUtils.isEmpty(firstSplashTimeoutJson)) {
            this.firstSplashTimeoutJson = firstSplashTimeoutJson;
            mmkv.encode(StringCrypt.decrypt(new byte[]{}, new byte[]{}), firstSplashTimeoutJson);
        }
    }

    // 每一项由用户组、广告位ID和可选的展示次数上限组成
    public String resolveSplashD(String config){
        // Only the first entry whose group contains the current suffix decides the result. If it
        // yields null, later entries are not tried.
        if (config != null) {
            for (String splash:config.split(StringCrypt.decrypt(new byte[]{}, new byte[]{})) ) {
                String[] s =   splash.split(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (s.length > 1) {
                    String userGroup = s[0];
                    String spid = s[1];
                    if (IdCodec.containsCurrentSuffix(userGroup)){
                        // With a third field, the ID is returned only while the ShowCounter count
                        // for it is below that number. For example, with a limit of 3, a count of
                        // 2 returns the ID and a count of 3 returns null. A non-numeric third
                        // field makes Integer.parseInt throw NumberFormatException to the caller.
                        if (s.length > 2) {
                            int startTime = Integer.parseInt(s[2]);
                            String sidTime = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + spid + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + startTime;
                            int currentSubShowCount = ComponentManager.Companion.getInstance().getShowCounter().getShowCount(spid);
                            String sidSub = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + spid + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + currentSubShowCount;
                            if (currentSubShowCount < startTime){
                                return spid;
                            } else {
                                String sub = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + spid + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                                return null;
                            }

                        } else {
                            String timeSp = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + spid + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                            return spid;
                        }
                    }
                }
            }
        }
        return null;
    }

}
