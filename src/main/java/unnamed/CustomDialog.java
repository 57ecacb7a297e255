/*
 * A Dialog subclass that can inflate a layout resource as its own content and also manages a
 * second dialog, built by ProgressDialogFactory from the stored activity. onStop sets the stopped
 * flag and onStart clears it, and showDialog checks that flag so the second dialog is not shown
 * while this one is stopped. The constructors cast the Context to Activity, so callers must pass
 * an Activity. show and dismiss catch any exception thrown by the framework and log it instead of
 * rethrowing it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class CustomDialog extends Dialog {

    private static final String LOG_TAG = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public Activity activity;
    private boolean stopped;
    private int layoutId;
    public Dialog dialog;
    public View contentView;

    public CustomDialog(Context context) {
        this(context, R.style.SSdkCustomDialog, 0);
    }

    public CustomDialog(Context context, int layoutId) {
        this(context, R.style.SSdkCustomDialog, layoutId);
    }

    public CustomDialog(Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        // Throws ClassCastException when the context is not an Activity, for example an
        // Application context.
        this.activity = (Activity) context;
        this.layoutId = layoutId;
    }

    public boolean isStopped() {
        return stopped;
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Public and non-final, so a subclass can return a different second dialog. showDialog calls
     * it at most once per instance because the result is cached in the dialog field.
     */
    public Dialog createDialog() {
        return ProgressDialogFactory.createProgressDialog(activity);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            AppLog.logException(LOG_TAG, e);
        }
    }

    /**
     * Hides only the second dialog. This dialog stays as it is, and the cached instance is kept
     * for the next showDialog.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Creates the second dialog on the first call and reuses it afterwards. It calls show only
     * when that dialog is not already visible, so repeated calls do not stack windows.
     */
    public void showDialog() {
        if (stopped) {
            return;
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        boolean b = isDialogShowing();
        if (!b) {
            dialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layoutId of 0, which the one-argument constructor passes, skips inflation. contentView
        // then stays null until setContentView(View) is called.
        if (layoutId > 0) {
            LayoutInflater inflater=LayoutInflater.from(getContext());
            // With a null parent, the layout parameters on the XML root are not applied when the
            // view is inflated.
            contentView=inflater.inflate(layoutId,null);
            setContentView(contentView);
        }
    }

    @Override
    public void onStart() {
        stopped = false;
        super.onStart();
    }

    @Override
    public void onStop() {
        stopped = true;
        super.onStop();
    }

    @Override
    public void setContentView(@NonNull View view) {
        // Keeps contentView in step with views set directly, so getContentView returns them. Only
        // this View overload updates the field.
        super.setContentView(view);
        contentView = view;
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            AppLog.logDebug(LOG_TAG, e.getMessage());
        }
    }
}
