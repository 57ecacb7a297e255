/*
 * Abstract Sigmob-backed ad loader that runs a server-to-server bid and then sends outcome
 * notification requests. requestBid sends the app id, position id and WindAds SDK token through
 * BidRequestManager. Its callback works through MainThreadPoster and either stores the first bid's
 * id, price and win/loss strings via setBidInfo, or marks the load failed and calls handleWin.
 * handleWin and reportLoss fill placeholder macros in the stored trackingId or bidRequestId
 * string, with prices encrypted under the app key by PriceEncryptor, and fire a JsonRequestLoader
 * request. bindAdInfo copies the loaded BaseAdUnit's first material into materialReporter, and
 * timedInvoke times a ValueConverters call.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.rtb.Ad;
import com.sigmob.sdk.base.models.rtb.AdPrivacy;
import com.sigmob.sdk.base.models.rtb.MaterialMeta;
import com.sigmob.windad.WindAds;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.sigmobsource.bidding.entry.S2SResultResponse;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Sigmob 广告适配器基类
 *
 * <p>封装 Sigmob SDK 的竞价请求及竞价结果通知。</p>
 *
 */
public abstract class BaseAdAdapter extends AbstractAdLoader {

    /**
     * Passes every argument unchanged to AbstractAdLoader; the adapter keeps no state of its own
     * beyond the static macro strings.
     */
    public BaseAdAdapter(Context context, AdRequestInfo adSource,
                         PositionConfigBean.PositionConfigItem positionConfigItem,
                         AdListener4 adListener, AdState adRequest, String adPositionId) {
        super(context, adSource, positionConfigItem, adListener, adRequest, adPositionId);
    }

    /**
     * These static wrappers let the anonymous callback in requestBid act on BaseAdAdapter.this.
     * This one and isBidAborted both answer whether the adapter is destroyed, so a bid result
     * arriving after destroy is dropped.
     */
    public static boolean isBidFinished(BaseAdAdapter adapter) {
        return adapter.isDestroyed();
    }

    /**
     * 通知竞价成功
     *
     * @param adapter 适配器
     * @param bidId 竞价ID
     * @param price 竞价价格
     * @param winUrl 胜利通知 URL
     * @param lossUrl 失败通知 URL
     */
    public static void onBidSuccess(BaseAdAdapter adapter, String bidId, Double price,
                                    String winUrl, String lossUrl) {
        // The win and loss strings are passed through as received; a null nurl or lurl is not
        // checked here.
        adapter.setBidInfo(bidId, price, winUrl, lossUrl);
    }

    public static boolean isBidAborted(BaseAdAdapter adapter) {
        return adapter.isDestroyed();
    }

    /**
     * onWinRetry calls this before onLoadFailed, so the failed mark is set before the failure
     * message is delivered.
     */
    public static void notifyBidFailed(BaseAdAdapter adapter) {
        adapter.markLoadFailed();
    }

    /**
     * 通知加载失败
     */
    public static void onLoadFailed(BaseAdAdapter adapter, String errorMessage) {
        adapter.failLoad(errorMessage);
    }

    /**
     * Success listener of the request sent by reportLoss; it logs a fixed message under logTag,
     * and the response body is not included.
     */
    private void logBidResponse(String response) {
        AppLog.logDebug(logTag,
            StringCrypt.decrypt(new byte[]{},
                             new byte[]{}));
    }

    /**
     * Error listener of the request sent by reportLoss; the VolleyError is not included in the
     * log.
     */
    private void logBidError(VolleyError error) {
        AppLog.logDebug(logTag,
            StringCrypt.decrypt(new byte[]{},
                             new byte[]{}));
    }

    /**
     * 获取 SDK Token
     */
    private String getSdkToken() {
        // Token is read from the shared WindAds instance on each requestBid call and sent with the
        // bid request.
        return WindAds.sharedAds().getSDKToken();
    }

    /**
     * 记录请求错误
     */
    private void logRequestError(VolleyError error) {
        // Error listener of the request fired by handleWin; its tag is logTag with a fixed suffix.
        AppLog.logDebug(logTag +
                     StringCrypt.decrypt(new byte[]{},
                                      new byte[]{}),
                     StringCrypt.decrypt(new byte[]{},
                                      new byte[]{}));
    }

    /**
     * 记录请求成功
     */
    private void logRequestSuccess(String response) {
        // Success listener of the request fired by handleWin, logged under the same suffixed tag.
        AppLog.logDebug(logTag +
                     StringCrypt.decrypt(new byte[]{},
                                      new byte[]{}),
                     StringCrypt.decrypt(new byte[]{},
                                      new byte[]{}));
    }

