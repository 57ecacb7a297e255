package com.syvetor.basis.componentprovider.device

import com.blankj.utilcode.util.Utils
import unnamed.DeviceInfoUtils

/**
 * Answers the device questions from DeviceInfoUtils, which reads them from Android.
 */
class DeviceProvider : IDeviceProvider {
    override fun getNetworkName(): String = DeviceInfoUtils.getNetworkType(Utils.getApp())
}
