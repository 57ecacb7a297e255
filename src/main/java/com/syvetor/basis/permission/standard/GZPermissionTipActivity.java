/*
 * Shows a permission explanation tip as a window across the top of the screen that does not block
 * the app underneath, and lets callers close it later. showTip starts the activity from the
 * application context in a new task, passes the text as an intent extra, and returns the single
 * shared ActivityFinisher. onCreate registers the new instance in that finisher through a weak
 * reference, so running the finisher closes the tip created most recently. A touch outside the
 * window also finishes it.
 */
package com.syvetor.basis.permission.standard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.ref.WeakReference;

import unnamed.AppSupportUtils;
import unnamed.StringCrypt;

public class GZPermissionTipActivity extends Activity {

    private static final String legacyKey = StringCrypt.decrypt(new byte[]{},
            new byte[]{});

    public static final String tipContentExtra = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    private static final ActivityFinisher finisher = new ActivityFinisher();

    /**
     * Returns as soon as the start is requested. The finisher holds no activity until onCreate
     * runs, so running it before then does nothing.
     */
    public static ActivityFinisher showTip(String showTip) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(AppSupportUtils.getApplication(), GZPermissionTipActivity.class);
        intent.putExtra(tipContentExtra, showTip);
        AppSupportUtils.getApplication().startActivity(intent);
        return finisher;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // ACTION_OUTSIDE only reaches this window because onCreate sets FLAG_WATCH_OUTSIDE_TOUCH.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            finish();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // NOT_TOUCH_MODAL and NOT_TOUCHABLE pass touches through to the window below, so the tip
        // never blocks the screen it sits over.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);

        setContentView(R.layout.gz_common_permission_statement);

        String tipStr = getIntent().getStringExtra(tipContentExtra);
        // A missing or empty text keeps whatever text the layout already defines.
        if (!TextUtils.isEmpty(tipStr)) {
            TextView tvTip = findViewById(R.id.text);
            tvTip.setText(tipStr);
        }

        // This overwrites any earlier reference, so after a second showTip the finisher only
        // closes the newer tip.
        finisher.activityRef = new WeakReference<>(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static class ActivityFinisher implements Runnable {
        public WeakReference<Activity> activityRef;

        @Override
        public void run() {
            // Skips an activity that has already been collected. Clearing the reference after
            // finish makes a repeat run a no-op.
            if (activityRef != null) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    activityRef.clear();
                }
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
