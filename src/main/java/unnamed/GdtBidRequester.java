/*
 * Builds and sends a server-to-server bid request for one ad slot and hands a
 * GDTS2SBiddingBean.Resp to a ResultCallback6. requestBid picks one of two paths by
 * ConfigManager's isRandomized flag. buildAndSendRequest fills protobuf messages and sends them
 * through ProtobufRequest. sendRequestWithLogging fills a BidRequestBody, posts it as JSON with a
 * Volley JsonObjectRequest and rebuilds a Resp from the JSON reply. Both paths gather the same
 * app, slot and device fields through the shared helpers getConnectionType, resolveAppName,
 * isWxInstalled and getOpenSdkVersion, and the class is reached only as a singleton via
 * getInstance.
 */
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广点通服务端竞价请求
 *
 */
public final class GdtBidRequester extends BaseNetClient {

    /**
     * Package name checked by isWxInstalled; it is decrypted once at class initialisation, as are
     * the two reflection names below.
     */
    private static final String wxPackageName = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Name of the static field that getOpenSdkVersion reads.
     */
    private static final String versionFieldName = StringCrypt.decrypt(new byte[]{},  new byte[]{});
    /**
     * Fully qualified class name that getOpenSdkVersion loads with Class.forName.
     */
    private static final String versionClassName = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    /**
     * Private, so the only instance is the one SingletonHolder creates; it binds the base client
     * to the application context from SdkCore.
     */
    private GdtBidRequester() {
        super(SdkCore.getAppContext());
    }

    /**
     * Delegates to SingletonHolder, so the instance is created when that holder class is first
     * initialised, and class initialisation keeps concurrent callers from creating two.
     */
    public static GdtBidRequester getInstance() {
        return GdtBidRequester.SingletonHolder.getInstance();
    }

    @Override
    public String getBaseUrl() {
        // Returns null; the JSON path posts to its own decrypted url instead of a base url.
        return null;
    }

    public static class SingletonHolder {
        /**
         * Created once when the JVM initialises SingletonHolder, which it does thread-safely.
         */
        private static final GdtBidRequester instance = new GdtBidRequester();

        private SingletonHolder() {
        }

        public static GdtBidRequester getInstance() {
            return instance;
        }
    }



