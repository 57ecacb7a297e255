/*
 * Lets callers ask any notification layout to reapply its padding and then run a callback.
 */
package com.syvetor.yyw.notification;

import android.widget.RemoteViews;

public abstract class IYYWNotificationRemoteViews extends RemoteViews {
    public IYYWNotificationRemoteViews(String packageName, int layoutId) {
        super(packageName, layoutId);
    }

    public abstract void adjustPaddingAndRun(Runnable r);

}
