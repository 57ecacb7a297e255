/*
 * Runs server-to-server bidding for a reward-video ad source inside the shared loader. requestBid
 * gets a buyer id from GDTAdSdk, asks GdtBidRequester for a bid, and on the main thread either
 * stores the token and price through setBidInfo or reports failure through failLoad and
 * finishLoad. createRewardVideoAd then builds the SDK ad object, with the returned ad markup, the
 * mute setting and server-side verification options. After the auction, reportLoss and
 * sendLossNotice fill placeholder tokens in stored tracking URLs and send a request. Like the
 * bidding path of requestBid, both act only when biddingType is STATE_BIDDING and bidMode is 1.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class RewardVideoBidAdapter extends AbstractAdLoader {
    /**
     * Placeholder tokens that String.replace swaps out of the tracking URLs. reportLoss uses
     * priceMacro and secondPriceMacro, and sendLossNotice uses priceMacro, winnerAdnMacro and
     * lossReasonMacro.
     */
    private static final String priceMacro = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String secondPriceMacro = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String winnerAdnMacro = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lossReasonMacro = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Constants compared with biddingType and bid prices; this class reads only STATE_BIDDING and
     * NO_PRICE.
     */
    public interface AdStateCodes {
        int STATE_INIT = 1;
        int STATE_READY = 2;
        int STATE_FAILED = 3;
        int STATE_LOADED = 4;
        int STATE_BIDDING = 5;
        int NO_PRICE = -1;
    }

    /**
     * Read once per instance. The value 1 selects the server-to-server path: supportsPreload
     * returns true, and requestBid, reportLoss and sendLossNotice do their work. Any other value
     * makes those methods skip, and updateEcpm then uses the bid price it is given.
     */
    public final int bidMode = ConfigManager.getInstance().getBidType();

    /**
     * Weak so the adapter does not keep an Activity alive; getActivity refills it lazily.
     */
    public WeakReference<Activity> activityRef;

    @Override
    public AdSourceType getSourceType() {
        return AdSourceResolver.resolveSourceType(this);
    }

    public RewardVideoBidAdapter(Context context, AdRequestInfo requestInfo,
            PositionConfigBean.PositionConfigItem configItem, AdListener4 listener,
            AdState state, String s) {
        super(context, requestInfo, configItem, listener, state, s);
        // Resolves activityRef as soon as the adapter exists, from the context or else the top
        // activity.
        getActivity();
    }

    @Override
    public boolean isBiddingSource() {
        return true;
    }

    @Override
    public NativeAdLayout createAdView(NativeAdLayout listener) {
        return new AdContainerWrapper(listener);
    }

    @Override
    public AdEventListener wrapAdEventListener(AdEventListener listener) {
        return new AdEventListenerWrapper(listener);
    }

    @Override
    public boolean supportsPreload() {
        return bidMode == 1;
    }

    public String getPlacementId() {
        // getAdSource must return an AdSdkInitializer2, otherwise the cast throws
        // ClassCastException.
        return AdSdkInitializer2.getAppId((AdSdkInitializer2) getAdSource());
    }

    @Override
    public boolean hasActivity() {
        return getActivity() != null;
    }

    @Override
    public void requestBid() {
        // Outside the server-bidding path, no request is made: sourceId and price are cleared and
        // control passes to handleLoss.
        if (biddingType != AdStateCodes.STATE_BIDDING || bidMode != 1) {
            sourceId = null;
            price = null;
            handleLoss();
            return;
        }

        String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
        // No request can be built without a buyer id, so the load is failed and finished at once.
        if (TextUtils.isEmpty(buyerId)) {
            failLoad(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishLoad();
            return;
        }
        GdtBidRequester.getInstance()
                .requestBid(getPlacementId(), positionId, buyerId, bidRequestExtra,
                        new ResultCallback6<GDTS2SBiddingBean.Resp>() {
            // Only the first bid of the first seat is used. A response with no seats or no bids,
            // or an exception while storing the price, falls through to the failure branch below.
            private void handleBidResponse(GDTS2SBiddingBean.Resp resp) {
                String token = resp.getToken();
                List<GDTS2SBiddingBean.SeatBid> seatbidList = resp.getSeatbidList();
                if (!seatbidList.isEmpty()) {
                    List<GDTS2SBiddingBean.Bid> bidList = seatbidList.get(0).getBidList();
                    if (!bidList.isEmpty()) {
                        GDTS2SBiddingBean.Bid bid = bidList.get(0);
                        if (String.valueOf(bid.getPrice()) != null) {
                            try {
                                // the bid price arrives in cents
                                Double ecpm = bid.getPrice() / 100.0;
                                // For example, a price of 1250 cents gives an ecpm of 12.5, stored
                                // with the token and the bid's nurl and lurl. The return skips the
                                // failure handling.
                                RewardVideoBidAdapter.this.setBidInfo(token, ecpm, bid.getNurl(), bid.getLurl());
                                return;
                            } catch (Exception e) {
                            }
                        }
                    }
                }
                // Code 512 is used when the response has no nbr. A non-empty nbr replaces it, and
                // when it matches one of the known codes a matching text is appended to msg.
                String code = String.valueOf(512);
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (!TextUtils.isEmpty(resp.getNbr())) {
                    code = resp.getNbr();
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        msg = msg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        msg = msg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        msg = msg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        msg = msg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        msg = msg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        msg = msg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        msg = msg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        msg = msg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        msg = msg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        msg = msg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        msg = msg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
                postBidFailure(code, msg);
            }

            // Finishes the load before failing it. It then calls sendLossNotice with an empty
            // winner, price 0 (written as an empty string) and reason 4; that call does nothing
            // unless trackingId is set and the server path is active.
            private void failBidding(String code, String msg) {
                RewardVideoBidAdapter.this.finishLoad();
                RewardVideoBidAdapter.this.failLoad(
                        code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                RewardVideoBidAdapter.this.sendLossNotice("", 0, 4);
            }

            private void postBidFailure(String code, String msg) {
                // Failures are reported on the main thread, like successes in onSuccess, so every
                // outcome reaches the loader on that thread.
                MainThreadPoster.post(() -> failBidding(code, msg));
            }

            @Override
            public void onSuccess(GDTS2SBiddingBean.Resp resp) {
                MainThreadPoster.post(() -> handleBidResponse(resp));
            }

            @Override
            public void onFail(String s) {
                // Transport failures use code 510 with the requester's message.
                postBidFailure(String.valueOf(510), s);
            }
        });
    }

    public RewardVideoAD createRewardVideoAd(Context context, String posId,
            RewardVideoADListener listener, String admStr) {
        // A muted value of 0 leaves the SDK default (null). A value of 1 turns the volume off
        // (false), and any other value turns it on (true).
        Boolean isVolumeOn = null;
        if (positionConfig.getMuted() != 0) {
            isVolumeOn = positionConfig.getMuted() != 1;
        }

        RewardVideoAD disc;
        // Without ad markup the plain constructors are used. With markup, the five-argument
        // constructor needs a volume flag, so true is passed when the config left it unset.
        if (TextUtils.isEmpty(admStr)) {
            if (isVolumeOn == null) {
                disc = new RewardVideoAD(context, posId, listener);
            } else {
                disc = new RewardVideoAD(context, posId, listener, isVolumeOn);
            }
        } else {
            if (isVolumeOn != null) {
                disc = new RewardVideoAD(context, posId, listener, isVolumeOn, admStr);
            } else {
                disc = new RewardVideoAD(context, posId, listener, true, admStr);
            }
        }
        // Every ad instance gets the user id and getCustomData for server-side reward
        // verification.
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                .setUserId(SdkCore.getUserId()).setCustomData(getCustomData()).build();
        disc.setServerSideVerificationOptions(options);
        return disc;
    }

    public void sendLossNotice(String winnerPlatformName, int winPrice, int p) {
        // Sends nothing unless a tracking URL is stored and the server-bidding mode is active.
        if (trackingId == null || biddingType != AdStateCodes.STATE_BIDDING || bidMode != 1) {
            return;
        }

        // A winning price of 0 fills the price token with an empty string rather than "0".
        String priceStr = (winPrice == 0) ? "" : String.valueOf(winPrice);

        AppLog.logDebug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + trackingId +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + priceMacro +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + priceStr +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerAdnMacro +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerPlatformName +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + lossReasonMacro +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + p);

        // Overwrites trackingId. After one call the tokens are gone, so a later call finds nothing
        // to replace and reuses the filled URL. handleWin passes reason 1 and failBidding passes
        // reason 4.
        trackingId = trackingId.replace(priceMacro, priceStr)
                .replace(winnerAdnMacro, winnerPlatformName)
                .replace(lossReasonMacro, String.valueOf(p));

        AppLog.logDebug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        winPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                trackingId);

        // The filled URL is given to the request builder as its tag. Both result callbacks only
        // write to the log.
        JsonRequestLoader trackingRequest = (JsonRequestLoader) JsonRequestLoader.newBuilder(
                SdkCore.getAppContext())
                .setTag(trackingId)
                .setListener(this::onReportSuccessWithSuffix)
                .setErrorListener(this::onReportErrorWithSuffix)
                .build();
        trackingRequest.execute();
    }

    /**
     * In server-bidding mode it copies the price stored from the bid response, if any. In other
     * bidding modes it converts bidPrice from cents unless it is NO_PRICE (-1); for example, 850
     * becomes 8.5. Outside bidding it parses ecpmStr, and text that does not parse leaves the ecpm
     * unchanged.
     */
    public void updateEcpm(int bidPrice, String ecpmStr) {
        if (biddingType == AdStateCodes.STATE_BIDDING) {
            if (bidMode == 1) {
                Double price = this.price;
                if (price != null) {
                    setEcpm(price);
                }
            } else if (bidPrice != AdStateCodes.NO_PRICE) {
                // the bid price arrives in cents
                setEcpm(bidPrice / 100.0);
            }
        } else {
            try {
                setEcpm(Double.valueOf(ecpmStr));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void reportLoss() {
        // In this method bidRequestId holds the URL template.
        String winNoticeUrl = this.bidRequestId;
        if (winNoticeUrl == null || biddingType != AdStateCodes.STATE_BIDDING || bidMode != 1) {
            return;
        }
        // Converts getEcpm back to cents with BigDecimal so no binary fraction noise appears; for
        // example, 12.5 becomes "1250.0".
        String url = winNoticeUrl.replace(priceMacro,
                BigDecimal.valueOf(getEcpm()).multiply(BigDecimal.valueOf(100L)).toString());
        int secondPrice = this.bidEcpm;
        // A bidEcpm of 0 fills the second-price token with an empty string. The filled URL
        // replaces bidRequestId, so the tokens are consumed just as in sendLossNotice.
        this.bidRequestId = url.replace(secondPriceMacro, secondPrice == 0 ? "" : String.valueOf(secondPrice));

        AppLog.logDebug(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + this.bidEcpm +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + this.bidRequestId);

        JsonRequestLoader winRequest = (JsonRequestLoader) JsonRequestLoader.newBuilder(
                SdkCore.getAppContext())
                .setTag(this.bidRequestId)
                .setListener(this::onReportSuccess)
                .setErrorListener(this::onReportError)
                .build();
        winRequest.execute();
    }

    public void notifyLoadFail(int errCode, String errMsg) {
        // A null listener gets nothing. An ExtendedAdListener receives the code and message as an
        // AdEvent, and any other listener only gets onAdTimeout.
        if (adListener != null) {
            if (adListener instanceof ExtendedAdListener) {
                AdEvent errBean = new AdEvent(errCode, errMsg);

                ((ExtendedAdListener) adListener).onAdError(errBean);
            } else {
                adListener.onAdTimeout();
            }
        }
    }

    public void handleExtras(Map<String, Object> extras) {
        if (extras != null){
            // Only a String value under this key is passed to materialReporter. A missing key or a
            // value of another type is ignored.
            Object adUnitId = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adUnitId instanceof String) {
                materialReporter.setExtraInfo((String) adUnitId);
            }
        }
    }

    @Override
    public void onBidWon(AdLoader winner) {
        super.onBidWon(winner);
        // Acts only while bidding without the server path: it passes winEcpm and one of two target
        // names, chosen by the winner's source type, to the subclass.
        if (isBidding() && !supportsPreload()) {
            notifyWinPrice(
                    winner.getAdSource().getSourceType()
                            .equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ?
                            StringDecoder.decode(new byte[]{}, new byte[]{}) :
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                    winEcpm);
        }
    }

    @Override
    public void onBidLost(AdLoader adLoader) {
        super.onBidLost(adLoader);
        if (isBidding() && !supportsPreload()) {
            // Under the same condition as onBidWon, the subclass is told to go on with its ready
            // handling.
            onBidReady();
        }
    }

    /**
     * Returns the cached activity while it is alive. Otherwise it resolves one from the context,
     * falls back to the top activity, and caches the result even when it is null, so the next call
     * tries again.
     */
    public Activity getActivity() {
        if (activityRef != null && activityRef.get() != null) {
            return activityRef.get();
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
        activityRef = new WeakReference<>(activity);
        return activityRef.get();
    }

    @Override
    public void handleWin() {
        // The winner's source type is URL-encoded because it is substituted into the tracking URL.
        // Reason 1 marks this path.
        sendLossNotice(UrlEncoder.encode(winnerLoader.getAdSource().getSourceType()),
                winEcpm, 1);
    }
    @Override
    public void bindAdInfo() {
        // Copies selected fields from the ad object's JSON into jsonExtra, two of them read from a
        // nested JSON string. The message falls back to a field of a nested object when the
        // top-level one is empty. The finally block pushes whatever was collected to
        // materialReporter, even when a later step threw.
        JSONObject jsonExtra = null;
        try {
            // If getAdObject is not a JSONObject, the cast throws and the catch below handles it,
            // leaving jsonExtra null and materialReporter untouched.
            JSONObject json = (JSONObject) getAdObject();
            if (json != null) {
                jsonExtra = new JSONObject();
                String message = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                jsonExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                jsonExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));

                String ext = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // If ext is not valid JSON, a JSONException is caught below. jsonExtra keeps the
                // two fields already added, and the finally block still reports them.
                JSONObject jsonExt = new JSONObject(ext);
                jsonExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        jsonExt.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                jsonExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        jsonExt.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                if (TextUtils.isEmpty(message)) {
                    JSONObject jsonMsg = jsonExt.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (jsonMsg != null) {
                        message = jsonMsg.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                jsonExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            }
            if (SdkCore.isDebugMode()) {
                AppLog.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        (jsonExtra != null ? jsonExtra.toString() :
                                StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            AppLog.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            if (jsonExtra != null) {
                materialReporter.setRequestId(
                        jsonExtra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                materialReporter.setAdUnitId(
                        jsonExtra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                materialReporter.setPlatform(
                        jsonExtra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                materialReporter.setExtra(
                        jsonExtra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                materialReporter.setMessage(
                        jsonExtra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        }
        // Kept in its own try, so a failure to read the plugin version changes nothing above.
        try {
            materialReporter.setSdkVersion(String.valueOf(SDKStatus.getPluginVersion()));
        } catch (Throwable e) {
        }
    }

    /**
     * Converts adm through ValueConverters, measures the time taken in milliseconds and logs it.
     * It returns null when the converter gives null, and the cast throws ClassCastException if the
     * result is not a JSONObject.
     */
    public JSONObject parseJsonObject(Object adm) throws Throwable {
        AppLog.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long now = System.currentTimeMillis();
        Object src = ValueConverters.convert(StringDecoder.decode(new byte[]{}, new byte[]{}), adm);
        long end = System.currentTimeMillis();

        JSONObject jsonResponse = src != null ? (JSONObject) src : null;
        AppLog.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        (src != null ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                : StringDecoder.decode(new byte[]{}, new byte[]{})) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        (end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return jsonResponse;
    }

    /**
     * These four callbacks only write to the log. The two with a suffix serve the tracking
     * request, and the other two serve the request sent by reportLoss.
     */
    private void onReportErrorWithSuffix(VolleyError volleyError) {
        AppLog.logDebug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onReportSuccessWithSuffix(String s) {
        AppLog.logDebug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onReportError(VolleyError volleyError) {
        AppLog.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onReportSuccess(String s) {
        AppLog.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Called by onBidLost when bidding without the server path.
     */
    public abstract void onBidReady();

    /**
     * Called by onBidWon with the chosen target name and winEcpm.
     */
    public abstract void notifyWinPrice(String targetSdk, int price);
}
