/*
 * Loads one native feed ad for an interaction slot and shows it. loadAd requests ads through the
 * manager built in the constructor. It keeps only the first response, sets a bid price when the
 * bid result is ready, and wraps the response as adData before notifying the listener. Both
 * failure callbacks log the error, report it through failLoad and mark the load failed. showAd
 * binds the wrapper to the activity and swaps in a composite listener before showing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * Baidu interaction ad loader.
 */
public class BaiduInteractionAd extends BiddingAdLoader {

  /** The loaded native ad. */
  private NativeResponse nativeResponse;

  public BaiduInteractionAd(
      Context context,
      AdRequestInfo adRequest,
      PositionConfigBean.PositionConfigItem positionConfigItem,
      AdListener4 adLoadListener,
      AdState adState,
      String tag) {
    super(context, adRequest, positionConfigItem, adLoadListener, adState, tag);
    // The manager is bound to the positionId held by the superclass, so each loader serves one
    // slot.
    baiduNativeManager = new BaiduNativeManager(context, positionId);
  }

  private final BaiduNativeManager baiduNativeManager;

  @Override
  public void loadAd() {
    RequestParameters parameters = buildRequestParameters().build();

    // The app id is taken from the SDK config on every load, so it must be configured before
    // loadAd runs.
    baiduNativeManager.setAppSid(SdkCore.getConfig().getAppId());

    baiduNativeManager.loadFeedAd(
        parameters,
        new BaiduNativeManager.FeedAdListener() {
          @Override
          public void onNativeFail(int errorCode, String message) {
            // Fetch failed
            String errorMessage = errorCode + StringCrypt.decrypt(new byte[] {}, new byte[] {}) + message;
            AppLog.logError(
                logTag,
                StringCrypt.decrypt(new byte[] {}, new byte[] {}) + errorMessage);
            failLoad(errorMessage);
            markLoadFailed();
          }

          @Override
          public void onNativeLoad(List<NativeResponse> list) {
            AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[] {}, new byte[] {}));
            // A null or empty list is treated the same as a failed request.
            if (list == null || list.size() == 0) {
              failLoad(StringCrypt.decrypt(new byte[] {}, new byte[] {}));
              markLoadFailed();
              return;
            }

            nativeResponse = list.get(0);

            // The price is set only when a bid result is ready; it is parsed from the response's
            // eCPM level.
            if (isBidResultReady()) {
              double price = parsePrice(nativeResponse.getECPMLevel());
              setPriceValue(price);
            }

            // The presenter shares adListener, so its events reach the same listener that gets
            // onAdLoaded.
            adData =
                new BaiduNativeAd(
                    context,
                    nativeResponse,
                    adListener);
            // Notify ad load success
            if (adListener != null) {
              adListener.onAdLoaded();
            }
          }

          @Override
          public void onNoAd(int errorCode, String message) {
            String errorMessage = errorCode + StringCrypt.decrypt(new byte[] {}, new byte[] {}) + message;
            AppLog.logError(
                logTag, StringCrypt.decrypt(new byte[] {}, new byte[] {}) + errorMessage);
            failLoad(errorMessage);
            markLoadFailed();
          }

          @Override
          public void onVideoDownloadSuccess() {
            AppLog.logInfo(logTag, StringCrypt.decrypt(new byte[] {}, new byte[] {}));
          }

          @Override
          public void onVideoDownloadFailed() {
            AppLog.logError(logTag, StringCrypt.decrypt(new byte[] {}, new byte[] {}));
          }

          @Override
          public void onLpClosed() {}
        });
  }


  @Override
  public Object getRawBidObject() throws Throwable {

      // Reads a field of the loaded response by reflection, using a field name held in an
      // encrypted string; any reflection error is thrown to the caller.
      return ReflectUtils.reflect(nativeResponse)
          .field(StringCrypt.decrypt(new byte[] {}, new byte[] {}))
          .get();

  }

  @Override
  public Object getAdObject() {
    return nativeResponse;
  }


  @Override
  public void showAd(Activity activity) {
    // Nothing is rebound when no ad has loaded, but showNativeAd is still called.
    if (adData != null) {
      if (adData instanceof BaiduNativeAd) {
        BaiduNativeAd adPresenter = (BaiduNativeAd) adData;
        adPresenter.setContext(activity);
      }

      // The second listener slot is null, so events go only to adListener.
      CompositeAdListener mergeListener = new CompositeAdListener(adListener, null) {
        @Override
        public void onAdPause() {
          super.onAdPause();
        }
      };

      adData.setListener(mergeListener);
    }

    showNativeAd();
  }


  @Override
  public AdSourceType getSourceType() {
    return AdSourceType.INTERACTION;
  }
}
