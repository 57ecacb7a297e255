package unnamed;

/**
 * 失败回调（与 SuccessCallback 成对使用）
 */
public interface ErrorCallback {

    void onFail(ErrorInfo error);
}
