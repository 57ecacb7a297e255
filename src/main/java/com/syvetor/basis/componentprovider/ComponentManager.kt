package com.syvetor.basis.componentprovider

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider
import com.syvetor.basis.componentprovider.ad.IAdComponent
import com.syvetor.basis.componentprovider.launch.LaunchService
import com.syvetor.basis.componentprovider.main.EmptyMainBusinessService
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.push.IPushService
import com.syvetor.basis.componentprovider.redpocket.IRedPocketProvider
import com.syvetor.basis.componentprovider.redpocket.RedPocketProvider
import com.syvetor.basis.componentprovider.setting.ComponentSetting
import com.syvetor.basis.componentprovider.setting.IComponentSetting
import com.syvetor.basis.componentprovider.widget.IWidgetPinProvider
import com.syvetor.basis.componentprovider.widget.IWidgetProvider
import com.syvetor.basis.componentprovider.widget.WidgetPinProvider
import com.syvetor.basis.componentprovider.widget.WidgetProvider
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
        val className = serviceIndex[type] ?: return null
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

    // --- red-pocket / wallpaper area (YYWService and its pages): component setting, ad component, red-pocket card, widgets ---
    private val settingComponent: IComponentSetting by lazy { ComponentSetting() }
    private val adComponentImpl: IAdComponent by lazy {
        Class.forName("com.syvetor.basis.componentprovider.ad.AdComponent").getDeclaredConstructor().newInstance() as IAdComponent
    }

    private val redPocketProviderImpl: IRedPocketProvider by lazy { RedPocketProvider() }

    fun getComponentSetting(): IComponentSetting = settingComponent

    fun getRedPocketProvider(): IRedPocketProvider = redPocketProviderImpl

    private val widgetProviderImpl: IWidgetProvider by lazy { WidgetProvider() }
    private val widgetPinProviderImpl: IWidgetPinProvider by lazy { WidgetPinProvider() }

    fun getWidgetProvider(): IWidgetProvider = widgetProviderImpl

    fun getProvider(): IWidgetPinProvider = widgetPinProviderImpl

    /** The ad component lives with the ad core and is named here by class, as the routed services are. */
    fun getAdComponent(): IAdComponent = adComponentImpl
}
