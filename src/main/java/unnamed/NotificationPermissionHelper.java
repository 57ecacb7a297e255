/*
 * Checks whether the app may post notifications and, if not, either asks for the runtime
 * permission or sends the user to a system settings screen. requestNotificationPermission picks
 * its path by API level and permission state, and openNotificationSettings builds a settings
 * intent, falling back to a second intent if launching the first throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

public class NotificationPermissionHelper {
    /**
     * Decoded once at class load and shared by the permission check and the request.
     */
    public static final String notificationPermission = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    public static void requestNotificationPermission(Activity activity) {
        // From API 33 notifications need a runtime permission; older releases only have the
        // app-level notification toggle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // -1 is PackageManager.PERMISSION_DENIED.
            if (ContextCompat.checkSelfPermission(activity, notificationPermission) == -1) {
                // When no rationale is due, the user goes to settings; otherwise the dialog is
                // requested with code 100, which the activity receives in its permission-result
                // callback.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, notificationPermission))
                    openNotificationSettings(activity);
                else
                    ActivityCompat.requestPermissions(activity, new String[] { notificationPermission }, 100);
            }
        } else {
            // Below API 33 only the overall enabled state is checked.
            if (!NotificationManagerCompat.from(activity).areNotificationsEnabled())
                openNotificationSettings(activity);
        }
    }
    
    public static void openNotificationSettings(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The package name and uid are each added twice, under separately decoded keys.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            context.startActivity(intent);
        }
        //如果出意外，就进行下一个级别的请求
        catch (Exception e){
            // The fallback launch sits outside any try, so an exception here reaches the caller.
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            context.startActivity(intent);
        }
    }
}
