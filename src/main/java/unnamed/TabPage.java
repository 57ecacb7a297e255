package unnamed;

import androidx.fragment.app.Fragment;

public interface TabPage {
    /**
     * 标签栏标题
     * @return 标题
     */
    String title();

    /**
     * 用于展示的Fragment
     * @return Fragment
     */
    Fragment getFragment();
}
