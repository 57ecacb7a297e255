// Shared plumbing of the GDT, Baidu and Sigmob ad stand-ins in stubs/ (those SDKs are not served):
// ads are plain local views; nothing goes to the network.
package standin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class LocalAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile WeakReference<Activity> resumed = new WeakReference<>(null);
    private static volatile boolean tracking;

    /** Follows which activity is in front, as the SDK does to show full-screen ads from an app context. */
    public static void track(Context context) {
        if (tracking || context == null || !(context.getApplicationContext() instanceof Application)) return;
        tracking = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity a, Bundle b) {
                    }

                    @Override
                    public void onActivityStarted(Activity a) {
                    }

                    @Override
                    public void onActivityResumed(Activity a) {
                        resumed = new WeakReference<>(a);
                    }

                    @Override
                    public void onActivityPaused(Activity a) {
                    }

                    @Override
                    public void onActivityStopped(Activity a) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity a, Bundle b) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity a) {
                        if (resumed.get() == a) resumed = new WeakReference<>(null);
                    }
                });
    }

    /** The activity in front, or null when none is known. */
    public static Activity topActivity() {
        return resumed.get();
    }

    private LocalAds() {
    }

    /** Callbacks reach the app on the main thread after the call returns, as the SDK's do. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** The plain local ad: a labelled grey view. */
    public static TextView placeholder(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setTextColor(Color.DKGRAY);
        return view;
    }

    /** Shows a full-screen ad's view over the activity's content. */
    public static View overlay(Activity activity, String label) {
        return overlayView(activity, placeholder(activity, label));
    }

    public static View overlayView(Activity activity, View view) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    /** Runs r once the view is attached to a window, i.e. when the ad is on screen. */
    public static void onShown(View view, final Runnable r) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                r.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public static void remove(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
