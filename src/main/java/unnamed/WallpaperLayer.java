package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * 壁纸上的一层内容（悬浮球、红包等）：绘制、触摸与显示状态
 */
public interface WallpaperLayer {

    void draw(Canvas canvas);

    void onTouchEvent(MotionEvent event);

    void setVisible(boolean visible);
}
