package unnamed;

/**
 * 权限申请结果回调：申请前准备，授予或拒绝
 */
public interface ResultData {

    void prepare();

    void onGranted();

    void onDenied();
}
