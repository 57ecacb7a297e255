/*
 * Reward-video ad source that passes all constructor arguments unchanged to RewardVideoLoader. It
 * overrides only getSourceType, which reports REWARD_VIDEO; all other behaviour comes from the
 * parent.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class RewardVideoAdSource extends RewardVideoLoader {
    public RewardVideoAdSource(Context context, AdRequestInfo adRequestInfo, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adListener, AdState adState, String str) {
        super(context, adRequestInfo, positionConfigItem, adListener, adState, str);
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }
}
