package unnamed;

/**
 * 开屏广告结束(关闭或跳过)后的回调
 */
public interface SplashListener {
    void onSplashFinished();
}
