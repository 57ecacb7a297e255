/*
 * Keeps a context strongly and a WebView and JsListener through weak references, so this holder
 * does not by itself keep those two alive. The getters return null once either object is collected
 * or after release, which marks the holder destroyed and drops all three references.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * 用于持有某个 WebView 与其对应的 JsListener （弱引用，防止内存泄露）
 */
public class WebViewRef {
    private static final String TAG = StringCrypt.decode(new byte[]{}, new byte[]{});

    public boolean destroyed = false;
    public Context context;
    public WeakReference<WebView> webViewRef;
    public WeakReference<JsListener> listenerRef;

    public WebViewRef(Context context, WebView webView, JsListener listener) {
        this.context = context;
        this.webViewRef = new WeakReference<>(webView);
        this.listenerRef = new WeakReference<>(listener);
    }

    public JsListener getListener() {
        // The null check is needed because release sets the reference field itself to null.
        return listenerRef != null ? listenerRef.get() : null;
    }

    public WebView getWebView() {
        return webViewRef != null ? webViewRef.get() : null;
    }

    public void release() {
        // Each later step is null-guarded, so release can run more than once.
        destroyed = true;
        if (webViewRef != null) {
            webViewRef.clear();
            webViewRef = null;
        }
        if (listenerRef != null) {
            listenerRef.clear();
            listenerRef = null;
        }
        context = null;
    }
}
