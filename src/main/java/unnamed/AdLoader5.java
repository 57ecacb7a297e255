package unnamed;

import android.app.Activity;

/**
 * 广告加载器 (ad worker): 由 AdProvider 按 {@link AdRequestBuilder} 创建, 加载一个广告位的广告并展示它,
 * 通过 {@link AdListener3} 通知结果; 加载后可取得所展示广告的信息 (广告源与价格).
 * <p>
 * 调用方对同一操作用了多个名字: 加载 load = loadAd = loadNow = startLoad = startLoading,
 * 展示 show(Activity) = showAd = showOn = render, 释放 destroy = release.
 */
public interface AdLoader5 {

    void load();

    /** 加载进缓存, 不展示 */
    void preload();

    /** 加载完成后准备展示 */
    void prepare();

    void bindActivity(Activity activity);

    /** 在绑定的 Activity 上展示 */
    void show();

    void show(Activity activity);

    boolean isReady();

    void pause();

    void resume();

    void hide();

    /** 关闭正在展示的广告 */
    void close();

    /** 取消进行中的加载 */
    void cancel();

    void destroy();

    /** 所展示 (已加载) 广告的信息, 未加载时为 null */
    AdInfo6 getAdInfo();

    AdRequestBuilder getAdRequest();

    void setListener(AdListener3 listener);

    default void loadAd() {
        load();
    }

    default void loadNow() {
        load();
    }

    default void startLoad() {
        load();
    }

    default void startLoading() {
        load();
    }

    default void showAd(Activity activity) {
        show(activity);
    }

    default void showOn(Activity activity) {
        show(activity);
    }

    default void render(Activity activity) {
        show(activity);
    }

    default void release() {
        destroy();
    }

    default AdRequestBuilder getRequest() {
        return getAdRequest();
    }

    default void setAdListener(AdListener3 listener) {
        setListener(listener);
    }

    /** 所加载广告的广告源 ID 与价格 */
    default AdInfo6 getPriceConfig() {
        return getAdInfo();
    }
}
