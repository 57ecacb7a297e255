/*
 * A bridge object whose public methods the web page in a DSBridge DWebView calls from JavaScript.
 * Calls take a JSONObject argument and, where a reply is needed, a CompletionHandler that answers
 * once with complete or several times with setProgressData. onCreate stores the web view and the
 * injected container and subscribes to EventBus. handlePushEvent then forwards push payloads into
 * the page until onDestroy unsubscribes. The splash-ad, step-counter, shake and vibration calls
 * each hand off to app services, and ad lifecycle events are streamed back to the page through
 * AdLoadListener.
 */
package com.syvetor.step.web;

import android.app.Activity;
import android.os.Vibrator;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.syvetor.step.permission.WallPagerReviewCheckPermissionActivity;
import com.syvetor.step.step.StepCounterService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SplashJsContainer;
import unnamed.ThreadDispatcher;
import unnamed.InjectJSContainer;
import unnamed.AppSupportUtils;
import unnamed.ShakeDetector;
import unnamed.WallpaperReviewHelper;
import unnamed.ErrorInfo3;
import unnamed.RequestService;
import unnamed.PushMessageStore.PushEvent;
import unnamed.WebViewLifecycle;
import unnamed.ProgressListener;
import unnamed.StringCrypt;
import unnamed.AdListener3;
import unnamed.AdInfo6;
import unnamed.UserConfigManager;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

public class StepWebInterface implements WebViewLifecycle {

    private static final String METHOD_ON_PUSH_INFO = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Assigned in onCreate before the EventBus registration, so handlePushEvent, which only runs
     * once registered, always finds it set.
     */
    private DWebView dWebView;
    private ShakeDetector shake;
    /**
     * Both splash calls act only when this is a SplashJsContainer; with any other container, or
     * null, they return without ever answering the page.
     */
    private InjectJSContainer mInjectJSContainer;

    /**
     * Relays the container's outer-page status to the page. Progress values pass through as they
     * arrive, and the call ends with either complete variant.
     */
    @JavascriptInterface
    public void getOuterPageStatus(JSONObject obj, final CompletionHandler handler) {
        StringCrypt.decrypt(new byte[]{},
                new byte[]{});
        String logText = StringCrypt.decrypt(new byte[]{},
                new byte[]{}) + obj.toString();
        if (mInjectJSContainer instanceof SplashJsContainer) {
            // JavascriptInterface methods run on a WebView background thread, so the container
            // call is moved to the UI thread.
            ThreadDispatcher.postToUiThread(() -> {
                ((SplashJsContainer) mInjectJSContainer).fetchOuterPageStatus(new ProgressListener() {
                    @Override
                    public void setProgressData(String value) {
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        String progressText = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + value;
                        // setProgressData leaves the JavaScript callback open, so several values
                        // can reach the page before complete closes it.
                        handler.setProgressData(value);
                    }

                    @Override
                    public void complete(String retValue) {
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        String completeText = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + retValue;
                        handler.complete(retValue);
                    }

                    @Override
                    public void complete() {
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        handler.complete();

                    }
                });
            });
        }
    }

    /**
     * Shows a splash ad for the id read from the argument. The show flag defaults to true and the
     * id defaults to an empty string.
     */
    @JavascriptInterface
    public void showSplashScreen(JSONObject obj, CompletionHandler handler) {
        StringCrypt.decrypt(new byte[]{},
                new byte[]{});
        String logText = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + obj.toString();
        if (mInjectJSContainer instanceof SplashJsContainer) {
            ThreadDispatcher.postToUiThread(() -> {
                boolean needShowSplash = true;
                String splashId = "";
                if (obj != null) {
                    needShowSplash = obj.optBoolean(StringCrypt.decrypt(new byte[]{},
                            new byte[]{}), true);
                    splashId = obj.optString(StringCrypt.decrypt(new byte[]{},
                            new byte[]{}), "");
                }

                // When the id key is missing or empty, optString yields "" and nothing is shown,
                // so the handler is never called. Otherwise a new AdLoadListener streams this ad's
                // events back to the page.
                if (!splashId.isEmpty()) {
                    ((SplashJsContainer) mInjectJSContainer).showSplash(splashId,
                            needShowSplash, new AdLoadListener(splashId, handler));
                }
            });
        }
    }

    /**
     * Returns synchronously to JavaScript and ignores its argument.
     */
    @JavascriptInterface
    public boolean getFirstActivation(JSONObject obj) {
        return UserConfigManager.getInstance().isFirstLaunch();
    }

    /**
     * Starts the live-wallpaper review only after permission is granted, posting it to the UI
     * thread. A denial does nothing, and the page gets no reply either way.
     */
    @JavascriptInterface
    public void setLiveWallpaperReview(JSONObject obj) {
        WallPagerReviewCheckPermissionActivity.checkPermission(new WallPagerReviewCheckPermissionActivity.ReviewPermissionCallback() {
            @Override
            public void onGranted() {
                ThreadDispatcher.postToUiThread(() -> WallpaperReviewHelper.startReview(StringCrypt.decrypt(new byte[]{}, new byte[]{})));
            }

            @Override
            public void onDenied() {
            }
        });
    }

