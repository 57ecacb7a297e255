package unnamed;

import android.util.Log;

/**
 * 日志工具类 - 统一管理插件更新器的日志输出，支持开关控制
 *
 * Log utility class - Unified log output management for plugin updater with enable/disable control
 */
public final class PluginLog {

    /**
     * 日志标签 - 所有日志输出的统一标签
     *
     * Log TAG - Unified tag for all log outputs
     */
    private static final String TAG = "UpdatePluginLog";
    
    /**
     * 日志开关 - 日志启用/禁用标志
     *
     * Log switch - Log enable/disable flag
     */
    public static boolean enabled = true;

    /**
     * 输出错误日志，包含异常堆栈信息
     *
     * Log error with exception stack trace
     * 
     * @param e 异常对象 Exception object
     * @param format 日志格式 Log format string
     */
    public static void logError(Throwable e, String format, Object... v) {
        if (enabled) {
            Log.e(TAG, String.format(format, v), e);
        }
    }

    /**
     * 输出调试日志
     *
     * Log debug
     * 
     * @param v 格式化参数 Format arguments
     * @param format 日志格式 Log format string
     */
    public static void logDebug(String format, Object... v) {
        if  (enabled) {
            Log.d(TAG, String.format(format, v));
        }
    }
}
