/*
 * Draws a filled downward-pointing arrow across the drawable bounds: tip at bottom centre, wings
 * touching the left and right edges at mid-height, and a shaft rising to the top. The outline is
 * built into one Path, rebuilt only when the bounds size changes, and filled with the inherited
 * paint on every draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

/**
 * 箭头占位图绘制
 */
public class ArrowIconDrawable extends PlaceholderDrawable {

    private Path path;
    private int cachedWidth = 0;
    private int cachedHeight = 0;

    public ArrowIconDrawable() {
        path = new Path();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        if ((cachedWidth != width) || (cachedHeight != height)) {
            // Shaft width is 30/225 of the width in integer math: width 225 gives 30, so ptDeltaPx
            // ≈ 21.2 and ptIndentPx ≈ 42.4 using sin 45° ≈ 0.707.
            int indentPx = width * 30 / 225;
            path.reset();
            float ptDeltaPx = (float) (indentPx * Math.sin(Math.PI / 4.0d));
            float ptIndentPx = (float) (indentPx / Math.sin(Math.PI / 4.0d));
            path.moveTo(width / 2, height);
            path.lineTo(0, height / 2);
            path.lineTo(ptDeltaPx, (height / 2) - ptDeltaPx);
            path.lineTo((width / 2) - (indentPx / 2), (height - ptIndentPx) - (indentPx / 2));
            path.lineTo((width / 2) - (indentPx / 2), 0);
            path.lineTo((width / 2) + (indentPx / 2), 0);
            path.lineTo((width / 2) + (indentPx / 2), (height - ptIndentPx) - (indentPx / 2));
            path.lineTo(width - ptDeltaPx, (height / 2) - ptDeltaPx);
            path.lineTo(width, height / 2);
            path.close();
            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.drawPath(path, paint);
    }

}
