package unnamed;

/**
 * 竞价头部 ({@link PriceCompareAdListener}) 比价方式的读取: 取自全局广告配置的 eCPM 门槛
 * ({@link ConfigManager#getEcpmThreshold()}); 类型 1..4 即 A..D, B 用最高价、D 用最低价。
 */
public final class AdPriceConfig {

    private static final int TYPE_A = 1;
    private static final int TYPE_B = 2;
    private static final int TYPE_C = 3;
    private static final int TYPE_D = 4;

    private AdPriceConfig() {
    }

    private static AdConfig4.EcpmThreshold threshold() {
        return ConfigManager.getInstance().getEcpmThreshold();
    }

    private static boolean isType(int type) {
        AdConfig4.EcpmThreshold threshold = threshold();
        return threshold != null && threshold.type == type;
    }

    public static boolean isTypeA() {
        return isType(TYPE_A);
    }

    public static boolean isTypeB() {
        return isType(TYPE_B);
    }

    public static boolean isTypeC() {
        return isType(TYPE_C);
    }

    public static boolean isTypeD() {
        return isType(TYPE_D);
    }

    public static Double getMaxPrice() {
        AdConfig4.EcpmThreshold threshold = threshold();
        return threshold != null ? threshold.maxPrice : null;
    }

    public static Double getMinPrice() {
        AdConfig4.EcpmThreshold threshold = threshold();
        return threshold != null ? threshold.minPrice : null;
    }
}
