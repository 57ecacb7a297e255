package unnamed

class ImmediateDelay : ResumeScheduler {

    companion object {
        val isEnabled: Boolean
            get() = false
    }

    override fun isDispatchNeeded(callback: (Int) -> Unit): Boolean {
        return isEnabled
    }

    override fun scheduleResume(callback: (Int) -> Unit) {
        callback(0)
    }

    override fun scheduleResumeAfterDelay(longValue: Long, callback: (Int) -> Unit) {
        callback(0)
    }

    override fun cancelResume(callback: (Int) -> Unit) {
    }

    override fun init() {}
}
