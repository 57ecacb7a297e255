/*
 * Implements ResumeScheduler by reading step totals from the InnerAutoLeanStepCounter singleton
 * and passing them to callbacks. startCounting polls today's count on an RxJava interval and
 * stores each subscription's Disposable under its callback so stopCounting can end it. init
 * refreshes remote steps and then sends the current count to the callback most recently passed to
 * startCounting, if there is one.
 */
package com.syvetor.step.step.inner

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.PermissionGate
import unnamed.ResumeScheduler

class InnerStepCounter : ResumeScheduler {

    private var stepCallBack: ((step: Int) -> Unit)? = null
    /**
     * Lookups use the callback object itself as the key, so stopCounting must receive the same
     * lambda instance that was given to startCounting.
     */
    private val disposables = HashMap<(step: Int) -> Unit, Disposable>()


    override fun queryStepsSince(timestamp: Long, callback: (step: Int) -> Unit) {
        callback(InnerAutoLeanStepCounter.getInstance().getTotalStepByDate(timestamp))
    }

    override fun stopCounting(callback: (step: Int) -> Unit) {
        disposables[callback]?.dispose()
    }

    override fun requestCurrentStep(callback: (step: Int) -> Unit) {
        callback(InnerAutoLeanStepCounter.getInstance().getTodaySteps())
    }


    override fun startCounting(callback: (step: Int) -> Unit): Boolean {
        stepCallBack = callback

        // Polls every second when PermissionGate.shouldRequestPermission() is true and every 60
        // seconds otherwise; the first tick fires at once and ticks arrive on an io thread, where
        // only counts above zero are forwarded.
        val delay = if (PermissionGate.shouldRequestPermission()) {
            1
        } else {
            60
        }

        Observable.interval(0, delay.toLong(), TimeUnit.SECONDS, Schedulers.io()).subscribe(object : Observer<Any> {
            override fun onSubscribe(d: Disposable) {
                disposables[callback] = d
            }

            override fun onNext(t: Any) {
                requestCurrentStep {
                    if (it > 0) {
                        callback.invoke(it)
                    }
                }
            }


            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
            }
        })
        return true
    }

    override fun init() {
        InnerAutoLeanStepCounter.getInstance().fetchRemoteSteps {
            requestCurrentStep {
                stepCallBack?.invoke(it)
            }
        }
    }
}
