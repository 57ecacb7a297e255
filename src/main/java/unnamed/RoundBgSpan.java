/*
 * Draws a span's text over a rounded rectangle that is filled with one color, outlined, or filled
 * with a two-color gradient, and reserves width for it in the line. A Builder sets the sizes and
 * colors on one instance. getSize reports the width the layout allocates, and draw paints the
 * background and then the text with the same Paint, restoring only its color afterwards.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public class RoundBgSpan extends ReplacementSpan {
    /***
     * 纯色背景模式
     */
    private final int modeSolid = 1;
    /***
     * 描边背景模式
     */
    private final int modeStroke = 2;
    /**
     * Whichever of setBgColor, setStroke and setGradient is called last on the builder decides the
     * mode; if none is called, the span draws a solid white fill.
     */
    private final int modeGradient = 3;
    private int mode = modeSolid;
    private RectF bgRect;

    /**
     * Sizes are in pixels; height fixes the background box height whatever the line's top and
     * bottom are, and every color defaults to opaque white.
     */
    private int height,
            textSize,
            textColor = 0xffffffff,
            intervalWidth,
            bgMarginTop,
            textPadding,
            bgRadius;

    private int bgColor = 0xffffffff,
            gradientStart = 0xffffffff,
            gradientEnd = 0xffffffff;

    private float strokeWidth;

    /**
     * Only the Builder creates instances, and the single RectF is reused by every draw call.
     */
    private RoundBgSpan() {
        bgRect = new RectF();
    }

    private void useSolidBackground(int bgColor) {
        this.bgColor = bgColor;
        mode = modeSolid;
    }

    private void useGradientBackground(int gradientStart, int gradientEnd) {
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
        mode = modeGradient;
    }

    private void useStrokeBackground(int bgColor, float strokeWidth) {
        this.bgColor = bgColor;
        this.strokeWidth = strokeWidth;
        mode = modeStroke;
    }

    @Override
    public void draw(Canvas canvas,
                     CharSequence text,
                     int start, int end,
                     float x,
                     int top, int y,
                     int bottom, Paint paint) {
        int sourceColor = paint.getColor();
        paint.setTextSize(textSize);
        // The measured width is truncated before padding is added on both sides; for example,
        // width 40.7, x 10 and padding 6 give right = 40 + 10 + 12 = 62.
        float right = (int) paint.measureText(text, start, end) + x + textPadding * 2;
        switch (mode) {
            case modeSolid:
                // Any mode value other than stroke or gradient falls through to the solid fill.
                default:
                paint.setColor(bgColor);
                paint.setStyle(Paint.Style.FILL);
                break;
            case modeStroke:
                paint.setColor(bgColor);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                break;
            case modeGradient:
                // The gradient runs diagonally from the line's top-left corner at x to (right,
                // bottom), clamping to the end colors beyond that.
                LinearGradient linearGradient = new LinearGradient(x,
                        top,
                        right,
                        bottom,
                        gradientStart,
                        gradientEnd,
                        Shader.TileMode.CLAMP);
                paint.setShader(linearGradient);
                paint.setStyle(Paint.Style.FILL);
                break;
        }
        // The box is placed from the line top plus the margin; for example, top 0, margin 4 and
        // height 20 give a box from y 4 to y 24.
        bgRect.set(x, top + bgMarginTop, right, bgMarginTop + top + height);
        canvas.drawRoundRect(bgRect, bgRadius, bgRadius, paint);

        // Clearing the shader lets the text use textColor instead of the gradient.
        paint.setShader(null);
        //绘制文字
        paint.setColor(textColor);
        // 一定要添加
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The stroke branch leaves STROKE style and its width on the shared paint, so resetting
        // both keeps the glyphs filled instead of outlined.
        paint.setStrokeWidth(.1f);

        // Centers the glyphs in the box; for example, margin 4 and height 20 put the center at 14,
        // and ascent -18 with descent 4 shifts it by 7, giving baseline 21.
        float baseline = bgMarginTop + top + height / 2 - (paint.descent() + paint.ascent()) / 2; //计算基线
        canvas.drawText(text, start, end, x + textPadding, baseline, paint);

        //恢复之前的颜色
        paint.setColor(sourceColor);
    }

    @Override
    public int getSize(@NonNull Paint paint,
                       CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        float originSize = paint.getTextSize();
        paint.setTextSize(textSize);
        // The width includes intervalWidth, a gap after the box that draw leaves unpainted; for
        // example, 40.7 measured, padding 6 and interval 8 give 40 + 12 + 8 = 60.
        int width = (int) paint.measureText(text, start, end) + textPadding * 2 + intervalWidth;
        paint.setTextSize(originSize);
        return width;
    }

    /**
     * build returns the same span the builder has been changing, so calls made after build still
     * alter that span.
     */
    public static class Builder {
        private RoundBgSpan span;

        public Builder(@IntRange(from = 0) int height) {
            this(new RoundBgSpan());
            this.span.height = height;
        }

        private Builder(RoundBgSpan span) {
            this.span = span;
        }

        /**
         * @param color 文字颜色
         * @return Builder
         */
        public Builder setTextColor(@ColorInt int color) {
            span.textColor = color;
            return this;
        }

        /**
         * @param textSize textSize
         * @return Builder
         */
        public Builder setTextSize(@IntRange(from = 0) int textSize) {
            span.textSize = textSize;
            return this;
        }

        /**
         * @param bgMarginTop bgMarginTop
         * @return Builder
         */
        public Builder setBgMarginTop(@IntRange(from = 0) int bgMarginTop) {
            span.bgMarginTop = bgMarginTop;
            return this;
        }

        /**
         * @param padding 文字距离左右的间距
         * @return Builder
         */
        public Builder setTextPadding(@IntRange(from = 0) int padding) {
            span.textPadding = padding;
            return this;
        }

        public Builder setBgRadius(@IntRange(from = 0) int radius) {
            span.bgRadius = radius;
            return this;
        }

        /**
         * 纯色背景
         * @return Builder
         */
        public Builder setBgColor(@ColorInt int bgColor) {
            span.useSolidBackground(bgColor);
            return this;
        }

        /***
         * 渐变色背景
         * @param gradientStart gradientStart
         * @param gradientEnd gradientEnd
         * @return Builder
         */
        public Builder setGradient(@ColorInt int gradientStart, @ColorInt int gradientEnd) {
            span.useGradientBackground(gradientStart, gradientEnd);
            return this;
        }

        /**
         * @param intervalWidth 间隔宽度
         * @return Builder
         */
        public Builder setIntervalWidth(@IntRange(from = 0) int intervalWidth) {
            span.intervalWidth = intervalWidth;
            return this;
        }

        public Builder setStroke(@ColorInt int bgColor, @FloatRange(from = 0) float strokeWidth) {
            span.useStrokeBackground(bgColor, strokeWidth);
            return this;
        }

        /**
         * @return RoundBgSpan
         */
        public RoundBgSpan build() {
            return span;
        }
    }
}
