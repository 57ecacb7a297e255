/*
 * Reads step totals from a system content provider and falls back to InnerStepCounter when that
 * query yields no result. startCounting starts an RxJava interval on the io scheduler that fires
 * immediately and then every five minutes. Each tick calls requestCurrentStep, which queues
 * queryStepsSince on BackgroundExecutor2. That runs reportStepsSince, which queries rows from the
 * start of the given day to the end of today and sums the steps of rows with mode 1, 2 or 3. The
 * disposables map ties each callback to its interval subscription so that stopCounting can end it.
 */
package com.syvetor.step.step.miui

import android.annotation.SuppressLint
import android.database.Cursor
import com.syvetor.step.step.inner.InnerStepCounter
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import unnamed.AdUriConstants
import unnamed.AppSupportUtils
import unnamed.BackgroundExecutor2
import unnamed.DateUtils
import unnamed.MiuiPropertyChecker
import unnamed.ResumeScheduler
import unnamed.StringCrypt

@SuppressLint("CheckResult")
class MIUIStepCounter: ResumeScheduler {

    // 存放回调以及对应Disposable的键值对
    private val disposables = HashMap<(Int) -> Unit, Disposable>()

    companion object {
        // queryStepRecords reads columns by position 0 to 4 from whatever the provider returns for
        // this projection.
        private val projection = arrayOf<String>()

        // 检查是否支持小米步数获取功能
        fun isSupported(): Boolean {
            return MiuiPropertyChecker.isMiuiPropertyEnabled()
        }

        // 读取数据库中的指定时间段步数信息
        private fun reportStepsSince(
            miuiStepCounter: MIUIStepCounter,
            since: Long,
            currentStepCallBack: (Int) -> Unit
        ) {
            // Both bounds are day boundaries. For example, a since value of 15:00 today still
            // covers the whole of today.
            val stepRecords = miuiStepCounter.queryStepRecords(
                // where
                StringCrypt.decode(byteArrayOf(), byteArrayOf()), 
                // 数组，下标0是开始时间,下标1是结束时间
                arrayOf(
                    DateUtils.formatDateStart(Date(since)).toString(), DateUtils.formatDateEnd(
                        Date(System.currentTimeMillis())).toString()
                )
            )

            // A null result means there was no resolver, no cursor, or an exception before the
            // list was created. An empty list is not null, so it reports 0 rather than falling
            // back.
            if (stepRecords != null) {
                var steps = 0L
                stepRecords.forEach { stepRecord ->
                    // 只统计mode为1、2、3的记录
                    if (stepRecord.mode == 1 || stepRecord.mode == 2 || stepRecord.mode == 3) {
                        steps += stepRecord.steps
                    }
                }

                // The Long sum is narrowed to Int, and the callback runs on the executor thread.
                currentStepCallBack(steps.toInt())
            } else {
                // 读不到就拿内置计步器的
                StringCrypt.decode(byteArrayOf(), byteArrayOf())
                StringCrypt.decode(byteArrayOf(), byteArrayOf())
                InnerStepCounter().requestCurrentStep { currentStepCallBack(it) }
            }
        }
    }

    /**
     * 从小米系统存储中获取步数
     */
    @SuppressLint("Recycle")
    private fun queryStepRecords(selection: String, selectionArgs: Array<String>): LinkedList<StepRecord>? {
        // If an exception occurs after the list is created, the rows read so far are still
        // returned.
        var list: LinkedList<StepRecord>? = null
        val resolver = AppSupportUtils.getApplication().contentResolver
        if (resolver == null) {
            return null
        }
        var cursor: Cursor? = null
        
        try {
            cursor = resolver.query(
                AdUriConstants.BASE_URI, projection, selection, selectionArgs,
                StringCrypt.decode(byteArrayOf(), byteArrayOf())
            )
            if (cursor == null) {
                return list
            }
            list = LinkedList()
            if (cursor.moveToFirst()) {
                do {
                    // Cursor column order is id, begin time, end time, mode, steps.
                    val sr = StepRecord(
                        cursor.getInt(0),
                        cursor.getLong(1),
                        cursor.getLong(2),
                        cursor.getInt(3),
                        cursor.getInt(4)
                    )
                    list.add(sr)
                } while (cursor.moveToNext())
            }
            cursor.close()
        } catch (e: Exception) {
        }
        return list
    }

    /**
     * 获取从指定时间到现在的步数
     */
    override fun queryStepsSince(since: Long, currentStepCallBack: (Int) -> Unit) {  
        // Returns at once, and the callback fires later on a background thread.
        BackgroundExecutor2.getInstance().execute {
            reportStepsSince(this, since, currentStepCallBack)
        }
    }

    // 停止获取步数
    override fun stopCounting(currentStepCallBack: (Int) -> Unit) {
        // The subscription is disposed, but its map entry is kept.
        if (disposables[currentStepCallBack] != null) {
            disposables[currentStepCallBack]?.dispose()
        }
    }

    /**
     * 获取当天的步数
     */
    override fun requestCurrentStep(currentStepCallBack: (Int) -> Unit) {
        // Passing the current time makes the query span the whole of today.
        queryStepsSince(System.currentTimeMillis(), currentStepCallBack)
    }

    /**
     * 开始获取步数
     */
    override fun startCounting(currentStepCallBack: (Int) -> Unit): Boolean {
        val isSupported = isSupported()
        // A zero initial delay makes the first report happen right away.
        Observable.interval(0, 5, TimeUnit.MINUTES, Schedulers.io())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    disposables[currentStepCallBack] = d
                }

                override fun onNext(p: Any) {
                    StringCrypt.decode(byteArrayOf(), byteArrayOf())
                    StringCrypt.decode(byteArrayOf(), byteArrayOf())
                    this@MIUIStepCounter.requestCurrentStep { steps ->
                        StringCrypt.decode(byteArrayOf(), byteArrayOf())
                        StringCrypt.decode(byteArrayOf(), byteArrayOf()).plus(steps)
                        currentStepCallBack(steps)                    
                    }
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }
            })

        // The interval is started whether or not isSupported returned true.
        return isSupported
    }

    override fun init() {
    }

    class StepRecord(
        var id: Int = 0, val beginTime: Long = 0,
        val endTime: Long = 0, val mode: Int = 0, val steps: Int = 0
    )
}
