/*
 * Requests a runtime permission through PermissionUtils. The rationale step always asks again, and
 * the theme hook makes the request screen full-screen. Once the permission is granted, two
 * DebugModel entries are built and shown through the shared DebugModelManager: one from
 * InformationDisplay, and one whose action opens SdkInformationDisplay. On denial a toast is
 * shown, preceded by a confirm dialog when any permission was denied permanently.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.SdkInformationDisplay;

import java.util.List;

public class PermissionHelper2 {

    public static void requestPermissionAndShow(final Activity activity) {
        PermissionUtils.permission(StringCrypt.decode(new byte[]{},
                new byte[]{})).rationale((activity1, shouldRequest) -> shouldRequest.again(true)).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                DebugModel model = InformationDisplay.getDebugModel(activity);
                DebugModel model2 = DebugModel.newDebugModel(activity, StringCrypt.decode(new byte[]{}, new byte[]{}), () -> SdkInformationDisplay.show(activity));
                DebugModelManager manager = DebugModelManager.getInstance(AppSupportUtils.getApplication());
                // addModel is chained, so both models are in place before show() runs.
                manager.addModel(model).addModel(model2).show();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                // The dialog appears only when at least one permission was denied permanently,
                // since the system no longer prompts for those.
                if (!permissionsDeniedForever.isEmpty()) {
                    AppSupportUtils.showConfirmDialog(activity, StringCrypt.decode(new byte[]{}, new byte[]{}), false);
                }
                // This toast shows on every denial, whether or not the dialog above appeared.
                ToastUtils2.showToast(activity, StringCrypt.decode(new byte[]{},
                        new byte[]{}));
            }
        }).theme(ScreenUtils::setFullScreen).request();
    }

}
