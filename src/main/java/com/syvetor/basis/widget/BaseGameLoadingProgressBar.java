package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the start-up loading bars: the time the bar takes to fill, the tag of its log lines, and
 * {@link #release()} to stop it when the page goes.
 */
public abstract class BaseGameLoadingProgressBar extends FrameLayout {

    /** the time the loading pages' bars take, as the other loading views (12 s) */
    private static final long LOADING_DURATION_MS = 12000L;

    private final String logTag = getClass().getSimpleName();

    public BaseGameLoadingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public long loadingDuration() {
        return LOADING_DURATION_MS;
    }

    public String getLogTag() {
        return logTag;
    }

    /** Stops what the bar animates; subclasses stop their own animators too. */
    public void release() {
        clearAnimation();
    }
}
