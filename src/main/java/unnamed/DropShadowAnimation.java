/*
 * Drives a paint's drop shadow from five keyframe animations (color, opacity, direction, distance,
 * radius) built from a DropShadowEffect. Each animation is registered on the layer and reports
 * back here, which marks the cached shadow dirty and forwards the change to the outer listener.
 * applyTo recomputes the shadow only when something changed and writes it into the Paint. The
 * setters swap value callbacks on individual animations.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.Nullable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.parser.DropShadowEffect;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

public class DropShadowAnimation implements BaseKeyframeAnimation.AnimationListener {
    private static final double DEG_TO_RAD = Math.PI / 180.0;
    private final BaseKeyframeAnimation.AnimationListener listener;
    private final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    private final BaseKeyframeAnimation<Float, Float> opacityAnimation;
    private final BaseKeyframeAnimation<Float, Float> directionAnimation;
    private final BaseKeyframeAnimation<Float, Float> distanceAnimation;
    private final BaseKeyframeAnimation<Float, Float> radiusAnimation;
    /**
     * Starts true so the first applyTo call always sets the shadow layer; cleared after each
     * recompute.
     */
    private boolean dirty = true;

    public DropShadowAnimation(BaseKeyframeAnimation.AnimationListener listener, BaseLayer layer, DropShadowEffect shadowProperties) {
        this.listener = listener;

        // Each animation is both listened to and added to the layer, so the layer advances its
        // progress and this object hears every change.
        colorAnimation = shadowProperties.getColor().createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);

        opacityAnimation = shadowProperties.getOpacity().createAnimation();
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);

        directionAnimation = shadowProperties.getDirection().createAnimation();
        directionAnimation.addUpdateListener(this);
        layer.addAnimation(directionAnimation);

        distanceAnimation = shadowProperties.getDistance().createAnimation();
        distanceAnimation.addUpdateListener(this);
        layer.addAnimation(distanceAnimation);

        radiusAnimation = shadowProperties.getRadius().createAnimation();
        radiusAnimation.addUpdateListener(this);
        layer.addAnimation(radiusAnimation);
    }

    @Override
    public void onValueChanged() {
        // The flag is set before forwarding, so any applyTo reached from the listener recomputes
        // instead of reusing the old shadow.
        dirty = true;
        listener.onValueChanged();
    }

    public void setColor(@Nullable LottieValueCallback<Integer> color) {
        this.colorAnimation.setValueCallback(color);
    }

    public void setOpacity(@Nullable final LottieValueCallback<Float> opacity) {
        if (opacity == null) {
            this.opacityAnimation.setValueCallback(null);
        } else {
            // 将百分比转换为 0-255 的透明度
            this.opacityAnimation.setValueCallback(new LottieValueCallback<Float>() {
                @Nullable
                @Override
                public Float getValue(LottieFrameInfo<Float> keyframeData) {
                    Float opacityValue = opacity.getValue(keyframeData);
                    if (opacityValue == null) {
                        return null;
                    }
                    // A null from the caller's callback passes through unchanged; otherwise, for
                    // example, 50 becomes 127.5, which applyTo rounds to alpha 128.
                    return opacityValue * 2.55f;
                }
            });
        }

    }

    public void setDirection(@Nullable LottieValueCallback<Float> direction) {
        directionAnimation.setValueCallback(direction);
    }

    public void setDistance(@Nullable LottieValueCallback<Float> distance) {
        distanceAnimation.setValueCallback(distance);
    }

    public void setShadowRadius(@Nullable LottieValueCallback<Float> radius) {
        radiusAnimation.setValueCallback(radius);
    }

    public void applyTo(Paint paint) {
        // With no change since the last call, the Paint keeps its previous shadow.
        if (!dirty) {
            return;
        }
        dirty = false;

        // Extract the drop shadow values from their delegates.
        double angleInRadians = directionAnimation.getValue() * DEG_TO_RAD;
        float distance = distanceAnimation.getValue();
        // Direction is measured clockwise from straight up, and cos(angle + π) equals -cos(angle).
        // So 0° gives dx = 0, dy = -distance (shadow above), and 90° gives dx = distance, dy ≈ 0.
        float dx = (float) Math.sin(angleInRadians) * distance;
        float dy = (float) Math.cos(angleInRadians + Math.PI) * distance;

        int color = colorAnimation.getValue();
        int alpha = Math.round(opacityAnimation.getValue());
        // The animated opacity replaces the color's own alpha; only its RGB components are kept.
        int adjustedColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));

        float radius = radiusAnimation.getValue();
        // On Android a radius of 0 removes the shadow layer.
        paint.setShadowLayer(radius, dx, dy, adjustedColor);
    }
}
