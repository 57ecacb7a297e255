package unnamed;

/**
 * 定义配置加载完成或出错时的回调接口。
 */

public interface ConfigCallback {
    /**
     * 当配置成功加载后调用。
     *
     * @param config 加载的配置信息。
     */
    void onConfigLoaded(UserBindInfo config);

    /**
     * 当加载配置出错时调用。
     *
     * @param message 错误消息。
     */
    void onConfigError(String message);
}
