/*
 * Fills ModuleRegistry with six pairs, each keyed by the canonical name of a service type and
 * mapped to the class registered for it.
 */
package unnamed;

public class ClassAliasRegistry {

    /**
     * getCanonicalName returns null for anonymous or local classes, so c1 must be a named
     * top-level or member class for the key to be usable.
     */
    private static void registerAlias(Class<?> c1, Class<?> c2) {
        String canonicalName = c1.getCanonicalName();
        c2.getCanonicalName();
        ModuleRegistry.register(canonicalName, c2);
    }

    /**
     * Each call registers all six pairs again.
     */
    public static void registerAll() {

        registerAlias(SdkInfoProvider.class, BannerAd.class);

        registerAlias(SplashAdType.class, SplashAd3.class);

        registerAlias(AdService.class, AdServiceImpl.class);

        registerAlias(UserService.class, UserManager.class);
        // pay area: the in-app purchase service and the Alipay pay/sign-in module
        registerAlias(InnerBuyService.class, InnerBuyProxy.class);

        registerAlias(ActivityPayModule.class, AlipayAuthBridge.class);
    }
}
