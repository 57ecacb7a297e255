package unnamed;

import android.graphics.PointF;

/**
 * An ellipse shape ("el") of the lottie copy, as {@link KeyframeParser2} reads it: its name, animated centre
 * and size, drawing direction and whether it is hidden.
 */
public class RectangleShape {
    public final String name;
    public final AnimatableValue<PointF, PointF> position;
    public final PointKeyframeAnimator size;
    public final boolean reversed;
    public final boolean hidden;

    public RectangleShape(String name, AnimatableValue<PointF, PointF> position, PointKeyframeAnimator size,
                          boolean reversed, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.reversed = reversed;
        this.hidden = hidden;
    }
}
