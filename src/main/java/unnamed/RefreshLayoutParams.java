/*
 * Mutable holder for weight, size, gravity, animation and click handler, with no validation.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public class RefreshLayoutParams {
    public int weight;//权重
    public int width;
    public int height;
    public int gravity;
    public Animation animator;
    public View.OnClickListener clickListener;
}
