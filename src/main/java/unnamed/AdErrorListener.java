package unnamed;

/**
 * 接收带错误信息的加载失败回调的监听器
 */
public interface AdErrorListener {
    void onLoadFailed(ErrorInfo errorInfo);
}
