/*
 * Static helpers that configure Android WebViews, run JavaScript in them, route URLs either into
 * the page or out to other activities, and turn user input into a page or search URL. setupWebView
 * and setupWebViewSettings apply two different settings profiles, and only the second registers
 * the view in a shared weak list. setBlockNetworkImageAll later walks that list to toggle image
 * loading on every live registered view. The enable, resume, pause and stop helpers each send a
 * decoded script through runJs, which picks the evaluation path by API level. The shared list is
 * only touched while holding the WebViewHelper.class lock.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.syvetor.web.view.BaseWebView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewHelper {
    /**
     * Decoded once at class load; buildSearchUrl falls back to it when encoding fails.
     */
    public static final String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Weak references let registered views be garbage collected. The list is created lazily in
     * addWebView, and dead or null entries are pruned on each addWebView and
     * setBlockNetworkImageAll pass.
     */
    private static ArrayList<WeakReference<DWebView>> webViews;

    /**
     * 搜索链接adapter
     *
     * @param word 搜索关键词
     * @return 搜索URL
     */
    public static String buildSearchUrl(@NonNull String word) {
        try {
            // Joins a decoded prefix with the keyword URL-encoded in a decoded charset; with
            // URLEncoder, "a b" becomes "a+b". If the charset name is unsupported, the exception
            // is printed and baseUrl is returned instead.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(word, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return baseUrl;
    }

    /**
     * True for null or for any of four decoded prefixes; handleUrlOverride treats a true result as
     * consumed without launching anything.
     */
    private static boolean isIntentUrl(String url) {
        if (url == null) return true;
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return false;
    }

    public static void setWebViewEnabled(DWebView webView, boolean enabled) {
        // Chooses one of two decoded scripts by the flag and hands it to runJs.
        runJs(webView, enabled ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void evaluateJs(BaseWebView webView, String jsString) {
        try {
            // Skips a null view and blank scripts, where whitespace-only text such as "  " counts
            // as blank; exceptions from evaluation are printed and swallowed.
            if (webView != null && !(jsString == null || TextUtils.isEmpty(jsString.trim()))) {
                webView.evaluateJavascript(jsString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stricter profile: file access, database and geolocation are off, overscroll is disabled and
     * a WebViewClient forwards events to the listener. The view is not registered, so
     * setBlockNetworkImageAll does not reach views set up only here.
     */
    @TargetApi(19)
    public static void setupWebView(DWebView webView, boolean isDebug, PageLoadListener listener) {
        if (webView == null) return;
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (Build.VERSION.SDK_INT >= 19) {
            // This toggle is static and applies to every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();
        // Returning here also skips installing the WebViewClient below.
        if (webSettings == null) return;
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDatabaseEnabled(false);
        webSettings.setGeolocationEnabled(false);
        //  关于https和http的中的图片处理：
        //  因为Android5.0之后 https对http请求的处理设置了WebSttings（只放行图片等被动内容，不放行脚本）
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        removeJsInterfaces(webView);
        // Passes the user agent string, read after the settings above are applied, to
        // DeviceInfoUtils.
        DeviceInfoUtils.setUserAgent(webSettings.getUserAgentString());
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) {
                    // The listener runs before the default handling.
                    listener.onPageFinished2(view, url);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns true, meaning the app handled the load, only when a listener exists and
                // claims the URL; otherwise the default decision applies.
                if (listener == null || !listener.shouldOverrideUrl(view, url)) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                return true;
            }
        });
    }

    public static void removeJsInterfaces(WebView webView) {
        if (webView == null) return;
        // Only below API 17 are the three decoded interface names removed; on newer levels this
        // method does nothing.
        if (Build.VERSION.SDK_INT < 17) {
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void postDataToUrl(WebView webView, String url, JSONObject data) {
        // Builds an envelope: two decoded keys are set to 0 and a third holds data. Put failures
        // are printed, so a partial envelope can still be sent.
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request body is the envelope's JSON text as UTF-8 bytes.
        byte[] post = params.toString().getBytes(StandardCharsets.UTF_8);
        // The JSHookAop hook receives the same URL and body just before the real post.
        JSHookAop.postUrl(webView, url, post);
        webView.postUrl(url, post);
    }

    public static void resumeWebView(DWebView webView) {
        runJs(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void pauseWebView(DWebView webView) {
        runJs(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Registers each instance at most once, compared by identity. A duplicate returns early,
     * before the collected stale entries are removed.
     */
    public static void addWebView(DWebView webView) {
        if (webView == null) return;
        synchronized (WebViewHelper.class) {
            if (webViews == null) {
                webViews = new ArrayList<>();
            }
            ArrayList<WeakReference<DWebView>> releases = new ArrayList<>();
            for (WeakReference<DWebView> entry : webViews) {
                if (entry == null) {
                    releases.add(entry);
                } else if (entry.get() == null) {
                    releases.add(entry);
                } else if (entry.get() == webView) {
                    return;
                }
            }
            // Removal happens after the loop because removing inside the for-each would throw
            // ConcurrentModificationException.
            webViews.removeAll(releases);
            webViews.add(new WeakReference<>(webView));
        }
    }

    /**
     * Applies the flag to each live registered view. Without a list this is a no-op, and views
     * registered later keep their own setting.
     */
    public static void setBlockNetworkImageAll(boolean on) {
        synchronized (WebViewHelper.class) {
            if (webViews == null) return;
            ArrayList<WeakReference<DWebView>> releases = new ArrayList<>();
            for (WeakReference<DWebView> entry : webViews) {
                if (entry == null) {
                    releases.add(entry);
                } else {
                    WebView webView = entry.get();
                    if (webView == null) {
                        releases.add(entry);
                    } else {
                        WebSettings webSettings = webView.getSettings();
                        if (webSettings != null) {
                            webSettings.setBlockNetworkImage(on);
                        }
                    }
                }
            }
            webViews.removeAll(releases);
        }
    }

    public static void stopWebView(DWebView webView) {
        runJs(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void destroyWebView(WebView webView) {
        if (webView == null) return;
        if (Build.VERSION.SDK_INT >= 15) {
            // The view is detached from its parent first, then its children are removed, and only
            // then is it destroyed.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
        }
        webView.removeAllViews();
        webView.destroy();
    }

    public static String toUrlOrSearch(@NonNull String word) {
        // When the input starts with a decoded prefix, another decoded string is prepended before
        // the URL test.
        if (word.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            word = StringDecoder.decode(new byte[]{}, new byte[]{}) + word;
        }
        if (WebViewHelper.isUrl(word)) {
            return word;
        } else {
            return WebViewHelper.buildSearchUrl(word);
        }
    }

    /**
     * goback if canGoBack
     */
    public static boolean goBackIfPossible(WebView webView) {
        // True means a history step was taken, so the caller can treat the back action as
        // consumed.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static boolean isUrl(String word) {
        // Recompiles the decoded pattern on each call. Both pattern and input are trimmed, and
        // matches() requires the whole input to match.
        return Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}).trim()).matcher(word.trim()).matches();
    }

    /**
     * Looser profile than setupWebView: file access, a database under a private app directory and
     * geolocation are enabled. No WebViewClient or overscroll mode is set, and the view is
     * registered for image blocking and bound to SensorsTracker.
     */
    @TargetApi(19)
    public static void setupWebViewSettings(Context context, DWebView webView, boolean isDebug) {
        if (webView == null) return;
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();
        if (webSettings == null) return;
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDatabaseEnabled(true);
        // getDir creates the named private directory if it is absent, and its path becomes the
        // database location.
        webSettings.setDatabasePath(context.getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationEnabled(true);
        // Registering here is what lets setBlockNetworkImageAll reach views set up by this method.
        WebViewHelper.addWebView(webView);
        //  关于https和http的中的图片处理：
        //  因为Android5.0之后 https对http请求的处理设置了WebSttings（只放行图片等被动内容，不放行脚本）
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        removeJsInterfaces(webView);
        SensorsTracker.bindWebView(webView);
        DeviceInfoUtils.setUserAgent(webSettings.getUserAgentString());
        webSettings.setMediaPlaybackRequiresUserGesture(false);
    }

    public static boolean containsBlockedKeyword(String url) {
        // True only for a non-null URL containing either decoded substring.
        return url != null &&
                (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                        url.contains(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Two branches. For URLs with either of two decoded prefixes, an activity is started only when
     * the URL also ends with a decoded suffix, and true is returned only if that start succeeded.
     * Any other such URL returns false, so the WebView loads it itself.
     */
    public static boolean handleUrlOverride(Context context, String url) {
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            boolean needReturn = false;
            if (url.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
                    needReturn = true;
                } catch (Exception ignored) {}
            }
            return needReturn;
        } else {
            // Every other URL returns true: intent-like ones are swallowed, and the rest are sent
            // to an activity, with launch failures ignored.
            if (WebViewHelper.isIntentUrl(url)) {
                return true;
            } else {
                try {
                    context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
                } catch (Exception ignored) {
                }
                return true;
            }
        }
    }

    /**
     * Java call JS
     *
     * @param js js
     */
    private static void runJs(DWebView webView, String js) {
        // API 19 and above evaluate the decoded prefix plus the script with no result callback.
        // Older levels load the same concatenation as a URL, after JSHookAop sees it.
        if (Build.VERSION.SDK_INT >= 19) {
            webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + js, null);
        } else {
            String jsString = StringDecoder.decode(new byte[]{}, new byte[]{}) + js;
            JSHookAop.loadUrl(webView, jsString);
            webView.loadUrl(jsString);
        }
    }

    /**
     * Callbacks used by the client that setupWebView installs; shouldOverrideUrl returning true
     * means the app handled the URL and the WebView must not load it.
     */
    public interface PageLoadListener {
        boolean shouldOverrideUrl(WebView view, String url);

        void onPageFinished2(WebView view, String url);
    }
}