    /**
     * Maps the network type to the codes in the comment below, e.g. NETWORK_WIFI gives 2 and
     * NETWORK_4G gives 6; any other type, or an exception from NetworkUtils, leaves 0.
     */
    private int getConnectionType() {
        int connectionType = 0;// 联网类型, 1-wire 2-wifi 4-2G 5-3G 6-4G
        try {
            NetworkUtils.NetworkType type = NetworkUtils.getNetworkType();
            if (type == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
                connectionType = 1;
            } else if (type == NetworkUtils.NetworkType.NETWORK_WIFI) {
                connectionType = 2;
            } else if (type == NetworkUtils.NetworkType.NETWORK_2G) {
                connectionType = 4;
            } else if (type == NetworkUtils.NetworkType.NETWORK_3G) {
                connectionType = 5;
            } else if (type == NetworkUtils.NetworkType.NETWORK_4G) {
                connectionType = 6;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connectionType;
    }

    /**
     * Tries AppUtils first and falls back to the application label from PackageManager when that
     * result is empty or the call threw; each step swallows its own exceptions, so the result can
     * be empty if both fail.
     */
    private String resolveAppName(Context context) {
        String appName = "";
        try {
            appName = AppUtils.getAppName();
        } catch (Exception ignored) {
        }
        try {
            if (TextUtils.isEmpty(appName)) {
                PackageManager lPackageManager = context.getPackageManager();
                ApplicationInfo lApplicationInfo = context.getApplicationInfo();
                appName = lApplicationInfo.loadLabel(lPackageManager).toString();
            }
        } catch (Exception ignored) {
        }
        return appName;
    }


    /**
     * Returns false for null or empty names and whenever getPackageInfo throws, which includes the
     * NameNotFoundException raised for an absent package; only whether a PackageInfo came back
     * matters.
     */
    public static boolean isPackageInstalled(String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        PackageInfo packageInfo;
        try {
            packageInfo = SdkCore.getAppContext().getPackageManager().getPackageInfo(pkgName, 256);
        } catch (Throwable t) {
            packageInfo = null;
        }
        return packageInfo != null;
    }

    /**
     * Fed into the ext block on both request paths.
     */
    public static boolean isWxInstalled() {
        return isPackageInstalled(wxPackageName);
    }


    /**
     * The JSON path also forwards extraInfo as device.extra, while the protobuf path ignores it;
     * either way the caller hears back once through onSuccess with a Resp or onFail with a
     * message.
     */
    public void requestBid(String appId, String posId, String buyerId, String extraInfo, ResultCallback6<GDTS2SBiddingBean.Resp> callback) {
        if (ConfigManager.getInstance().isRandomized()) {
            sendRequestWithLogging(appId, posId, buyerId, extraInfo, callback);
        } else {
            buildAndSendRequest(appId, posId, buyerId, callback);
        }

    }

    /**
     * Assembles ext, app, imp and device sub-messages, then wraps them in one Req holding a single
     * impression.
     */
    private void buildAndSendRequest(String appId, String posId, String buyerId, ResultCallback6<GDTS2SBiddingBean.Resp> callback) {

        // Computed once before the builders and reused in the device block.
        final int connectionType = getConnectionType();

        GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder()
                .setBuyerId(ProtoValues.wrap(buyerId))
                .setWxInstalled(GdtBidRequester.isWxInstalled())
                .setOpensdkVer(GdtBidRequester.getOpenSdkVersion())
                .setSdkInfo(GDTAdSdk.getGDTAdManger().getSDKInfo(posId))
                .build();

        // App identity: the caller's appId, this package's name and the label from resolveAppName.
        GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder()
                .setId(ProtoValues.wrap(appId))
                .setBundle(ProtoValues.wrap(AppUtils.getAppPackageName()))
                .setName(ProtoValues.wrap(resolveAppName(SdkCore.getAppContext())))
                .build();

        // Single impression keyed by posId, with the app screen size as its video dimensions.
        GDTS2SBiddingBean.Imp imp =
                GDTS2SBiddingBean.Imp
                        .newBuilder()
                        .setBidfloorcur(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                        .setTagid(ProtoValues.wrap(posId))
                        .setVideo(GDTS2SBiddingBean.Video.newBuilder().setH(ScreenUtils.getAppScreenHeight()).setW(ScreenUtils.getAppScreenWidth()).build())
                        .build();

        // Combines the web user agent, screen size, connection code, identifiers from DeviceInfo3,
        // DeviceInfoJson and SdkCore, build details and fixed decrypted strings.
        GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder()
                .setUa(ProtoValues.wrap(DeviceInfo3.getWebUserAgent()))
                .setH(ScreenUtils.getScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .setConnectiontype(connectionType)
                .setIfa(ProtoValues.wrap(DeviceInfo3.getImei(SdkCore.getAppContext())))
                .setMake(ProtoValues.wrap(Build.MANUFACTURER))
                .setModel(ProtoValues.wrap(Build.MODEL))
                .setOsv(ProtoValues.wrap(Build.VERSION.RELEASE))
                .setOs(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                .setDevicetype(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                .setLanguage(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                .setGeo(GDTS2SBiddingBean.Geo.newBuilder().setCountry(StringCrypt.decrypt(new byte[]{}, new byte[]{})).build())
                .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                        .setOaid(ProtoValues.wrap(SdkCore.getRequestParams().getOaid()))
                        .setAndroidId(ProtoValues.wrap(DeviceInfoJson.getDeviceId(SdkCore.getAppContext())))
                        .build())
                .build();

        // The default Resp instance tells ProtobufRequest which message type to parse the reply
        // into; method 1 is the same code the JSON path passes to JsonObjectRequest, where Volley
        // defines it as POST, and the tag is a signature built from the platform name and two
        // decrypted values.
        ProtobufRequest<GDTS2SBiddingBean.Resp> request = (ProtobufRequest<GDTS2SBiddingBean.Resp>) ProtobufRequest.newBuilder(this.context, GDTS2SBiddingBean.Resp.getDefaultInstance())
                .setRequestMessage(GDTS2SBiddingBean.Req.newBuilder()
                        .setExt(ext)
                        .setApp(app)
                        .addImp(imp)
                        .setDevice(device)
                        .build())
                .setTag(DeviceInfoJson.buildSignature(DeviceInfoJson.getPlatformName(), StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{})))
                .setMethod(1)
                .setListener(response -> {
                    // The full response is rendered through JsonFormat only when debug logging is
                    // on, so normal runs skip that formatting work.
                    if (AppLog.isDebugEnabled()) {
                        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response));
                    }
                    callback.onSuccess(response);
                })
                .setErrorListener(error -> {
                    // Only the error's message reaches the callback, and that message may be null.
                    callback.onFail(error.getMessage());
                })
                .build();
        // Nothing is sent until execute is called; results come back only through the two
        // listeners set above.
        request.execute();
    }

    /**
     * Loads the class and reads the field by reflection; returns "" if the class or field is
     * missing, the value is null, or it is not a String, because the resulting exceptions are all
     * caught as Throwable. Passing the Class object to field.get works for a static field, while
     * an instance field makes get throw and also yields "".
     */
    public static String getOpenSdkVersion() {
        try {
            Class cls = Class.forName(versionClassName);
            Field field = cls.getDeclaredField(versionFieldName);
            field.setAccessible(true);
            Object obj = field.get(cls);
            if (obj != null) {
                return (String) obj;
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    /**
     * Mirrors buildAndSendRequest with a plain BidRequestBody posted as JSON, then copies the JSON
     * reply field by field into a Resp, so the callback sees the same type on either path.
     */
    private void sendRequestWithLogging(String appId, String posId, String buyerId, String extraInfo, ResultCallback6<GDTS2SBiddingBean.Resp> callback) {

        BidRequestBody body = new BidRequestBody();
        // The body and its single impression both take the session id from EventReporter4.
        body.id = EventReporter4.getSessionId();

        BidRequestBody.Imp ad = new BidRequestBody.Imp();
        ad.id = EventReporter4.getSessionId();
        ad.type = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        BidRequestBody.Imp.Size size = new BidRequestBody.Imp.Size();
        size.height = ScreenUtils.getAppScreenHeight();
        size.width = ScreenUtils.getAppScreenWidth();
        ad.size = size;
        ad.tagId = posId;
        List<BidRequestBody.Imp> imp = new ArrayList<>();
        imp.add(ad);
        body.imps = imp;

        BidRequestBody.App app = new BidRequestBody.App();
        app.id = appId;
        app.bundle = AppUtils.getAppPackageName();
        app.name = resolveAppName(SdkCore.getAppContext());
        body.app = app;

        BidRequestBody.Device device = new BidRequestBody.Device();
        device.userAgent = DeviceInfo3.getWebUserAgent();
        device.height = ScreenUtils.getScreenHeight();
        device.width = ScreenUtils.getAppScreenWidth();
        // 联网类型, 1-wire 2-wifi 4-2G 5-3G 6-4G
        device.connectionType = getConnectionType();
        // 设备号原文及其哈希
        device.imei = DeviceInfo3.getImei(SdkCore.getAppContext());
        // The raw IMEI and its hash from HashUtils are both placed in the body.
        device.imeiHash = HashUtils.hash(device.imei);
        // extraInfo is carried only on this path.
        device.extra = extraInfo;

        BidRequestBody.Device.Geo geo = new BidRequestBody.Device.Geo();
        geo.country = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        device.geo = geo;

        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        device.osv = Build.VERSION.RELEASE;
        device.deviceType = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        device.language = StringCrypt.decrypt(new byte[]{}, new byte[]{});

        BidRequestBody.Device.Ext deviceExt = new BidRequestBody.Device.Ext();
        deviceExt.oaid = SdkCore.getRequestParams().getOaid();
        deviceExt.androidId = DeviceInfoJson.getDeviceId(SdkCore.getAppContext());
        device.ext = deviceExt;
        body.device = device;

        BidRequestBody.Ext ext = new BidRequestBody.Ext();
        ext.buyerId = buyerId;
        ext.wxInstalled = GdtBidRequester.isWxInstalled();
        ext.opensdkVer = GdtBidRequester.getOpenSdkVersion();
        ext.sdkInfo = GDTAdSdk.getGDTAdManger().getSDKInfo(posId);
        body.ext = ext;

        // Target URL, captured by the response and error lambdas for their log lines.
        final String url = StringCrypt.decrypt(new byte[]{}, new byte[]{});

        try {
            // fastjson serialises the body, and org.json reparses the text because
            // JsonObjectRequest takes a JSONObject; a failure here falls to the outer catch and
            // onFail.
            JSONObject requestObject = new JSONObject(JSON.toJSONString(body));
            AppLog.logVerbose(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}),  StringCrypt.decrypt(new byte[]{}, new byte[]{}) + url);
            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + requestObject.toString());
            AppLog.logVerbose(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            // Method 1 is Volley's POST; the request is added to the shared queue from
            // QueueProvider, and its listeners run when the reply or error arrives.
            QueueProvider.getQueue(SdkCore.getAppContext()).add(new JsonObjectRequest(1, url, requestObject,
                    response -> {
                        AppLog.logVerbose(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + url);
                        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + response.toString());
                        AppLog.logVerbose(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        try {
                            // Missing top-level string fields become "", so no null reaches these
                            // setters, which protobuf-java builders reject with a
                            // NullPointerException.
                            GDTS2SBiddingBean.Resp.Builder lResponseBuilder = GDTS2SBiddingBean.Resp.newBuilder()
                                    .setId(response.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), ""))
                                    .setBidid(response.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), ""))
                                    .setCur(response.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), ""))
                                    .setToken(response.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), ""))
                                    .setNbr(response.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), ""));
                            JSONArray lSeatBidArray = response.optJSONArray(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                            // Each object entry in the seat bid array adds a SeatBid with its
                            // bids, and non-object entries are skipped; an absent or empty array
                            // yields a Resp with no seat bids.
                            if (lSeatBidArray != null && lSeatBidArray.length() > 0) {
                                for (int i=0, len = lSeatBidArray.length(); i<len; i++) {
                                    JSONObject lSeatBidObject = lSeatBidArray.optJSONObject(i);
                                    if (lSeatBidObject != null) {
                                        GDTS2SBiddingBean.SeatBid.Builder lSeatBidBuilder = GDTS2SBiddingBean.SeatBid
                                                .newBuilder()
                                                .setSeat(lSeatBidObject.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), ""));
                                        JSONArray lBidArray = lSeatBidObject.optJSONArray(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                                        if (lBidArray != null && lBidArray.length() > 0) {
                                            for (int j=0, jlen = lBidArray.length(); j<jlen; j++) {
                                                JSONObject lBidObject = lBidArray.optJSONObject(j);
                                                if (lBidObject != null) {
                                                    // The price string goes through Double.parseDouble,
                                                    // so a non-numeric value throws
                                                    // NumberFormatException, which the catch below turns
                                                    // into onFail, failing the whole response for one
                                                    // bad bid. Height and width fall back to the
                                                    // request's device size, e.g. a bid without a height
                                                    // key while device.height was 2340 gets h = 2340.
                                                    GDTS2SBiddingBean.Bid.Builder bid = GDTS2SBiddingBean.Bid.newBuilder()
                                                            .setPrice(Double.parseDouble(lBidObject.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}))))
                                                            .setLurl(lBidObject.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), ""))
                                                            .setNurl(lBidObject.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), ""))
                                                            .setId(lBidObject.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), ""))
                                                            .setImpid(lBidObject.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), ""))
                                                            .setCid(lBidObject.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), ""))
                                                            .setCrid(lBidObject.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), ""))
                                                            .setBundle(lBidObject.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), ""))
                                                            .setH(lBidObject.optInt(StringCrypt.decrypt(new byte[]{}, new byte[]{}), body.device.height))
                                                            .setW(lBidObject.optInt(StringCrypt.decrypt(new byte[]{}, new byte[]{}), body.device.width));
                                                    lSeatBidBuilder.addBid(bid.build());
                                                }
                                            }
                                        }
                                        // Added even when its bid array is missing or empty,
                                        // giving a seat with zero bids.
                                        lResponseBuilder.addSeatbid(lSeatBidBuilder.build());
                                    }
                                }
                            }
                            // Reached only if every bid in every seat parsed without throwing.
                            callback.onSuccess(lResponseBuilder.build());

                        } catch (Exception e) {
                            callback.onFail(e.getMessage());
                        }
                    },
                    error -> {
                        // Default text kept when Volley passes a null error; a non-null error can
                        // still carry a null message.
                        String errorText = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        if (error != null) {
                            errorText = error.getMessage();
                        }
                        AppLog.logVerbose(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + url);
                        AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + errorText);
                        AppLog.logVerbose(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        callback.onFail(errorText);
                    }));
        } catch (Exception e) {
            // Catches failures before the request is queued, such as the JSON reparse above, and
            // reports them through the same onFail.
            callback.onFail(e.getMessage());
        }
    }
}
