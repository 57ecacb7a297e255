/*
 * Wraps an AdLoader5 obtained from the component's ad provider and forwards load, show, pause,
 * resume and destroy to it, adding a load timeout and a configuration-driven shortcut.
 * loadWithTimeout starts loading and schedules onLoadTimeout on the shared Handler; the inner
 * ListenerWrapper clears that Handler on failure or close and uses the loadTimedOut flag to drop
 * the first late failure or close after a timeout. When FeatureFlags.isShowAds() is on and a
 * stored parameter matches a decoded value, loading and showing skip the loader and post callbacks
 * to the listener instead. A listener must be set, through setAdListener or a constructor, before
 * any of these callbacks reach anyone.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.syvetor.basis.componentprovider.ComponentManager;

/**
 * 广告管理器，用于管理和控制广告的加载、展示、销毁等生命周期。
 */
public class AdManager3 {
    private final AdLoader5 adLoader;
    /**
     * Created on the constructing thread, so that thread needs a Looper; it carries only the
     * timeout runnable, and each load or show call and each failure or close callback empties it.
     */
    private Handler handler = new Handler();
    /**
     * Set when the timeout fires before the loader reports; the next onAdFailed or onAdClosed
     * through the wrapper resets it and is not forwarded, so the listener hears of the failure
     * once.
     */
    private boolean loadTimedOut = false;
    /**
     * Stays null after the single-argument constructor until setAdListener runs; every method that
     * uses it checks for null first.
     */
    private ListenerWrapper listenerWrapper; // 监听器适配器实例

    /**
     * 构造函数，初始化广告请求。
     * @param adRequest 广告请求对象。
     */
    public AdManager3(AdRequestBuilder adRequest) {
        adLoader = ComponentManager.Companion.getInstance().getAdProvider().createAdLoader(adRequest);
    }

    /**
     * 检查广告是否已准备好展示。
     * @return 如果广告已准备好，则返回true；否则返回false。
     */
    public boolean isAdReady() {
        return adLoader.isReady();
    }
    /**
     * 通知广告关闭
     */
    private void notifyExposure() {
        // Goes through the wrapper, so it first clears the Handler and, if a timeout already
        // fired, only resets loadTimedOut instead of reaching the listener.
        if (listenerWrapper != null) {
            listenerWrapper.onAdClosed();
        }
    }

    /**
     * 加载广告。
     */
    public void loadAd() {
        adLoader.load();
    }

    /**
     * 加载广告并设置默认超时时间（5秒）。
     */
    public void loadWithDefaultTimeout() {
        loadWithTimeout(5000L);
    }

