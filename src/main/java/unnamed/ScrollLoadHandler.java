package unnamed;

/**
 * 列表滚动回调：滚动停止时通知，滚动到底部时加载下一页
 */
public interface ScrollLoadHandler {

    void onScrollIdle();

    void loadNextPage();
}
