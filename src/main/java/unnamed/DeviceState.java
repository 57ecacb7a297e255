package unnamed;

import android.content.Context;
import android.os.PowerManager;

/**
 * The device's state as the wallpaper ball and its red-pocket window read it: power-saving mode, floating windows.
 */
public class DeviceState {
    public static final DeviceState INSTANCE = new DeviceState();

    private DeviceState() {
    }

    public boolean isPowerSaving() {
        PowerManager powerManager = (PowerManager) AppSupportUtils.getApplication().getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isPowerSaveMode();
    }

    /** whether the device lets the app show its floating window (the red-pocket window needs it) */
    public boolean isSupported() {
        return android.provider.Settings.canDrawOverlays(AppSupportUtils.getApplication());
    }
}
