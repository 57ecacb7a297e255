/*
 * Picks one step-counter implementation when the singleton is built, then exposes it through
 * listener-based calls. Live listeners are wrapped in lambdas kept in callbackMap so that they can
 * later be stopped, while one-shot reads go through requestCurrentStep. requestStepData takes a
 * current-step reading, merges it into a JSON record kept in MMKV, writes the record back and
 * hands it to the caller. requestStepData, startStepCounter and getCurrentStep each call
 * ensureInitialized first, so the chosen counter's init runs before any start or query. When
 * FeatureFlags.getSkipAds() is true, reported steps include InformationEdit.getAddStep().
 */
package com.syvetor.step.step

import android.hardware.SensorManager

import com.alibaba.fastjson.JSON
import com.syvetor.step.consts.debug.InformationEdit
import com.syvetor.step.step.inner.InnerStepCounter
import com.syvetor.step.step.miui.MIUIStepCounter
import com.tencent.mmkv.MMKV

import java.util.Date

import unnamed.AltOemStepCounter
import unnamed.AppSupportUtils
import unnamed.BackgroundExecutor2
import unnamed.DateConverter
import unnamed.DateUtils2
import unnamed.FeatureFlags
import unnamed.ImmediateDelay
import unnamed.LazyFactory
import unnamed.OemStepCounter
import unnamed.ResumeScheduler
import unnamed.StringCrypt
import unnamed.ThreadDispatcher

/**
 * 计步服务管理器
 * 负责根据设备情况选择对应的计步器实现，
 * 并管理计步监听器，提供获取当前步数与计步数据的功能
 * @property sensorManager 传感器管理器，用于访问设备传感器
 * @property stepCounter 计步器实例
 * @property callbackMap 计步回调映射表，用于管理计步监听器的回调函数
 */
class StepCounterService {
    /**
     * 传感器管理器
     */
    private var sensorManager: SensorManager
    /**
     * 计步器接口实例，统一不同类型的计步实现
     */
    private var stepCounter: ResumeScheduler
    /**
     * 回调映射表，用于存储和管理计步监听器与对应回调函数的映射关系
     */
    private val callbackMap = HashMap<StepCountListener, (Int) -> Unit>()

    /**
     * 计步回调接口，用于返回计步数据
     */
    interface StepDataCallback {
        /**
         * 回调通知计步数据准备就绪
         * @param stepData 计步数据对象
         */
        fun onStepDataReady(stepData: StepServiceData)
    }

    /**
     * 计步监听器接口，用于接收步数变化通知
     */
    interface StepCountListener {
        /**
         * 步数变化回调
         * @param step 当前步数
         */
        fun onStepChanged(step: Int)
    }

