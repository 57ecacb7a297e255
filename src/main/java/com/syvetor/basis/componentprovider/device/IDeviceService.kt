package com.syvetor.basis.componentprovider.device

import unnamed.DeviceIdInfo

/** The device's identifiers, and the form of a device id the server is sent. */
interface IDeviceService {
    fun getDeviceIdInfo(): DeviceIdInfo?
    fun encodeDeviceId(deviceId: String?): String?
}
