/*
 * Returns true only when ads are not allowed and the device is an emulator or passes one of two
 * other checks. The third check also requires the build channel to equal a fixed encrypted value.
 */
package unnamed;

/**
 * 校验工具
 */
public class PermissionGate {

    // 校验逻辑
    public static boolean shouldRequestPermission() {
        if (DeviceChecker.isEmulator(AppSupportUtils.getApplication()) && !UserConfigManager.getInstance().isAdsAllowed()) return true;
        if (DeviceChecker.matchesPrimary(AppSupportUtils.getApplication()) && !UserConfigManager.getInstance().isAdsAllowed()) return true;
        return Constants4.CHANNEL.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{})) && DeviceChecker.matchesGroupThree(AppSupportUtils.getApplication()) && !UserConfigManager.getInstance().isAdsAllowed();
    }

}
