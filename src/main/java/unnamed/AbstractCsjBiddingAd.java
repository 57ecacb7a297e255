/*
 * Runs server-side bidding for loaders built on the TTAdSdk ad SDK. requestBid asks
 * CsjBiddingManager for a bid: a successful response stores its adm in bidAdm and passes price and
 * the win and loss URL lists to setBidInfo, while failures go through dispatchFailure and
 * dispatchResult to failLoad on the main thread. buildAdSlot then builds the load request, passing
 * a non-empty bidAdm through withBid and sizing splash material to its container. handleWin,
 * reportLoss and reportNoticeUrls send requests to URLs parsed from JSON arrays held in trackingId
 * and bidRequestId, and bindAdInfo and applyExtraInfo copy details of the loaded ad into
 * materialReporter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 穿山甲服务端竞价广告基类
 */
public abstract class AbstractCsjBiddingAd extends AbstractAdLoader {

    /**
     * When true, buildAdSlot calls supportRenderControl on the slot builder; otherwise that option
     * is left unset.
     */
    public boolean renderControlEnabled;
    // adapters (s5x1): set false with the render flag once the express ad was shown
    public boolean shownFlag;
    // adapters (s5x1): CSJ's waterfall fields of the ad slot: the ad id the position's waterfall starts with, and
    // this load's place (from 1) in that waterfall
    public String primeRit;
    public int adloadSeq;

    /**
     * Overwritten with the adm of every bid response that reaches handleResponse, failed ones
     * included; when non-empty, buildAdSlot hands it to withBid, so a load built after a bid
     * carries that adm.
     */
    public String bidAdm;

    /**
     * Only forwards its arguments to the parent loader; the bidding fields above start at their
     * defaults (false, null, 0).
     */
    public AbstractCsjBiddingAd(
            Context context,
            AdRequestInfo adRequestInfo2,
            PositionConfigBean.PositionConfigItem configItem,
            AdListener4 adListener,
            AdState adState,
            String logTag
    ) {
        super(context, adRequestInfo2, configItem, adListener, adState, logTag);
    }

    /**
     * Creates a new TTAdNative from the SDK's ad manager for this loader's context on every call,
     * so callers should keep the instance they need.
     */
    public TTAdNative buildAdNative() {
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    /**
     * Steps run in a fixed order: screen-size defaults, then configureSlotBuilder, render control,
     * the bid adm, and finally the splash override, which replaces the defaults. Image size is
     * given in pixels and express size in dp; for example, a 1080x2340 px screen at density 3
     * gives an express size of 360x780 dp.
     */
    public AdSlot buildAdSlot() {
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight))
                .setUserID(SdkCore.getUserId())
                .setMediaExtra(getCustomData())
                .setOrientation(1)
        ;

        // Public and overridable, so subclasses can add format-specific settings here before the
        // render, bid and splash settings below are applied.
        configureSlotBuilder(builder);

        if (renderControlEnabled) {
            builder.supportRenderControl();
        }

