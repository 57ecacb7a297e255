/*
 * Holds the numeric error codes and twenty-one string keys used across the API layer. The int
 * codes are compile-time constants. Each KEY_ string is computed by StringCrypt.decrypt in the
 * static initializer, so the keys exist only once the first access to ApiConstants has initialized
 * the class.
 */
package unnamed;

/**
 * API 常量定义
 */
public class ApiConstants {
    // 错误码
    public static final int BAD_REQUEST = 506;
    /**
     * These int values are compile-time constants, so the compiler copies them into every class
     * that reads them; after changing one, recompile all users or they keep the old number.
     */
    public static final int STORAGE_FULL = 507;
    public static final int SERVICE_UNAVAILABLE = 503;
    public static final int NETWORK_ERROR = 515;
    public static final int TIMEOUT = 701;
    /**
     * The only negative code here, so it cannot collide with the positive codes above.
     */
    public static final int GENERIC_FAILURE = -500;
    
    // 字符串常量
    public static final String KEY_1 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    /**
     * Keys are decoded one after another in declaration order; if any decrypt call throws, the
     * class fails to initialize and later accesses raise NoClassDefFoundError.
     */
    public static final String KEY_2 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_3 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_4 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_5 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_6 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_7 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_8 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_9 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_10 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_11 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_12 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_13 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_14 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_15 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_16 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_17 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_18 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_19 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_20 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_21 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
}
