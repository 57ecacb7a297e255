/*
 * Compile-time build constants: a disabled debug flag, release variant name, ReLinker package, and
 * empty-string and -1 values.
 */
package unnamed;

/**
 * 构建相关常量
 */
public final class BuildConstants {
    public static final boolean DEBUG_FLAG = false;

    /** 构建变体名称 */
    public static final String BUILD_VARIANT = "release";

    /** ReLinker包名 */
    public static final String RELINKER_PACKAGE = "com.getkeepsafe.relinker";

    public static final String DEFAULT_EMPTY = "";

    public static final int NO_VALUE = -1;

    public static final String FALLBACK_EMPTY = "";
}
