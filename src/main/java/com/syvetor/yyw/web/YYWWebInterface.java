/*
 * Lets the page in a DWebView call native features through DSBridge methods: battery state and
 * usage time, splash ad preload and display, coin rewards, launching an app, and relaying status
 * from the injected container. onCreate stores the view and container and registers with EventBus;
 * onDestroy unregisters. While registered, push events are parsed as JSON and pushed into the page
 * as a script. Splash ad requests hand a SplashAdCallback to the container; it reports each ad
 * event back to JavaScript as progress data on the same CompletionHandler.
 */
package com.syvetor.yyw.web;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdInfo6;
import unnamed.AdListener3;
import unnamed.BatteryStateMonitor;
import unnamed.ErrorInfo3;
import unnamed.InjectJSContainer;
import unnamed.Navigation;
import unnamed.PushMessageStore;
import unnamed.ProgressListener;
import unnamed.ResultCallback10;
import unnamed.StringCrypt;
import unnamed.ThreadDispatcher;
import unnamed.WebCallbackAdapter;
import unnamed.WebViewLifecycle;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * 提供js回调
 */
@Keep
public class YYWWebInterface implements WebViewLifecycle {

    /**
     * Constant decoded once when the class loads.
     */
    private static final String METHOD_ON_PUSH_INFO = StringCrypt.decrypt(new byte[]{},
            new byte[]{});


    /**
     * Set in onCreate; methods that need its WebCallbackAdapter features check the type first and
     * otherwise do nothing.
     */
    private InjectJSContainer mInjectJSContainer;
    /**
     * Target of push scripts; it is assigned in onCreate before EventBus registration, so no push
     * event can reach handlePushEvent before it is set.
     */
    private DWebView dWebView;

