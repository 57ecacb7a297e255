package unnamed;

/**
 * 状态监听器接口
 * 用于监听状态变更事件
 */
public interface StatusListener {

    /**
     * 状态变更回调方法
     *
     * @param status 变更后的状态
     */
    void onStatusChanged(int status);
}
