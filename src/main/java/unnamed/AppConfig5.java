/*
 * Holds app-wide constants: a version code, a debug switch, and three strings decoded once when
 * the class is initialized.
 */
package unnamed;

/**
 * 应用配置常量
 */
public final class AppConfig5 {
    public static final int    VERSION_CODE  = 30200;
    public static final boolean  DEBUG         = false;

    public static final String   appKey        =  StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String   channel       =  StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String   serverUrl     =  StringDecoder.decode(new byte[]{}, new byte[]{});
    }