    @Override
    public void requestBid() {
        // When bidding is disabled no request is sent and control goes straight to handleLoss.
        if (isBiddingEnabled()) {
            // The cast assumes the ad source is a SigmobAdapter; any other type throws
            // ClassCastException before a request is sent.
            BidRequestManager.getInstance().sendRequest(
                ((SigmobAdapter) getAdSource()).getAppId(),
                positionId,
                getSdkToken(),
                new ResultCallback6<S2SResultResponse>() {
                    // Runs posted through MainThreadPoster from onSuccess.
                    private void handleBidResponse(S2SResultResponse resultResponse) {
                        // 检查是否已被终止
                        if (BaseAdAdapter.isBidAborted(BaseAdAdapter.this)) {
                            return;
                        }

                        String bidId = resultResponse.bidid;
                        List<S2SResultResponse.Seatbid> seatbids = resultResponse.seatbid;
                        // Only the first seatbid and its first bid are considered; later entries
                        // are ignored.
                        if (seatbids != null && !seatbids.isEmpty()) {
                            List<S2SResultResponse.Seatbid.Bid> bids = seatbids.get(0).bid;
                            if (bids != null && !bids.isEmpty()) {
                                S2SResultResponse.Seatbid.Bid bidItem = bids.get(0);
                                String priceStr = bidItem.price;
                                // An empty or null price skips straight to the failure path.
                                if (!TextUtils.isEmpty(priceStr)) {
                                    try {
                                        // Example: "1.25" parses to 1.25 and goes to onBidSuccess,
                                        // which returns early. "abc" throws NumberFormatException,
                                        // is caught, and falls through to onBidFailed.
                                        Double price = Double.parseDouble(priceStr);
                                        BaseAdAdapter.onBidSuccess(BaseAdAdapter.this,
                                            bidId, price, bidItem.nurl, bidItem.lurl);
                                        return;
                                    } catch (Exception e) {
                                        // 解析失败，继续执行失败处理
                                    }
                                }
                            }
                        }

                        // Reached for a missing seatbid, missing bid, empty price or unparsable
                        // price, with the response's nbr used as the error code.
                        onBidFailed(resultResponse.nbr,
                            StringCrypt.decrypt(new byte[]{},
                                             new byte[]{}));
                    }

                    /**
                     * 竞价失败后通知加载失败并上报
                     */
                    private void onWinRetry(String errorCode, String errorMessage) {
                        // Destroy is checked again because this runs later, after being posted.
                        if (BaseAdAdapter.isBidFinished(BaseAdAdapter.this)) {
                            return;
                        }
                        // Order is mark failed, deliver the error text, then handleWin. The text
                        // is errorCode, a fixed separator and errorMessage concatenated. handleWin
                        // does nothing unless trackingId is set and bidding is enabled.
                        BaseAdAdapter.notifyBidFailed(BaseAdAdapter.this);
                        BaseAdAdapter.onLoadFailed(BaseAdAdapter.this, errorCode +
                            StringCrypt.decrypt(new byte[]{},
                                             new byte[]{}) + errorMessage);
                        BaseAdAdapter.this.handleWin();
                    }

                    /**
                     * 竞价失败处理
                     */
                    private void onBidFailed(String errorCode, String errorMessage) {
                        // Both onFail and handleBidResponse route through here, so failure
                        // handling always runs via MainThreadPoster. From handleBidResponse this
                        // is a second post.
                        MainThreadPoster.post(() -> onWinRetry(errorCode, errorMessage));
                    }

                    @Override
                    public void onSuccess(final S2SResultResponse resultResponse) {
                        // The response is handled through MainThreadPoster rather than on the
                        // callback's own thread.
                        MainThreadPoster.post(() -> handleBidResponse(resultResponse));
                    }

                    @Override
                    public void onFail(final String errorMsg) {
                        // A transport failure gets the fixed code "504" with the loader's message.
                        onBidFailed(String.valueOf(504), errorMsg);
                    }
                });
        } else {
            // Bidding is disabled, so the loss path runs at once.
            handleLoss();
        }
    }

    /**
     * Placeholder shared by reportLoss and handleWin, where the encrypted price replaces it.
     */
    private static final String priceMacro =
        StringCrypt.decrypt(new byte[]{},
                         new byte[]{});

    @Override
    public void reportLoss() {
        // No-op unless a bidRequestId string is held and bidding is enabled.
        if (bidRequestId != null && isBiddingEnabled()) {
            AppLog.logDebug(logTag,
                         StringCrypt.decrypt(new byte[]{},
                                          new byte[]{}));

            // The price is scaled by 100 before encryption; e.g. getPrice() 1.5 gives 150.0, which
            // BigDecimal.valueOf renders as "150.0".
            String priceStr = BigDecimal.valueOf(getPrice() * 100.0).toString();
            AppLog.logDebug(logTag, StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}) +
                    getAdSource().getAdType() +
                    StringCrypt.decrypt(
                            new byte[]{},
                            new byte[]{}) +
                    priceStr);

