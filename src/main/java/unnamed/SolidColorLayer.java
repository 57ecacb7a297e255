/*
 * Draws a Lottie solid layer as a filled rectangle the size of the model's solid width and height,
 * mapped through the parent matrix. Value callbacks can override the fill colour or add a colour
 * filter, and draw reads these on each frame. The final alpha is the product of the parent alpha,
 * the model colour's alpha and the opacity animation. getBounds reports the same rectangle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

public class SolidColorLayer extends BaseLayer {
    private final RectF bounds = new RectF();
    private final Paint paint = new AntiAliasPaint();
    private final float[] corners = new float[8];
    private final Path path = new Path();
    private final Layer layerModel;

    @Nullable private BaseAnimation<Integer, Integer> colorAnimation;
    @Nullable
    private BaseAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public SolidColorLayer(LottieDrawable drawable, Layer layer) {
        super(drawable, layer);
        this.layerModel = layer;
        // The paint starts fully transparent, and draw sets the real alpha on each frame.
        this.paint.setAlpha(0);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(layer.getSolidColor());
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        // Property keys are compared by identity. Clearing the ONE callback puts the model colour
        // back on the paint at once.
        if (property == ViewConstants.emptyColorFilter) {
            if (callback == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new ConstantValueAnimation<>(callback);
            }
        } else if (property == ViewConstants.ONE) {
            if (callback == null) {
                this.colorAnimation = null;
                this.paint.setColor(this.layerModel.getSolidColor());
            } else {
                this.colorAnimation = new ConstantValueAnimation<>(callback);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // The alpha comes from the model colour, not the override. A transparent model colour
        // therefore skips drawing even when a callback supplies an opaque colour.
        int alpha = Color.alpha(this.layerModel.getSolidColor());
        if (alpha != 0) {
            Integer colorAnim = this.colorAnimation == null ? null : this.colorAnimation.getValue();
            if (colorAnim != null) {
                this.paint.setColor(colorAnim);
            } else {
                this.paint.setColor(this.layerModel.getSolidColor());
            }

            // Opacity counts as 100 when the keyframe value is null.
            int opacity = this.opacityAnimation.getValue() == null ? 100 : ((Integer) this.opacityAnimation.getValue().getValue()).intValue();
            // Each factor is scaled to the range 0 to 1, multiplied, and scaled back to 0 to 255,
            // then truncated. For example, a parent alpha of 255, a colour alpha of 128 and an
            // opacity of 50 give roughly 64.
            parentAlpha = (int)(parentAlpha / 255.0F * (alpha / 255.0F * opacity / 100.0F) * 255.0F);
            this.paint.setAlpha(parentAlpha);
            // The filter is only applied while a callback exists.
            if (this.colorFilterAnimation != null) {
                this.paint.setColorFilter(this.colorFilterAnimation.getValue());
            }

            // A product that truncates to 0 skips building and drawing the path.
            if (parentAlpha > 0) {
                // Rectangle corners of the solid, mapped into the parent's space
                this.corners[0] = 0.0F;
                this.corners[1] = 0.0F;
                this.corners[2] = this.layerModel.getSolidWidth();
                this.corners[3] = 0.0F;
                this.corners[4] = this.layerModel.getSolidWidth();
                this.corners[5] = this.layerModel.getSolidHeight();
                this.corners[6] = 0.0F;
                this.corners[7] = this.layerModel.getSolidHeight();
                // Mapping the corners, instead of transforming the canvas, lets a rotated or
                // skewed matrix produce the matching quadrilateral.
                parentMatrix.mapPoints(this.corners);
                this.path.reset();
                this.path.moveTo(this.corners[0], this.corners[1]);
                this.path.lineTo(this.corners[2], this.corners[3]);
                this.path.lineTo(this.corners[4], this.corners[5]);
                this.path.lineTo(this.corners[6], this.corners[7]);
                this.path.lineTo(this.corners[0], this.corners[1]);
                this.path.close();
                canvas.drawPath(this.path, this.paint);
            }
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParentTransform) {
        super.getBounds(outBounds, parentMatrix, applyParentTransform);
        this.bounds.set(0.0F, 0.0F, this.layerModel.getSolidWidth(), this.layerModel.getSolidHeight());
        // The local rectangle is mapped through the base layer's boundsMatrix, replacing whatever
        // the super call wrote into outBounds.
        this.boundsMatrix.mapRect(this.bounds);
        outBounds.set(this.bounds);
    }
}
