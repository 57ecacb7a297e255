/*
 * RemoteViews base for widgets whose content is built asynchronously: providers call prepare and
 * apply the views only after it reports true.
 */
package com.syvetor.yyw.deskcomponent;

import android.widget.RemoteViews;

import unnamed.ResultCallback10;

public abstract class BaseWidgetRemoteViews extends RemoteViews {

    public BaseWidgetRemoteViews(String packageName, int layoutId) {
        super(packageName, layoutId);
    }

    public abstract void prepare(ResultCallback10<Boolean> resultListener);
}
