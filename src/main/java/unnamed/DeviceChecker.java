package unnamed;

import android.content.Context;

/**
 * 设备环境分组判断: 模拟器, root, 注入框架, 多开环境
 */
public class DeviceChecker {

    public static boolean isEmulator(Context context) {
        return DeviceFlags.isEmulator();
    }

    // 第一组: 已 root 的设备
    public static boolean matchesPrimary(Context context) {
        return EnvironmentChecker.isRooted();
    }

    // 第二组: 带注入/调试框架的设备
    public static boolean matchesGroupTwo(Context context) {
        return EnvironmentChecker.hasXposed() || EnvironmentChecker.hasFrida() || EnvironmentChecker.isDebuggerAttached();
    }

    // 第三组: 多开/虚拟空间中运行
    public static boolean matchesGroupThree(Context context) {
        return EnvironmentChecker.isRunningInSandbox();
    }

    // 正常环境 (不属于任何风险组)
    public static boolean isSupported(Context context) {
        return !DeviceInfo.isUnsafeEnvironment();
    }
}
