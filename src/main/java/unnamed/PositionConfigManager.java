package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 预置广告策略: 启动时由 {@link PresetStrategyLoader} 读出随包的预置策略, 按广告位 id 与广告位类型索引;
 * 广告位配置请求前或请求失败时从这里取预置配置.
 */
public final class PositionConfigManager implements PreferenceStore {
    private static final PositionConfigManager INSTANCE = new PositionConfigManager();

    private final Map<String, AdPlacementConfig.AdPlacement> byPosition = new ConcurrentHashMap<>();
    private final Map<Integer, AdPlacementConfig.AdPlacement> byType = new ConcurrentHashMap<>();

    private PositionConfigManager() {
    }

    public static PositionConfigManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Context context) {
        final Context appContext = context.getApplicationContext();
        TaskExecutor.execute(() -> index(new PresetStrategyLoader().load(appContext)));
    }

    void index(AdPlacementConfig config) {
        if (config == null || config.placements == null) {
            return;
        }
        for (AdPlacementConfig.AdPlacement placement : config.placements) {
            if (placement == null || placement.positionConfig == null) {
                continue;
            }
            if (placement.adPositionType > 0) {
                byType.put(placement.adPositionType, placement);
            }
            List<String> sources = placement.sources;
            if (sources != null) {
                for (String positionId : sources) {
                    if (positionId != null) {
                        byPosition.put(positionId, placement);
                    }
                }
            }
        }
    }

    /** 广告位的预置配置, 广告位没有时按广告位类型 (大于 0 时) 找 */
    @NonNull
    @Override
    public PositionConfigHolder putInt(String key, int mValue) {
        AdPlacementConfig.AdPlacement placement = key == null ? null : byPosition.get(key);
        if (placement == null && mValue > 0) {
            placement = byType.get(mValue);
        }
        return placement != null ? placement.toRequest(true) : new PositionConfigHolder();
    }

    /** 去掉广告位 (及大于 0 的广告位类型) 的预置配置 */
    @Override
    public void removeInt(String key, int mValue) {
        if (key != null) {
            byPosition.remove(key);
        }
        if (mValue > 0) {
            byType.remove(mValue);
        }
    }

    /** 广告位的预置配置, mValue 为是否直接使用它 */
    @NonNull
    @Override
    public PositionConfigHolder putBoolean(String key, boolean mValue) {
        AdPlacementConfig.AdPlacement placement = key == null ? null : byPosition.get(key);
        return placement != null ? placement.toRequest(mValue) : new PositionConfigHolder();
    }

    /** 该广告位是否有预置配置 */
    @Override
    public boolean contains(String key) {
        return key != null && byPosition.containsKey(key);
    }
}
