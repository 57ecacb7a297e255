package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

/**
 * 广告位的瀑布流策略: 由配置生成候选项, 按 ECPM 排序、定名次, 为其创建加载器并交回; {@link AdListPresenter} 实现它.
 */
public interface AdLoadStrategy {
    void setTag(String tag, String prefix);

    List<AdLoadHolder> assignRanks(List<AdLoadHolder> list);

    List<AdLoadHolder> createAdItems();

    List<AdLoadHolder> loadAds(List<AdLoadHolder> input);

    void requestAds(@MainThread ResultCallback4<List<AdLoadHolder>> resultDelivery);

    List<AdLoadHolder> sortAds(List<AdLoadHolder> adItems, Comparator<AdLoadHolder> comparator);

    void setPositionConfig(PositionConfigBean positionConfig);
}
