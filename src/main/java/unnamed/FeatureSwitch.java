package unnamed;

/**
 * 持久化的布尔开关（与 DeviceIdHolder、TimedLongCache 同样存放在 PreferenceStore3 中）
 */
public class FeatureSwitch {
    private final PreferenceStore3 store = new PreferenceStore3(SdkCore.getAppContext(), StringCrypt.decode(new byte[] {}, new byte[] {}));

    public boolean isFlagEnabled() {
        return store.getBoolean(StringCrypt.decode(new byte[] {}, new byte[] {}));
    }

    public void setFlagEnabled(boolean enabled) {
        store.setBoolean(StringCrypt.decode(new byte[] {}, new byte[] {}), enabled);
    }
}
