/*
 * Static Android network checks: one scans the device's network interfaces for either of two
 * decrypted names, and the other asks a system service for the active network and reports whether
 * it is available. Both return false rather than throw when something is missing.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

/**
 * 网络工具类
 */
public class NetworkUtils2 {

    /**
     * 检测是否存在指定名称的网络接口
     */
    public static boolean hasNamedNetworkInterface() {
        // Any Throwable, including one from decryption or from listing interfaces, is printed and
        // turns the result into false.
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // Collections.list copies the enumeration into a list so it can drive a for-each loop.
            for (NetworkInterface networkInterface : Collections.list(networkInterfaces)) {
                // The name is compared exactly with each of the two decrypted strings, and the
                // first interface that matches either one ends the scan with true.
                if (networkInterface.getName().equals(StringCrypt.decrypt(
                        new byte[]{}, 
                        new byte[]{}))
                        || networkInterface.getName().equals(StringCrypt.decrypt(
                        new byte[]{}, 
                        new byte[]{}))) {
                    return true;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 检查网络连接状态
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) return false;
        
        // The service name is decrypted at each call. A null result, or a service that is not a
        // ConnectivityManager, makes this method return false or throw.
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(StringCrypt.decrypt(new byte[]{}, 
                        new byte[]{}));
        if (connectivityManager == null) return false;
        
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network, for example with all radios off, means not connected.
        if (activeNetworkInfo == null) return false;
        
        // The result is the active network's isAvailable flag, not isConnected.
        return activeNetworkInfo.isAvailable();
    }

}
