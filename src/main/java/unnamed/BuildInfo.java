/*
 * Fixed build constants: a non-debug release build, version 1.0 with code 1, and one application
 * id under both the deprecated and the legacy name.
 */
package unnamed;

public final class BuildInfo {
  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  @Deprecated
  public static final String APPLICATION_ID = "com.bytedance.mpaas";

  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID_LEGACY = "com.bytedance.mpaas";

  public static final String VERSION_NAME = "1.0";

  public static final int VERSION_CODE = 1;
}
