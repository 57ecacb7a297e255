package unnamed;

public final class BuildConfig3 {
    /**
     * Whether the build type is debug or not.
     */
    public static final boolean DEBUG = false;
    /**
     * The application id.
     */
    public static final String PACKAGE_NAME = "com.bullfrog.particle";
    public static final String BUILD_TYPE = "release";
    /**
     * The version code.
     */
    public static final int VERSION_CODE = 1000000;
    /**
     * The version name.
     */
    public static final String VERSION_NAME = "1.0.0.0";
}