            // 加密价格
            String encryptedPrice = PriceEncryptor.encrypt(
                ((SigmobAdapter) getAdSource()).getAppKey(), priceStr);

            // 替换 URL 中的价格宏
            bidRequestId = bidRequestId.replace(priceMacro, encryptedPrice);
            // bidRequestId has already been overwritten with the substituted text, so a later call
            // sees it without the price macro. The same string becomes the tag of the request
            // built next.
            AppLog.logDebug(logTag,
                         StringCrypt.decrypt(new byte[]{},
                                          new byte[]{}) + bidRequestId);

            // 发送通知请求
            ((JsonRequestLoader) JsonRequestLoader.newBuilder(SdkCore.getAppContext())
                .setTag(bidRequestId)
                .setListener(response -> logBidResponse(response))
                .setErrorListener(error -> logBidError(error))
                .build()).execute();
        }
    }

    /**
     * Mirrors isBiddingEnabled, the same flag that gates requestBid, reportLoss and handleWin.
     */
    @Override
    public boolean supportsBidding() {
        return isBiddingEnabled();
    }

    /**
     * 执行转换并记录耗时
     *
     * @param args 参数
     * @return 转换结果
     */
    public Object timedInvoke(Object args) throws Throwable {
        // Wall-clock milliseconds; e.g. start 1000 and end 1012 log an elapsed time of 12.
        long startTime = System.currentTimeMillis();
        // An exception from convert propagates to the caller, and the timing log below is then not
        // written.
        Object result = ValueConverters.convert(StringCrypt.decrypt(new byte[]{}, new byte[]{}), args);
        long endTime = System.currentTimeMillis();
        // One of two fixed strings is chosen by whether the result is null.
        AppLog.logDebug(logTag,
                     StringCrypt.decrypt(new byte[]{},
                                      new byte[]{})
                             + (result != null ?
                                StringCrypt.decrypt(new byte[]{-53, -71, -95, -35, -65, -87},
                                                 new byte[]{}) :
                                StringCrypt.decrypt(new byte[]{-56, -107, -128, -48, -127, -109},
                                                 new byte[]{}))
                             + StringCrypt.decrypt(new byte[]{},
                                                new byte[]{})
                             + (endTime - startTime)
                             + StringCrypt.decrypt(new byte[]{},
                                                new byte[]{}));
        return result;
    }

    /**
     * 应用素材数据到广告数据收集器
     */
    @Override
    public void bindAdInfo() {
        // The whole material read is wrapped in a Throwable catch, so a failure such as the ad
        // object not being a BaseAdUnit only logs an error.
        try {
            Object adUnit = getAdObject();
            if (adUnit == null) {
                // This return leaves the method entirely, so the SDK version report at the end is
                // skipped as well.
                return;
            }

            String productId = null;
            String title = null;
            String description = null;
            String appName = null;
            String privacyUrl = null;

            Ad ad = ((BaseAdUnit) adUnit).getAd();
            if (ad != null) {
                productId = ad.product_id;
                // productId is reported even when null; the other fields below are reported only
                // when non-empty.
                materialReporter.reportProductId(productId);

                List<MaterialMeta> materials = ad.materials;
                if (materials != null && materials.size() > 0) {
                    // Only the first material is read.
                    MaterialMeta material = ad.materials.get(0);

                    // 标题
                    title = !TextUtils.isEmpty(material.creative_title) ?
                        material.creative_title : material.title;
                    // title prefers creative_title and falls back to title when it is empty; e.g.
                    // creative_title "" and title "X" gives "X".
                    if (!TextUtils.isEmpty(title)) {
                        materialReporter.setAdTitle(title);
                    }

                    // 描述
                    description = material.desc;
                    if (!TextUtils.isEmpty(description)) {
                        materialReporter.setAdDescription(description);
                    }

                    // App 名称
                    appName = material.app_name;
                    if (!TextUtils.isEmpty(appName)) {
                        materialReporter.setAppName(appName);
                    }

                    // 隐私信息
                    AdPrivacy adPrivacy = material.ad_privacy;
                    if (adPrivacy != null) {
                        Map<String, String> privacyTemplate = adPrivacy.privacy_template_info;
                        if (privacyTemplate != null) {
                            // The URL is looked up under a fixed key; a missing key or empty value
                            // reports nothing.
                            privacyUrl = privacyTemplate.get(
                                StringCrypt.decrypt(new byte[]{},
                                                 new byte[]{}));
                            if (!TextUtils.isEmpty(privacyUrl)) {
                                materialReporter.reportPrivacy(privacyUrl);
                            }
                        }
                    }
                }
            }

            // Fields never reached stay null and appear as "null" through string concatenation.
            AppLog.logDebug(null,
                StringCrypt.decrypt(new byte[]{},
                                 new byte[]{}) + title +
                StringCrypt.decrypt(new byte[]{},
                                 new byte[]{}) + description +
                StringCrypt.decrypt(new byte[]{},
                                 new byte[]{}) + appName +
                StringCrypt.decrypt(new byte[]{},
                                 new byte[]{}) + productId +
                StringCrypt.decrypt(new byte[]{},
                                 new byte[]{}) + privacyUrl);
        } catch (Throwable throwable) {
            // Logs a fixed message; the throwable itself is not passed on.
            AppLog.logError(null,
                StringCrypt.decrypt(new byte[]{},
                                 new byte[]{}));
        }

        // 上报 SDK 版本
        try {
            // Kept in its own try so the version is still reported after the material block
            // throws; its own failure is ignored.
            materialReporter.setSdkVersion(WindAds.getVersion());
        } catch (Throwable throwable) {
            // 忽略版本上报失败
        }
    }

    /**
     * timeoutMacro and adTypeMacro are placeholders that handleWin replaces in trackingId.
     */
    private static final String timeoutMacro = StringCrypt.decrypt(
        new byte[]{},
        new byte[]{});
    private static final String adTypeMacro = StringCrypt.decrypt(
        new byte[]{},
        new byte[]{});

    @Override
    public void handleWin() {
        // No-op unless a trackingId string is held and bidding is enabled.
        if (trackingId != null && isBiddingEnabled()) {
            AppLog.logDebug(
                StringCrypt.decrypt(new byte[]{},
                                 new byte[]{}) + sourceName,
                StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}));

            AdLoadChain loaderChain = getChain();
            // || binds tighter than ?:. So timeout is 2000 when a chain exists with reporting
            // enabled or the adapter is destroyed, else 2; e.g. a null chain on a live adapter
            // gives 2.
            int timeout = (loaderChain != null && loaderChain.isReportEnabled()) ||
                          BaseAdAdapter.isBidFinished(BaseAdAdapter.this) ?
                2000 : 2;

            // 根据胜出加载器的广告源类型确定广告类型代码
            int adTypeCode = 10001;

            // winnerLoader is read once into a local. A null winner, or a type matching none of
            // the six strings, leaves the code at 10001.
            AdLoader loader = winnerLoader;
            if (loader != null) {
                String adType = loader.getAdSource().getAdType();
                // The winner's ad type is compared with six fixed strings in turn; the first match
                // sets the code.
                if (adType.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                    adTypeCode = 2;
                } else if (adType.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                    adTypeCode = 3;
                } else if (adType.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                    adTypeCode = 5;
                } else if (adType.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                    adTypeCode = 4;
                } else if (adType.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                    adTypeCode = 6;
                } else if (adType.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                    adTypeCode = 1;
                }
            }

            AppLog.logDebug(StringCrypt.decrypt(new byte[]{},
                                             new byte[]{}) + sourceName,
                StringCrypt.decrypt(new byte[]{},
                                 new byte[]{}) + timeout +
                StringCrypt.decrypt(new byte[]{},
                                 new byte[]{}) + adTypeMacro +
                StringCrypt.decrypt(new byte[]{},
                                 new byte[]{}) + adTypeCode);

            // 打印价格信息
            int ecpm = winEcpm;
            // ecpm is taken from winEcpm unscaled, unlike reportLoss's ×100 price; e.g. 350 is
            // encrypted as "350".
            AppLog.logDebug(logTag,
                         StringCrypt.decrypt(new byte[]{},
                                          new byte[]{}) +
                                 getAdSource().getAdType() +
                         StringCrypt.decrypt(new byte[]{},
                                          new byte[]{}) +
                                 ecpm +
                         StringCrypt.decrypt(new byte[]{},
                                          new byte[]{}) + trackingId);

            // 加密价格
            String encryptedPrice = PriceEncryptor.encrypt(
                ((SigmobAdapter) getAdSource()).getAppKey(),
                String.valueOf(ecpm));

            // 替换宏并发送请求
            trackingId = trackingId
                .replace(priceMacro, encryptedPrice)
                .replace(timeoutMacro, String.valueOf(timeout))
                .replace(adTypeMacro, String.valueOf(adTypeCode));

            // trackingId has been overwritten with all three macros filled, so a later call finds
            // them gone. The same string is the tag of the request sent next.
            AppLog.logDebug(logTag +
                         StringCrypt.decrypt(new byte[]{},
                                          new byte[]{}),
                         StringCrypt.decrypt(new byte[]{},
                                          new byte[]{}) + trackingId);

            ((JsonRequestLoader) JsonRequestLoader.newBuilder(SdkCore.getAppContext())
                .setTag(trackingId)
                .setListener(response -> logRequestSuccess(response))
                .setErrorListener(error -> logRequestError(error))
                .build()).execute();
        }
    }
}
