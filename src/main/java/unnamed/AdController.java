/*
 * Wraps an ad loader from the component manager's ad provider and passes its callbacks on to a
 * caller's listener. Load and show calls go to the loader, but a load can be given a timeout that
 * reports an error early and then drops the loader's next error or close. Show calls may store a
 * tip text or dialog config, which ListenerWrapper displays once on the top activity when the ad
 * arrives. When the skip-ads flag is on and a stored parameter matches, load and show calls bypass
 * the loader and post synthetic callbacks instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.AdTipView;
import com.syvetor.web.view.webdialog.Dialog2;

public class AdController {

  /**
   * Every call delegates to this loader, which the ad provider creates once per controller from a
   * request builder.
   */
  private final AdLoader5 adManager;
  /**
   * Stays null with the builder-only constructor until setAdListener runs, so timeout and
   * synthetic callbacks are dropped until then.
   */
  private ListenerWrapper listenerWrapper;

  /**
   * Holds only the pending timeout task; the no-argument Handler binds to the looper of the thread
   * that constructs the controller, so that thread needs a looper.
   */
  private Handler handler = new Handler();

  /**
   * Set after a timeout has been reported; the next onAdError or onAdClosed is then swallowed once
   * and clears it.
   */
  private boolean isTimedOut = false;

  /**
   * One-shot tip and dialog, consumed and set to null by the next onAdReceived.
   */
  private String tipText;
  private Dialog2.Config dialogConfig = null;

  /**
   * Forwards each loader callback to the delegate after the superclass handler; the receive, error
   * and close paths also cancel the pending timeout.
   */
  public class ListenerWrapper extends AdListener3 {

    private final AdLoader5 adWrapper;
    private final AdListener3 delegate;

    public ListenerWrapper(AdLoader5 adWrapper, AdListener3 delegate) {
      this.adWrapper = adWrapper;
      this.delegate = delegate;
    }

    @Override
    public void onAdExposed() {
      super.onAdExposed();
      this.delegate.onAdExposed();
    }

    @Override
    public void onAdReceived() {
      super.onAdReceived();
      // Cancels the timeout so that a received ad is not later reported as an error.
      handler.removeCallbacksAndMessages(null);
      if (!TextUtils.isEmpty(tipText)) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
          AdTipView adTipView = new AdTipView(activity);
          adTipView.showTip(getAdRequest().getPositionId(), tipText, null);
          adTipView.recordShown(getAdRequest().getPositionId());
        }

        // Cleared even when there is no top activity, so the tip never carries over to a later ad.
        tipText = null;
      }

      // The dialog follows the same one-shot rule: it is shown on the top activity if there is
      // one, then dropped.
      if (dialogConfig != null) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
          new Dialog2(activity).show(dialogConfig);
        }

        dialogConfig = null;
      }
      this.delegate.onAdReceived();
    }

    @Override
    public void onAdError(String msg) {
      super.onAdError(msg);

      handler.removeCallbacksAndMessages(null);

      // The timeout already sent an error to the delegate, so this late result is dropped.
      // Example: with a 5000 ms timeout and a loader failure at 6000 ms, the delegate sees only
      // the error from 5000 ms.
      if (isTimedOut) {
        isTimedOut = false;
        return;
      }

      this.delegate.onAdError(msg);
    }

    @Override
    public void onAdClosed() {
      super.onAdClosed();

      handler.removeCallbacksAndMessages(null);

      // The same single swallow as onAdError; whichever of the two arrives first after a timeout
      // consumes the flag.
      if (isTimedOut) {
        isTimedOut = false;
        return;
      }

      this.delegate.onAdClosed();
    }

    @Override
    public void onAdComplete() {
      super.onAdComplete();
      this.delegate.onAdComplete();
    }

    @Override
    public void onAdClicked() {
      super.onAdClicked();
      this.delegate.onAdClicked();
    }

    @Override
    public void onAdSkipped() {
      super.onAdSkipped();
      this.delegate.onAdSkipped();
    }

    @Override
    public void onAdShown() {
      super.onAdShown();
      this.delegate.onAdShown();
    }

    @Override
    public void onAdDismissed() {
      super.onAdDismissed();
      this.delegate.onAdDismissed();
    }

    @Override
    public void onAdRewarded() {
      super.onAdRewarded();
      this.delegate.onAdRewarded();
    }

    @Override
    public void onAdLoadFailed(ErrorInfo3 errorInfo) {
      super.onAdLoadFailed(errorInfo);
      this.delegate.onAdLoadFailed(errorInfo);
    }

    @Override
    public void onAdPlayed() {
      super.onAdPlayed();
      this.delegate.onAdPlayed();
    }
  }

  /**
   * 广告控制器
   *
   * @param builder builder
   */
  public AdController(AdRequestBuilder builder) {
    adManager = ComponentManager.Companion.getInstance().getAdProvider().createAdLoader(builder);
  }

  /**
   * 广告控制器
   *
   * @param context    上下文
   * @param positionId 广告 id
   * @param listener   监听
   */
  public AdController(Context context, String positionId, AdListener3 listener) {
    // Builds a request from only the context and position id, then sets the wrapper as the
    // loader's listener.
    AdRequestBuilder builder = new AdRequestBuilder();
    builder.setContext(context);
    builder.setPositionId(positionId);
    adManager = ComponentManager.Companion.getInstance().getAdProvider().createAdLoader(builder);
    listenerWrapper = new ListenerWrapper(adManager, listener);
    adManager.setListener(listenerWrapper);
  }

  /**
   * 广告控制器
   *
   * @param context         上下文
   * @param positionId      广告 id
   * @param bannerContainer 广告容器
   * @param adListener      监听
   */
  public AdController(Context context, String positionId,
      ViewGroup bannerContainer,
      AdListener3 adListener) {
    // Works like the context constructor, with a banner container added to the request.
    AdRequestBuilder builder = new AdRequestBuilder();
    builder.setContext(context);
    builder.setPositionId(positionId);
    builder.setBannerContainer(bannerContainer);
    adManager = ComponentManager.Companion.getInstance().getAdProvider().createAdLoader(builder);
    listenerWrapper = new ListenerWrapper(adManager, adListener);
    adManager.setListener(listenerWrapper);
  }

  /**
   * 广告控制器
   *
   * @param builder  builder
   * @param listener 监听
   */
  public AdController(AdRequestBuilder builder, AdListener3 listener) {
    adManager = ComponentManager.Companion.getInstance().getAdProvider().createAdLoader(builder);
    listenerWrapper = new ListenerWrapper(adManager, listener);
    adManager.setListener(listenerWrapper);
  }

  /**
   * 预加载
   *
   * @param builder     builder
   * @param preloadTime 延迟预加载时间
   */
  public static void preLoad(AdRequestBuilder builder, int preloadTime) {
    // A positive delay creates and preloads the loader later through ThreadDispatcher; zero or a
    // negative value preloads at once on the calling thread. Each call makes its own loader,
    // unrelated to any controller.
    if (preloadTime > 0) {
      ThreadDispatcher.postToUiDelayed(() ->
          ComponentManager.Companion.getInstance().getAdProvider()
              .createAdLoader(builder).preload(), preloadTime);
      return;
    }

    ComponentManager.Companion.getInstance().getAdProvider().createAdLoader(builder).preload();
  }

  public void setAdListener(AdListener3 listener) {
    // Replaces the wrapper and sets it on the request, not through adManager.setListener as the
    // constructors do.
    listenerWrapper = new ListenerWrapper(adManager, listener);
    adManager
        .getRequest()
        .setListener(listenerWrapper);
  }

  public AdRequestBuilder getAdRequest() {
    return adManager.getRequest();
  }

  public void load() {
    adManager.loadAd();
  }

  public void showWithActivity(Activity activity) {
    // Shows with no tip text, so onAdReceived displays no tip.
    showTip(activity, null);
  }

  private void onTimeout() {
    // Reports through the wrapper first, while isTimedOut is still false, so the delegate receives
    // this error; only then is the flag raised.
    if (listenerWrapper != null) {
      listenerWrapper.onAdError(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }
    isTimedOut = true;
  }

  /**
   * Synthetic receive-then-click pair used when ads are skipped; runTipAd and runConfigDialog send
   * the same pair.
   */
  private void runConfigTip() {
    if (listenerWrapper != null) {
      listenerWrapper.onAdReceived();
      listenerWrapper.onAdClicked();
    }
  }

  /**
   * Synthetic close used by the skipped load path.
   */
  private void runPendingTip() {
    if (listenerWrapper != null) {
      listenerWrapper.onAdClosed();
    }
  }

  private void runTipAd() {
    if (listenerWrapper != null) {
      listenerWrapper.onAdReceived();
      listenerWrapper.onAdClicked();
    }
  }

  private void runConfigDialog() {
    if (listenerWrapper != null) {
      listenerWrapper.onAdReceived();
      listenerWrapper.onAdClicked();
    }
  }

  public void showTip(Activity activity, String tip) {
    // Cancels any pending timeout before showing.
    handler.removeCallbacksAndMessages(null);
    // All four entry points share this skip check, which needs both the flag and a match on the
    // stored parameter.
    if (FeatureFlags.getSkipAds() && ParamStore.getInstance()
        .getParam(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
            StringCrypt.decrypt(new byte[]{}, new byte[]{})
        )
        .equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
    ) {
      // Posts the synthetic callbacks 1 ms later on the UI thread instead of calling them inline,
      // so they arrive after this method returns.
      ThreadDispatcher.postToUiDelayed(
          this::runTipAd, 1L
      );
      return;
    }
    // Stored before showOn so the wrapper can find it when the ad is received.
    this.tipText = tip;
    adManager.showOn(activity);
  }

  public void showConfigTip(Activity activity, String tip) {
    handler.removeCallbacksAndMessages(null);
    if (FeatureFlags.getSkipAds() && ParamStore.getInstance()
        .getParam(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
            StringCrypt.decrypt(new byte[]{}, new byte[]{})
        )
        .equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
    ) {
      ThreadDispatcher.postToUiDelayed(
          this::runConfigTip, 1L
      );
      return;
    }
    // Replaces any earlier dialog config; the duration of -1L and the tip as message are passed to
    // Dialog2 as they are.
    this.dialogConfig = new Dialog2.Config();
    dialogConfig.duration = -1L;
    dialogConfig.message = tip;
    adManager.showOn(activity);
  }

  public AdInfo6 getAdInfo() {
    return adManager.getAdInfo();
  }

  public void show() {
    adManager.show();
  }

  public void loadWithDefaultTimeout() {
    // Uses a timeout of 5000 ms.
    loadWithTimeout(5000L);
  }

  public void loadWithTimeout(long time) {
    // Removing earlier callbacks leaves at most one timeout pending.
    handler.removeCallbacksAndMessages(null);
    if (FeatureFlags.getSkipAds() && ParamStore.getInstance()
        .getParam(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
            StringCrypt.decrypt(new byte[]{}, new byte[]{})
        )
        .equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
    ) {
      // A skipped load reports onAdClosed after 2000 ms and starts no timeout.
      ThreadDispatcher.postToUiDelayed(
          this::runPendingTip, 2000L
      );
      return;
    }
    // Starts the load, clears any old timeout flag, then schedules onTimeout after time ms; a
    // receive, error or close before then cancels it.
    adManager.startLoad();
    isTimedOut = false;
    handler.postDelayed(this::onTimeout, time);
  }

  public void showWithConfig(Activity activity, String tip,
      Dialog2.Config config) {
    handler.removeCallbacksAndMessages(null);

    if (FeatureFlags.getSkipAds() && ParamStore.getInstance()
        .getParam(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
            StringCrypt.decrypt(new byte[]{}, new byte[]{})
        )
        .equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
    ) {
      ThreadDispatcher.postToUiDelayed(
          this::runConfigDialog, 1L
      );
      return;
    }

    this.tipText = tip;
    // Unlike showTip, this queues both the tip and the caller's dialog config, and both may show
    // when the ad is received.
    this.dialogConfig = config;
    adManager.showOn(activity);
  }

  public void pause() {
    adManager.pause();
  }

  public void resume() {
    // Only calls preload, and only when the user config allows ads; it does not call any resume on
    // the loader.
    if (UserConfigManager.getInstance().isAdsAllowed()) {
      adManager.preload();
    }
  }

  public boolean isReady() {
    return adManager.isReady();
  }

  public void cancel() {
    adManager.cancel();
  }
}
