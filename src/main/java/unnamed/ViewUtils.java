package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * 视图显示/隐藏与父布局移除
 */
public class ViewUtils {

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /* 以 centerCrop 方式铺满并显示图片 */
    public static void centerCrop(ImageView imageView) {
        if (imageView != null) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public static void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /* 添加到新容器前先从原父布局移除 */
    public static void prepareView(View view) {
        removeFromParent(view);
    }

    /* 显示跑马灯等附加视图 */
    public static void attach(View view) {
        show(view);
    }

    /* 隐藏跑马灯等附加视图 */
    public static void detach(View view) {
        hide(view);
    }
}
