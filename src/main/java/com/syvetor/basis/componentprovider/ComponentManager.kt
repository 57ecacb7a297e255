package com.syvetor.basis.componentprovider

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider
import com.syvetor.basis.componentprovider.account.ILoginSupportProvider
import com.syvetor.basis.componentprovider.device.DeviceProvider
import com.syvetor.basis.componentprovider.device.IDeviceProvider
import com.syvetor.basis.componentprovider.launch.LaunchService
import com.syvetor.basis.componentprovider.main.EmptyMainBusinessService
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.push.IPushService
import com.syvetor.basis.componentprovider.web.IWebBusinessService
import com.syvetor.basis.componentprovider.yyw.IYYWBusinessService
import com.syvetor.basis.componentprovider.yyw.IYYWService
import com.syvetor.basis.componentprovider.yyw.YYWBusinessEmptyService

/**
 * Hands every module its providers and services. The modules' @Route services are found by their
 * interface, as ARouter's byType navigation does; their index lives here because ARouter's own index is
 * built by scanning the APK's dex files.
 */
class ComponentManager private constructor() {

    companion object {
        private val manager: ComponentManager by lazy { ComponentManager() }

        @JvmStatic
        fun getInstance(): ComponentManager = manager
    }

    /** interface -> the @Route class implementing it */
    private val serviceIndex: Map<Class<out IProvider>, String> = mapOf(
        IYYWService::class.java to "com.syvetor.yyw.router.YYWService",
        IYYWBusinessService::class.java to "com.syvetor.step.yyw.CDYYWBusinessService",
        IMainBusinessService::class.java to "com.syvetor.step.router.StepMainBusinessService",
        IWebBusinessService::class.java to "com.syvetor.step.router.StepWebBusinessService",
    )
    private val services = HashMap<Class<*>, IProvider>()

    private var application: Application? = null
    private val launchService = LaunchService()

    fun init(application: Application) {
        this.application = application
        launchService.init(application)
    }

    /** The routed service for [type], created and initialised once; null when the app holds none. */
    @Synchronized
    fun <T : IProvider> navigation(type: Class<T>): T? {
        services[type]?.let { return type.cast(it) }
        val className = serviceIndex[type] ?: shellProviderIndex[type] ?: return null
        val service = try {
            type.cast(Class.forName(className).getDeclaredConstructor().newInstance())
        } catch (e: ClassNotFoundException) {
            return null
        }
        service.init(application)
        if (service is Application.ActivityLifecycleCallbacks) {
            application?.registerActivityLifecycleCallbacks(service)
        }
        services[type] = service
        return service
    }

    fun getYywService(): IYYWService? = navigation(IYYWService::class.java)

    fun getYywBusinessService(): IYYWBusinessService =
        navigation(IYYWBusinessService::class.java) ?: YYWBusinessEmptyService()

    fun getMainBusinessService(): IMainBusinessService =
        navigation(IMainBusinessService::class.java) ?: EmptyMainBusinessService()

    fun getWebBusinessService(): IWebBusinessService? = navigation(IWebBusinessService::class.java)

    fun getPushService(): IPushService? = navigation(IPushService::class.java)

    fun getLaunchService(): LaunchService = launchService

    // ---- app shell (issue 6, w3shell2): device and signed-in user providers ----

    /** interface -> the class doing its work, created on first use like the routed services */
    private val shellProviderIndex: Map<Class<out IProvider>, String> = mapOf(
        ILoginSupportProvider::class.java to "com.syvetor.basis.componentprovider.account.LoginSupportProvider",
    )
    private val shellDeviceProvider: IDeviceProvider by lazy { DeviceProvider() }

    fun getDeviceProvider(): IDeviceProvider = shellDeviceProvider

    fun getLoginSupportProvider(): ILoginSupportProvider? = navigation(ILoginSupportProvider::class.java)

    /** the same signed-in user, under the name the ad-limit code uses */
    fun getUserComponent(): ILoginSupportProvider? = getLoginSupportProvider()
}
