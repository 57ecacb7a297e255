/*
 * Exposes static helpers that take JSON arguments and answer either by return value or through
 * dsbridge CompletionHandler callbacks: toasts, vibration, loading dialogs, routing, stored
 * payloads, payload encoding, package checks, downloads and network type. Every JSON key and
 * system service name is obtained from StringCrypt.decrypt. Downloads are set up on a
 * RequestBuilder with an interceptor, a retry task and callbacks, and nothing starts until that
 * builder is submitted to TaskDispatcher. filterExistingFiles later looks in cache directories
 * resolved through the same UpdateFileCache class that downloadFile uses as its interceptor.
 * showLoadingDialog and dismissLoadingDialog share state only through the dialog that the caller
 * keeps.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.base.dialog.LoadingV2Dialog;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.net.download.update.NotificationInstallCreator;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public final class NativeBridge {

    /**
     * Keeps only the items whose cached file exists and is accessible, then replies once with the
     * filtered array wrapped in an object. If the array key is missing, it returns without ever
     * calling the handler. An exception inside the background task is only printed, so the handler
     * is not completed in that case either.
     */
    public static void filterExistingFiles(JSONObject paramJson, final CompletionHandler handler) {
        final JSONArray array = paramJson.optJSONArray(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (array == null) return;
        final int n = array.length();
        // The scan runs on BackgroundExecutor2 rather than the calling thread, because it lists
        // directories and checks file access for each item.
        BackgroundExecutor2.getInstance().execute(() -> {
            try {
                JSONArray result = new JSONArray();
                for (int i = 0; i < n; i++) {
                    JSONObject item = array.getJSONObject(i);
                    String files = item.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), "");
                    // The path key falls back to the value read on the line above, so an item that
                    // carries only that first field is matched by it.
                    String path = item.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), files);
                    // Each item may name its own cache subdirectory, and a default name is used
                    // when that key is absent.
                    File dir = UpdateFileCache.getAppCacheDir(item.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{})));
                    File[] dirs = dir.listFiles();
                    if (dirs != null) {
                        for (File file : dirs) {
                            // Only the first non-directory entry whose name equals the patch name
                            // derived from the path counts. The break stops the scan even when
                            // access is denied, so such an item is dropped rather than checked
                            // again.
                            if (file.getName().equals(UpdateFileCache.getPatchFileName(path)) && !file.isDirectory()) {
                                if (FileUtils.canAccess(AppSupportUtils.getApplication(), file.getAbsolutePath())) {
                                    result.put(item);
                                }
                                break;
                            }
                        }
                    }
                }
                JSONObject res = new JSONObject();
                res.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), result);
                handler.complete(res.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Null input and an empty message return early, so nothing is posted to the UI thread for
     * them.
     */
    public static void showToast(JSONObject json) {
        if (json == null) return;
        String msg = json.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(msg)) return;
        // must run on main thread
        ThreadDispatcher.postToUiThread(() -> {
            ToastUtils2.makeToast(AppSupportUtils.getApplication(), msg, Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Checks whether the package named in the JSON is available, through AppSupportUtils. Null
     * input or an empty value gives false without any lookup.
     */
    public static boolean checkFileExists(JSONObject json) {
        if (json == null) return false;
        String pkg = json.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(pkg)) return false;
        return AppSupportUtils.isPackageAvailable(AppSupportUtils.getApplication(), pkg);
    }

    public static void vibrate(JSONObject json) {
        // The duration defaults to 500 when the key is absent and goes straight to
        // Vibrator.vibrate, which takes milliseconds.
        int duration = json.optInt(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 500);
        Vibrator vibrator = (Vibrator) AppSupportUtils.getApplication()
                .getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        // On devices without a vibrator the request is skipped silently.
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(duration);
        }
    }

    /**
     * Reads the notch height in pixels from FullScreenUtils and converts it to dp through
     * DisplayUtils3, returning the result as a double.
     */
    public static double getNotchHeightDp(Activity activity) {
        int pixels = FullScreenUtils.getNotchHeight(activity);
        return DisplayUtils3.pxToDpRounded(pixels);
    }

    /**
     * Serializes whatever the user provider returns with fastjson; a null user info becomes the
     * string null.
     */
    public static String getUserInfoJson() {
        Object userInfo = ComponentManager.Companion.getInstance()
                .getUserProvider()
                .getUserInfo();
        return JSON.toJSONString(userInfo);
    }

    /**
     * Reuses the given dialog, or else builds one on the Activity behind the context, falling back
     * to the top of the activity stack. Returns null when no Activity is found. Callers must keep
     * the returned dialog so they can pass it to dismissLoadingDialog later.
     */
    public static LoadingV2Dialog showLoadingDialog(Context context, LoadingV2Dialog dialog, JSONObject json) {
        LoadingV2Dialog use = dialog;
        if (dialog == null) {
            //检测 context 是否是 activity
            Activity activity = ActivityUtils.getActivityByContext(context);
            if (activity == null) {
                //context 不是 Activity，获取当前栈顶 Activity
                activity = ActivityStackManager.getInstance().getTopActivity();
            }
            if (activity != null) {
                use = new LoadingV2Dialog(activity);
            }
        }
        if (use != null) {
            // When JSON is given, the image URL and cancelable flag are applied again on every
            // call, so a reused dialog takes the latest values. Without JSON, the dialog keeps its
            // earlier settings.
            if (json != null) {
                String url = json.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), "");
                boolean isCancel = json.optBoolean(StringCrypt.decrypt(new byte[]{}, new byte[]{}), false);
                use.setImageUrl(url);
                use.setCancelable(isCancel);
            }
            use.show();
        }
        return use;
    }

    public static void dismissLoadingDialog(LoadingV2Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Builds an ARouter postcard from the URI string; null input or an empty URI does nothing.
     */
    public static void navigateToUri(JSONObject json, NavCallback callback) {
        if (json == null) return;
        String u = json.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        boolean checkLogin = json.optBoolean(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(u)) return;
        try {
            Postcard route = ARouter.getInstance().build(Uri.parse(u));
            // Only this branch passes the callback, together with a null context, so without the
            // flag the caller's callback is never invoked.
            if (checkLogin) {
                route.navigation(null, callback);
            } else {
                route.navigation();
            }
        } catch (Exception e) {
            // Failures to parse or route are printed and swallowed, so the caller gets no signal.
            e.printStackTrace();
        }
    }

    public static boolean verifyPayload(JSONObject json) {
        // Returns the boolean from JsonStorage.putString unchanged.
        return JsonStorage.putString(json);
    }

    // -------- readPayload --------
    public static String readPayload(JSONObject json) {
        return JsonStorage.getString(json);
    }

    // -------- forward --------
    public static void forward(JSONObject json) {
        // Removes the matching entry through JsonStorage.remove and returns nothing.
        JsonStorage.remove(json);
    }

    // -------- encodePayload --------
    public static String encodePayload(JSONObject json) {
        try {
            // Stamps the caller's own object with the current time before encoding. The passed
            // JSON therefore stays changed even if a later step fails.
            json.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            byte[] raw = json.toString().getBytes();
            // Steps: the JSON text becomes bytes, LzCompressor compresses them, and the result is
            // Base64-encoded and turned back into a String.
            byte[] compressed = LzCompressor.compress(raw, 3);
            // NO_WRAP keeps the Base64 output on a single line with no line breaks.
            byte[] encoded = Base64.encode(compressed, Base64.NO_WRAP);
            return new String(encoded, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the plain JSON text is returned instead, so callers may receive
            // either the encoded form or raw JSON.
            return json.toString();
        }
    }

    // -------- isAppInstalled --------
    public static void isAppInstalled(Context context, JSONObject json,
                                       CompletionHandler handler) {
        String pkg = json.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        JSONObject result = new JSONObject();
        // The handler is completed in every case with an object holding one boolean. If writing
        // that boolean fails, the handler receives an empty object.
        try {
            boolean installed = AppHelper.isAppInstalled(context, pkg);
            if (installed) {
                result.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), true);
            } else {
                result.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete(result.toString());
    }

    /**
     * Starts a non-forced download of the URL into a cache subdirectory and reports through the
     * handler. The state is 0 at start and 1 on progress, both via setProgressData, then a final
     * complete with 2 on success or -1 on error. An empty URL returns without ever calling the
     * handler.
     */
    public static void downloadFile(JSONObject paramJson,
                                     final CompletionHandler handler) {
        String url = paramJson.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), "");
        // The version name falls back to the URL itself when its own key is missing.
        String fallback = paramJson.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), url);
        String subDir = paramJson.optString(
                StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(url)) {
            UpdateInfo task = new UpdateInfo();
            task.setForced(false);
            task.setUpdateUrl(url);
            task.setVersionName(fallback);
            RequestBuilder builder = RequestBuilder.createDefault();
            builder.setInterceptor(new UpdateFileCache(subDir));
            builder.setRetry(new FileAccessTask());
            builder.setCallback(new DownloadCallbackAdapter(new UpdateDownloadCallback() {
                @Override
                public void onError(Throwable error) {
                    JSONObject data = new JSONObject();
                    try {
                        data.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), -1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    handler.complete(data.toString());
                }

                @Override
                public void onStart() {
                    JSONObject data = new JSONObject();
                    try {
                        data.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    handler.setProgressData(data.toString());
                }

                @Override
                public void onProgress(long downloaded, long total) {
                    JSONObject data = new JSONObject();
                    // Trace: 512 of 1024 bytes gives rate 0.5, so the format receives 50.0 and a
                    // suffix is appended. A rate above 1 uses a fixed text instead.
                    double rate = (double) downloaded / total;
                    String text;
                    if (rate > 1.0) {
                        text = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        text = String.format(StringCrypt.decrypt(new byte[]{}, new byte[]{}), rate * 100) + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    }
                    try {
                        data.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), downloaded);
                        data.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), total);
                        data.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), text);
                        data.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    handler.setProgressData(data.toString());
                }

                @Override
                public void onSuccess(File file) {
                    JSONObject data = new JSONObject();
                    try {
                        data.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    handler.complete(data.toString());
                }
            }));
            // Nothing downloads until this submit, so every builder setting above must be in place
            // before it.
            TaskDispatcher.getInstance().submitWithParams(task, builder);
        }
    }

    // -------- startDownloadWithNotification --------
    public static void startDownloadWithNotification(JSONObject paramJson) {
        // Unlike downloadFile, this method makes no empty-URL check. The version name falls back
        // to the current time in milliseconds as text.
        boolean isForce = paramJson.optBoolean(StringCrypt.decrypt(new byte[]{}, new byte[]{}), false);
        String url = paramJson.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), "");
        String fallback = paramJson.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                String.valueOf(System.currentTimeMillis()));
        UpdateInfo task = new UpdateInfo();
        task.setForced(isForce);
        task.setUpdateUrl(url);
        task.setVersionName(fallback);
        RequestBuilder builder = RequestBuilder.createDefault();
        builder.setInterceptor(new CacheFileResolver());
        // ForceDownloadPolicy is set as the callback only for non-forced downloads; forced ones
        // keep whatever callback createDefault provides.
        if (!isForce) {
            builder.setCallback(new ForceDownloadPolicy());
        }
        builder.setTimeout(new NotificationInstallCreator());
        builder.setRetry(new FileAccessTask());
        TaskDispatcher.getInstance().submitWithParams(task, builder);
    }

    /**
     * Classifies the connection into a label and returns it in a JSON object under one key. When
     * not connected the label is an empty string. Ethernet is checked before the active network,
     * so it wins even when another network is also active.
     */
    public static String getNetworkType() {
        String type;
        if (!NetworkUtils.isConnected()) {
            type = "";
        } else if (isEthernetConnected()) {
            type = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        } else {
            NetworkInfo info = getActiveNetworkInfo();
            // A missing or unavailable active network gets its own label, as does any network type
            // other than Wi-Fi or mobile in the last branch.
            if (info == null || !info.isAvailable()) {
                type = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                type = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Mobile subtype codes are grouped into four fixed sets, each with its own label;
                // for example, subtypes 13 and 18 share one label.
                switch (info.getSubtype()) {
                    case 1: case 2: case 4: case 7: case 11: case 16:
                        type = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        break;
                    case 3: case 5: case 6: case 8: case 9: case 10: case 12: case 14: case 15: case 17:
                        type = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        break;
                    case 13: case 18:
                        type = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        break;
                    case 20:
                        type = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        break;
                    // Unlisted subtypes compare the subtype name, ignoring case, against three
                    // names. A match gets one label and anything else gets another.
                    default:
                        String sub = info.getSubtypeName();
                        if (sub.equalsIgnoreCase(StringCrypt.decrypt(new byte[]{}, new byte[]{})) ||
                                sub.equalsIgnoreCase(StringCrypt.decrypt(new byte[]{}, new byte[]{})) ||
                                sub.equalsIgnoreCase(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                            type = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        } else {
                            type = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        }
                        break;
                }
            } else {
                type = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            }
        }
        JSONObject result = new JSONObject();
        try {
            result.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * Ethernet counts as connected in both the CONNECTED and CONNECTING states. A missing service,
     * network entry or state gives false.
     */
    public static boolean isEthernetConnected() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp()
                .getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (cm == null) return false;
        android.net.NetworkInfo info = cm.getNetworkInfo(
                ConnectivityManager.TYPE_ETHERNET);
        if (info == null) return false;
        NetworkInfo.State state = info.getState();
        if (state == null) return false;
        return state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING;
    }

    /**
     * Returns null when the connectivity service is unavailable, so callers must check for null,
     * as getNetworkType does.
     */
    public static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp()
                .getSystemService(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (cm == null) return null;
        return cm.getActiveNetworkInfo();
    }

    // -------- requestComponentInfo --------
    public static void requestComponentInfo(Context context, CompletionHandler handler) {
        // Once the provider invokes the callback, the handler is completed with an empty JSON
        // object that carries no data.
        ComponentManager.Companion.getInstance()
                .getComponentProvider()
                .request(context, () -> handler.complete(new JSONObject().toString()));
    }
}