    /**
     * The web view and container are stored before registering, so no push event can arrive while
     * they are still unset.
     */
    @Override
    public void onCreate(DWebView dWebView, InjectJSContainer container) {
        this.dWebView = dWebView;
        mInjectJSContainer = container;
        EventBus.getDefault().register(this);
    }

    /**
     * After unregistering, no further push events reach the page.
     */
    @Override
    public void onDestroy(DWebView dWebView) {
        EventBus.getDefault().unregister(this);

    }

    /**
     * ThreadMode.MAIN delivers on the main thread, which evaluateJavascript requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePushEvent(PushEvent payload) {
        if (payload == null) {
            return;
        }

        String eventParams = payload.getPayload();
        // Null or empty payloads are dropped silently.
        if (TextUtils.isEmpty(eventParams)) {
            return;
        }

        try {
            // The payload must parse as a JSON object. Malformed text throws JSONException, which
            // is printed, and nothing is sent to the page.
            JSONObject object = new JSONObject(eventParams);
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            String logText = StringCrypt.decrypt(new byte[]{},
                    new byte[]{}) + object.toString();
            // The script is a fixed prefix, the re-serialized JSON object and a fixed suffix.
            // Because the payload went through JSONObject, only well-formed object text is placed
            // in the script.
            dWebView.evaluateJavascript(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + object.toString() + StringCrypt.decrypt(new byte[]{},
                    new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Streams the life of one splash ad to the page. Each callback records a numeric status in
     * resultJson: loaded 1, failed 2, request 3, shown 4, error 5, clicked 6, download start 7,
     * download finish 8, reward 9 and closed 10. It then sends the whole object as progress data.
     */
    public class AdLoadListener extends AdListener3 {
        private String position;
        /**
         * Set only through setAdInfo. While it is null, reports carry just the id and status
         * entries.
         */
        private AdInfo6 adInfo;
        /**
         * Kept for the listener's lifetime, so every report sends the object as built up by all
         * callbacks so far.
         */
        private final JSONObject resultJson = new JSONObject();
        private CompletionHandler handler;

        public AdLoadListener(String splashId, CompletionHandler handler) {
            this.position = splashId;
            this.handler = handler;
            // Seeds the result with the splash id. Any exception from put is swallowed.
            try {
                resultJson.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), splashId);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onAdLoaded() {
            // Each callback runs the base class handling first and then records its status and
            // reports.
            super.onAdLoaded();
            try {
                resultJson.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            reportResult(resultJson, handler);
        }


        @Override
        public void onAdFailed(String msg) {
            super.onAdFailed(msg);
            try {
                resultJson.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), 2);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            reportResult(resultJson, handler);
        }

        @Override
        public void onAdRequest() {
            super.onAdRequest();
            try {
                resultJson.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 3);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(resultJson, handler);
        }

        @Override
        public void onAdShown() {
            super.onAdShown();
            try {
                resultJson.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), 4);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(resultJson, handler);
        }

