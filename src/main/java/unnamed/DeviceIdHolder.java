/*
 * Reads and writes a device id as one string entry in a PreferenceStore3 opened on the app
 * context, with the store name and the key taken from StringCrypt.decode.
 */
package unnamed;

public class DeviceIdHolder {
    private final PreferenceStore3 store = new PreferenceStore3(SdkCore.getAppContext(), StringCrypt.decode(new byte[] {}, new byte[] {}));

    public String getDeviceId() {
        return store.getString(StringCrypt.decode(new byte[] {}, new byte[] {}));
    }

    public void setDeviceId(String deviceId) {
        store.setString(StringCrypt.decode(new byte[] {}, new byte[] {}), deviceId);
    }
}
