package unnamed;

import android.content.Context;
import android.os.PowerManager;

/**
 * The device's power state as the wallpaper ball reads it: whether power-saving mode is on.
 */
public class DeviceState {
    public static final DeviceState INSTANCE = new DeviceState();

    private DeviceState() {
    }

    public boolean isPowerSaving() {
        PowerManager powerManager = (PowerManager) AppSupportUtils.getApplication().getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isPowerSaveMode();
    }
}
