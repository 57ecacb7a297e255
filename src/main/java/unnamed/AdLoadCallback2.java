package unnamed;

/**
 * 登录结果回调
 */
public interface AdLoadCallback2 {
    void onSuccess(JsonTokens response);

    void onCancel();

    void onError(String error);
}
