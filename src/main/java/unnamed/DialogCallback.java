package unnamed;

/**
 * 隐私政策弹窗结果回调
 */
public interface DialogCallback {

    void onChoice(int choice);

    void onComplete();
}
