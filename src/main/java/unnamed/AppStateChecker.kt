package unnamed

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

/**
 * 应用启动状态：从小组件/通知进入时记录本次是冷启动还是热启动
 */
object AppStateChecker {

    private var coldStart = true

    private var pending = false

    /** 当前页面是应用中唯一的页面时视为冷启动 */
    fun isColdStart(activity: Activity): Boolean {
        val activities = ActivityUtils.getActivityList()
        return activities.isEmpty() || (activities.size == 1 && activities[0] === activity)
    }

    fun recordColdStart(coldStart: Boolean) {
        this.coldStart = coldStart
    }

    /** 根据存活的页面刷新启动状态：没有页面时下次进入为冷启动 */
    fun checkState() {
        coldStart = ActivityUtils.getActivityList().isEmpty()
    }

    fun isPending(): Boolean = pending

    fun setPending(pending: Boolean) {
        this.pending = pending
    }

    @JvmStatic
    fun checkAppState() {
        checkState()
    }
}
