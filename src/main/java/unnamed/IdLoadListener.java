package unnamed;

/**
 * 设备标识获取回调：本地标识、远端标识与 OAID 依次就绪时通知
 */
public interface IdLoadListener {

    void onIdLoaded(String oaId, String androidId, String deviceName);

    void onRemoteIdGet(boolean isTrackingEnabled, String googleAdId, String vendorId, String remoteOaid,
                       String remoteAsid, String remoteIMEI, String remoteMEID);

    void onOaidLoaded(OaidInfo info);

    class OaidInfo {
        public String oaid;
    }
}
