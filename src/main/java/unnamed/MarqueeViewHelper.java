package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out and redraws the marquee frame (AdMarqueeView) of the marquee ad templates.
 */
public final class MarqueeViewHelper {

    private MarqueeViewHelper() {
    }

    /** The marquee frames the whole card: it fills its parent. */
    public static void fitMarquee(View marqueeView) {
        if (marqueeView == null) {
            return;
        }
        ViewGroup.LayoutParams params = marqueeView.getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            marqueeView.setLayoutParams(params);
        }
    }

    /** Redraws the frame after its running state changed. */
    public static void resetMarquee(View marqueeView) {
        if (marqueeView != null) {
            marqueeView.invalidate();
        }
    }
}