    /**
     * mmkvId names the MMKV instance that mmkvLazy opens, and storageKey is the single key under
     * which the JSON-serialized StepServiceData record is kept.
     */
    companion object {
        /**
         * MMKV存储ID，用于标识计步数据存储空间
         */
        private var mmkvId: String = StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
        /**
         * 本地存储键名
         */
        private var storageKey: String = StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
        /**
         * 单例实例
         */
        private val instanceLazy = LazyFactory.create<StepCounterService> { StepCounterService() }

        /**
         * 获取StepCounterService单例实例
         * @return StepCounterService实例
         */
        fun getInstance():StepCounterService{
            return resolveInstance()
        }

        /**
         * 更新计步数据
         * @param serviceWeakRef StepCounterService实例
         * @param callback 计步数据返回回调
         */
        private fun updateStepData(serviceWeakRef: StepCounterService, callback: StepDataCallback) {
            // The step is read through getCurrentStep, so halfStep already includes
            // InformationEdit.getAddStep() whenever FeatureFlags.getSkipAds() is true, and the
            // body below runs inside the block that getCurrentStep posts via
            // ThreadDispatcher.postToUiThread.
            serviceWeakRef.getCurrentStep(object :
                StepCounterService.StepCountListener {
                override fun onStepChanged(halfStep: Int) {
                    // Without MMKV nothing is read or stored, but the caller still gets one
                    // callback, carrying a fresh StepServiceData.
                    val mmkv = getMmkv(serviceWeakRef) ?: run {
                        // MMKV不可用，返回空数据
                        ThreadDispatcher.postToUiThread {
                            reportEmptyData(callback)
                        }
                        return
                    }
                    val json = mmkv.decodeString(storageKey, null)
                    // A missing key, as on the first run, or a parse that yields null both fall
                    // back to a fresh StepServiceData, so the fields below are set on a non-null
                    // object.
                    val stepData = if (json == null) {
                        StepServiceData()
                    } else {
                        JSON.parseObject(json, StepServiceData::class.java) ?: StepServiceData()
                    }
                    stepData.todayStep = halfStep
                    // userStartTime is set only while it is not yet positive, and it is persisted
                    // below, so it keeps the time of the first stored reading while userEndTime
                    // moves to now on every call.
                    if (stepData.userStartTime <= 0) {
                        stepData.userStartTime = System.currentTimeMillis()
                    }
                    stepData.userEndTime = System.currentTimeMillis()
                    // totalStep is assigned only inside this callback, from the counter's count
                    // since userStartTime.
                    getStepCounter(serviceWeakRef).queryStepsSince(stepData.userStartTime) { totalSteps ->
                        stepData.totalStep = totalSteps
                    }
                    // The +1 counts the start day itself: a day difference of 0 (start and end on
                    // the same day) gives 1, and a difference of 2 gives 3.
                    stepData.userIntervalDay =
                        DateUtils2.daysBetweenMillis(DateConverter.toMillis(Date(stepData.userEndTime)), DateConverter.toMillis(Date(stepData.userStartTime))) + 1

                    // Saving the merged record under storageKey is what lets the next call read
                    // back the same userStartTime.
                    getMmkv(serviceWeakRef)?.encode(storageKey, JSON.toJSONString(stepData))
                    // 切换到主线程回调
                    ThreadDispatcher.postToUiThread {
                        // The callback receives the same stepData object that was just serialized.
                        saveStepData(callback, stepData)
                    }
                }
                
                /**
                 * 在主线程中回调计步数据
                 * @param callback 计步数据回调
                 * @param stepData 计步数据对象
                 */
                private fun saveStepData(callback: StepDataCallback, stepData: StepServiceData) {
                    callback.onStepDataReady(stepData)
                }

                /**
                 * 在主线程中报告空数据
                 * @param callback 计步数据回调
                 */
                private fun reportEmptyData(callback: StepDataCallback) {
                    // MMKV 不可用时返回空数据
                    callback.onStepDataReady(StepServiceData())
                }
            })
        }

        /**
         * 解析单例实例（内部方法）
         * @return StepCounterService实例
         */
        private fun resolveInstance(): StepCounterService = instanceLazy.value

        /**
         * 获取计步器实例
         * @param service StepCounterService实例
         * @return 计步器接口实例
         */
        private fun getStepCounter(service: StepCounterService): ResumeScheduler = service.stepCounter

        /**
         * 获取MMKV存储实例
         * @param service StepCounterService实例
         * @return MMKV实例，初始化失败时返回null
         */
        private fun getMmkv(service: StepCounterService): MMKV? = service.getMmkvInstance()
    }

    /**
     * MMKV 存储实例（延迟初始化）
     */
    private val mmkvLazy: Lazy<MMKV?> = LazyFactory.create { MMKV.mmkvWithID(mmkvId) }

