/*
 * Sends ad configuration requests to the server named by getBaseUrl. Each request method first
 * picks one of two paths depending on SdkCore.getConfig().initialize(). It turns that path into a
 * URL through buildSecureUrl and sends the request with that URL as its tag and method code 1.
 * Four methods send JSON bodies through ApiRequest2 with the same DefaultRetryPolicy arguments.
 * requestAdConfig instead sends an AdConfigProto request through ProtobufRequest and converts the
 * reply with AdConfigConverter before handing it to the listener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

public class AdConfigApi extends BaseNetClient {
   private static final String tag = StringCrypt.decrypt(new byte[]{}, new byte[]{});

   public AdConfigApi(Context context) {
      super(context);
   }

   /**
    * Supplies the host part that buildSecureUrl joins with each endpoint path.
    */
   @Override
   public String getBaseUrl() {
      return StringCrypt.decrypt(new byte[]{}, new byte[]{});
   }

   /**
    * Posts a JSON body for one position holding posId, sessionId, the current network code and the
    * AlgStrategyManager operation count. A strategy id is added when PositionCacheStore reports
    * the position as skipped, and a bidding flag is added for a new enough registry entry. Any
    * exception while building the body or starting the request is wrapped in a VolleyError and
    * given to errorListener, so a null errorListener would throw from the catch block.
    */
   public void postConfigRequest(String posId, String sessionId, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
      String url;
      // The branch only changes which path goes into the URL; the body built below is the same
      // either way.
      if (SdkCore.getConfig().initialize()) {
         url = this.buildSecureUrl(
            StringCrypt.decrypt(
               new byte[]{},
               new byte[]{}
            )
         );
      } else {
         url = this.buildSecureUrl(
            StringCrypt.decrypt(new byte[]{}, new byte[]{})
         );
      }

      try {
         JSONObject params = new JSONObject();
         params.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), posId);
         params.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), sessionId);
         params.put(
            StringCrypt.decrypt(new byte[]{}, new byte[]{}),
            NetworkCodeProvider.getNetworkCode(SdkCore.getAppContext())
         );
         params.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), AlgStrategyManager.getInstance().getOperationCount());
         // A skipped position sends its cached strategy id; otherwise no field is added and only a
         // debug line naming posId is logged.
         if (PositionCacheStore.isSkipped(posId)) {
            params.put(
               StringCrypt.decrypt(
                  new byte[]{},
                  new byte[]{}
               ),
               PositionCacheStore.getStrategyId(posId)
            );
         } else {
            AppLog.logDebug(
               StringCrypt.decrypt(
                  new byte[]{},
                  new byte[]{}
               )
                  + posId,
               StringCrypt.decrypt(
                     new byte[]{},
                     new byte[]{}
                  )
                  + posId
                  + StringCrypt.decrypt(new byte[]{}, new byte[]{})
            );
         }

         // Bidding is only flagged when the looked-up entry reports version 220 or later
         AdInfoRegistry.CachedEntry entry = AdInfoRegistry.getEntry(
            StringCrypt.decrypt(new byte[]{}, new byte[]{})
         );
         if (entry != null && entry.getVersion() >= 220) {
            params.put(
               StringCrypt.decrypt(new byte[]{}, new byte[]{}),
               true
            );
         }

         ((ApiRequest2) ApiRequest2.createBuilder(SdkCore.getAppContext())
            .setTag(url)
            .setParams(params)
            .setListener(listener)
            .setErrorListener(errorListener)
            .setMethod(1)
            .setCallback(new DefaultRetryPolicy(15000, 3, 1.0F))
            .build())
            .execute();
      } catch (Exception e) {
         // Catches the JSONException that put can throw, as well as anything thrown while building
         // or executing the request.
         errorListener.onErrorResponse(new VolleyError(e));
      }
   }

   /**
    * Uses the same URL selection as postConfigRequest but sends an empty JSON body. There is no
    * try/catch here, so an exception while building or executing the request reaches the caller
    * instead of errorListener.
    */
   public void requestConfig(RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
      String url;
      if (SdkCore.getConfig().initialize()) {
         url = this.buildSecureUrl(
            StringCrypt.decrypt(
               new byte[]{},
               new byte[]{}
            )
         );
      } else {
         url = this.buildSecureUrl(
            StringCrypt.decrypt(new byte[]{}, new byte[]{})
         );
      }

      JSONObject params = new JSONObject();
      ((ApiRequest2) ApiRequest2.createBuilder(SdkCore.getAppContext())
         .setTag(url)
         .setParams(params)
         .setListener(listener)
         .setErrorListener(errorListener)
         .setMethod(1)
         .setCallback(new DefaultRetryPolicy(15000, 3, 1.0F))
         .build())
         .execute();
   }

   /**
    * Has the same shape as requestConfig: empty body, same retry arguments, and exceptions
    * propagate to the caller.
    */
   public void requestSettings(RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
      String url;
      if (SdkCore.getConfig().initialize()) {
         url = this.buildSecureUrl(
            StringCrypt.decrypt(
               new byte[]{},
               new byte[]{}
            )
         );
      } else {
         url = this.buildSecureUrl(
            StringCrypt.decrypt(new byte[]{}, new byte[]{})
         );
      }

      JSONObject params = new JSONObject();
      ((ApiRequest2) ApiRequest2.createBuilder(SdkCore.getAppContext())
         .setTag(url)
         .setParams(params)
         .setListener(listener)
         .setErrorListener(errorListener)
         .setMethod(1)
         .setCallback(new DefaultRetryPolicy(15000, 3, 1.0F))
         .build())
         .execute();
   }

   /**
    * The body holds whatever ControllerBridge.pushJsonConfig writes when tracking is enabled,
    * followed by the operation count. Because JSONObject.put replaces an existing key, the count
    * wins over any same-named entry from the push.
    */
   public void postWithOperationCount(RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
      String url;
      if (SdkCore.getConfig().initialize()) {
         url = this.buildSecureUrl(
            StringCrypt.decrypt(
               new byte[]{},
               new byte[]{}
            )
         );
      } else {
         url = this.buildSecureUrl(
            StringCrypt.decrypt(new byte[]{}, new byte[]{})
         );
      }

      JSONObject params = new JSONObject();
      if (AdController2.ControllerBridge.isTrackingEnabled()) {
         AdController2.ControllerBridge.pushJsonConfig(params);
      }

      try {
         params.put(
            StringCrypt.decrypt(new byte[]{}, new byte[]{}),
            AlgStrategyManager.getInstance().getOperationCount()
         );
         ((ApiRequest2) ApiRequest2.createBuilder(SdkCore.getAppContext())
            .setTag(url)
            .setParams(params)
            .setListener(listener)
            .setErrorListener(errorListener)
            .setMethod(1)
            .setCallback(new DefaultRetryPolicy(15000, 3, 1.0F))
            .build())
            .execute();
      } catch (Exception e) {
         // pushJsonConfig runs before this try, so only failures from the put onward reach
         // errorListener.
         errorListener.onErrorResponse(new VolleyError(e));
      }
   }

   /**
    * Every endpoint URL is built here from DeviceInfoJson.getPlatformName(), getBaseUrl() and the
    * path. Each request method uses the result as its request tag.
    */
   @Override
   public String buildSecureUrl(String path) {
      return DeviceInfoJson.buildSignature(DeviceInfoJson.getPlatformName(), this.getBaseUrl(), path);
   }

   /**
    * Protobuf form of postConfigRequest, driven by adInfo4. getImageUrl() supplies the position id
    * and getSourceName() the session id, and realtime bidding is always set with getType() as its
    * type. Optional fields are set only when their source values are present. It also records the
    * index and position in IdRegistry, so later calls for the same ones are no longer reported as
    * first.
    */
   public void requestAdConfig(AdInfo4 adInfo4, RequestCallbacks.ResponseListener<PositionConfigBean> listener, RequestCallbacks.ErrorListener errorListener) {
      String url;
      if (SdkCore.getConfig().initialize()) {
         url = this.buildSecureUrl(
            StringCrypt.decrypt(
                     new byte[]{},
                     new byte[]{}
                  )
         );
      } else {
         url = this.buildSecureUrl(
            StringCrypt.decrypt(new byte[]{}, new byte[]{})
         );
      }

      AdConfigProto.AdConfigRequest.Builder req = AdConfigProto.AdConfigRequest.newBuilder()
         .setPosition(ProtoValues.wrap(adInfo4.getImageUrl()))
         .setSessionId(ProtoValues.wrap(adInfo4.getSourceName()))
         .setRealtimeBid(true)
         .setNetworkType(ProtoValues.wrap(NetworkCodeProvider.getNetworkCode(SdkCore.getAppContext())))
         .setOperationCount((int)AlgStrategyManager.getInstance().getOperationCount())
         .setRealTimeBidType(adInfo4.getType());
      // Applies the same skipped-position rule as postConfigRequest, keyed by getImageUrl().
      if (PositionCacheStore.isSkipped(adInfo4.getImageUrl())) {
         req.setPreStgId(ProtoValues.wrap(PositionCacheStore.getStrategyId(adInfo4.getImageUrl())));
      } else {
         AppLog.logDebug(
            StringCrypt.decrypt(
               new byte[]{},
               new byte[]{}
            )
               + adInfo4.getImageUrl(),
            StringCrypt.decrypt(
                  new byte[]{},
                  new byte[]{}
               )
               + adInfo4.getImageUrl()
               + StringCrypt.decrypt(new byte[]{}, new byte[]{})
         );
      }

      AdInfoRegistry.CachedEntry entry = AdInfoRegistry.getEntry(
         StringCrypt.decrypt(new byte[]{}, new byte[]{})
      );
      // Uses the same version-220 check as postConfigRequest, here set as a proto flag.
      if (entry != null && entry.getVersion() >= 220) {
         req.setBidSupport(true);
      }

      // getType() is always sent as the bid type above, but it is sent as stgType only when
      // positive; zero or a negative value leaves the field unset.
      if (adInfo4.getType() > 0) {
         req.setStgType(adInfo4.getType());
      }

      // A null price or price map is left out rather than sent as a default.
      if (adInfo4.getPrice() != null) {
         req.setCachePrice(adInfo4.getPrice());
      }

      if (adInfo4.getPrices() != null) {
         req.putAllMaxBidEcpmMap(adInfo4.getPrices());
      }

      if (AdController2.ControllerBridge.isTrackingEnabled()) {
         req.putAllCustomTagMap(AdController2.ControllerBridge.getExtras());
      }

      // An index of 0 or below is never tracked. For a positive index, firstAdPositionType is 1
      // the first time that index is seen and 0 afterwards, because the index is added to
      // IdRegistry right after the check. For example, index 3 gives 1 on its first call and 0 on
      // later calls while IdRegistry still holds it.
      if (adInfo4.getIndex() > 0) {
         req.setFirstAdPositionType(!IdRegistry.containsIntId(adInfo4.getIndex()) ? 1 : 0);
         IdRegistry.addIntId(adInfo4.getIndex());
      }

      req.setFirstSessionId(ProtoValues.wrap(PositionCacheStore.getDeviceId()));
      // Applies the same first-use test per position: the first call for a given getImageUrl()
      // sends firstAdPosId 1 and registers the position, and later calls send 0.
      boolean isFirstAdType = !IdRegistry.containsStringKey(adInfo4.getImageUrl());
      if (isFirstAdType) {
         IdRegistry.addStringKey(adInfo4.getImageUrl());
      }

      req.setFirstAdPosId(isFirstAdType ? 1 : 0);
      // Only positions known to PositionConfigManager get an explicit policy: 0 as its second
      // argument, and the source config's timeoutMs when positive, else 5000. For any other
      // position retryPolicy stays null, and setCallback receives null.
      PositionConfigManager configManager = PositionConfigManager.getInstance();
      RetryWithLogPolicy retryPolicy = null;
      if (configManager.contains(adInfo4.getImageUrl())) {
         AdConfig4 adConfig4 = PositionCacheStore.getSourceConfig();
         // Falls back to 5 seconds unless the config gives a positive timeout
         int timeout = 5000;
         if (adConfig4 != null && adConfig4.timeoutMs > 0) {
            timeout = adConfig4.timeoutMs;
         }

         retryPolicy = new RetryWithLogPolicy(timeout, 0, 1.0F);
      }

      ((ProtobufRequest) ProtobufRequest.newBuilder(SdkCore.getAppContext(), AdConfigProto.AdConfigResp.getDefaultInstance())
         .setRequestMessage(req.build())
         .setTag(url)
         .setMethod(1)
         .setCallback(retryPolicy)
         .setListener(resp -> {
            // The response is converted only when there is a listener to receive it; with a null
            // listener the reply is dropped.
            if (listener != null) {
               PositionConfigBean bean = AdConfigConverter.convert(resp);
               listener.onResponse(bean);
            }
         })
         .setErrorListener(errorListener)
         .build())
         .execute();
   }
}
