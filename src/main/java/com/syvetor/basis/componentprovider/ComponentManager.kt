package com.syvetor.basis.componentprovider

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider
import com.syvetor.basis.componentprovider.device.DeviceProvider
import com.syvetor.basis.componentprovider.device.IDeviceProvider
import com.syvetor.basis.componentprovider.account.IAccountService
import com.syvetor.basis.componentprovider.account.IUserProvider
import com.syvetor.basis.componentprovider.ad.IAdPageProvider
import com.syvetor.basis.componentprovider.ad.IAdProvider
import com.syvetor.basis.componentprovider.ad.IAdService
import com.syvetor.basis.componentprovider.app.IActivityProvider
import com.syvetor.basis.componentprovider.app.IAppConfig
import com.syvetor.basis.componentprovider.app.IAppInfoService
import com.syvetor.basis.componentprovider.app.IAppProvider
import com.syvetor.basis.componentprovider.app.IAppService
import com.syvetor.basis.componentprovider.app.IContentService
import com.syvetor.basis.componentprovider.app.IPageProvider
import com.syvetor.basis.componentprovider.app.ITaskService
import com.syvetor.basis.componentprovider.app.IThreadService
import com.syvetor.basis.componentprovider.app.IUpdateService
import com.syvetor.basis.componentprovider.config.IConfigProvider
import com.syvetor.basis.componentprovider.device.IDeviceService
import com.syvetor.basis.componentprovider.stat.IStatService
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
import java.lang.reflect.Modifier
import unnamed.ModuleRegistry
import unnamed.UserService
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

    // ---- app shell (issue 6, w3shell2): device provider; the signed-in user under the names the
    // request-signing and ad-limit code use (the account service, LoginManager2) ----
    private val shellDeviceProvider: IDeviceProvider by lazy { DeviceProvider() }

    fun getDeviceProvider(): IDeviceProvider = shellDeviceProvider

    fun getLoginSupportProvider(): IAccountService = getAccountService()

    fun getUserComponent(): IAccountService = getAccountService()

    /** the sign-in module's user service, registered in the module registry (ActivityTracker2 logs out through it too) */
    fun getLoginService(): UserService? = ModuleRegistry.getModule(UserService::class.java)
    // ---- end app shell

    // ---- start chain (issue 6, start chain): the app-wide services. Each is the class that does its work,
    // named here as the module services are above, so that it is handed out once its class is in the build;
    // a class with a getInstance() (static or on its companion) is that instance, any other is created once.
    private val appServiceIndex: Map<Class<*>, String> = mapOf(
        // sdk area: the ad service is the ad SDK facade SdkCore
        IAdService::class.java to "unnamed.SdkAdService",
        IAccountService::class.java to "unnamed.LoginManager2",
        IAppInfoService::class.java to "unnamed.LoginManager2",
        IThreadService::class.java to "unnamed.BackgroundExecutor2",
        IContentService::class.java to "com.syvetor.syhsdk.content.ContentManagement",
        IAppProvider::class.java to "com.syvetor.main.MainAppProvider",
        IAdPageProvider::class.java to "com.syvetor.main.MainAppProvider",
        IAdComponent::class.java to "com.syvetor.basis.componentprovider.ad.AdComponent",
        // app start (s5sv): statistics, the background tasks begun at launch (no class does the update check)
        IStatService::class.java to "unnamed.AppStatService",
        ITaskService::class.java to "unnamed.StartupTaskManager",
        // s5pv: the channel (ChannelUtil) and the device ids (the device provider)
        IAppConfig::class.java to "unnamed.ChannelUtil",
        IDeviceService::class.java to "com.syvetor.basis.componentprovider.device.DeviceProvider",
        // s5pv: the ads as the pages and the lifecycle ask for them (loaders are RewardAdHolders, in the ad knot)
        IAdProvider::class.java to "unnamed.AppAdProvider",
        IUpdateService::class.java to "unnamed.UpdateCheckService", // s5f2: the update check through the update copy (RequestBuilder)
        // s6p3: the ad sources' hooks: splash overrides (this open's custom splash position) and defaults (the remote
        // D-splash control), the show count (the day's shows per position), the eCPM round's outcome, the no-ad
        // code, the desktop components
        com.syvetor.basis.componentprovider.ad.ISplashOverrides::class.java to "com.syvetor.yyw.utils.CustomSplashPositionUtil",
        com.syvetor.basis.componentprovider.ad.ISplashDefaults::class.java to "unnamed.AppConfigManager2",
        com.syvetor.basis.componentprovider.ad.IShowCounter::class.java to "unnamed.AdCountTracker",
        com.syvetor.basis.componentprovider.ad.IEcpmCallback::class.java to "unnamed.EcpmRequestState",
        com.syvetor.basis.componentprovider.ad.IAdStateProvider::class.java to "unnamed.EcpmRequestState",
        com.syvetor.basis.componentprovider.ad.IAdErrorCodes::class.java to "unnamed.AdCodes",
        com.syvetor.basis.componentprovider.widget.IComponentProvider::class.java to "com.syvetor.yyw.deskcomponent.DeskComponentProvider",
        // ---- end s6p3
        // s6p1: the app's run-time state, its pages on leaving/returning, the page left out of the activity stack
        IAppService::class.java to "com.syvetor.main.MainAppService",
        IPageProvider::class.java to "com.syvetor.main.MainPageProvider",
        IActivityProvider::class.java to "com.syvetor.main.MainAppProvider",
        // end s6p1
        // s6p2: the signed-in user (LoginManager2), the app's switches, the start pages (the shell's pages),
        // the red-pocket page's web address
        IUserProvider::class.java to "unnamed.LoginManager2",
        IConfigProvider::class.java to "unnamed.AppSwitchProvider",
        com.syvetor.basis.componentprovider.config.IStartPageConfig::class.java to "com.syvetor.main.MainAppProvider",
        com.syvetor.basis.componentprovider.web.IWebProvider::class.java to "com.syvetor.yyw.web.YYWWebProvider",
        // end s6p2
    )
    private val appServices = HashMap<Class<*>, Any>()

    @Synchronized
    fun <T> appService(type: Class<T>): T {
        appServices[type]?.let { return type.cast(it) }
        val className = appServiceIndex[type]
            ?: throw IllegalStateException("no implementation of ${type.name} in the app")
        val implementation = try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            throw IllegalStateException("$className (${type.name}) is not in the build", e)
        }
        val companion = implementation.declaredFields.firstOrNull { it.name == "Companion" }?.get(null)
        val service = when {
            implementation.methods.any { it.name == "getInstance" && it.parameterCount == 0 && Modifier.isStatic(it.modifiers) } ->
                implementation.getMethod("getInstance").invoke(null)
            companion != null -> companion.javaClass.getMethod("getInstance").invoke(companion)
            else -> implementation.getDeclaredConstructor().newInstance()
        }
        appServices[type] = service
        return type.cast(service)
    }

    fun getAccountService(): IAccountService = appService(IAccountService::class.java)
    fun getUserService(): IAccountService = appService(IAccountService::class.java)
    fun getAccountComponent(): IAccountService = appService(IAccountService::class.java)
    fun getUserProvider(): IUserProvider = appService(IUserProvider::class.java)
    fun getAccountProvider(): IUserProvider = appService(IUserProvider::class.java)
    fun getDeviceService(): IDeviceService = appService(IDeviceService::class.java)
    fun getAdService(): IAdService = appService(IAdService::class.java)
    fun getSdkComponent(): IAdService = appService(IAdService::class.java)
    fun getAdProvider(): IAdProvider = appService(IAdProvider::class.java)
    fun getAdPageProvider(): IAdPageProvider = appService(IAdPageProvider::class.java)
    fun getAppService(): IAppService = appService(IAppService::class.java)
    fun getAppProvider(): IAppProvider = appService(IAppProvider::class.java)
    fun getActivityProvider(): IActivityProvider = appService(IActivityProvider::class.java)
    fun getPageProvider(): IPageProvider = appService(IPageProvider::class.java)
    fun getAppInfoService(): IAppInfoService = appService(IAppInfoService::class.java)
    fun getAppConfig(): IAppConfig = appService(IAppConfig::class.java)
    fun getThreadService(): IThreadService = appService(IThreadService::class.java)
    fun getTaskService(): ITaskService = appService(ITaskService::class.java)
    fun getUpdateService(): IUpdateService = appService(IUpdateService::class.java)
    fun getContentService(): IContentService = appService(IContentService::class.java)
    fun getStatService(): IStatService = appService(IStatService::class.java)
    fun getConfigProvider(): IConfigProvider = appService(IConfigProvider::class.java)
    // ---- end start chain

    // --- red-pocket / wallpaper area (YYWService and its pages): component setting, ad component, red-pocket card, widgets ---
    private val settingComponent: IComponentSetting by lazy { ComponentSetting() }

    private val redPocketProviderImpl: IRedPocketProvider by lazy { RedPocketProvider() }

    fun getComponentSetting(): IComponentSetting = settingComponent

    fun getRedPocketProvider(): IRedPocketProvider = redPocketProviderImpl

    private val widgetProviderImpl: IWidgetProvider by lazy { WidgetProvider() }
    private val widgetPinProviderImpl: IWidgetPinProvider by lazy { WidgetPinProvider() }

    fun getWidgetProvider(): IWidgetProvider = widgetProviderImpl

    fun getProvider(): IWidgetPinProvider = widgetPinProviderImpl

    /** The ad component lives with the ad core; it is named in the app-service index above. */
    fun getAdComponent(): IAdComponent = appService(IAdComponent::class.java)

    // ---- ad sources (s4adsrc2): the app-side hooks the splash/reward/preload ad code asks for. No class in
    // the app does their work, so none is in the app-service index and each getter says so when called.
    fun getSplashOverrides(): com.syvetor.basis.componentprovider.ad.ISplashOverrides =
        appService(com.syvetor.basis.componentprovider.ad.ISplashOverrides::class.java)
    fun getSplashDefaults(): com.syvetor.basis.componentprovider.ad.ISplashDefaults =
        appService(com.syvetor.basis.componentprovider.ad.ISplashDefaults::class.java)
    fun getShowCounter(): com.syvetor.basis.componentprovider.ad.IShowCounter =
        appService(com.syvetor.basis.componentprovider.ad.IShowCounter::class.java)
    fun configProvider(): com.syvetor.basis.componentprovider.config.IStartPageConfig =
        appService(com.syvetor.basis.componentprovider.config.IStartPageConfig::class.java)
    fun getEcpmCallback(): com.syvetor.basis.componentprovider.ad.IEcpmCallback =
        appService(com.syvetor.basis.componentprovider.ad.IEcpmCallback::class.java)
    fun getAdStateProvider(): com.syvetor.basis.componentprovider.ad.IAdStateProvider =
        appService(com.syvetor.basis.componentprovider.ad.IAdStateProvider::class.java)
    fun getAdErrorCodes(): com.syvetor.basis.componentprovider.ad.IAdErrorCodes =
        appService(com.syvetor.basis.componentprovider.ad.IAdErrorCodes::class.java)
    fun getComponentProvider(): com.syvetor.basis.componentprovider.widget.IComponentProvider =
        appService(com.syvetor.basis.componentprovider.widget.IComponentProvider::class.java)
    fun getWebProvider(): com.syvetor.basis.componentprovider.web.IWebProvider =
        appService(com.syvetor.basis.componentprovider.web.IWebProvider::class.java)
    fun getTestProvider(): com.syvetor.basis.componentprovider.app.ITestProvider =
        appService(com.syvetor.basis.componentprovider.app.ITestProvider::class.java)
    // ---- end ad sources
}
