package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 按动画值滚动目标视图：子类给出某一偏移量对应的动画更新监听（不能滚动时为 null）
 */
public abstract class ScrollUpdater implements ValueAnimator.AnimatorUpdateListener {
    protected View targetView;
    protected int lastOffset;

    public ScrollUpdater(@NonNull View targetView) {
        this.targetView = targetView;
    }

    public abstract ValueAnimator.AnimatorUpdateListener listenerForDelta(int lastOffset);
}
