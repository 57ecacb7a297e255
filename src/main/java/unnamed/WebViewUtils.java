/*
 * Static helpers for Android WebViews. initWebView applies one fixed set of settings and adds the
 * view to a shared list of weak references. setBlockNetworkImages later walks that list to switch
 * image loading for every live view. Both methods lock the class and drop references whose view
 * has been collected, so the list does not keep destroyed views alive. The other helpers are
 * mostly stateless: they route URLs to activities, post JSON bodies, run scripts, build call
 * strings with inserted arguments, post EventBus events, and detach and destroy views.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewUtils {
    /**
     * Created lazily by addWebView; it stays null until a view is registered, and
     * setBlockNetworkImages then returns without doing anything.
     */
    private static ArrayList<WeakReference<WebView>> webViews;

    /**
     * The two prefixes tested first return false, which leaves those URLs to the caller. Every
     * other URL returns true: special schemes stop there, and anything else is sent to
     * startActivity with the decrypted intent action. Failures, such as no activity matching the
     * intent, are swallowed and true is still returned.
     */
    public static boolean handleIntentUrl(Context context, String str) {
        if (str.startsWith(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            return false;
        }
        if (str.startsWith(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            return false;
        }
        if (isSpecialScheme(str)) {
            return true;
        }
        try {
            context.startActivity(new Intent(StringCrypt.decrypt(new byte[]{}, new byte[]{}), Uri.parse(str)));
        } catch (Exception unused) {
        }
        return true;
    }

    /**
     * The body is a JSON object with two fields set to 0 and a third holding data. If building it
     * throws, the fields added so far are still sent. The UTF-8 bytes of the string form go first
     * to JSHookAop.postUrl and then to the WebView's own postUrl.
     */
    public static void postJsonToUrl(WebView webView, String str, JSONObject data) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 0);
            body.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 0);
            body.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] bytes = body.toString().getBytes();
        JSHookAop.postUrl(webView, str, bytes);
        webView.postUrl(str, bytes);
    }

    /**
     * An empty script with a callback reports false. Otherwise, on API 19 and later, two patterns
     * are stripped from the script and the result is placed twice into a format template. The
     * callback, which evaluateJavascript runs later, reports whether the script's result equals a
     * decrypted constant. If an exception is thrown, or the device is older, it reports true.
     */
    public static void evaluateBooleanScript(WebView webView, String str, ValueCallback<Boolean> valueCallback) {
        if (TextUtils.isEmpty(str) && valueCallback != null) {
            valueCallback.onReceiveValue(false);
            return;
        }
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                String replaceAll = str.replaceAll(StringCrypt.decrypt(new byte[]{}, new byte[]{}), "").replaceAll(StringCrypt.decrypt(new byte[]{}, new byte[]{}), "");
                webView.evaluateJavascript(String.format(StringCrypt.decrypt(new byte[]{}, new byte[]{}), replaceAll, replaceAll), result -> {
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(TextUtils.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}), result));
                    }
                });
            } catch (Exception unused) {
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(true);
                }
            }
        } else if (valueCallback != null) {
            valueCallback.onReceiveValue(true);
        }
    }

    /**
     * The view is removed from its parent before destroy, so it is detached from the hierarchy
     * when its resources are released.
     */
    public static void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 15) {
            ViewGroup viewGroup = (ViewGroup) webView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(webView);
            }
        }
        webView.removeAllViews();
        webView.destroy();
    }

    /**
     * Collects cleared entries in a separate list and removes them after the loop, since removing
     * while iterating would make the iterator throw.
     */
    public static void setBlockNetworkImages(boolean block) {
        synchronized (WebViewUtils.class) {
            if (webViews == null) {
                return;
            }
            ArrayList arrayList = new ArrayList();
            Iterator<WeakReference<WebView>> it = webViews.iterator();
            while (it.hasNext()) {
                WeakReference<WebView> next = it.next();
                if (next == null) {
                    arrayList.add(next);
                } else {
                    WebView webView = next.get();
                    if (webView == null) {
                        arrayList.add(next);
                    } else {
                        WebSettings settings = webView.getSettings();
                        if (settings != null) {
                            settings.setBlockNetworkImage(block);
                        }
                    }
                }
            }
            webViews.removeAll(arrayList);
        }
    }

    /**
     * Finds the first occurrence of a decrypted marker and inserts the non-null arguments right
     * after its first character. String arguments are wrapped in decrypted prefix and suffix text,
     * and a decrypted separator goes before every inserted argument except the first. For example,
     * with arguments (null, "a", 5) the null is skipped, the wrapped "a" goes in first, and the
     * separator and then 5 follow. A null, blank or marker-free input, or a null argument array,
     * is returned unchanged.
     */
    public static String formatWithArgs(String str, Object... objArr) {
        if (str != null) {
            if (!TextUtils.isEmpty(str.trim())) {
                if (objArr != null) {
                    int indexOf = str.indexOf(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    if (indexOf != -1) {
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append(str.substring(0, indexOf + 1));
                        int i = 0;
                        for (Object obj : objArr) {
                            if (obj != null) {
                                if (obj instanceof String) {
                                    obj = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + obj + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                                }
                                if (i == 0) {
                                    stringBuffer.append(obj);
                                } else {
                                    stringBuffer.append(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                                    stringBuffer.append(obj);
                                }
                                i++;
                            }
                        }
                        stringBuffer.append(str.substring(indexOf + 1, str.length()));
                        return stringBuffer.toString();
                    }
                }
                return str;
            }
        }
        return str;
    }

    /**
     * Works like formatWithArgs for a single value: it is placed after the marker's first
     * character, with string values wrapped in the same way. A null value or a missing marker
     * returns the input unchanged.
     */
    public static String insertValue(String str, Object obj) {
        if (str != null) {
            if (!TextUtils.isEmpty(str.trim())) {
                if (obj != null) {
                    int indexOf = str.indexOf(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    if (indexOf != -1) {
                        if (obj instanceof String) {
                            obj = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + obj + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        }
                        return str.substring(0, indexOf + 1) + obj + str.substring(indexOf + 1, str.length());
                    }
                }
                return str;
            }
        }
        return str;
    }

    /**
     * Views are compared by identity. If the view is already registered the method returns early,
     * and cleared entries collected so far are not removed. Cleared entries are pruned only when a
     * new reference is added.
     */
    public static void addWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        synchronized (WebViewUtils.class) {
            if (webViews == null) {
                webViews = new ArrayList<>();
            }
            ArrayList arrayList = new ArrayList();
            Iterator<WeakReference<WebView>> it = webViews.iterator();
            while (true) {
                if (it.hasNext()) {
                    WeakReference<WebView> next = it.next();
                    if (next == null) {
                        arrayList.add(next);
                    } else if (next.get() == null) {
                        arrayList.add(next);
                    } else if (next.get() == webView) {
                        return;
                    }
                } else {
                    webViews.removeAll(arrayList);
                    webViews.add(new WeakReference<>(webView));
                    return;
                }
            }
        }
    }

    /**
     * A null URL counts as special, so handleIntentUrl's startActivity branch is never reached
     * with it.
     */
    private static boolean isSpecialScheme(String str) {
        if (str == null) {
            return true;
        }
        if (str.startsWith(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (str.startsWith(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (str.startsWith(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return str.startsWith(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Wraps the code and message in a JsEvent on the default EventBus; a null message is dropped
     * and nothing is posted.
     */
    public static void postEvent(int i, String str) {
        if (str == null) {
            return;
        }
        EventBus.getDefault().post(new JsEvent(i, str));
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    @TargetApi(19)
    public static void initWebView(Context context, WebView webView, boolean debuggable) {
        if (webView != null) {
            if (context != null) {
                Context applicationContext = context.getApplicationContext();
                if (Build.VERSION.SDK_INT >= 19) {
                    WebView.setWebContentsDebuggingEnabled(debuggable);
                }
                webView.setWebChromeClient(new WebChromeClient());
                WebSettings settings = webView.getSettings();
                if (settings == null) {
                    return;
                }
                settings.setJavaScriptEnabled(true);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setAppCacheEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setSupportZoom(true);
                settings.setBuiltInZoomControls(true);
                settings.setDisplayZoomControls(false);
                settings.setAllowFileAccess(true);
                settings.setLoadsImagesAutomatically(true);
                // -1 is WebSettings.LOAD_DEFAULT.
                settings.setCacheMode(-1);
                settings.setSupportMultipleWindows(false);
                settings.setDatabaseEnabled(true);
                // The application context is used for the database directory, and mode 0 is
                // Context.MODE_PRIVATE.
                settings.setDatabasePath(applicationContext.getDir(StringCrypt.decrypt(new byte[]{}, new byte[]{}), 0).getPath());
                settings.setGeolocationEnabled(true);
                settings.setTextZoom(100);
                settings.setAllowUniversalAccessFromFileURLs(false);
                settings.setAllowFileAccessFromFileURLs(false);
                // Registration comes after the settings are applied, so later
                // setBlockNetworkImages calls override the automatic image loading set above.
                addWebView(webView);
                if (Build.VERSION.SDK_INT >= 21) {
                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                }
                removeJavascriptInterfaces(webView);
            }
        }
    }

    /**
     * Runs only below API 17. On newer versions the call leaves the view unchanged.
     */
    public static void removeJavascriptInterfaces(WebView webView) {
        if (webView != null && Build.VERSION.SDK_INT < 17) {
            webView.removeJavascriptInterface(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null views and null or blank scripts are ignored. Exceptions from
     * DWebView.evaluateJavascript are printed and not passed to the caller.
     */
    public static void evaluateJs(DWebView dWebView, String str) {
        try {
            if (dWebView != null) {
                if (str != null) {
                    if (!TextUtils.isEmpty(str.trim())) {
                        dWebView.evaluateJavascript(str);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
