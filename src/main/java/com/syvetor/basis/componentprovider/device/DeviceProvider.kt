package com.syvetor.basis.componentprovider.device

import com.blankj.utilcode.util.Utils
import unnamed.DeviceInfoUtils
import unnamed.ApiRequestBuilder
import unnamed.DeviceIdInfo
import unnamed.IdCodec
import unnamed.OaidHelper

/**
 * Answers the device questions from DeviceInfoUtils, which reads them from Android.
 */
class DeviceProvider : IDeviceProvider, IDeviceService {
    override fun getNetworkName(): String = DeviceInfoUtils.getNetworkType(Utils.getApp())

    /** the app's device id (ApiRequestBuilder) and the OAID the MSA SDK reports, when it does */
    override fun getDeviceIdInfo(): DeviceIdInfo? =
        DeviceIdInfo(ApiRequestBuilder.getDeviceId(Utils.getApp()), OaidHelper.getOaidInfo(Utils.getApp())?.get("id") as String?)

    /** the device id with its group information encoded in (IdCodec) */
    override fun encodeDeviceId(deviceId: String?): String? = IdCodec.encodeId(deviceId)
}
