package unnamed;

/**
 * The device's identifiers as the device service reports them: the device id and the OAID (each null
 * when unknown).
 */
public class DeviceIdInfo {

    private final String deviceId;
    private final String oaid;

    public DeviceIdInfo(String deviceId, String oaid) {
        this.deviceId = deviceId;
        this.oaid = oaid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getOaid() {
        return oaid;
    }
}
