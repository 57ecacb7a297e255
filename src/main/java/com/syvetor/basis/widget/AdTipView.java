package com.syvetor.basis.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A short tip laid over the top of the page while an ad is shown; it goes away by itself after
 * {@link #TIP_DURATION_MS}. How often the tip was shown is counted per ad position.
 */
public class AdTipView extends TextView {

    private static final long TIP_DURATION_MS = 3000L;
    private static final String PREFS_NAME = "ad_tip_shown";

    private final Activity activity;

    public AdTipView(Activity activity) {
        super(activity);
        this.activity = activity;
        setGravity(Gravity.CENTER);
    }

    /** Shows {@code tip} over the page; {@code onDismiss} (may be null) runs when it is gone. */
    public void showTip(String positionId, String tip, Runnable onDismiss) {
        setText(tip);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        postDelayed(() -> {
            content.removeView(this);
            if (onDismiss != null) {
                onDismiss.run();
            }
        }, TIP_DURATION_MS);
    }

    /** Counts one more showing of the tip for the ad position. */
    public void recordShown(String positionId) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putInt(positionId, prefs.getInt(positionId, 0) + 1).apply();
    }
}
