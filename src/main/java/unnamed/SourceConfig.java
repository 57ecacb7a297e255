package unnamed;

import java.util.List;

/**
 * 一个广告平台的登记信息: 平台键, 它的适配器类 ({@link AdRequestInfo} 的子类) 与加载器工厂类
 * ({@link AdLoaderFactory3} 的实现); 经 {@link AdSourceManager#registerConfig} 登记后按平台键查找.
 */
public class SourceConfig {
    public String key;
    public Class<? extends AdRequestInfo> platformClass;
    public Class<?> loaderClass;

    /**
     * 服务端下发的广告位标记配置
     */
    public static class ProviderConfig {
        public List<PositionConfigBean> positions;
    }

    /**
     * 一个广告位及其启用的展示序号
     */
    public static class PositionConfigBean {
        public String positionId;
        public List<Integer> slotNumbers;
        public boolean enabled;
    }
}
