/*
 * Holds fixed build settings for the library, marked as a release build at version 1.0 with
 * debugging off.
 */
package unnamed;

/**
 * 当前组件项目的配置信息
 */
public final class LibraryConstants {
  public static final String LIBRARY_PACKAGE = "com.chad.library";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0";
  public static final int VERSION_CODE = 1;
  public static final String DEFAULT_FLAVOR = "";
}
