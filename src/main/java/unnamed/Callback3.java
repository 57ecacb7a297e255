package unnamed;

/**
 * 支付宝授权登录结果回调：成功时带回用户信息，失败时带回原因
 */
public interface Callback3 {

    void onSuccess(Key userInfo);

    void onFailure(String message);
}
