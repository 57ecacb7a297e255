/*
 * Presenter that accepts only loaders that are already preloaded. On show, it stores the loader
 * under requestKey, and if a head loader exists it also unlinks the loader and inserts it first,
 * then hands off to the parent showAd. It reports itself as preloadable but never ready, and its
 * activity-based showAd does nothing.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 预加载广告展示器
 * 继承自抽象广告展示器，实现预加载广告的展示逻辑
 */
public class PreloadAdLoader extends AbstractAdPresenter {

    /**
     * 构造函数
     *
     * @param page 页面规格信息
     * @param bean 广告位配置信息
     */
    public PreloadAdLoader(PageSpec page, PositionConfigBean bean) {
        super(page, bean);
        // 日志标签
        logPrefix = StringCrypt.decode(new byte[]{}, new byte[]{}) + adType +
                StringCrypt.decode(new byte[]{}, new byte[]{}) + page.getTitle() + StringCrypt.decode(new byte[]{}, new byte[]{})
                + priority + StringCrypt.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 是否支持预加载
     *
     * @return 始终为true
     */
    @Override
    public boolean isPreloadable() {
        return true;
    }

    /**
     * 是否已就绪
     *
     * @return 始终为false
     */
    @Override
    public boolean isReady() {
        return false;
    }

    /**
     * 空实现
     */
    @Override
    public void showAd(Activity activity, int i) {
    }

    @Override
    public boolean isLoaderReady(AdLoader loader) {
        return false;
    }

    @Override
    public void appendLoader(AdLoader loader) {
        // Loaders that are not preloaded are logged and dropped without reaching the parent's
        // appendLoader.
        if (!loader.isPreloaded()) {
            AppLog.logInfo(
                    logTag,
                    logPrefix + loader + StringCrypt.decode(new byte[]{}, new byte[]{})
            );
            return;
        }
        super.appendLoader(loader);
    }

    @Override
    public void showAd(AdLoader loader) {
        AppLog.logInfoAndSave(
                logTag,
                logPrefix + StringCrypt.decode(new byte[]{}, new byte[]{}),
                loadStarted
        );
        // With no head loader the loader is only stored; otherwise it goes through logAndUnlink,
        // is stored, and is then placed first via insertFirst.
        if (headLoader == null) {
            putLoader(requestKey, loader);
        } else {
            logBuffer.append(StringCrypt.decode(new byte[]{}, new byte[]{}));
            logAndUnlink(loader, false);
            putLoader(requestKey, loader);
            insertFirst(loader);
        }
        super.showAd(loader);
    }


}
