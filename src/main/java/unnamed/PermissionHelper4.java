/*
 * Picks a label from the current base host and runs one permission request through
 * PermissionUtils. resolveFlavor compares the host from ApiRequestBuilder against a fixed series
 * of candidate strings and returns the string paired with the first match. requestPermissions asks
 * again after a rationale. When the permission is granted, it registers a debug model holding an
 * editor for the stored activity; when denied, it shows a dialog or a toast on that same activity.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.main.debug.InformationEdit;

import java.util.List;

public class PermissionHelper4 {

    /**
     * This activity is used for the dialog, the toast and the InformationEdit item created inside
     * the callbacks.
     */
    private Activity activity;

    public PermissionHelper4(Activity activity) {
        this.activity = activity;
    }

    /**
     * The host is compared in a fixed order, and the first equal candidate decides the result.
     * Every candidate except one comes from StringCrypt.decrypt, and the remaining one is
     * Constants4.EXPECTED. When nothing matches, the method returns an empty string, so callers
     * must handle "" as a valid result.
     */
    public static String resolveFlavor() {
        String actualHost = ApiRequestBuilder.getBaseHost(true);
        // 使用加密后的数据进行比较
        if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(actualHost)) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        } else if (Constants4.EXPECTED.equals(actualHost)) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        } else if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(actualHost)) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        } else if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(actualHost)) {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }

        return "";
    }

    public void requestPermissions() {
        PermissionUtils.permission(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                .rationale((activity1, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // apply commits the model, which is built from the application context and
                        // carries one InformationEdit item bound to this activity.
                        DebugModelManager.getInstance(AppSupportUtils.getApplication())
                                .addModel(DebugModel.newDebugModel(AppSupportUtils.getApplication(),
                                        StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                                        .appendItem(InformationEdit.create(activity)))
                                .apply();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // The confirm dialog appears only when some permission was denied
                        // permanently, but the toast below is shown on every denial.
                        if (!permissionsDeniedForever.isEmpty()) {
                            AppSupportUtils.showConfirmDialog(activity,
                                    StringCrypt.decrypt(new byte[]{}, new byte[]{}), false);
                        }
                        ToastUtils2.showImageToast(activity, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
    }
}
