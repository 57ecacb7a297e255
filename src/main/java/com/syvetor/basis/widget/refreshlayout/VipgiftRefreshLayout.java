package com.syvetor.basis.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The app's pull-to-refresh container, handed to the pages' refresh callbacks
 * (RefreshListener, RefreshLayoutCallback).
 */
public class VipgiftRefreshLayout extends FrameLayout {

    public VipgiftRefreshLayout(Context context) {
        super(context);
    }

    public VipgiftRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
