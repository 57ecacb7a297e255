package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 某广告平台的加载器工厂: 按广告位配置为该平台创建加载器, 由 {@link AdLoaderFactory6} 按平台登记的类实例化.
 */
public interface AdLoaderFactory3 {
    AdLoader createAdLoader(Context context, AdRequestInfo requestInfo, PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdListener4 listener, AdState adState, String positionId);
}