        // 透传竞价
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }

        // 开屏广告按容器尺寸设置素材大小
        if (getSourceType() == AdSourceType.SPLASH && adState != null) {
            ViewGroup splashContainer = adState.getContainer();

            // A null container leaves the screen-size defaults in place.
            if (splashContainer != null) {
                int width = splashContainer.getWidth();
                int height = splashContainer.getHeight();

                // A container that has not been laid out yet reports 0x0, so the slot falls back
                // to the screen size rather than requesting zero-sized material.
                if (width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                    builder.setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height));
                } else {
                    builder.setImageAcceptedSize(screenWidth, screenHeight);
                    builder.setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight));
                }
            }
        }

        return builder.build();
    }

    /**
     * Both waterfall fields are computed and stored on every call, but they are written into the
     * slot only while the auto-load switch is on; the two branches differ only in that and in what
     * they log.
     */
    public void configureSlotBuilder(AdSlot.Builder builder) {
        boolean enabled = ConfigManager.getInstance().isAutoLoadEnabled();
        AdLoadChain chain = getChain();
        // Uses the chain's head loader's ad id, or this loader's own id when there is no chain or
        // no head. adloadSeq counts from 1, so a loader at index 2 is sequence 3.
        primeRit = chain != null && chain.headLoader != null ? chain.headLoader.getAdId() : getAdId();
        adloadSeq = getIndex() + 1;

        // 根据开关决定是否设置 primeRit 与 adloadSeq
        if (enabled) {
            AppLog.logInfo(
                    logTag,
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}) + positionId
                            + StringCrypt.decrypt(new byte[]{}, new byte[]{})
                            + primeRit
                            + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adloadSeq
            );
            builder.setPrimeRit(primeRit)
                    .setAdloadSeq(adloadSeq)
            ;
        } else {
            AppLog.logInfo(
                    logTag,
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}) + positionId
                            + StringCrypt.decrypt(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * 获取广告位置标识
     */
    public abstract String getPosId();

    @Override
    public boolean supportsBidding() {
        return true;
    }

    /**
     * 获取已加载的广告对象
     */
    public Object getLoadedAdObject() {
        return null;
    }

    @Override
    public void requestBid() {
        // With bidding disabled, the loader takes the loss path at once and sends no bid request.
        if (!isBiddingEnabled()) {
            handleLoss();
            return;
        }

        // Without a position id no request is made; the failure is delivered with code 504 through
        // dispatchResult.
        if (TextUtils.isEmpty(getPosId())) {
            dispatchResult(String.valueOf(504), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // The request carries the position id, the app id, positionId and bidRequestExtra; the
        // answer comes back through the callback below.
        CsjBiddingManager.getInstance().requestBid(
                getPosId(),
                getRequestInfo().getAppId(),
                positionId,
                bidRequestExtra,
                new ResultCallback6<CSJS2SBiddingBean.Resp>() {
                    @Override
                    public void onSuccess(CSJS2SBiddingBean.Resp resp) {
                        // The response is handled on the main thread because it writes bidAdm and
                        // dispatches results to the loader.
                        MainThreadPoster.runOnMainThread(() -> handleResponse(resp));
                    }

                    @Override
                    public void onFail(String msg) {
                        // An empty error message is replaced with a fixed text before failing with
                        // code 510; dispatchFailure posts the result to the main thread, so this
                        // callback needs no posting of its own.
                        String message = TextUtils.isEmpty(msg) ? StringCrypt.decrypt(new byte[]{}, new byte[]{}) : msg;
                        dispatchFailure(AbstractCsjBiddingAd.this, String.valueOf(510), message);
                    }

                    private void handleResponse(CSJS2SBiddingBean.Resp resp) {
                        // The status comes from an int, so this string always holds digits.
                        String statusCode = String.valueOf(resp.getStatusCode());

                        if (TextUtils.isEmpty(statusCode)) {
                            statusCode = String.valueOf(512);
                        }

                        bidAdm = resp.getAdm();

                        // Success needs both the expected status code and a non-empty adm; a
                        // matching status with an empty adm still fails.
                        boolean isSuccess = StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(statusCode) && !TextUtils.isEmpty(bidAdm);

                        if (isSuccess) {
                            try {
                                // The price goes through its string form into a Double, so a price
                                // of 12.5 becomes 12.5. If this or the serialization below throws,
                                // the status is set to 512 and the failure path below runs
                                // instead.
                                Double ecpm = Double.parseDouble(String.valueOf(resp.getPrice()));
                                ProtocolStringList winUrls = resp.getWinNoticeUrlList();
                                ProtocolStringList lossUrls = resp.getLossNoticeUrlList();

                                // Both URL lists are handed over as JSON array text, such as
                                // ["u1","u2"], which handleWin and reportLoss later parse back
                                // into lists.
                                dispatchSuccess(
                                        AbstractCsjBiddingAd.this,
                                        bidAdm,
                                        ecpm,
                                        JSON.toJSONString(winUrls),
                                        JSON.toJSONString(lossUrls)
                                );

                                // Returning here keeps a successful bid from also reaching
                                // dispatchFailure.
                                return;
                            } catch (Exception ignored) {
                                statusCode = String.valueOf(512);
                            }
                        }

                        // Uses the response's description as the failure message, or a fixed text
                        // when it is empty.
                        String message = resp.getDesc();
                        if (TextUtils.isEmpty(message)) {
                            message = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        }

                        dispatchFailure(AbstractCsjBiddingAd.this, statusCode, message);
                    }
                }
        );
    }

    @Override
    public void resetState() {
        // Logs before calling super so that the status and error shown are the values from before
        // the reset.
        AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + getStatus() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + getLoadError() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        super.resetState();
    }

    @Override
    public void bindAdInfo() {
        JSONObject response = null;
        JSONObject infoObject = null;
        try {
            // The ad object is cast to JSONObject; any other type throws and leads to the catch,
            // where response stays null.
            response = (JSONObject) getAdObject();

            if (response != null && response.has(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                // The nested value is a JSON string that is parsed into its own object, and two
                // top-level response fields are then copied into it.
                infoObject = new JSONObject(
                        response.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                );

                infoObject.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), response.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), null));
                infoObject.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), response.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), null));
            }
        } catch (Throwable e) {
            // On any failure, only the loaded ad's class name is recorded, and only when a
            // subclass provides that object.
            AppLog.logError(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));

            if (getLoadedAdObject() != null) {
                materialReporter.setAdClassName(getLoadedAdObject().getClass().getName());
            }
        } finally {
            // Runs even after a failure, so an infoObject that was parsed before an exception
            // still fills the title, id, description, app name and package name.
            if (infoObject != null) {
                materialReporter.setAdTitle(infoObject.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), null));
                materialReporter.setAdId(infoObject.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), null));
                materialReporter.setAdDescription(infoObject.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), null));
                materialReporter.setAppName(infoObject.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), null));
                materialReporter.setPackageName(infoObject.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), null));
            }
            // The fallback id applies only when a response was read but gave no ad id; after a
            // failed cast, response is null and the id stays empty.
            if (response != null && TextUtils.isEmpty(materialReporter.getAdId())) {
                materialReporter.setAdId(materialReporter.getFallbackAdId());
            }
        }
        // The SDK version is read in a separate try so that a failure here cannot undo the
        // material already recorded; errors are ignored.
        try {
            materialReporter.setSdkVersion(TTAdSdk.getAdManager().getPluginVersion());
        } catch (Throwable e) {

        }
    }

    @Override
    public void handleWin() {
        String ecpmStr = "";

        // Win notices are sent only when trackingId holds URLs and bidding is enabled; without a
        // winnerLoader, ecpmStr stays empty.
        if (trackingId != null && isBiddingEnabled()) {
            if (winnerLoader != null) {
                String sourceType = winnerLoader.getAdSource().getSourceType();
                int index = -1;
                // Maps the winner's source type to one of five indexes: the hash narrows the
                // candidates and equals confirms the match, so a hash collision cannot pick a
                // wrong index. An unmatched type keeps index -1 and an empty ecpmStr.
                switch (sourceType.hashCode()) {
                    case -1818601297:
                        if (sourceType.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 4;
                        }
                        break;
                    case -660666483:
                        if (sourceType.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 3;
                        }
                        break;
                    case 70423:
                        if (sourceType.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 0;
                        }
                        break;
                    case 93498907:
                        if (sourceType.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 1;
                        }
                        break;
                    case 1202078029:
                        if (sourceType.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 2;
                        }
                        break;
                    default:
                        break;
                }

                if (index == 0) {
                    ecpmStr = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                } else if (index == 1) {
                    ecpmStr = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                } else if (index == 2) {
                    ecpmStr = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                } else if (index == 3) {
                    ecpmStr = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                } else if (index == 4) {
                    ecpmStr = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                }
            }

            // trackingId is read as a JSON array of URL strings, the same form dispatchSuccess
            // hands over for the win list.
            List<String> spreadUrls = JSON.parseArray(trackingId, String.class);

            if (spreadUrls != null) {
                for (String url : spreadUrls) {
                    // Each URL gets three replacements in turn: a fixed value, winEcpm, and the
                    // winner-dependent ecpmStr.
                    String tmpUrl = url
                            .replace(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                            .replace(StringCrypt.decrypt(new byte[]{}, new byte[]{}), String.valueOf(winEcpm))
                            .replace(StringCrypt.decrypt(new byte[]{}, new byte[]{}), ecpmStr);

                    AppLog.logDebug(logTag + StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + String.valueOf(winEcpm) + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + ecpmStr + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + tmpUrl);

                    // 通知结果
                    ((JsonRequestLoader) JsonRequestLoader.newBuilder(SdkCore.getAppContext())
                            .setTag(tmpUrl)
                            .setListener(s -> logNoticeSuccess(s))
                            .setErrorListener(volleyError -> logLossError(volleyError))
                            .build()).execute();
                }
            }

        }
    }

    @Override
    public void reportLoss() {
        // Unlike handleWin, loss URLs parsed from bidRequestId are sent unchanged, with no value
        // substituted.
        if (bidRequestId != null && isBiddingEnabled()) {
            List<String> noticeUrls = JSON.parseArray(bidRequestId, String.class);

            if (noticeUrls != null) {
                for (String url : noticeUrls) {
                    AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + url);
                    ((JsonRequestLoader) JsonRequestLoader.newBuilder(SdkCore.getAppContext())
                            .setTag(url)
                            .setListener(s -> logRequestFailure(s))
                            .setErrorListener(volleyError -> logRequestError(volleyError))
                            .build()).execute();
                }
            }
        }
    }

    @Override
    public void reportNoticeUrls() {
        // Runs the parent's notice handling first, then sends each trackingId URL with one fixed
        // replacement. Unlike handleWin, it does not check whether bidding is enabled.
        super.reportNoticeUrls();
        List<String> spreadUrls = JSON.parseArray(trackingId, String.class);

        if (spreadUrls != null) {
            for (String url : spreadUrls) {
                url = url.replace(
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{})
                );
                AppLog.logDebug(logTag + StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + url);
                // 结果通知
                ((JsonRequestLoader) JsonRequestLoader.newBuilder(SdkCore.getAppContext())
                        .setTag(url)
                        .setListener(s -> logRequestSuccess(s))
                        .setErrorListener(volleyError -> logNoticeError(volleyError))
                        .build()).execute();
            }
        }
    }

    /**
     * Reads two keys from the map and logs both values, but stores only values that are Strings;
     * missing or non-String values, or a null map, change nothing.
     */
    public void applyExtraInfo(Map<String, Object> map) {
        if (map != null) {
            Object firstValue = map.get(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            Object secondValue = map.get(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            AppLog.logDebug(logTag + StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + firstValue);
            AppLog.logDebug(logTag + StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + secondValue);
            if (firstValue instanceof String) {
                materialReporter.setExtraId((String) firstValue);
            }
            if (secondValue instanceof String) {
                materialReporter.setExtraInfo((String) secondValue);
            }
        }
    }

    /**
     * Converts the target through ValueConverters under a fixed key and logs whether a result came
     * back and how long it took, for example 12 ms for a start at 1500 and an end at 1512. A
     * non-null result that is not a JSONObject throws ClassCastException to the caller.
     */
    public JSONObject extractResponseJson(Object target) throws Throwable {
        long startTime = System.currentTimeMillis();
        Object result = ValueConverters.convert(StringCrypt.decrypt(new byte[]{}, new byte[]{}), target);
        long endTime = System.currentTimeMillis();
        JSONObject json = result != null ? (JSONObject) result : null;
        AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{})
                + (result != null ? StringCrypt.decrypt(new byte[]{}, new byte[]{}) : StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + (endTime - startTime)
                + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        return json;
    }

    @Override
    public boolean isBiddingSource() {
        return true;
    }

    /**
     * These private log helpers differ only in tag suffix and message; they serve as the success
     * and error listeners of the notice requests above.
     */
    private void logRequestSuccess(String response) {
        AppLog.logDebug(logTag + StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    private void logRequestFailure(String response) {
        AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    private void logRequestError(VolleyError error) {
        AppLog.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    private void logNoticeSuccess(String response) {
        AppLog.logDebug(logTag + StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    private void logNoticeError(VolleyError error) {
        AppLog.logDebug(logTag + StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    private void logLossError(VolleyError error) {
        AppLog.logDebug(logTag + StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Hands a successful bid to setBidInfo: the adm, the parsed price, and the win and loss URL
     * lists as JSON array text.
     */
    public static void dispatchSuccess(
            AbstractCsjBiddingAd adLoader,
            String adm,
            Double price,
            String winURLs,
            String lossURLs
    ) {
        adLoader.setBidInfo(adm, price, winURLs, lossURLs);
    }

    /**
     * The argument named price carries the status code string from requestBid, such as "510" or
     * "512", and dispatchResult joins it with msg.
     */
    public static void dispatchFailure(
            AbstractCsjBiddingAd adLoader,
            String price,
            String msg
    ) {
        adLoader.dispatchResult(price, msg);
    }

    /**
     * 从响应 JSON 中提取标识并记录
     */
    private void handleJsonResponse(JSONObject response) {
        // Three lookups are tried in order, and the first non-empty id found is stored and
        // returned: a JSON string under a key, then a JSON string inside a data object, then a
        // plain top-level field. A JSON error in one lookup moves on to the next.
        if (response.has(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            try {
                String info = response.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                String spreadUrl = new JSONObject(info).optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(spreadUrl)) {
                    materialReporter.setAdId(spreadUrl);
                    return;
                }
            } catch (JSONException e) {

            }
        }

        if (response.has(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            try {
                JSONObject dataObj = response.optJSONObject(StringCrypt.decrypt(new byte[]{}, new byte[]{}));

                if (dataObj != null) {
                    String info = dataObj.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    // The string read from the data object must itself be JSON that holds a nested
                    // object with the id.
                    JSONObject sdkIds = new JSONObject(info).optJSONObject(StringCrypt.decrypt(new byte[]{}, new byte[]{}));

                    if (sdkIds != null) {
                        String spreadUrl = sdkIds.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        if (!TextUtils.isEmpty(spreadUrl)) {
                            materialReporter.setAdId(spreadUrl);
                            return;
                        }

                    }
                }
            } catch (JSONException e) {

            }
        }

        // Last lookup: a top-level field read directly. An empty value leaves the ad id as it was.
        try {
            String spreadUrl = response.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(spreadUrl)) {
                materialReporter.setAdId(spreadUrl);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 处理结果
     */
    private void dispatchResult(String price, String msg) {
        // Posts to the main thread, so callers on any thread can report a failure.
        MainThreadPoster.runOnMainThread(() -> deliverResult(price, msg));
    }

    private void deliverResult(String price, String msg) {
        // A loader that has already been destroyed gets no result, which avoids reporting a
        // failure after teardown.
        if (isDestroyed()) {
            return;
        }
        // Marks the load failed before failLoad gets the message, which is the code, a fixed
        // separator and the text. It then calls handleWin, which acts only when trackingId is set
        // and bidding is enabled.
        markLoadFailed();

        failLoad(price + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + msg);
        handleWin();
    }
}
