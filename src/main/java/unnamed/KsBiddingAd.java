/*
 * Runs server-to-server bidding for one ad position through the KsAdSDK. requestBid gets a bid
 * token from the SDK load manager for a scene built from positionId and sends it through
 * KuaiShouBiddingSource. On a usable first bid it rewrites that bid's price and win notice URL,
 * stores the response as JSON in bidResponse and passes price and notice URLs to setBidInfo; any
 * failure goes through postBidLoad, which on the main thread fails the load and then calls
 * handleWin. bidResponse is shared state: once set, every later buildScene call attaches it.
 * handleWin and reportLoss fill URL placeholders and fire a JsonRequestLoader request, and
 * bindAdInfo copies app metadata from the loaded AdInfo into materialReporter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快手广告加载器
 */
public abstract class KsBiddingAd extends AbstractAdLoader {

    /**
     * JSON text of the rewritten bid response; null until a bid succeeds, and read by buildScene
     * so the later ad load carries it.
     */
    public String bidResponse;

    public KsBiddingAd(Context context, AdRequestInfo adRequestInfo,
            PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adListenr,
            AdState adState, String adapterId) {
        super(context, adRequestInfo, positionConfigItem, adListenr, adState, adapterId);
    }

    @Override
    public boolean supportsBidding() {
        // Bidding support follows isBidding() for this instance rather than being fixed.
        return isBidding();
    }

    @Override
    public boolean isBiddingSource() {
        return true;
    }

    @Override
    public int calculateEcpm() {
        // 在原价基础上随机减去 1~5 分
        double adnBidEcpm = Math.floor(Math.random() * 5 + 1);
        // adnBidEcpm is a whole number from 1 to 5, the floor of a value in [1, 6). Example:
        // getEcpm() of 2.50 and a draw of 3 gives 2.50 - 0.03 = 2.47, times 100 is 247. intValue
        // drops any fraction, and Math.max keeps the result from going below 0 for very small
        // prices.
        int ecpm = Math.max(0,
                BigDecimal.valueOf(getEcpm() - adnBidEcpm * 0.01).multiply(
                        BigDecimal.valueOf(100)).intValue());
        return ecpm;
    }

