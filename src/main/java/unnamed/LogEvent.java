package unnamed;

/**
 * 刷新布局中的头部/尾部部件
 */
public interface LogEvent {
    void setEnableNestedScroll(boolean enabled);
}
