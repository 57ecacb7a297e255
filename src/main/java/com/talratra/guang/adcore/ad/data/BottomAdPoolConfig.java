package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * The bottom ad pools: ads loaded and kept for when a position's own strategy fills nothing.
 */
public class BottomAdPoolConfig {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;

    public BottomAdPoolConfig() {
    }

    public BottomAdPoolConfig(List<SuccessPositionConfigItem> poolConfigs, List<ErrorPositionConfigItem> errorPoolConfigs) {
        this.poolConfigs = poolConfigs;
        this.errorPoolConfigs = errorPoolConfigs;
    }

    /** a pool of some position type, configured or not */
    public static class BottomAdPoolConfigItem extends PositionConfigBean {
        /** why the pool's config failed; none for a configured pool */
        public String errorMsg;

        public boolean isSuccess() {
            return errorMsg == null || errorMsg.isEmpty();
        }
    }

    /** a configured pool and the number of ads it keeps */
    public static class SuccessPositionConfigItem extends BottomAdPoolConfigItem {
        public int minCacheAdCount;
    }

    /** a pool whose config failed, with the reason */
    public static class ErrorPositionConfigItem extends BottomAdPoolConfigItem {
    }
}
