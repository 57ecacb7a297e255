/*
 * Maps the network type that NetworkUtils reports to a string code, with one code per listed type,
 * a default for types not listed, and a separate fallback if the lookup throws.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkCodeProvider {
    /**
     * 返回与当前网络类型对应的值
     *
     * @param context app上下文
     * @return 网络状态码值
     */
    public static String getNetworkCode(Context context) {
        try {
            // Each listed type returns its own decrypted code, and the default branch covers any
            // type not named here.
            switch (NetworkUtils.getNetworkType()) {
                case NETWORK_ETHERNET:
                    return StringCrypt.decrypt(new byte[]{}, new byte[]{});
                case NETWORK_WIFI:
                    return StringCrypt.decrypt(new byte[]{}, new byte[]{});
                case NETWORK_4G:
                    return StringCrypt.decrypt(new byte[]{}, new byte[]{});
                case NETWORK_3G:
                    return StringCrypt.decrypt(new byte[]{}, new byte[]{});
                case NETWORK_2G:
                    return StringCrypt.decrypt(new byte[]{}, new byte[]{});
                case NETWORK_UNKNOWN:
                    return StringCrypt.decrypt(new byte[]{}, new byte[]{});
                case NETWORK_NO:
                    return StringCrypt.decrypt(new byte[]{}, new byte[]{});
                default:
                    return StringCrypt.decrypt(new byte[]{}, new byte[]{});
            }
        } catch (Exception ignored) {
            // Any exception from the type lookup is caught, and a fallback code is returned so
            // callers always get a string.
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
    }
}
