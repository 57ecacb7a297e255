/*
 * Fixed build constants: application id, debug flag turned off, release build type.
 */
package unnamed;

public final class AdvertBuildConfig {
    public static final String applicationId = "com.sensorsdata.analytics.advert";
    public static final boolean debug = false;
    public static final String buildType = "release";
}
