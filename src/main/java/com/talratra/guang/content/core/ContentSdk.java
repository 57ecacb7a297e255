package com.talratra.guang.content.core;

import android.app.Application;
import android.util.Log;

import com.talratra.guang.content.base.ContentParams;

import unnamed.ActivityDurationReporter;

/**
 * Starts the content part once: logs in debug mode and has the time spent on the content SDK's pages reported.
 */
public final class ContentSdk {
    private static final String TAG = "ContentSdk";
    private static boolean initialized;

    private ContentSdk() {
    }

    public static synchronized void init(Application application, ContentParams contentParams) {
        if (initialized) {
            return;
        }
        initialized = true;
        if (contentParams.isDebug()) {
            Log.d(TAG, "content started in debug mode");
        }
        application.registerActivityLifecycleCallbacks(new ActivityDurationReporter());
    }
}
