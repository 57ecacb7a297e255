package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto.AdConfigItem;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto.AdConfigResp;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the server's protobuf ad configs into the beans the ad code works with: a position's config
 * (AdConfigResp) into a {@link PositionConfigBean}, whose items (one per ad source) also carry the position's
 * own fields, as the loaders read them from their item; the global config into an {@link AdConfig4}.
 */
public class AdConfigConverter {

    public static PositionConfigBean convert(AdConfigResp resp) {
        PositionConfigBean bean = new PositionConfigBean();
        bean.setStgId(resp.getStgId());
        bean.setStgName(resp.getStgName());
        bean.setVAdPosId(resp.getVAdPosId());
        bean.setVadPosName(resp.getVadPosName());
        bean.setAdPositionType(resp.getAdPositionType());
        bean.setAdPositionTypeName(resp.getAdPositionTypeName());
        bean.setAdPosName(resp.getAdPosName());
        bean.setCpAdPosId(resp.getCpAdPosId());
        bean.setCrowdId(resp.getCrowdId());
        bean.setEcpmLimit(resp.getEcpmLimit());
        bean.setBidEcpmLimit(resp.getBidEcpmLimit());
        bean.setAutoStrategyId(resp.getAutoStrategyId());
        bean.setAutoStrategyType(resp.getAutoStrategyType());
        bean.setBidStrategyType(resp.getBidStrategyType());
        bean.setModuleId(resp.getModuleId());
        bean.setModuleName(resp.getModuleName());
        bean.setMuted(resp.getMuted());
        bean.setShowLimit(resp.getShowLimit());
        bean.setFillAdTargetNum(resp.getFillAdTargetNum());
        bean.setEnableCache(resp.getEnableCache());
        bean.setCacheEmptyAutoPush(resp.getCacheEmptyAutoPush());
        bean.setCacheNotEmptyAutoBidding(resp.getCacheNotEmptyAutoBidding());
        bean.setUsePreStg(resp.getUsePreStg());
        bean.setAdConfig(convertItems(resp, resp.getAdConfigList()));
        bean.setBidConfigs(convertItems(resp, resp.getBidConfigsList()));
        return bean;
    }

    public static AdConfig4 convert(GlobalConfigBeanPb.Resp resp) {
        AdConfig4 config = new AdConfig4();
        config.timeoutMs = resp.getTimeoutMs();
        return config;
    }

    private static ArrayList<PositionConfigBean.PositionConfigItem> convertItems(AdConfigResp resp, List<AdConfigItem> items) {
        ArrayList<PositionConfigBean.PositionConfigItem> result = new ArrayList<>();
        for (AdConfigItem item : items) {
            PositionConfigBean.PositionConfigItem configItem = new PositionConfigBean.PositionConfigItem();
            configItem.setAdId(item.getAdId());
            configItem.setAdPlatform(item.getAdPlatform());
            configItem.setAdType(item.getAdType());
            configItem.setAdStyle(item.getAdStyle());
            configItem.setEcpmPrice(item.getEcpmPrice());
            configItem.setThirdEcpm(item.getThirdEcpm() > 0 ? item.getThirdEcpm() : null);
            configItem.setPriorityS(item.getPriorityS());
            configItem.setMaxShowCount(item.getMaxShowCount());
            configItem.setUseIcon(item.getUseIcon());
            configItem.setStgId(resp.getStgId());
            configItem.setStgName(resp.getStgName());
            configItem.setVAdPosId(resp.getVAdPosId());
            configItem.setVadPosName(resp.getVadPosName());
            configItem.setAdPositionType(resp.getAdPositionType());
            configItem.setAdPositionTypeName(resp.getAdPositionTypeName());
            configItem.setAdPosName(resp.getAdPosName());
            configItem.setCpAdPosId(resp.getCpAdPosId());
            configItem.setCrowdId(resp.getCrowdId());
            configItem.setModuleId(resp.getModuleId());
            configItem.setModuleName(resp.getModuleName());
            configItem.setAutoStrategyId(resp.getAutoStrategyId());
            configItem.setAutoStrategyType(resp.getAutoStrategyType());
            configItem.setBidStrategyType(resp.getBidStrategyType());
            configItem.setEcpmLimit(resp.getEcpmLimit());
            configItem.setMuted(resp.getMuted());
            result.add(configItem);
        }
        return result;
    }
}
