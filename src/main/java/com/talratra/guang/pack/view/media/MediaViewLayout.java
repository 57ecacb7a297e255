package com.talratra.guang.pack.view.media;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The media area of a native ad: a frame holding the container the ad's images or video go in.
 */
public class MediaViewLayout extends FrameLayout {
    private final FrameLayout container;

    public MediaViewLayout(Context context) {
        super(context);
        container = new FrameLayout(context);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** where the images or the video view are added */
    public ViewGroup getContainer() {
        return container;
    }

    /** the view whose size is the media's size */
    public ViewGroup getMediaView() {
        return container;
    }
}
