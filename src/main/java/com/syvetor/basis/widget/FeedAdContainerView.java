package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A layer over a web page that holds its feed ads (FeedAdManager): each ad sits in its own wrapper, placed at
 * the page's coordinates of its slot and shown or hidden as the page scrolls.
 */
public class FeedAdContainerView extends FrameLayout {
    private static final long FADE_MILLIS = 200L;

    public FeedAdContainerView(Context context) {
        super(context);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds an ad's wrapper, {@code width} px wide (the whole width if not above 0); it stays hidden until
     * {@link #updateAdView} places it.
     */
    public void addAdView(int width, ViewGroup adView) {
        if (adView.getParent() == this) {
            return;
        }
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView.setVisibility(View.INVISIBLE);
        addView(adView, new LayoutParams(width > 0 ? width : LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Places an ad's wrapper at ({@code x}, {@code y}) of the window and shows or hides it, fading if asked. */
    public void updateAdView(ViewGroup adView, int x, int y, boolean visible, boolean animate) {
        if (adView.getParent() != this) {
            return;
        }
        int[] origin = new int[2];
        getLocationInWindow(origin);
        adView.setTranslationX(x - origin[0]);
        adView.setTranslationY(y - origin[1]);
        boolean shown = adView.getVisibility() == View.VISIBLE;
        if (visible == shown) {
            return;
        }
        adView.animate().cancel();
        if (visible) {
            adView.setVisibility(View.VISIBLE);
            if (animate) {
                adView.setAlpha(0f);
                adView.animate().alpha(1f).setDuration(FADE_MILLIS).start();
            } else {
                adView.setAlpha(1f);
            }
        } else if (animate) {
            adView.animate().alpha(0f).setDuration(FADE_MILLIS)
                    .withEndAction(() -> adView.setVisibility(View.INVISIBLE)).start();
        } else {
            adView.setVisibility(View.INVISIBLE);
        }
    }

    /** Removes an ad's wrapper, fading it out first if asked. */
    public void removeAdView(ViewGroup adView, boolean animate) {
        if (adView == null || adView.getParent() != this) {
            return;
        }
        adView.animate().cancel();
        if (animate && adView.getVisibility() == View.VISIBLE) {
            adView.animate().alpha(0f).setDuration(FADE_MILLIS)
                    .withEndAction(() -> removeView(adView)).start();
        } else {
            removeView(adView);
        }
    }
}