    @Override
    public void requestBid() {
        // Without bidding no request is made and handleLoss runs instead.
        if (isBidding()) {
            String bidToken = getBidToken();
            // An empty token, which getBidToken returns when the SDK load manager is missing,
            // fails with code 504 before any network call.
            if (TextUtils.isEmpty(bidToken)) {
                postBidLoad(String.valueOf(504),
                        StringCrypt.decode(new byte[]{}, new byte[]{}));
                return;
            }
            KuaiShouBiddingSource.getInstance()
                    .requestBidding(bidToken, positionId, bidRequestExtra,
                            new ResultCallback6<KuaiShouS2SBiddingBean.Resp>() {
                                @Override
                                public void onSuccess(KuaiShouS2SBiddingBean.Resp response) {
                                    final KuaiShouS2SBiddingBean.KsOriginResponse bidResult = response.getKsOriginResponse();
                                    String errorCodeString = String.valueOf(bidResult.getResult());
                                    String errorMessage = bidResult.getErrorMsg();
                                    List<KuaiShouS2SBiddingBean.AdBids> bidsList = bidResult.getAdBidsList();
                                    // Only result code 1 with at least one bid counts as a win,
                                    // and only the first bid is used.
                                    if (bidResult.getResult() == 1
                                            && !bidsList.isEmpty()) {
                                        final KuaiShouS2SBiddingBean.AdBids adBids = bidsList.get(0);
                                        // String.valueOf of the numeric bid price never yields an
                                        // empty string, so this test passes whenever a first bid
                                        // exists.
                                        if (!TextUtils.isEmpty(
                                                String.valueOf(adBids.getBidEcpm()))) {
                                            String winUrl = adBids.getWinNoticeUrl();
                                            // The price comes from getEcpm and is later written
                                            // into the bid's bidEcpm field of the rebuilt
                                            // response.
                                            final long bidEcpm = adBids.getEcpm();
                                            if (!TextUtils.isEmpty(winUrl)) {
                                                // The placeholder in the win notice URL is replaced
                                                // with the price; an empty URL is left as it is.
                                                winUrl = winUrl.replace(
                                                        StringCrypt.decode(new byte[]{}, new byte[]{}),
                                                        String.valueOf(bidEcpm));
                                            }
                                            try {
                                                // Protobuf messages are immutable, so the response
                                                // is rebuilt through builders with only the first
                                                // bid replaced.
                                                final KuaiShouS2SBiddingBean.KsOriginResponse resp = bidResult.toBuilder()
                                                        .setAdBids(0, bidResult.getAdBids(0)
                                                                .toBuilder()
                                                                .setBidEcpm(bidEcpm)
                                                                .setWinNoticeUrl(winUrl)
                                                                .build())
                                                        .build();
                                                bidResponse = new JsonFormat().printToString(resp);
                                                Double ecpmDouble =
                                                        adBids.getEcpm() / 100.0;
                                                reportBidResult(KsBiddingAd.this, bidResponse,
                                                        ecpmDouble, winUrl,
                                                        adBids.getLossNoticeUrl());
                                                // Returning here skips the failure path below.
                                                return;
                                            } catch (Exception e) {
                                                // Any exception while rebuilding or printing the
                                                // JSON turns the win into a failure with code 512.
                                                errorCodeString = String.valueOf(512);
                                                errorMessage = StringCrypt.decode(new byte[]{}, new byte[]{});
                                            }
                                        }
                                    }
                                    if (TextUtils.isEmpty(errorCodeString)) {
                                        errorCodeString = String.valueOf(512);
                                    }
                                    // A missing server message is replaced by a default text.
                                    if (TextUtils.isEmpty(errorMessage)) {
                                        errorMessage = StringCrypt.decode(new byte[]{}, new byte[]{});
                                    }
                                    // Reached when the result code is not 1, the bid list is
                                    // empty, or the rebuild threw.
                                    postBidFailure(KsBiddingAd.this, errorCodeString, errorMessage);
                                }

                                @Override
                                public void onFail(String msg) {
                                    // A transport failure is reported as code 510 with the
                                    // callback's message.
                                    postBidFailure(KsBiddingAd.this,
                                            String.valueOf(510),
                                            msg);
                                }
                            });
        } else {
            //没有竞价
            handleLoss();
        }
    }

    /**
     * 获取竞价token
     */
    private String getBidToken() {
        // No load manager means no token, which requestBid treats as error 504.
        if (KsAdSDK.getLoadManager() == null) {
            return null;
        }
        return KsAdSDK.getLoadManager().getBidRequestToken(buildScene().build());
    }

    public KsScene.Builder buildScene() {
        // positionId must be a decimal number; Long.parseLong throws otherwise.
        KsScene.Builder sceneBuilder = new KsScene.Builder(Long.parseLong(positionId));
        Map<String, String> extraData = new HashMap<>();
        // The reward callback extra data carries the user id and getCustomData() under two fixed
        // keys.
        extraData.put(StringCrypt.decode(new byte[]{}, new byte[]{}), SdkCore.getUserId());
        extraData.put(StringCrypt.decode(new byte[]{}, new byte[]{}),
                getCustomData());
        sceneBuilder.rewardCallbackExtraData(extraData);
        // The bid response is attached only after a successful bid, so scenes built before that
        // carry none.
        if (!TextUtils.isEmpty(bidResponse)) {
            sceneBuilder.setBidResponse(bidResponse);
        }
        return sceneBuilder;
    }

    /**
     * Static entry point used from the bidding callback to record the winning bid on the given
     * loader.
     */
    public static void reportBidResult(KsBiddingAd ksAdInfo, String bidResponse, Double ecpmDouble,
            String winUrl, String loseUrl) {
        ksAdInfo.setBidInfo(bidResponse, ecpmDouble, winUrl, loseUrl);
    }

    /**
     * Static entry point used from the bidding callback to route a failure to the given loader.
     */
    public static void postBidFailure(KsBiddingAd ksBiddingAd, String errorCode,
            String errorMessage) {
        ksBiddingAd.postBidLoad(errorCode, errorMessage);
    }

    private void postBidLoad(String errorCode, String errorMessage) {
        // Callbacks may arrive off the main thread, so the failure handling is posted there and
        // runs later.
        MainThreadPoster.execute(
                () -> doBidLoad(errorCode, errorMessage));
    }

