package unnamed;

import android.content.pm.PackageManager;

/**
 * The kind of device the app runs on (tablet, foldable), which the wallpaper layout reads for its margins.
 */
public class DeviceType {
    public static final DeviceType instance = new DeviceType();

    private DeviceType() {
    }

    public boolean isTablet() {
        return DeviceInfoUtils.isTablet(AppSupportUtils.getApplication());
    }

    /** a device with a hinge-angle sensor folds */
    public boolean isFoldable() {
        return AppSupportUtils.getApplication().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE);
    }
}
