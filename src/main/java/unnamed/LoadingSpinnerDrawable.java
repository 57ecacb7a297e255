/*
 * Draws a 12-spoke loading spinner whose rotation jumps in 30-degree steps driven by a repeating
 * ValueAnimator. start registers this drawable as the animator's update listener. Each update
 * snaps the animated value to a multiple of 30, stores it in rotationAngle and invalidates. draw
 * then rotates the canvas by that angle and stamps the cached spoke path twelve times with rising
 * alpha.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class LoadingSpinnerDrawable extends PlaceholderDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
     public int lastHeight = 0;
     public int rotationAngle = 0;
     public Path spokePath = new Path();
     public ValueAnimator animator;
     public int lastWidth = 0;

     public LoadingSpinnerDrawable() {
          // Counts from 30 to 3600 over 10 s with a linear interpolator, repeating forever in
          // restart mode. That is 3570 degrees per cycle, about one 30-degree step every 84 ms.
          ValueAnimator ofInt = ValueAnimator.ofInt(30, 3600);
          this.animator = ofInt;
          ofInt.setDuration(10000L);
          this.animator.setInterpolator(new LinearInterpolator());
          this.animator.setRepeatCount(-1);
          this.animator.setRepeatMode(1);
     }

     @Override
     public void draw(@NonNull Canvas canvas) {
          Rect bounds = getBounds();
          int width = bounds.width();
          int height = bounds.height();
          // Spoke thickness scales with width: width 100 gives radius 5, and narrow bounds still
          // get radius 1.
          int radius = Math.max(1, width / 20);

          // The path is rebuilt only when the bounds change size; lastWidth and lastHeight start
          // at 0, so the first non-empty draw builds it.
          if (this.lastWidth != width || this.lastHeight != height) {
               this.spokePath.reset();
               this.spokePath.addCircle(width - radius, height / 2, radius, Path.Direction.CW);
               // Forms a capsule along the horizontal center: for width 100, circles at x 95 and
               // 75 are joined by a rect from 75 to 95 that is 10 px tall.
               this.spokePath.addRect(width - (radius * 5), (height / 2) - radius, width - radius, (height / 2) + radius, Path.Direction.CW);
               this.spokePath.addCircle(width - (radius * 5), height / 2, radius, Path.Direction.CW);
               this.lastWidth = width;
               this.lastHeight = height;
          }

          // save and restore keep the rotations from leaking into whatever draws on this canvas
          // next.
          canvas.save();
          canvas.rotate(this.rotationAngle, width / 2, height / 2);

          // Each spoke turns 30 more degrees, and alpha rises by 17 per spoke from 85, so spoke 10
          // gets 255 and spoke 11 is clamped from 272 to 255.
          for (int i = 0; i < 12; i++) {
               paint.setAlpha(Math.min(255, 85 + (i * 17)));
               canvas.rotate(30.0f, width / 2, height / 2);
               canvas.drawPath(this.spokePath, paint);
          }

          canvas.restore();
     }

     @Override
     public boolean isRunning() {
          return this.animator.isRunning();
     }

     @Override // android.animation.ValueAnimator.AnimatorUpdateListener
     public void onAnimationUpdate(ValueAnimator valueAnimator) {
          // Integer division snaps to 30-degree steps: a value of 47 becomes 30, and 3599 becomes
          // 3570.
          this.rotationAngle = (((int) valueAnimator.getAnimatedValue()) / 30) * 30;
          invalidateSelf();
     }

     @Override
     public void start() {
          if (this.animator.isRunning()) {
               return;
          }
          // The listener is added only on start; stop removes all listeners, so a later start
          // registers it again exactly once.
          this.animator.addUpdateListener(this);
          this.animator.start();
     }

     @Override
     public void stop() {
          if (this.animator.isRunning()) {
               this.animator.removeAllListeners();
               this.animator.removeAllUpdateListeners();
               this.animator.cancel();
          }
     }
}
