package com.syvetor.basis.componentprovider.device

/**
 * The device facts the shared code asks the app for.
 */
interface IDeviceProvider {
    /** the kind of network the device is on now, as DeviceInfoUtils names it; "" when none */
    fun getNetworkName(): String
}
