package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 读取存储 (读取壁纸图片所需) 的权限
 */
public class ReadStoragePermission {
    private static final ReadStoragePermission INSTANCE = new ReadStoragePermission();

    public static ReadStoragePermission getInstance() {
        return INSTANCE;
    }

    private String permission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public boolean isGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, permission()) == PackageManager.PERMISSION_GRANTED;
    }

    public void request(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{permission()}, requestCode);
    }
}