    /**
     * 根据设备类型和配置初始化对应的计步器实例
     */
    init {
        sensorManager = AppSupportUtils.getApplication().getSystemService(
            StringCrypt.decrypt(
                byteArrayOf(), byteArrayOf()
            )
        ) as SensorManager

        // Branches are tried in order and the first match wins, so the choice is fixed for the
        // life of the instance; InnerStepCounter is used both when getSkipAds() and
        // isSwitchEnabled() are both true and when no other counter reports support.
        stepCounter = when {
            FeatureFlags.getSkipAds() && InformationEdit.isSwitchEnabled() ->{
                InnerStepCounter()
            }
            // 判断是否为MIUI小米手机
            MIUIStepCounter.isSupported() -> {
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                MIUIStepCounter()
            }
            ImmediateDelay.isEnabled -> {
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                ImmediateDelay()
            }
            OemStepCounter.isSupported() -> {
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                OemStepCounter()
            }
            AltOemStepCounter.isSupported() -> {
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                AltOemStepCounter()
            }
            else -> {
                // 其他情况：使用内置计步器
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
                InnerStepCounter()
            }
        }
    }

    /**
     * 获取MMKV存储实例
     * @return MMKV实例，初始化失败时返回null
     */
    private fun getMmkvInstance(): MMKV? = mmkvLazy.value

    /**
     * 请求计步数据（异步）
     * @param callback 计步数据返回回调
     */
    fun requestStepData(callback: StepDataCallback) {
        // This initializes the singleton's counter, not necessarily this object's; the MMKV work
        // is handed to BackgroundExecutor2 and its result arrives only through callback.
        getInstance().ensureInitialized()
        BackgroundExecutor2.getInstance().execute {
            updateStepData(this, callback)
        }
    }

    /**
     * The flag is set only after stepCounter.init() returns, so if init throws, the next
     * ensureInitialized call tries again.
     */
    private var initialized = false

    /**
     * 确保计步器已初始化
     */
    fun ensureInitialized() {
        if (!initialized) {
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            stepCounter.init()
            initialized = true
        }
    }

    /**
     * 启动计步器监听
     * @param listener 计步监听器
     * @return 是否启动成功
     */
    fun startStepCounter(listener: StepCountListener): Boolean {
        getInstance().ensureInitialized()
        // 使用lambda表达式创建回调函数
        val callback: (Int) -> Unit = { steps ->
            // 在主线程中回调监听器
            ThreadDispatcher.postToUiThread {
                if (FeatureFlags.getSkipAds()) {
                    // For example, 1000 counted steps with getAddStep() returning 500 are reported
                    // as 1500.
                    listener.onStepChanged(steps + InformationEdit.getAddStep())
                } else {
                    listener.onStepChanged(steps)
                }
            }
        }
        val result = stepCounter.startCounting(callback)
        // HashMap.put returns the callback previously stored for an equal listener, and that old
        // callback is stopped, so starting the same listener twice leaves only the new callback
        // counting; the new one is started before the old one is stopped.
        callbackMap.put(listener, callback)?.let { stepCounter.stopCounting(it) }
        return result
    }

    /**
     * 停止计步器监听
     * @param listener 计步监听器
     */
    fun stopStepCounter(listener: StepCountListener) {
        // A listener that was never started, or was already stopped, finds no entry, and nothing
        // is called on stepCounter.
        val callback = callbackMap.remove(listener)
        if (callback != null) {
            stepCounter.stopCounting(callback)
        }
    }

    /**
     * 获取当前步数（异步）
     * @param listener 计步监听器
     */
    fun getCurrentStep(listener: StepCountListener) {
        getInstance().ensureInitialized()
        // 定义回调函数
        val callback: (Int) -> Unit = { steps ->
            // 在主线程中回调监听器
            ThreadDispatcher.postToUiThread {
                // Same offset rule as in startStepCounter, applied at delivery time.
                if (FeatureFlags.getSkipAds()) {
                    listener.onStepChanged(steps + InformationEdit.getAddStep())
                } else {
                    listener.onStepChanged(steps)
                }
            }
        }

        // Unlike in startStepCounter, this callback is not stored in callbackMap, so
        // stopStepCounter cannot reach it; the reading is requested once through
        // requestCurrentStep.
        stepCounter.requestCurrentStep(callback)
    }
}
