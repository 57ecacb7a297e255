/*
 * Shows a permission tip dialog with a title, a description, and agree and disagree buttons. Each
 * button closes the dialog and then runs the action given to showTip.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.basis.R;
import com.syvetor.basis.base.dialog.AnimationDialog2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PermissionTipDialog2 extends AnimationDialog2 {

    private String title = "";
    private String description = "";
    private Runnable agreeAction;
    private Runnable rejectAction;

    public PermissionTipDialog2(@NonNull Context context) {
        super(context);
    }

    @Override
    @SuppressLint("")
    public void setupViews() {
        // Cancelable, so the dialog can be dismissed without either button; rejectAction runs only
        // from the disagree button.
        setCancelable(true);
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(title);
        TextView descriptionView = findViewById(R.id.tv_desc);
        descriptionView.setText(description);

        findViewById(R.id.agree).setOnClickListener(v -> onAgreeClick(v));
        findViewById(R.id.disagree).setOnClickListener(v -> onDisagreeClick(v));

    }

    /**
     * All four fields are assigned before show() is called. setupViews reads title and description
     * from these fields, and the click handlers read the actions when a button is clicked.
     */
    public void showTip(String title, String description, Runnable agreeAction, Runnable rejectAction) {
        this.title = title;
        this.description = description;
        this.agreeAction = agreeAction;
        this.rejectAction = rejectAction;
        show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.gz_common_dialog_permission_tip_layout;
    }

    @SensorsDataInstrumented
    private void onDisagreeClick(View v) {
        // Closes first, then runs the optional action, then reports the click to the analytics
        // helper; a null action just closes the dialog.
        closeDialog();
        if (rejectAction != null) {
            rejectAction.run();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onAgreeClick(View v) {
        // Mirrors onDisagreeClick, but runs agreeAction.
        closeDialog();
        if (agreeAction != null) {
            agreeAction.run();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
