/*
 * Implements ResumeScheduler as an inert step source: startCounting returns the fixed-false
 * isEnabled, both step queries answer 0 synchronously, and stopCounting and init do nothing.
 */
package unnamed

class ImmediateDelay : ResumeScheduler {

    companion object {
        val isEnabled: Boolean
            get() = false
    }

    override fun startCounting(callback: (Int) -> Unit): Boolean {
        return isEnabled
    }

    override fun requestCurrentStep(callback: (Int) -> Unit) {
        callback(0)
    }

    override fun queryStepsSince(longValue: Long, callback: (Int) -> Unit) {
        callback(0)
    }

    override fun stopCounting(callback: (Int) -> Unit) {
    }

    override fun init() {}
}