        @Override
        public void onAdError(ErrorInfo3 errorInfo) {
            super.onAdError(errorInfo);
            try {
                resultJson.put(StringCrypt.decrypt(new byte[]{},
                        new byte[]{}), 5);
                // The error event also carries the error message alongside status 5.
                resultJson.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), errorInfo.getMessage());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            reportResult(resultJson, handler);
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            try {
                resultJson.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 6);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(resultJson, handler);
        }

        @Override
        public void onAdDownloadStart() {
            super.onAdDownloadStart();
            try {
                resultJson.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 7);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            reportResult(resultJson, handler);
        }

        @Override
        public void onAdDownloadFinish() {
            super.onAdDownloadFinish();
            try {
                resultJson.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 8);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(resultJson, handler);
        }

        @Override
        public void onAdReward() {
            super.onAdReward();
            try {
                resultJson.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 9);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(resultJson, handler);
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            try {
                resultJson.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 10);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(resultJson, handler);
        }

        public AdInfo6 getAdInfo() {
            return adInfo;
        }

        public void setAdInfo(AdInfo6 adInfo) {
            this.adInfo = adInfo;
        }

        /**
         * Adds the ad's source name, id, source type (only when non-null) and price to the object.
         * The puts run in that order, so a JSONException stops the rest. For example, a NaN price
         * makes org.json reject the price put, and the earlier entries stay in place.
         */
        public void fillResult(JSONObject obj) {
            AdInfo6 adInfo = this.getAdInfo();
            if (adInfo != null) {
                String adId = adInfo.getAdId();
                String adSource = adInfo.getAdSourceName();
                double price = adInfo.getPrice();

                try {
                    obj.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                            adSource);
                    obj.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), adId);
                    AInfoAdSourceType sourceType = adInfo.getSourceType();
                    if (sourceType != null) {
                        obj.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), sourceType.getType());
                    }

                    obj.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), price);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Only setProgressData is used, so this listener never completes the page's callback and
         * every ad event arrives as another progress update.
         */
        public void reportResult(JSONObject obj, CompletionHandler handler) {
            fillResult(obj);
            handler.setProgressData(obj.toString());
            StringCrypt.decrypt(new byte[]{},
                    new byte[]{});
            String logText = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + obj;
        }
    }

    /**
     * Reads today's and total step counts and reports them through RequestService. A success
     * replies with status 1. A request error, or an exception while reading the counts or starting
     * the request, replies with status 0 and the message.
     */
    @JavascriptInterface
    public void uploadCurrentStep(JSONObject obj, final CompletionHandler handler) {
        StepCounterService.Companion companion = StepCounterService.Companion;
        companion.getInstance().requestStepData(info -> {
            try {
                long todayStep = info.getTodayStep();
                long totalStep = info.getTotalStep();
                RequestService.getInstance().reportWithUserInfo(todayStep, totalStep,
                        response -> {
                            try {
                                JSONObject retObj = new JSONObject();
                                retObj.put(StringCrypt.decrypt(new byte[]{},
                                        new byte[]{}), 1);
                                handler.complete(retObj.toString());
                            } catch (JSONException e) {
                            }
                        }, error -> {
                            try {
                                JSONObject retObj = new JSONObject();
                                retObj.put(StringCrypt.decrypt(new byte[]{},
                                        new byte[]{}), 0);
                                retObj.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), error.getMessage());
                                handler.complete(retObj.toString());
                            } catch (JSONException e) {
                            }
                        });
            } catch (Exception e) {
                try {
                    JSONObject retObj = new JSONObject();
                    retObj.put(StringCrypt.decrypt(new byte[]{},
                            new byte[]{}), 0);
                    retObj.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), e.getMessage());
                    handler.complete(retObj.toString());
                } catch (JSONException ex) {
                }
            }
        });
        // Issued right after requestStepData without waiting for it. Its callback ignores the
        // result.
        companion.getInstance().getCurrentStep(stepInfo -> {
        });
    }

    /**
     * Starts the step counter. Each update sends today's count as progress data, and the callback
     * is never completed here, so the page keeps receiving counts.
     */
    @JavascriptInterface
    public void getCurrentStep(JSONObject obj, final CompletionHandler handler) {
        StepCounterService.Companion.getInstance().startStepCounter(todayStep -> {
            try {
                JSONObject retObj = new JSONObject();
                retObj.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), todayStep);
                handler.setProgressData(retObj.toString());
            } catch (JSONException e) {
            }
        });
    }

    @JavascriptInterface
    public void autoLocate(final JSONObject obj, final CompletionHandler handler) {

    }

    /**
     * One ShakeDetector is created lazily and reused by later calls. Each shake sends status 1 as
     * progress data to the handler passed to this call.
     */
    @JavascriptInterface
    public void registerShakeListener(JSONObject obj, final CompletionHandler handler) {
        if (shake == null) {
            shake = new ShakeDetector();
        }
        shake.startListening(() -> {
            try {
                JSONObject retObj = new JSONObject();
                retObj.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 1);
                handler.setProgressData(retObj.toString());
            } catch (JSONException e) {
            }
        });
    }

    @JavascriptInterface
    public void unregisterShakeListener(JSONObject obj) {
        // Calling this before any registration does nothing.
        if (shake == null) {
            return;
        }
        shake.stopListening();
    }

    /**
     * Vibrates for the duration in milliseconds given in the argument. optInt falls back to 200
     * when the key is absent or not numeric, so {} gives 200 ms.
     */
    @JavascriptInterface
    public void vibrate(JSONObject obj) {
        Vibrator vibrator =
                (Vibrator) AppSupportUtils.getApplication().getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        vibrator.vibrate(obj.optInt(StringCrypt.decrypt(new byte[]{},
                new byte[]{}), 200));
    }

    /**
     * Asks the ad component to show the splash with mode 1 and no listener. This happens only with
     * a non-empty id and a current top activity, and the page gets no reply.
     */
    @JavascriptInterface
    public void preloadSplashScreen(JSONObject obj) {
        StringCrypt.decrypt(new byte[]{},
                new byte[]{});
        String logText = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + obj.toString();
        String splashId = obj.optString(StringCrypt.decrypt(new byte[]{},
                new byte[]{}), "");
        Activity topActivity = ActivityUtils.getTopActivity();
        if (!splashId.isEmpty() && topActivity != null) {
            StringCrypt.decrypt(new byte[]{},
                    new byte[]{});
            String splashText = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + splashId;
            ComponentManager.Companion.getInstance().getAdComponent().showSplash(topActivity, splashId, 1, null);
        }
    }

    @JavascriptInterface
    public void getLocalStepData(final JSONObject obj, final CompletionHandler handler) {
        // The step info is serialized with fastjson, and its JSON text completes the call in one
        // reply.
        StepCounterService.Companion.getInstance().requestStepData(stepInfo -> {
            String retData = JSON.toJSONString(stepInfo);
            handler.complete(retData);
        });
    }
}
