// Stand-in for the Sigmob ad SDK class com.sigmob.windad.rewardVideo.WindRewardInfo (not served by any registry).
package com.sigmob.windad.rewardVideo;

public class WindRewardInfo {
    private final boolean reward;

    public WindRewardInfo(boolean reward) {
        this.reward = reward;
    }

    public boolean isReward() {
        return reward;
    }
}
