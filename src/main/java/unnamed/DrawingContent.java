package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * A shape content of the lottie copy that draws itself onto a canvas and reports the bounds it draws in.
 */
public interface DrawingContent extends ShapeContent {
  void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);

  void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);
}
