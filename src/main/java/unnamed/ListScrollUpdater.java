/*
 * Scrolls a view vertically in step with a ValueAnimator. listenerForDelta checks that the
 * requested direction can still scroll and returns this object as the update listener. Each
 * animation frame then scrolls by the difference from the previous animated value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ListScrollUpdater extends ScrollUpdater {

    public ListScrollUpdater(@NonNull View targetView) {
        super(targetView);
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener listenerForDelta(int lastOffset) {
        ValueAnimator.AnimatorUpdateListener listener = null;
        // Returns null for a missing view, a zero delta, or a direction the view can no longer
        // scroll; negative means up and positive means down.
        if (targetView != null && lastOffset != 0) {
            if ((lastOffset < 0 && ViewScrollUtils.canScrollUp(targetView))
                    || (lastOffset > 0 && ViewScrollUtils.canScrollDown(targetView))) {
                this.lastOffset = lastOffset;
                listener = this;
            }
        }
        return listener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        try {
            if (targetView instanceof AbsListView) {
                // Scrolls only the step since the last frame: if lastOffset is 30 and the frame
                // value is 50, it scrolls 20. Exceptions are swallowed, and the offset still
                // advances to 50.
                ViewScrollUtils.scrollListBy((AbsListView) targetView, value - lastOffset);
            } else {
                targetView.scrollBy(0, value - lastOffset);
            }
        } catch (Throwable ignored) {
        }
        lastOffset = value;
    }
}
