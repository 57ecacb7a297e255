package com.syvetor.basis.statistics

import com.android.volley.VolleyError
import org.json.JSONObject
import unnamed.AppSupportUtils
import unnamed.ReportApi
import unnamed.RequestCallbacks

/**
 * 统计接口：把用户达到的等级作为统计事件上报（经 [ReportApi]）
 */
class StatisticNetModel private constructor() {

    private val api = ReportApi(AppSupportUtils.getApplication())

    fun post(level: Int, success: (JSONObject) -> Unit, error: (VolleyError) -> Unit) {
        val content = JSONObject().put("level", level)
        api.reportEvent("level", content,
            RequestCallbacks.ResponseListener<JSONObject> { success(it) },
            RequestCallbacks.ErrorCallback { error(it) })
    }

    companion object {
        @Volatile
        private var instance: StatisticNetModel? = null

        fun getInstance(): StatisticNetModel =
            instance ?: synchronized(this) { instance ?: StatisticNetModel().also { instance = it } }
    }
}
