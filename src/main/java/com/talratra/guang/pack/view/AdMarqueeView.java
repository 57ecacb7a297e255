package com.talratra.guang.pack.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * A frame around an ad whose border runs like a marquee: a sweep of colours turning around it.
 * Style 2 turns one set of colours; style 3 switches between two sets on every turn.
 */
public class AdMarqueeView extends FrameLayout {
    private static final long TURN_MILLIS = 2000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF border = new RectF();
    private final Matrix rotation = new Matrix();
    private int style;
    private int[] colors = {0xffffcc00, 0xffff639f};
    private int[] secondColors;
    private boolean showSecond;
    private float angle;
    private ValueAnimator animator;

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        this.secondColors = null;
        updateShader();
    }

    /** two colour sets the border switches between on every turn */
    public void setMultiColors(int[] colors, int[] secondColors) {
        this.colors = colors;
        this.secondColors = secondColors;
        updateShader();
    }

    private void updateShader() {
        int[] current = showSecond && secondColors != null ? secondColors : colors;
        if (getWidth() > 0 && current != null && current.length > 1) {
            paint.setShader(new SweepGradient(getWidth() / 2f, getHeight() / 2f, current, null));
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(TURN_MILLIS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {
                if (secondColors != null) {
                    showSecond = !showSecond;
                    updateShader();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (paint.getShader() == null) {
            return;
        }
        rotation.setRotate(angle, getWidth() / 2f, getHeight() / 2f);
        paint.getShader().setLocalMatrix(rotation);
        float inset = paint.getStrokeWidth() / 2f;
        border.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawRect(border, paint);
    }
}