    @Override
    public void onCreate(DWebView dWebView, InjectJSContainer injectJSContainer) {
        this.dWebView = dWebView;
        this.mInjectJSContainer = injectJSContainer;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy(DWebView dWebView) {
        // Stops push delivery; the stored view and container references are kept.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, which the WebView requires for evaluateJavascript.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePushEvent(PushMessageStore.PushEvent event) {
        if (event == null) {
            return;
        }
        String payLoad = event.getPayload();
        // A null or empty payload sends nothing to the page.
        if (TextUtils.isEmpty(payLoad)) {
            return;
        }
        try {
            // Parsing first means a malformed payload throws JSONException and is only printed, so
            // no broken script reaches the page; a valid one is written back in compact form, e.g.
            // {"a":1}.
            JSONObject jsonObject = new JSONObject(payLoad);
            StringCrypt.decrypt(new byte[]{},
                    new byte[]{});
            String message = StringCrypt.decrypt(new byte[]{},
                    new byte[]{}) + jsonObject;
            // The JSON object is placed between two decoded script fragments and the whole string
            // is run in the page.
            dWebView.evaluateJavascript(StringCrypt.decrypt(new byte[]{},
                    new byte[]{}) + jsonObject + StringCrypt.decrypt(new byte[]{},
                    new byte[]{})); // 调用 JavaScript 方法并传递值
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @JavascriptInterface
    public void addBatteryStateListener(JSONObject data, final CompletionHandler progressHandler) {
        // The listener is added on the UI thread, and every later battery state change is sent as
        // a fastjson string through setProgressData, so JavaScript gets a stream of updates and no
        // final completion from this method.
        ThreadDispatcher.postToUiThread(() -> BatteryStateMonitor.getInstance().addListener(new BatteryStateMonitor.BatteryStateListener() {
            @Override
            public void onStateChanged(BatteryStateMonitor.BatteryState stateLevelBean) {
                progressHandler.setProgressData(JSON.toJSONString(stateLevelBean));
            }
        }));
    }


    /**
     * 预加载广告
     */
    @JavascriptInterface
    public void preloadSplashScreen(JSONObject data) {
        StringCrypt.decrypt(new byte[]{},
                new byte[]{});
        String message = StringCrypt.decrypt(new byte[]{},
                new byte[]{}) + data.toString();
        // A missing key gives "", which skips the preload below.
        String adPosId = data.optString(StringCrypt.decrypt(new byte[]{},
                new byte[]{}), "");

        Activity activity = ActivityUtils.getTopActivity();
        // Preload needs both a non-empty ad position and a foreground activity; otherwise the call
        // does nothing.
        if (!adPosId.isEmpty() && activity != null) {
            StringCrypt.decrypt(new byte[]{},
                    new byte[]{});
            String preloadMessage = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adPosId;
            ComponentManager.Companion.getInstance().getAdComponent().showSplash(activity, adPosId, 1, null);
        }
    }

    @JavascriptInterface
    public long getBatteryTime(JSONObject data) {
        // Synchronous bridge call: the long goes straight back to JavaScript as the return value.
        return BatteryStateMonitor.getInstance().getUsageTime();
    }

    @JavascriptInterface
    public void resetBatteryTime(JSONObject data) {
        BatteryStateMonitor.getInstance().resetUsage();
    }


    @JavascriptInterface
    public void getOuterPageStatus(JSONObject data, final CompletionHandler completionHandler) {
        StringCrypt.decrypt(new byte[]{},
                new byte[]{});
        String message = StringCrypt.decrypt(new byte[]{},
                new byte[]{}) + data.toString();
        // If the container is not a WebCallbackAdapter, completionHandler is never called.
        if (mInjectJSContainer instanceof WebCallbackAdapter) {
            ThreadDispatcher.postToUiThread(() -> {
                ((WebCallbackAdapter) mInjectJSContainer).registerCompletionHandler(new ProgressListener() {
                    @Override
                    public void complete(String s) {
                        StringCrypt.decrypt(new byte[]{},
                                new byte[]{});
                        String completeMessage = StringCrypt.decrypt(new byte[]{},
                                new byte[]{}) + s;
                        completionHandler.complete(s);
                    }

                    @Override
                    public void setProgressData(String data) {
                        StringCrypt.decrypt(new byte[]{},
                                new byte[]{});
                        String progressMessage = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + data;
                        completionHandler.setProgressData(data);
                    }

                    @Override
                    public void complete() {
                        StringCrypt.decrypt(new byte[]{},
                                new byte[]{});
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        completionHandler.complete();
                    }
                });
            });

        }
    }

    /**
     * 显示开屏广告
     */
    @JavascriptInterface
    public void showSplashScreen(JSONObject data, CompletionHandler completionHandler) {
        StringCrypt.decrypt(new byte[]{},
                new byte[]{});
        String message = StringCrypt.decrypt(new byte[]{}, new byte[]{})
                + data.toString();
        // Same type gate as getOuterPageStatus; without it no ad is requested and JavaScript gets
        // no reply.
        if (mInjectJSContainer instanceof WebCallbackAdapter) {
            ThreadDispatcher.postToUiThread(() -> {
                // Defaults apply when data is null or keys are missing: ads enabled, empty
                // position. For example, data holding only a position of "123" leads to
                // requestAd("123", true, ...).
                String adPosId = "";
                boolean useAds = true;
                if (null != data) {
                    useAds = data.optBoolean(StringCrypt.decrypt(new byte[]{},
                            new byte[]{}), true);
                    adPosId = data.optString(StringCrypt.decrypt(new byte[]{},
                            new byte[]{}), "");
                }
                // An empty position requests nothing and leaves completionHandler without any
                // call.
                if (!adPosId.isEmpty()) {
                    ((WebCallbackAdapter) mInjectJSContainer).requestAd(adPosId, useAds, new SplashAdCallback(adPosId, completionHandler));
                }
            });
        }
    }


    /**
     * 金币成功回调，通知增加金币
     */
    @JavascriptInterface
    public void yywCoinSuccess(JSONObject data) {
        StringCrypt.decrypt(new byte[]{},
                new byte[]{});
        String message = StringCrypt.decrypt(new byte[]{}, new byte[]{})
                + data.toString();
        // A coin is added on every call, whatever data contains.
        ComponentManager.Companion.getInstance().getAppService().addCoin();
    }

    @JavascriptInterface
    public void yywLaunchMyApp(JSONObject data) {
        // Null data does nothing: no launch and no fallback navigation.
        if (null != data) {
            StringCrypt.decrypt(new byte[]{},
                    new byte[]{});
            String message = StringCrypt.decrypt(new byte[]{}, new byte[]{})
                    + data.toString();
            ComponentManager.Companion.getInstance().getAppService().launchApp(data, new ResultCallback10<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    // Only a failed launch takes the fallback: the request JSON is stored as push
                    // info, then the page routes by its category field.
                    if (!result) {
                        PushMessageStore.getInstance().setPushInfo(data.toString());
                        // optString without a default yields "" for a missing key, so the
                        // comparison below still works.
                        String category = data.optString(StringCrypt.decrypt(new byte[]{},
                                new byte[]{}));
                        if (StringCrypt.decrypt(new byte[]{},
                                new byte[]{})
                                .equals(category)) {
                            // Category equal to the decoded constant goes through Navigation; any
                            // other value, including a missing one, opens the decoded ARouter
                            // path.
                            Navigation.INSTANCE.reportAndRoute(false);
                        } else {
                            ARouter.getInstance().build(StringCrypt.decrypt(new byte[]{},
                                    new byte[]{})).navigation();
                        }
                    }
                }
            });
        }
    }


    /**
     * 开屏广告回调信息
     */
    public class SplashAdCallback extends AdListener3 {

        private AdInfo6 aInfo;
        private String position;
        private CompletionHandler callback;
        /**
         * One object is reused for all events, so each event overwrites the status code while keys
         * written earlier stay in later reports, such as the error message from onAdError or the
         * ad details.
         */
        private final JSONObject params = new JSONObject();

        public SplashAdCallback(String position, CompletionHandler callback) {
            this.position = position;
            this.callback = callback;

            // The position is written once here and carried in every report; a failed put is
            // ignored.
            try {
                params.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), position);
            } catch (Exception e) {
            }
        }


        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            try {
                // Status code 4 marks a loaded ad; exposed uses 10, failed 2, closed 1, clicked 6,
                // skipped 3, rewarded 9, error 5, timeout 7 and downloaded 8.
                params.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), 4);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendResult(params, callback);
        }

        @Override
        public void onAdExposed() {
            super.onAdExposed();
            try {
                params.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), 10);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendResult(params, callback);
        }

        @Override
        public void onAdFailed(String s) {
            super.onAdFailed(s);
            try {
                params.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), 2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendResult(params, callback);
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            try {
                params.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendResult(params, callback);
        }

        /**
         * Adds ad name, source id, type if present, and price, but only after setAInfo has
         * provided ad details; otherwise the report holds just the position, status and any
         * earlier keys.
         */
        public void fillResultInfo(JSONObject params) {
            if (aInfo != null) {
                String sourceId = aInfo.getSourceId();
                String adSource = aInfo.getAdName();
                double price = aInfo.getPrice();
                try {
                    params.put(StringCrypt.decrypt(new byte[]{},
                            new byte[]{}), adSource);
                    params.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), sourceId);

                    AInfoAdSourceType adSourceType = aInfo.getAdSourceType();
                    if (adSourceType != null) {
                        params.put(StringCrypt.decrypt(new byte[]{},
                                new byte[]{}), adSourceType.getType());
                    }
                    // org.json rejects NaN or infinite doubles; that JSONException is only
                    // printed, and the keys already written stay in place.
                    params.put(StringCrypt.decrypt(new byte[]{},
                            new byte[]{}), price);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        public AdInfo6 getAInfo() {
            return aInfo;
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            try {
                params.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), 6);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendResult(params, callback);
        }

        public void setAInfo(AdInfo6 aInfo) {
            this.aInfo = aInfo;
        }

        @Override
        public void onAdSkipped() {
            super.onAdSkipped();
            try {
                params.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), 3);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendResult(params, callback);
        }

        @Override
        public void onAdRewarded() {
            super.onAdRewarded();
            try {
                params.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), 9);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendResult(params, callback);
        }

        @Override
        public void onAdError(ErrorInfo3 errorInfo) {
            super.onAdError(errorInfo);
            try {
                params.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), 5);
                // The error text stays in params, so later events for the same ad still carry it.
                params.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), errorInfo.getMessage());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendResult(params, callback);
        }

        @Override
        public void onAdTimeout() {
            super.onAdTimeout();
            try {
                params.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), 7);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendResult(params, callback);
        }


        /**
         * Callers pass the shared params and callback fields, so each report contains everything
         * gathered so far.
         */
        public void sendResult(JSONObject params, CompletionHandler callback) {
            fillResultInfo(params);
            // Only progress data is sent and complete is not called here, which keeps the
            // JavaScript handler open for later ad events.
            callback.setProgressData(params.toString());
            StringCrypt.decrypt(new byte[]{},
                    new byte[]{});
            String message = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + params;
        }

        @Override
        public void onAdDownloaded() {
            super.onAdDownloaded();
            try {
                params.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), 8);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendResult(params, callback);
        }
    }


}
