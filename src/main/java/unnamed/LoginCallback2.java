package unnamed;

/**
 * 登录结果回调（LoginManager2 在主线程回调）
 */
public interface LoginCallback2 {

    void onSuccess(UserInfo2 userInfo);

    void onError(String message);
}
