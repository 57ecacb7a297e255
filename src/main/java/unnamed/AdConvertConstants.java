/*
 * Compile-time build settings for the ad conversion library: a release build with debugging off,
 * an empty channel name, and package and version identifiers.
 */
package unnamed;

/**
 * Build configuration constants of the ad conversion library.
 */
public final class AdConvertConstants {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String CHANNEL_NAME = "";
  /**
   * Holds the same value as PACKAGE_NAME; the deprecation flags each use at compile time.
   */
  @Deprecated
  public static final String LEGACY_PACKAGE_NAME = "com.bytedance.ads.convert";
  public static final String PACKAGE_NAME = "com.bytedance.ads.convert";
  public static final String VERSION_NAME = "1.2.4.3";
  public static final int VERSION_CODE = 102040390;
}
