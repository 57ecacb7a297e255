/*
 * Holds back a fragment's data load until the fragment is both marked prepared and visible to the
 * user. It then calls loadData once unless needsLoad is set back to true, and passes each
 * visibility change to the subclass callbacks.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class LazyFragment {

    // 判断是否与用户可见
    private Boolean isVisibleFlag = false;
    // 判断是否加载并初始化了页面
    public Boolean isPrepared = false;
    // 判断是否需要加载数据，只生效一次
    public Boolean needsLoad = true;
    private Fragment fragment;

    public LazyFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * All three flags must hold, and clearing needsLoad afterwards stops later visible calls from
     * loading again.
     */
    private void tryLoadData() {
        if (isPrepared && isVisibleFlag && needsLoad) {
            loadData();
            needsLoad = false;
        }
    }

    public void ensureVisibleHint() {
        if (fragment.getUserVisibleHint()) {
            fragment.setUserVisibleHint(true);
        }
    }

    public void markPrepared() {
        isPrepared = true;
    }

    /**
     * onVisible needs isPrepared, so a visible call that comes before markPrepared records the
     * visibility but shows and loads nothing until this is called again.
     */
    public void onVisibilityChanged() {
        if (fragment.getUserVisibleHint()) {
            isVisibleFlag = true;
            if (isPrepared) {
                onVisible();
            }
            tryLoadData();
        } else {
            isVisibleFlag = false;
            onInvisible();
        }
    }

    public abstract void onVisible();

    public abstract void onInvisible();

    public abstract void loadData();

}
