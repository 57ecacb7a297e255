package unnamed;

import android.app.Application;
import android.content.res.Resources;

/**
 * dp/px 换算, 使用应用的显示密度 (初始化前用系统密度)
 */
public class DisplayUtils3 {
    private static float density = -1f;

    public static void initOnce(Application application) {
        if (density > 0f) {
            return;
        }
        density = application.getResources().getDisplayMetrics().density;
    }

    private static float density() {
        return density > 0f ? density : Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dpToPx(float dp) {
        return (int) (dp * density() + 0.5f);
    }

    public static int pxToDpRounded(int px) {
        return Math.round(px / density());
    }
}
