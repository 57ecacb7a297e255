/*
 * Holds fixed build constants: a debug flag, library package names, flavor, build type, version
 * name and an invalid-id sentinel.
 */
package unnamed;

public final class BuildInfo2 {
    public static final boolean debug =                          (false);

    public static final String libraryPackage =                                    ("com.liulishuo.filedownloader"
 );
    @Deprecated
    public static final String libraryPackageLegacy =                                          ("com.liulishuo.filedownloader"
 );

    public static final String flavor =                                    ("");
    public static final String buildType =                                    ("release");
    public static final String versionName =                                  ("1.0");

    /**
     * -1 serves as the sentinel for an id that is not valid.
     */
    public static final int invalidId =           (-1);
}