    public void loadWithTimeout(long timeout) {
        // Cancels any timeout left by an earlier call, so only the newest load can time out.
        handler.removeCallbacksAndMessages(null);
        if (FeatureFlags.isShowAds()) {
            // 配置值匹配时不实际加载，延迟回调关闭
            String channel = ParamStore.getInstance().getParam(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
            if (channel.equals(StringCrypt.decode(new byte[]{}, new byte[]{}))) {
                // Returns without calling the loader or arming the timeout; 2000 ms later, on the
                // UI thread, the listener gets onAdClosed through the wrapper.
                ThreadDispatcher.postToUiDelayed(()->{notifyExposure();},2000L);
                return ;
            } 
        }
        adLoader.startLoading();
        // The flag is cleared before arming; with the default 5000 ms, unless a failure, a close
        // or another load or show call empties the Handler within 5 s, onLoadTimeout runs.
        loadTimedOut = false;
        handler.postDelayed(() -> onLoadTimeout(), timeout);
    }

    /**
     * 处理加载超时的逻辑。
     */
    private void onLoadTimeout() {
        // Reports the failure first and only then sets the flag, so a real failure or close
        // arriving later is absorbed by the wrapper instead of reported a second time.
        if (listenerWrapper != null) {
            listenerWrapper.onAdFailed(StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
        loadTimedOut = true;
    }

    /**
     * 销毁广告实例，释放资源。
     */
    public void destroy() {
        adLoader.destroy();
    }

    /**
     * 展示广告。
     * @param activity 当前活动上下文。
     */
    public void show(Activity activity) {
        // Passes a null tip; showWithTip never reads it.
        showWithTip(activity, null);
    }

    /**
     * 恢复广告，继续之前的操作。
     */
    public void resume() {
        adLoader.resume();
    }

    /**
     * 获取广告请求。
     * @return 广告请求对象。
     */
    public AdRequestBuilder getAdRequest() {
        return adLoader.getAdRequest();
    }

    /**
     * 设置广告监听器。
     * @param adListenerAdapter 广告监听器。
     */
    public void setAdListener(AdListener3 adListenerAdapter) {
        // Wraps the listener so failure and close can consult the timeout state, and registers it
        // on the request, whereas the other constructors register it on the loader.
        listenerWrapper = new ListenerWrapper(adLoader, adListenerAdapter);
        adLoader.getAdRequest().setAdListener(listenerWrapper);
    }

    /**
     * 显示广告。
     * @param activity 当前活动上下文。
     * @param tip 提示信息（当前未使用）。
     */
    public void showWithTip(Activity activity, String tip) {
        // Showing also cancels any pending load timeout, so the timeout cannot fire once show has
        // been called.
        handler.removeCallbacksAndMessages(null);
        if (FeatureFlags.isShowAds()) {
            // 配置值匹配时不实际展示，直接回调加载成功与点击
            String channel = ParamStore.getInstance().getParam(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
            if (channel.equals(StringCrypt.decode(new byte[]{}, new byte[]{}))) {
                // Skips the loader and, 1 ms later on the UI thread, reports onAdLoaded then
                // onAdClicked to the listener through the wrapper.
                ThreadDispatcher.postToUiDelayed(()->{notifyLoadedAndClicked();},1L);
                return ;
            }
        }
        adLoader.showAd(activity);
    }

    /**
     * 如果用户配置允许广告，则尝试立即加载广告。
     */
    public void loadIfConnected() {
        // Loads only when UserConfigManager allows ads; otherwise it does nothing and reports
        // nothing to the listener.
        if (UserConfigManager.getInstance().isAdsAllowed()) {
            adLoader.loadNow();
        }
    }

    /**
     * 获取广告信息。
     * @return 广告信息对象。
     */
    public AdInfo6 getAdInfo() {
        return adLoader.getAdInfo();
    }

    /**
     * 暂停广告。
     */
    public void pause() {
        adLoader.pause();
    }

    /**
     * 通过上下文和位置ID构造广告管理器。
     * @param context 上下文。
     * @param posId 位置ID。
     * @param adListenerAdapter 广告监听器。
     */
    public AdManager3(Context context, String posId, AdListener3 adListenerAdapter) {
        AdRequestBuilder adRequest = new AdRequestBuilder();
        adRequest.setContext(context);
        adRequest.setPositionId(posId);
        adLoader = ComponentManager.Companion.getInstance().getAdProvider().createAdLoader(adRequest);
        listenerWrapper = new ListenerWrapper(adLoader, adListenerAdapter);
        adLoader.setListener(listenerWrapper);
    }

    /**
     * 通过上下文、位置ID、横幅容器和监听器构造广告管理器。
     * @param context 上下文。
     * @param posId 位置ID。
     * @param bannerContainer 横幅容器。
     * @param adListenerAdapter 广告监听器。
     */
    public AdManager3(Context context, String posId, ViewGroup bannerContainer, AdListener3 adListenerAdapter) {
        AdRequestBuilder adRequest = new AdRequestBuilder();
        adRequest.setContext(context);
        adRequest.setPositionId(posId);
        adRequest.setBannerContainer(bannerContainer);
        adLoader = ComponentManager.Companion.getInstance().getAdProvider().createAdLoader(adRequest);
        listenerWrapper = new ListenerWrapper(adLoader, adListenerAdapter);
        adLoader.setListener(listenerWrapper);
    }

    /**
     * 预加载广告。
     * @param adRequest 广告请求对象。
     * @param delayedPreLoadTime 预加载延迟时间。
     */
    public static void preloadAd(AdRequestBuilder adRequest, int delayedPreLoadTime) {
        // A positive delay defers both creating the loader and loading by that many milliseconds
        // on the UI thread; zero or negative loads at once on the calling thread. The loader is
        // not stored and gets no listener here.
        if (delayedPreLoadTime > 0) {
            ThreadDispatcher.postToUiDelayed(() -> ComponentManager.Companion.getInstance().getAdProvider().createAdLoader(adRequest).loadNow(), delayedPreLoadTime);
        } else {
            ComponentManager.Companion.getInstance().getAdProvider().createAdLoader(adRequest).loadNow();
        }
    }

    /**
     * 使用广告请求和监听器构造广告管理器。
     * @param adRequest 广告请求对象。
     * @param adListenerAdapter 广告监听器。
     */
    public AdManager3(AdRequestBuilder adRequest, AdListener3 adListenerAdapter) {
        adLoader = ComponentManager.Companion.getInstance().getAdProvider().createAdLoader(adRequest);
        listenerWrapper = new ListenerWrapper(adLoader, adListenerAdapter);
        adLoader.setListener(listenerWrapper);
    }

    /**
     * 监听器适配器类，用于处理广告事件回调。
     */
    public class ListenerWrapper extends AdListener3 {

        private final AdListener3 listener;

        private final AdLoader5 adLoader;

        public ListenerWrapper(AdLoader5 adLoader, AdListener3 listenerAdapter) {
            this.adLoader = adLoader;
            this.listener = listenerAdapter;
        }

        /**
         * Each override runs the AdListener3 base method and then forwards to the wrapped
         * listener; only onAdFailed and onAdClosed add timeout handling.
         */
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            listener.onAdLoaded();
        }

        @Override
        public void onAdExposed() {
            super.onAdExposed();
            listener.onAdExposed();
        }

        @Override
        public void onAdFailed(String errorInfo) {
            super.onAdFailed(errorInfo);
            // Any failure ends the wait, so the pending timeout is removed; if the timeout already
            // fired and told the listener, this callback only resets the flag and is dropped.
            AdManager3.getHandler(AdManager3.this).removeCallbacksAndMessages(null);
            if (AdManager3.getLoadTimedOut(AdManager3.this)) {
                AdManager3.setLoadTimedOut(AdManager3.this, false);
                return;
            }
            listener.onAdFailed(errorInfo);
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            // Close is handled like failure: it cancels the timeout and is dropped once if the
            // timeout already fired, which also applies to the close posted by notifyExposure.
            AdManager3.getHandler(AdManager3.this).removeCallbacksAndMessages(null);
            if (AdManager3.getLoadTimedOut(AdManager3.this)) {
                AdManager3.setLoadTimedOut(AdManager3.this, false);
                return;
            }
            listener.onAdClosed();
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            listener.onAdClicked();
        }

        @Override
        public void onAdSkipped() {
            super.onAdSkipped();
            listener.onAdSkipped();
        }

        @Override
        public void onAdRewarded() {
            super.onAdRewarded();
            listener.onAdRewarded();
        }

        @Override
        public void onAdVideoEnd() {
            super.onAdVideoEnd();
            listener.onAdVideoEnd();
        }

        @Override
        public void onAdError(ErrorInfo3 errorInfo) {
            super.onAdError(errorInfo);
            listener.onAdError(errorInfo);
        }

        @Override
        public void onAdReady() {
            super.onAdReady();
            listener.onAdReady();
        }

        @Override
        public void onAdStart() {
            super.onAdStart();
            listener.onAdStart();
        }

        @Override
        public void onAdTimeout() {
            super.onAdTimeout();
            listener.onAdTimeout();
        }
    }

    /**
     * Called only from the showWithTip shortcut; does nothing while no listener is set.
     */
    private void notifyLoadedAndClicked() {
        if (listenerWrapper != null) {
            listenerWrapper.onAdLoaded();
            listenerWrapper.onAdClicked();
        }
    }

    /**
     * 获取处理器。
     * @return 处理器对象。
     */
    public static Handler getHandler(AdManager3 adManager) {
        // Static accessors through which ListenerWrapper reads the outer instance's Handler and
        // timeout flag.
        return adManager.handler;
    }

    /**
     * 获取加载是否超时。
     * @return 加载是否超时。
     */
    public static boolean getLoadTimedOut(AdManager3 adManager) {
        return adManager.loadTimedOut;
    }

    /**
     * 设置加载是否超时。
     * @param loadTimedOut 是否超时。
     */
    public static boolean setLoadTimedOut(AdManager3 adManager, boolean loadTimedOut) {
        // Returns the value just stored, not the previous one.
        adManager.loadTimedOut = loadTimedOut;
        return loadTimedOut;
    }
}
