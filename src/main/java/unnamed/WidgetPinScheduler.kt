package unnamed

import com.blankj.utilcode.util.TimeUtils
import com.syvetor.basis.componentprovider.ComponentManager
import java.text.SimpleDateFormat
import java.util.Locale

class WidgetPinScheduler private constructor() {

    private var lastRefreshMillis: Long = -1
    private var refreshTask: ScreenStatusReceiver? = null
    private var lastRefreshTime: String = ""
    private val refreshRunnable = Runnable {
        StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
        StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
        WidgetPinHelper.tryPinWidget()
    }
    private var maxAttempts: Int = 3
    private var timeoutMillis: Long = 600000
    private var failureCount: Int = 0

    companion object GlobalLib {

        object SchedulerHolder {
            val scheduler = WidgetPinScheduler()
        }

        val instance = SchedulerHolder.scheduler
    }

    private fun currentTimeString(): String {
        val format = TimeUtils.getNowString(SimpleDateFormat(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()), Locale.getDefault()))
        return format
    }

    // Resets the counter whenever the formatted time changes; true once the limit is reached.
    private fun shouldRefresh(): Boolean {
        if (lastRefreshTime.length == 0) {
            lastRefreshTime = currentTimeString()
        } else if (lastRefreshTime != currentTimeString()) {
            lastRefreshTime = TimeUtils.getNowString(SimpleDateFormat(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()), Locale.getDefault()))
            failureCount = 0
        }
        return failureCount >= maxAttempts
    }

    // True while less than timeoutMillis has passed since lastRefreshMillis was set.
    private fun isWithinTimeout(): Boolean {
        if (lastRefreshMillis < 0) return false

        StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
        val tmp = StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + (System.currentTimeMillis() - lastRefreshMillis)
        return System.currentTimeMillis() - lastRefreshMillis < timeoutMillis
    }

    fun scheduleRefresh() {
        if (!UserConfigManager.getInstance().isAdsAllowed) {

            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())

            return
        }

        if (!UserConfigManager.getInstance().isHighValueUser) {

            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())

            return
        }

        val screenReceiver = ScreenStatusReceiver()
        screenReceiver.setListener(object : ScreenStatusReceiver.ScreenStatusListener {

            override fun onUserPresent() {
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())

                ThreadDispatcher.postToUiDelayed({
                    reportSuccess()
                }, 30000)

                if (AppConfigManager2.getInstance().hasHwWidgetBh()) {
                    if (!WidgetPinHelper.allWidgetsInstalled(AppSupportUtils.getApplication())) {

                        if (!ComponentManager.Companion.getInstance().getProvider().isWidgetPinBlocked()) {
                            ThreadDispatcher.postToUiDelayed({
                                reportFailure()
                            }, 500)
                        } else {

                            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                        }

                        ThreadDispatcher.postToUiDelayed(refreshRunnable, 60000)
                    } else {

                        StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                        StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                    }
                }
            }

            override fun onScreenOn() {
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            }

            override fun onScreenOff() {
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())

                ThreadDispatcher.removeFromUiThread(refreshRunnable)
            }

            private fun reportSuccess() {
                AppStateChecker.checkAppState()
            }

            private fun reportFailure() {
                WidgetPinHelper.tryPinWidget()
            }
        })
        screenReceiver.register()

        refreshTask = screenReceiver
    }
}
