// Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.XNativeView (not served by any registry): the
// view a feed ad's video plays in; render() shows the item's plain local placeholder.
package com.baidu.mobads.sdk.api;

import standin.LocalAds;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {
    private NativeResponse item;
    private boolean showProgress;
    private int progressBarColor;
    private int progressBackgroundColor;
    private int progressHeightInDp;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse item) {
        this.item = item;
    }

    public void setShowProgress(boolean show) {
        this.showProgress = show;
    }

    public void setProgressBarColor(int color) {
        this.progressBarColor = color;
    }

    public void setProgressBackgroundColor(int color) {
        this.progressBackgroundColor = color;
    }

    public void setProgressHeightInDp(int heightDp) {
        this.progressHeightInDp = heightDp;
    }

    public void render() {
        removeAllViews();
        if (item == null) return;
        addView(LocalAds.placeholder(getContext(), item.getTitle()),
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
