/*
 * Holds fixed settings: debugging off, a 4,000,000-byte limit from 4000 * 1000, and three strings
 * decoded when the class initializes.
 */
package unnamed;

/**
 * @Description 配置类
 */
public final class AppConfig7 {

    public static final boolean DEBUG = false;

    public static final int MAX_BYTES = 4000 * 1000;
    public static final String TAG_PREFIX = StringCrypt.decrypt(new byte[]{},new byte[]{});
    public static final String PATH_SUFFIX = StringCrypt.decrypt(new byte[]{},new byte[]{});
    public static final String FILE_NAME = StringCrypt.decrypt(new byte[]{},new byte[]{});

}
