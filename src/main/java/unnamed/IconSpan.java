/*
 * Draws a bitmap inline in text as a replacement span. The bitmap is scaled to a fixed height, and
 * its width keeps the bitmap's aspect ratio. A Builder creates the span, loads or takes the
 * bitmap, works out its width, and sets optional spacing and a top offset before build() returns
 * it. getSize reserves the icon width plus the spacing on the line, and draw paints the bitmap
 * into that area.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public class IconSpan extends ReplacementSpan {

    private int iconWidth; // 图标宽度
    private int iconHeight; // 图标高度
    private int intervalWidth; // 图标的间隔
    private Bitmap icon; // 图标
    private RectF drawRect = new RectF(); // 绘制区域
    private Rect srcRect = new Rect(); // 原图区域
    private int bgMarginTop;
    private IconSpan() {
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The top edge is the line top shifted down by bgMarginTop; the baseline y is ignored, so
        // placement follows the line top rather than the text.
        drawRect.set(x, (float) (top + bgMarginTop), iconWidth + x, (top + bgMarginTop + iconHeight));
        // The source is the whole bitmap, so it is stretched into iconWidth by iconHeight.
        srcRect.set(0, 0, icon.getWidth(), icon.getHeight());
        paint.setFilterBitmap(true);
        paint.setDither(true);
        canvas.drawBitmap(icon, srcRect, drawRect, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The font metrics are left untouched, so the span does not enlarge the line even when
        // iconHeight is taller.
        return iconWidth + intervalWidth;
    }

    /**
     * 构建者对象
     */
    public static class Builder {

        private IconSpan span;

        /**
         * 构造方法
         *
         * @param context   上下文
         * @param drawResId 图片资源id， R.drawable类
         * @param height    想要展示图片的高度
         */
        public Builder(Context context, int drawResId, @IntRange(from = 0) int height) {
            this(new IconSpan());
            Resources resources = context.getResources();
            Bitmap bitmap = BitmapFactory.decodeResource(resources, drawResId);
            span.icon = bitmap;
            span.iconHeight = height;
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // Integer arithmetic with the multiply done first: height 40 and a 100x50 bitmap give
            // 40*100/50 = 80.
            span.iconWidth = (int) (height * bitmapWidth / bitmapHeight);
        }

        public Builder(Bitmap bitmap, @IntRange(from = 0) int height) {
            this(new IconSpan());
            span.icon = bitmap;
            span.iconHeight = height;
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            span.iconWidth = (int) (height * bitmapWidth / bitmapHeight);
        }

        private Builder(IconSpan iconSpan) {
            span = iconSpan;
        }

        /**
         * 设置图标的间隔大小
         */
        public Builder setIntervalWidth(@IntRange(from = 0) int size) {
            span.intervalWidth = size;
            return this;
        }

        /**
         * 设置距离上边距的高度
         */
        public Builder setBgMarginTop(@IntRange(from = 0) int size) {
            span.bgMarginTop = size;
            return this;
        }
        /**
         * Returns the same span instance each time, so setter calls after build still change that
         * span.
         */
        public IconSpan build() {
            return span;
        }

    }


}