    private void doBidLoad(String errorCode, String errorMessage) {
        // A loader destroyed before the posted task runs is left untouched.
        if (isDestroyed()) {
            return;
        }
        // The load is marked failed before failLoad receives the code and message joined by a
        // fixed separator.
        markLoadFailed();
        failLoad(
                errorCode
                        + StringCrypt.decode(new byte[]{}, new byte[]{}) + errorMessage);
        // Even after a failure, handleWin still sends the tracking notice when trackingId is set.
        handleWin();

    }


    @Override
    public void handleWin() {
        // With no trackingId nothing is sent.
        if (trackingId != null) {
            // The winning loader's source type, or an empty string when there is no winner,
            // decides the status and token value.
            String token = winnerLoader != null ? winnerLoader.getAdSource().getSourceType() : "";
            int tokenStatus = checkTokenState(token);
            String tokenValue = StringCrypt.decode(new byte[]{}, new byte[]{});
            // The token value is looked up only for status 2; status 1 keeps the default.
            if (tokenStatus == 2) {
                tokenValue = resolveTokenValue(token);
            }
            // Three placeholders are filled in turn: the winning price winEcpm, the status, and
            // the token value.
            String replacedUrl = trackingId.replace(StringCrypt.decode(new byte[]{}, new byte[]{}),
                            String.valueOf(winEcpm))
                    .replace(StringCrypt.decode(new byte[]{}, new byte[]{}),
                            String.valueOf(tokenStatus))
                    .replace(StringCrypt.decode(new byte[]{}, new byte[]{}),
                            tokenValue);
            AppLog.logDebug(logTag
                            + StringCrypt.decode(new byte[]{}, new byte[]{}),
                    StringCrypt.decode(new byte[]{}, new byte[]{}) +
                    trackingId);
            AppLog.logDebug(logTag
                            + StringCrypt.decode(new byte[]{}, new byte[]{}),
                    StringCrypt.decode(new byte[]{}, new byte[]{}) + winEcpm
                            + StringCrypt.decode(new byte[]{}, new byte[]{}) + tokenStatus
                            + StringCrypt.decode(new byte[]{}, new byte[]{}) + tokenValue
            );
            AppLog.logDebug(logTag
                            + StringCrypt.decode(new byte[]{}, new byte[]{}),
                    StringCrypt.decode(new byte[]{}, new byte[]{})
                            + replacedUrl);

            // The filled URL is given to the loader as its tag; both listeners only write debug
            // logs.
            JsonRequestLoader jsonRequestLoader = (JsonRequestLoader) JsonRequestLoader
                    .newBuilder(SdkCore.getAppContext())
                    .setTag(replacedUrl)
                    .setListener(json -> {
                        logSuccess(json);
                    })
                    .setErrorListener(error -> {
                        logError(error);
                    })
                    .build();

            jsonRequestLoader.execute();
        }
    }

    /**
     * Maps the source type to a value by comparing it with three fixed strings, with a fallback
     * for any other input.
     */
    private String resolveTokenValue(String token) {
        String tokenValue;
        if (StringCrypt.decode(new byte[]{}, new byte[]{}).equals(token)) {
            tokenValue = StringCrypt.decode(new byte[]{}, new byte[]{});
        } else if (StringCrypt.decode(new byte[]{}, new byte[]{}).equals(token)) {
            tokenValue =
                    StringCrypt.decode(new byte[]{}, new byte[]{});
        } else if (StringCrypt.decode(new byte[]{}, new byte[]{}).equals(token)) {
            tokenValue =
                    StringCrypt.decode(new byte[]{}, new byte[]{});
        } else {
            tokenValue =
                    StringCrypt.decode(new byte[]{}, new byte[]{});
        }
        return tokenValue;
    }

    /**
     * Returns 1 when the source type equals one fixed string and 2 for anything else, including an
     * empty string.
     */
    private int checkTokenState(String token) {
        int tokenStatus;
        if (StringCrypt.decode(new byte[]{}, new byte[]{}).equals(token)) {
            tokenStatus = 1;
        } else {
            tokenStatus = 2;
        }
        return tokenStatus;
    }

