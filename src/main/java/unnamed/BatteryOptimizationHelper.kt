package unnamed

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings

/**
 * 应用还受电池优化限制时, 按策略请用户把它加入"忽略电池优化"的白名单
 */
class BatteryOptimizationHelper private constructor() {

    companion object {
        private const val STORE_ID = "battery_optimization"
        private const val KEY_TIMES = "times"
        private const val KEY_LAST_TIME = "last_time"

        private val helper = BatteryOptimizationHelper()

        @JvmStatic
        fun getInstance(): BatteryOptimizationHelper = helper
    }

    private fun store() = MmkvProvider.getInstance().getMmkv(STORE_ID)

    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    /** 在主线程检查一次; 策略允许时打开系统的请求页并记下这次提示 */
    fun scheduleCheck(application: Application, clock: () -> Long, policy: CheckPolicy) {
        ThreadDispatcher.postToUiThread { check(application, clock(), policy) }
    }

    @SuppressLint("BatteryLife")
    private fun check(application: Application, now: Long, policy: CheckPolicy) {
        if (isIgnoringBatteryOptimizations(application)) {
            return
        }
        val times = store().getInt(KEY_TIMES, 0)
        if (!policy.allows(times, store().getLong(KEY_LAST_TIME, 0L), now)) {
            return
        }
        store().putInt(KEY_TIMES, times + 1)
        store().putLong(KEY_LAST_TIME, now)
        try {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:" + application.packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            application.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
