/*
 * Drives a two-dimensional point from two independent float animations, one for each axis.
 * setProgress moves both child animations to the same progress, caches their values in point, and
 * then notifies listeners. getValue normally reads that cached point. For an axis with a value
 * callback attached, it instead uses the callback's result for the child's current keyframe.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Collections;

/**
 * A point with the x- and y-axis values separated out.
 */
public class SplitPointAnimation extends BaseKeyframeAnimation<PointF, PointF> {
  @Nullable public ValueCallback2<Float> xAnimation;
  @Nullable public ValueCallback2<Float> yAnimation;

  /**
   * point holds the last values from setProgress. tempPoint is the single object that getValue
   * returns and overwrites on every call, so callers must copy it if they need it after the next
   * call.
   */
  private final PointF point = new PointF();
  private final PointF tempPoint = new PointF();

  private final BaseKeyframeAnimation<Float, Float> xValueAnimation;
  private final BaseKeyframeAnimation<Float, Float> yValueAnimation;

  public SplitPointAnimation(BaseKeyframeAnimation<Float, Float> xAnimation, BaseKeyframeAnimation<Float, Float> yAnimation) {
    // The base class gets no keyframes because the values come from the two child animations.
    // Setting the start progress here fills point before the first read.
    super(Collections.<Keyframe<PointF>>emptyList());
    this.xValueAnimation = xAnimation;
    this.yValueAnimation = yAnimation;
    setProgress(getStartProgress());
  }

  @Override public PointF getValue() {
    // Passes progress 0, so any value callback sees 0 for both its linear and its interpolated
    // keyframe progress.
    return getValue(null, 0);
  }

  @Override public void setProgress(float progress) {
    // Both children receive the same progress, so x and y stay in step.
    xValueAnimation.setProgress(progress);
    yValueAnimation.setProgress(progress);
    point.set(xValueAnimation.getValue(), yValueAnimation.getValue());

    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  /**
   * Detaches the previous callback from this animation before attaching the new one; passing null
   * just clears the y callback.
   */
  public void setYAnimation(@Nullable ValueCallback2<Float> yAnimation) {
    if (this.yAnimation != null) {
      this.yAnimation.setAnimation(null);
    }
    this.yAnimation = yAnimation;
    if (yAnimation != null) {
      yAnimation.setAnimation(this);
    }
  }

  /**
   * Same detach-then-attach order as setYAnimation, applied to the x axis.
   */
  public void setXAnimation(@Nullable ValueCallback2<Float> xAnimation) {
    if (this.xAnimation != null) {
      this.xAnimation.setAnimation(null);
    }
    this.xAnimation = xAnimation;
    if (xAnimation != null) {
      xAnimation.setAnimation(this);
    }
  }

  @Override public PointF getValue(Keyframe<PointF> keyframe,
      float keyframeProgress) {
    Float x = null;
    if (xAnimation != null) {
      Keyframe<Float> xKeyframe = xValueAnimation.getCurrentKeyframe();
      if (xKeyframe != null) {
        float xKeyframeProgress = xValueAnimation.getCurrentProgress();
        // A keyframe with no end frame is treated as zero-length, so it ends at its own start
        // frame.
        x = xAnimation.getValueInternal(xKeyframe.startFrame, xKeyframe.endFrame == null ? xKeyframe.startFrame : xKeyframe.endFrame,
            xKeyframe.startValue, xKeyframe.endValue, keyframeProgress, keyframeProgress, xKeyframeProgress);
      }
    }

    Float y = null;
    if (yAnimation != null) {
      Keyframe<Float> yKeyframe = yValueAnimation.getCurrentKeyframe();
      if (yKeyframe != null) {
        float yKeyframeProgress = yValueAnimation.getCurrentProgress();
        y = yAnimation.getValueInternal(yKeyframe.startFrame, yKeyframe.endFrame == null ? yKeyframe.startFrame : yKeyframe.endFrame,
            yKeyframe.startValue, yKeyframe.endValue, keyframeProgress, keyframeProgress, yKeyframeProgress);
      }
    }

    // Each axis falls back to the cached point. For example, point (3, 4) with only a y callback
    // returning 7 gives (3, 7).
    if (x == null) {
      tempPoint.set(point.x, 0f);
    } else {
      tempPoint.set(x, 0f);
    }

    if (y == null) {
      tempPoint.set(tempPoint.x, point.y);
    } else {
      tempPoint.set(tempPoint.x, y);
    }
    return tempPoint;
  }
}
