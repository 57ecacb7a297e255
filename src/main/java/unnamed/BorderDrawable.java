package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Draws the wrapped drawable, if any, and then a yellow outline around the whole canvas.
 */
public final class BorderDrawable extends DelegatingDrawable {
    public final Paint borderPaint = new Paint();

    @Override
    public void draw(@NotNull Canvas canvas) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        Drawable drawable = this.wrappedDrawable;
        if (drawable != null) {
            drawable.draw(canvas);
        }
        // The rectangle follows the canvas size, not the drawable's bounds. A stroke is centred on
        // its edge, so part of it falls outside the canvas.
        canvas.drawRect(new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), this.borderPaint);
    }

    public BorderDrawable(@Nullable Drawable drawable) {
        super(drawable);
        // -256 is the ARGB integer for opaque yellow. With STROKE style, only the 8-pixel outline
        // is drawn, leaving the wrapped content visible.
        this.borderPaint.setColor(-256);
        this.borderPaint.setStrokeWidth(8.0f);
        this.borderPaint.setStyle(Paint.Style.STROKE);
    }
}
