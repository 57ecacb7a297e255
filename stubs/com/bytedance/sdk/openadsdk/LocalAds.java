// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// the local plumbing of the stand-in. Ads are plain local views; nothing goes to the network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

final class LocalAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private LocalAds() {
    }

    /** Callbacks reach the app on the main thread after the call returns, as the SDK's do. */
    static void post(Runnable r) {
        MAIN.post(r);
    }

    /** The plain local ad: a labelled grey view. */
    static TextView placeholder(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setTextColor(Color.DKGRAY);
        return view;
    }

    /** Shows a full-screen ad's view over the activity's content. */
    static View overlay(Activity activity, String label) {
        return overlayView(activity, placeholder(activity, label));
    }

    static View overlayView(Activity activity, View view) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    static void remove(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
