/*
 * Builds a static table once, when the class loads, that maps each decoded platform id to its own
 * table of numeric ad-type codes and their AdSourceType. resolveSourceType reads a loader's
 * platform and ad-type code and looks both up. It falls back to OTHER when the platform is
 * missing, is a NullAdProvider, has no table, or has no entry for the code.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告来源类型解析
 */
public class AdSourceResolver {

    /** 平台 id -> (广告类型编号 -> 广告类型) */
    public static final Map<String, Map<Integer, AdSourceType>> sourceTypeMap = new HashMap<>();

    static {
        // Each block registers its map before filling it; this works because the outer map holds
        // the same reference that the following puts modify.
        Map<Integer, AdSourceType> types = new HashMap<>();
        sourceTypeMap.put(StringCrypt.decode(new byte[]{}, new byte[]{}), types);
        // Codes are per platform, and several can share a type: here 3, 5 and 7 all resolve to
        // FEED.
        types.put(3, AdSourceType.FEED);
        types.put(5, AdSourceType.FEED);
        types.put(6, AdSourceType.REWARD_VIDEO);
        types.put(7, AdSourceType.FEED);
        types.put(8, AdSourceType.SPLASH);
        types.put(9, AdSourceType.INTERACTION);
        types.put(10, AdSourceType.BANNER);
        types.put(11, AdSourceType.INTERACTION);
        types.put(12, AdSourceType.FULL_VIDEO);

        // Each platform needs a fresh map; reusing the previous one would merge codes across
        // platforms and let later entries overwrite earlier ones, for example code 5 switching
        // from FEED to FULL_VIDEO.
        types = new HashMap<>();
        // If two decoded ids were equal, this put would replace the earlier platform's map
        // entirely.
        sourceTypeMap.put(StringCrypt.decode(new byte[]{}, new byte[]{}), types);
        types.put(1, AdSourceType.INTERACTION);
        types.put(2, AdSourceType.REWARD_VIDEO);
        types.put(4, AdSourceType.FEED);
        types.put(5, AdSourceType.FULL_VIDEO);
        types.put(6, AdSourceType.INTERACTION);
        types.put(7, AdSourceType.SPLASH);
        types.put(8, AdSourceType.FEED);
        types.put(12, AdSourceType.INTERACTION);
        types.put(15, AdSourceType.INTERACTION);
        types.put(16, AdSourceType.FEED);
        types.put(17, AdSourceType.FEED);
        types.put(20, AdSourceType.BANNER);
        types.put(21, AdSourceType.BANNER);
        types.put(23, AdSourceType.BANNER);

        types = new HashMap<>();
        sourceTypeMap.put(StringCrypt.decode(new byte[]{}, new byte[]{}), types);
        types.put(2, AdSourceType.SPLASH);
        types.put(3, AdSourceType.FEED);
        types.put(9, AdSourceType.FEED);
        types.put(4, AdSourceType.FEED);
        types.put(5, AdSourceType.FEED);
        types.put(6, AdSourceType.REWARD_VIDEO);
        types.put(7, AdSourceType.BANNER);
        types.put(8, AdSourceType.INTERACTION);
        types.put(10, AdSourceType.INTERACTION);

        types = new HashMap<>();
        sourceTypeMap.put(StringCrypt.decode(new byte[]{}, new byte[]{}), types);
        types.put(1, AdSourceType.REWARD_VIDEO);
        types.put(2, AdSourceType.FEED);
        types.put(3, AdSourceType.INTERACTION);
        types.put(4, AdSourceType.BANNER);
        types.put(5, AdSourceType.FULL_VIDEO);
        types.put(6, AdSourceType.SPLASH);
        types.put(7, AdSourceType.INTERACTION);

        types = new HashMap<>();
        sourceTypeMap.put(StringCrypt.decode(new byte[]{}, new byte[]{}), types);
        types.put(1, AdSourceType.FEED);

        types = new HashMap<>();
        sourceTypeMap.put(StringCrypt.decode(new byte[]{}, new byte[]{}), types);
        types.put(1, AdSourceType.FEED);
        types.put(2, AdSourceType.INTERACTION);
        types.put(3, AdSourceType.FEED);
        types.put(4, AdSourceType.SPLASH);
        types.put(5, AdSourceType.REWARD_VIDEO);
        types.put(6, AdSourceType.FULL_VIDEO);

        types = new HashMap<>();
        sourceTypeMap.put(StringCrypt.decode(new byte[]{}, new byte[]{}), types);
        types.put(1, AdSourceType.REWARD_VIDEO);
        types.put(2, AdSourceType.FULL_VIDEO);
        types.put(3, AdSourceType.FEED);
        types.put(4, AdSourceType.FEED);
        types.put(5, AdSourceType.FEED);
        // Mapping 6 to OTHER gives the same result as leaving it unmapped, since unmatched codes
        // also fall back to OTHER.
        types.put(6, AdSourceType.OTHER);
        types.put(7, AdSourceType.SPLASH);

        types = new HashMap<>();
        sourceTypeMap.put(StringCrypt.decode(new byte[]{}, new byte[]{}), types);
        types.put(1, AdSourceType.REWARD_VIDEO);
        types.put(2, AdSourceType.INTERACTION);
        types.put(3, AdSourceType.FEED);
        types.put(4, AdSourceType.INTERACTION);

        types = new HashMap<>();
        sourceTypeMap.put(StringCrypt.decode(new byte[]{}, new byte[]{}), types);
        types.put(1, AdSourceType.SPLASH);
        types.put(2, AdSourceType.REWARD_VIDEO);
        types.put(3, AdSourceType.FULL_VIDEO);
        types.put(5, AdSourceType.INTERACTION);

        types = new HashMap<>();
        sourceTypeMap.put(StringCrypt.decode(new byte[]{}, new byte[]{}), types);
        types.put(1, AdSourceType.SPLASH);
        types.put(2, AdSourceType.REWARD_VIDEO);
        types.put(3, AdSourceType.FULL_VIDEO);
        types.put(4, AdSourceType.INTERACTION);
        types.put(5, AdSourceType.BANNER);
        types.put(6, AdSourceType.FEED);
        types.put(7, AdSourceType.INTERACTION);

        types = new HashMap<>();
        sourceTypeMap.put(StringCrypt.decode(new byte[]{}, new byte[]{}), types);
        types.put(1, AdSourceType.SPLASH);
        types.put(2, AdSourceType.REWARD_VIDEO);
        types.put(4, AdSourceType.INTERACTION);
        types.put(5, AdSourceType.BANNER);
        types.put(8, AdSourceType.FEED);

        types = new HashMap<>();
        sourceTypeMap.put(StringCrypt.decode(new byte[]{}, new byte[]{}), types);
        types.put(6, AdSourceType.REWARD_VIDEO);
        types.put(4, AdSourceType.FULL_VIDEO);
        types.put(3, AdSourceType.INTERACTION);
        types.put(5, AdSourceType.SPLASH);
        types.put(1, AdSourceType.FEED);
        types.put(8, AdSourceType.FEED);

        types = new HashMap<>();
        // This platform is registered with an empty map, so every code for it resolves to OTHER.
        sourceTypeMap.put(StringCrypt.decode(new byte[]{}, new byte[]{}), types);
    }

    /**
     * 获取广告类型，未匹配时返回 OTHER
     */
    public static AdSourceType resolveSourceType(AdLoader l) {
        AdRequestInfo platform = l.getRequestInfo();
        AdSourceType result = null;
        // A NullAdProvider is treated like a missing platform and skips the lookup, whatever id it
        // reports.
        if (platform != null && !(platform instanceof NullAdProvider)) {
            Map<Integer, AdSourceType> types = sourceTypeMap.get(l.getRequestInfo().getPlatformId());
            if (types != null) {
                // Example: for the platform filled by the first block, ad type 6 yields
                // REWARD_VIDEO; for code 13 get returns null, and the fallback below applies.
                result = types.get(l.getAdType());
            }
        }
        // Covers every failed path, so the method never returns null.
        if (result == null) {
            result = AdSourceType.OTHER;
        }
        return result;
    }
}
