package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * Config of the high-price ad pools: the positions kept filled with high-price ads (and those whose
 * config failed, with the reason), plus the bottom pools that back them.
 */
public class HighEcpmPositionConfigBean {
    public List<HighEcpmPositionConfigItem> poolConfigs;
    public List<HighEcpmPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /**
     * One high-price pool: its position strategy plus the cache size to keep, the retry back-off
     * (from minDuration to maxDuration seconds in stepCount steps) and the bid price floor.
     */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public int minCacheCount;
        public int minDuration;
        public int maxDuration;
        public int stepCount;
        public Double bidLimitEcpm;
        /** why the pool's config could not be made; null when it was */
        public String errorMsg;

        public boolean isSuccess() {
            return errorMsg == null || errorMsg.isEmpty();
        }
    }
}
