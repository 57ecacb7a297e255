package unnamed

/**
 * 计步器接口：统一不同类型的计步实现（内置、MIUI、厂商等）
 */
interface ResumeScheduler {
    fun init()

    fun startCounting(callback: (Int) -> Unit): Boolean

    fun stopCounting(callback: (Int) -> Unit)

    fun requestCurrentStep(callback: (Int) -> Unit)

    fun queryStepsSince(since: Long, callback: (Int) -> Unit)
}
