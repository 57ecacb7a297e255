package unnamed;

/**
 * 收益(eCPM)变化时的回调
 */
public interface RevenueCallback {
    void onRevenue(String ecpm);
}
