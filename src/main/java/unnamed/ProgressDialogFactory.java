/*
 * Builds a loading dialog from the app's ProgressDialog view class.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.talratra.guang.pack.view.ProgressDialog;

public class ProgressDialogFactory {

    /**
     * 创建加载对话框
     */
    public static AlertDialog createProgressDialog(Context context) {
        AlertDialog progressDialog = new ProgressDialog(context);
        // Not cancelable, so the back key cannot dismiss it and the caller must close it.
        progressDialog.setCancelable(false);
        return progressDialog;
    }
}
