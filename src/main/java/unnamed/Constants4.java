/*
 * Holds process-wide configuration values as static final fields, each filled once when the class
 * is initialized. The first nine come from StringCrypt.decrypt over byte-array pairs. The rest
 * come from the settings object returned by ConfigProvider.getInstance().getSettings(), either
 * through numbered typed getters or through getString and getInt lookups by key. Initializers run
 * top to bottom in the order written, so a field may only be built from fields declared above it.
 * Because every initializer is a method call, none of these is a compile-time constant, so callers
 * read each field at run time and none can serve as a switch case label.
 */
package unnamed;

/**
 * The first access to any field here initializes the whole outer class, so the configuration
 * provider and StringCrypt must be ready by then. If any initializer throws, the JVM wraps it in
 * ExceptionInInitializerError, and every later access to the class fails with
 * NoClassDefFoundError. Values are read once per class load, so later changes in the provider's
 * settings are not seen through these fields.
 */
public class Constants4 {


    /**
     * Each of these nine values is whatever StringCrypt.decrypt returns for its pair of arrays,
     * computed once at class initialization and kept for the life of the class.
     */
    public static final String SETTING_01 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});

    public static final String SETTING_02 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});

    public static final String SETTING_03 = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    public static final String SETTING_04 = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    public static final String SETTING_05 = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    public static final String SETTING_06 = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    public static final String SETTING_07 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});

    public static final String SETTING_08 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});

    public static final String SETTING_09 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});

    /**
     * From here on each field calls ConfigProvider.getInstance().getSettings() again and reads one
     * numbered getter. The declared Java type (int, long or String) must be assignable from what
     * that getter returns, or the line will not compile.
     */
    public static final int SETTING_10 = ConfigProvider.getInstance().getSettings().getSetting10();
    public static final String SETTING_11= ConfigProvider.getInstance().getSettings().getSetting11();
    public static final String SETTING_12= ConfigProvider.getInstance().getSettings().getSetting12();
    public static final String SETTING_13= ConfigProvider.getInstance().getSettings().getSetting13();
    public static final String SETTING_14 = ConfigProvider.getInstance().getSettings().getSetting14();
    public static final String SETTING_15 = ConfigProvider.getInstance().getSettings().getSetting15();
    public static final String SETTING_16 = ConfigProvider.getInstance().getSettings().getSetting16();
    public static final String SETTING_17 = ConfigProvider.getInstance().getSettings().getSetting17();
    public static final String SETTING_18 = ConfigProvider.getInstance().getSettings().getSetting18();
    public static final String SETTING_19 = ConfigProvider.getInstance().getSettings().getSetting19();
    public static final String SETTING_20 = ConfigProvider.getInstance().getSettings().getSetting20();
    public static final String SETTING_21 = ConfigProvider.getInstance().getSettings().getSetting21();
    public static final String SETTING_22 = ConfigProvider.getInstance().getSettings().getSetting22();
    public static final String SETTING_23 = ConfigProvider.getInstance().getSettings().getSetting23();
    public static final String SETTING_24 = ConfigProvider.getInstance().getSettings().getSetting24();
    public static final String SETTING_25 = ConfigProvider.getInstance().getSettings().getSetting25();
    public static final String SETTING_26 = ConfigProvider.getInstance().getSettings().getSetting26();
    public static final String SETTING_27 = ConfigProvider.getInstance().getSettings().getSetting27();
    public static final String SETTING_28 = ConfigProvider.getInstance().getSettings().getSetting28();
    public static final String SETTING_29 = ConfigProvider.getInstance().getSettings().getSetting29();
    public static final String SETTING_30 = ConfigProvider.getInstance().getSettings().getSetting30();
    public static final String SETTING_31 = ConfigProvider.getInstance().getSettings().getSetting31();
    public static final String SETTING_32 = ConfigProvider.getInstance().getSettings().getSetting32();
    public static final String SETTING_33 = ConfigProvider.getInstance().getSettings().getSetting33();
    public static final String SETTING_34 = ConfigProvider.getInstance().getSettings().getSetting34();
    public static final String SETTING_35 = ConfigProvider.getInstance().getSettings().getSetting35();
    public static final String SETTING_36 = ConfigProvider.getInstance().getSettings().getSetting36();
    /**
     * SETTING_37 is the only long in the numbered block, and it is copied below into
     * DEFAULT_BACK_AD_INTERVAL_MS, which must stay declared after this line.
     */
    public static final long SETTING_37 = ConfigProvider.getInstance().getSettings().getSetting37();
    public static final String SETTING_38 = ConfigProvider.getInstance().getSettings().getSetting38();
    public static final String SETTING_39 = ConfigProvider.getInstance().getSettings().getSetting39();
    public static final String SETTING_40 = ConfigProvider.getInstance().getSettings().getSetting40();
    public static final String SETTING_41 = ConfigProvider.getInstance().getSettings().getSetting41();
    public static final String SETTING_42 = ConfigProvider.getInstance().getSettings().getSetting42();
    public static final String SETTING_43 = ConfigProvider.getInstance().getSettings().getSetting43();
    public static final String SETTING_44 = ConfigProvider.getInstance().getSettings().getSetting44();
    public static final int SETTING_45 = ConfigProvider.getInstance().getSettings().getSetting45();
    public static final String SETTING_46 = ConfigProvider.getInstance().getSettings().getSetting46();
    public static final String SETTING_47 = ConfigProvider.getInstance().getSettings().getSetting47();
    public static final String SETTING_48 = ConfigProvider.getInstance().getSettings().getSetting48();
    public static final String SETTING_49 = ConfigProvider.getInstance().getSettings().getSetting49();
    public static final String SETTING_50 = ConfigProvider.getInstance().getSettings().getSetting50();
    public static final String SETTING_51 = ConfigProvider.getInstance().getSettings().getSetting51();
    public static final String SETTING_52 = ConfigProvider.getInstance().getSettings().getSetting52();
    public static final String SETTING_53 = ConfigProvider.getInstance().getSettings().getSetting53();
    public static final String SETTING_54 = ConfigProvider.getInstance().getSettings().getSetting54();
    public static final String SETTING_55 = ConfigProvider.getInstance().getSettings().getSetting55();
    public static final String SETTING_56 = ConfigProvider.getInstance().getSettings().getSetting56();
    public static final String SETTING_57 = ConfigProvider.getInstance().getSettings().getSetting57();
    public static final String SETTING_58 = ConfigProvider.getInstance().getSettings().getSetting58();
    public static final String SETTING_59 = ConfigProvider.getInstance().getSettings().getSetting59();
    public static final String SETTING_60 = ConfigProvider.getInstance().getSettings().getSetting60();
    public static final String SETTING_61 = ConfigProvider.getInstance().getSettings().getSetting61();
    public static final String SETTING_62 = ConfigProvider.getInstance().getSettings().getSetting62();
    public static final String SETTING_63 = ConfigProvider.getInstance().getSettings().getSetting63();
    public static final String SETTING_64 = ConfigProvider.getInstance().getSettings().getSetting64();
    public static final String SETTING_65 = ConfigProvider.getInstance().getSettings().getSetting65();
    public static final String SETTING_66 = ConfigProvider.getInstance().getSettings().getSetting66();
    public static final String SETTING_67 = ConfigProvider.getInstance().getSettings().getSetting67();
    public static final String SETTING_68 = ConfigProvider.getInstance().getSettings().getSetting68();
    public static final int SETTING_69 = ConfigProvider.getInstance().getSettings().getSetting69();
    public static final String SETTING_70 = ConfigProvider.getInstance().getSettings().getSetting70();
    public static final String SETTING_71 = ConfigProvider.getInstance().getSettings().getSetting71();

    /**
     * Takes SETTING_37's value as set earlier in this same initialization pass; moving this line
     * above SETTING_37 would be an illegal forward reference and fail to compile.
     */
    public static final long DEFAULT_BACK_AD_INTERVAL_MS = SETTING_37;
    /**
     * These fields use key-based lookups instead of numbered getters, and each key string equals
     * its field's name. Renaming a field does not require touching its key, but the key must still
     * match the name the settings store uses.
     */
    public static final String PRODUCT_ID = ConfigProvider.getInstance().getSettings().getString("PRODUCT_ID");
    public static final String PRODUCT_NAME = ConfigProvider.getInstance().getSettings().getString("PRODUCT_NAME");
    public static final String APP_ID = ConfigProvider.getInstance().getSettings().getString("APP_ID");
    public static final String VERSION_NAME = ConfigProvider.getInstance().getSettings().getString("VERSION_NAME");
    /**
     * getInt is used for defaultVersion, DEFAULT_CHANNEL, DEFAULT_CODE and DEFAULT_INT, while the
     * remaining keyed fields here use getString.
     */
    public static final int defaultVersion = ConfigProvider.getInstance().getSettings().getInt("defaultVersion");
    public static final String CHANNEL = ConfigProvider.getInstance().getSettings().getString("CHANNEL");
    public static final int DEFAULT_CHANNEL = ConfigProvider.getInstance().getSettings().getInt("DEFAULT_CHANNEL");
    public static final int DEFAULT_CODE = ConfigProvider.getInstance().getSettings().getInt("DEFAULT_CODE");
    public static final int DEFAULT_INT = ConfigProvider.getInstance().getSettings().getInt("DEFAULT_INT");
    public static final String PUSH_SECRET = ConfigProvider.getInstance().getSettings().getString("PUSH_SECRET");
    public static final String DEFAULT_HOST = ConfigProvider.getInstance().getSettings().getString("DEFAULT_HOST");
    public static final String DEFAULT_ENV_HOST = ConfigProvider.getInstance().getSettings().getString("DEFAULT_ENV_HOST");
    public static final String ENV_PRODUCTION = ConfigProvider.getInstance().getSettings().getString("ENV_PRODUCTION");
    public static final String SERVER_PATH = ConfigProvider.getInstance().getSettings().getString("SERVER_PATH");
    public static final String SIGN_PARAM = ConfigProvider.getInstance().getSettings().getString("SIGN_PARAM");
    public static final String EXPECTED = ConfigProvider.getInstance().getSettings().getString("EXPECTED");
    public static final String pathValue = ConfigProvider.getInstance().getSettings().getString("pathValue");
    public static final String tagPrefix = ConfigProvider.getInstance().getSettings().getString("tagPrefix");
    public static final String NOTIFICATION_ID_OFFSET = ConfigProvider.getInstance().getSettings().getString("NOTIFICATION_ID_OFFSET");
    public static final String REPORT_ALARM_NAME = ConfigProvider.getInstance().getSettings().getString("REPORT_ALARM_NAME");
    public static final String NAME_MARKER = ConfigProvider.getInstance().getSettings().getString("NAME_MARKER");
    public static final String CHECK_CLASS_NAME = ConfigProvider.getInstance().getSettings().getString("CHECK_CLASS_NAME");
    public static final String BUILD_TAG = ConfigProvider.getInstance().getSettings().getString("BUILD_TAG");
    public static final String FILE_TAG = ConfigProvider.getInstance().getSettings().getString("FILE_TAG");
    public static final String LOG_DIR = ConfigProvider.getInstance().getSettings().getString("LOG_DIR");
    public static final String LOG_SUB_DIR = ConfigProvider.getInstance().getSettings().getString("LOG_SUB_DIR");

    /**
     * Nested static class with its own initialization: its two fields are read from the provider
     * only when Settings2 is first used, not when the outer class loads, and touching Settings2
     * does not by itself initialize Constants4.
     */
    public static class Settings2 {
        /**
         * Both initializers go through ConfigProvider.getInstance().getSettings() again, so the
         * provider must be usable whenever Settings2 is first accessed, which can be before or
         * after the outer class initializes.
         */
        public static final String SETTING_72 = ConfigProvider.getInstance().getSettings().getSetting72();
        public static final int SETTING_73 = ConfigProvider.getInstance().getSettings().getSetting73();
    }
}