    /**
     * Success listener for the handleWin notice; the response body is not read.
     */
    private void logSuccess(String json) {
        AppLog.logDebug(logTag
                        + StringCrypt.decode(new byte[]{}, new byte[]{}),
                StringCrypt.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Error listener for the handleWin notice; the error is not read.
     */
    private void logError(VolleyError error) {
        AppLog.logDebug(logTag
                        + StringCrypt.decode(new byte[]{}, new byte[]{}),
                StringCrypt.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Error listener for the reportLoss notice; it only logs.
     */
    private void onBidError(VolleyError error) {
        AppLog.logDebug(logTag
                        + StringCrypt.decode(new byte[]{}, new byte[]{}),
                StringCrypt.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Success listener for the reportLoss notice; it only logs.
     */
    private void onBidSuccess(String json) {
        AppLog.logDebug(logTag
                        + StringCrypt.decode(new byte[]{}, new byte[]{}),
                StringCrypt.decode(new byte[]{}, new byte[]{}));
    }


    @Override
    public void reportLoss() {
        // With no bidRequestId nothing is sent.
        if (bidRequestId != null) {
            // This local shadows the bidEcpm field: the local holds getEcpm(), while this.bidEcpm
            // fills the second placeholder.
            double bidEcpm = getEcpm();
            String replacedUrl = bidRequestId.replace(StringCrypt.decode(new byte[]{}, new byte[]{}),
                            String.valueOf(bidEcpm)
                    ).replace(StringCrypt.decode(new byte[]{}, new byte[]{}),
                            String.valueOf(this.bidEcpm)
                    );
            AppLog.logDebug(logTag
                            + StringCrypt.decode(new byte[]{}, new byte[]{}),
                    StringCrypt.decode(new byte[]{}, new byte[]{}) + bidEcpm
                            + StringCrypt.decode(new byte[]{}, new byte[]{}) + this.bidEcpm
                            + replacedUrl);

            JsonRequestLoader jsonRequestLoader = (JsonRequestLoader) JsonRequestLoader
                    .newBuilder(SdkCore.getAppContext())
                    .setTag(replacedUrl)
                    .setListener(json -> {
                        onBidSuccess(json);
                    })
                    .setErrorListener(error -> {
                        onBidError(error);
                    })
                    .build();

            jsonRequestLoader.execute();
        }
    }

    /**
     * Runs the action only when the SDK load manager exists; otherwise the load is marked failed
     * and failed at once.
     */
    public void runIfSdkReady(Runnable runnable) {
        if (KsAdSDK.getLoadManager() == null) {
            markLoadFailed();
            failLoad(
                    StringCrypt.decode(new byte[]{}, new byte[]{}));
        } else {
            runnable.run();
        }
    }

    public void handleRewardExtra(Map<String, Object> rewardExtraInfo) {
        if (rewardExtraInfo != null) {
            Object requestId;
            // The request id is copied to materialReporter only when the map and its entry are
            // present; otherwise the reporter is unchanged.
            if ((requestId = rewardExtraInfo.get(StringCrypt.decode(new byte[]{}, new byte[]{}))) != null) {
                materialReporter.setRequestId(requestId.toString());
            }
        }
    }

    @Override
    public void bindAdInfo() {
        AdInfo adInfo;
        // Catching Throwable also covers a ClassCastException when the ad object is not an AdInfo.
        try {
            adInfo = (AdInfo) getAdObject();
            if (adInfo == null) {
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            AppLog.logError(null,
                    StringCrypt.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AdInfo.AdBaseInfo adBaseInfo = adInfo.adBaseInfo;
        if (adBaseInfo != null) {
            // App ads report app, corporation and package names; otherwise the product name stands
            // in as the app name.
            if (!TextUtils.isEmpty(adBaseInfo.appName)) {
                materialReporter.setAppName(adInfo.adBaseInfo.appName);
                materialReporter.setCorporationName(
                        adInfo.adBaseInfo.corporationName);
                materialReporter.setPackageName(
                        adInfo.adBaseInfo.appPackageName);
            } else {
                materialReporter.setAppName(
                        adInfo.adBaseInfo.productName);
            }
            // The description is set whenever base info exists, whichever name branch ran.
            materialReporter.setAdDescription(
                    adInfo.adBaseInfo.adDescription);
        }
    }
}
