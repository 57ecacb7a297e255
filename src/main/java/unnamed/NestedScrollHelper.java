package unnamed;

import android.view.View;
import android.widget.AbsListView;

/**
 * 列表/可滚动视图的滚动判断与滚动
 */
public class NestedScrollHelper {

    /* 视图还能否向上（向内容顶部）滚动 */
    public static boolean canScrollUp(View view) {
        return view.canScrollVertically(-1);
    }

    public static void scrollListBy(AbsListView listView, int y) {
        listView.scrollListBy(y);
    }
}
