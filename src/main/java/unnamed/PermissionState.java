package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The permissions the app has asked the user for in this run, and whether all of them are now granted.
 */
public class PermissionState {

    private static final Set<String> requested = new CopyOnWriteArraySet<>();

    public void recordRequest(String permission) {
        if (permission != null) {
            requested.add(permission);
        }
    }

    public void clear() {
        requested.clear();
    }

    /** True when every permission asked for in this run is granted (and at least one was asked for). */
    public static boolean checkPermissionState() {
        Context context = AppSupportUtils.getApplication();
        if (context == null || requested.isEmpty()) {
            return false;
        }
        for (String permission : requested) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
