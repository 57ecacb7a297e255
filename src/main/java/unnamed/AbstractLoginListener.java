package unnamed;

/**
 * 登录监听器抽象基类
 * <p>
 * 提供 {@link AdLoadCallback2} 的默认空实现，子类只需覆盖关心的回调方法。
 */
public abstract class AbstractLoginListener implements AdLoadCallback2 {

    @Override
    public void onSuccess(JsonTokens response) {
        // 默认空操作；子类可按需覆盖
    }

    @Override
    public void onCancel() {
        // 默认空操作；子类可按需覆盖
    }

    @Override
    public void onError(String error) {
        // 默认空操作；子类可按需覆盖
    }
}
