package com.syvetor.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.web.IWebBusinessService;
import com.syvetor.basis.componentprovider.yyw.IYYWService;

import unnamed.InjectJSContainer;
import unnamed.ResultCallback10;
import unnamed.WebCallbackAdapter;
import unnamed.WebViewLifecycle;

/**
 * The app's web page container: a {@link BaseWebView} filling it, which reports whether its page
 * loaded ({@link #setResultCallback}), goes back on the back key sent to it ({@link #sendKeyCode},
 * telling {@link #setBackHandler} whether it could), and can be drawn on its own layer
 * ({@link #setLayer}). The page's JS API is the object {@link #setWebCallback} registers on it.
 */
public class QuanWebView extends FrameLayout {

    private final BaseWebView webView;
    private ResultCallback10<Boolean> resultCallback;
    private ResultCallback10<Boolean> backHandler;
    private boolean inLayer;
    private WebViewLifecycle webInterface;

    public QuanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new BaseWebView(context);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (resultCallback != null) {
                    resultCallback.onResult(true);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame() && resultCallback != null) {
                    resultCallback.onResult(false);
                }
            }
        });
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Registers the page's JS API: {@code jsInterface}, or when null the one the module of the {@code container}
     * makes (the red-pocket module's IYYWService.createWebInterface for its WebCallbackAdapter, else the app's web
     * module's IWebBusinessService.createWebInterface), told the page and the {@code container} hosting it.
     */
    public void setWebCallback(WebViewLifecycle jsInterface, InjectJSContainer container) {
        if (jsInterface == null && container instanceof WebCallbackAdapter) {
            // the red-pocket module's container: its page talks to that module's JS API (YYWWebInterface)
            IYYWService yywService = ComponentManager.Companion.getInstance().getYywService();
            jsInterface = yywService == null ? null : yywService.createWebInterface();
        }
        if (jsInterface == null) {
            IWebBusinessService webService = ComponentManager.Companion.getInstance().getWebBusinessService();
            jsInterface = webService == null ? null : webService.createWebInterface();
        }
        if (jsInterface == null) {
            return;
        }
        webInterface = jsInterface;
        webInterface.onCreate(webView, container);
        webView.addJavascriptObject(webInterface, null);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (webInterface != null) {
            webInterface.onDestroy(webView);
        }
        super.onDetachedFromWindow();
    }

    public WebView getWebView() {
        return webView;
    }

    public WebView getInnerWebView() {
        return getWebView();
    }

    /** {@code callback} gets true when a page has loaded, false when the page could not load. */
    public void setResultCallback(ResultCallback10<Boolean> callback) {
        this.resultCallback = callback;
    }

    /** {@code handler} gets, for each back key sent, whether the page went back. */
    public void setBackHandler(ResultCallback10<Boolean> handler) {
        this.backHandler = handler;
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    /**
     * Sends a key press to the page ({@code withUp}: the release too). The back key takes the page
     * one step back in its history when it can.
     */
    public void sendKeyCode(int keyCode, boolean withUp) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean wentBack = webView.canGoBack();
            if (wentBack) {
                webView.goBack();
            }
            if (backHandler != null) {
                backHandler.onResult(wentBack);
            }
            return;
        }
        webView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        if (withUp) {
            webView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        }
    }

    /** Draws the page on a layer of {@code layerType} ({@code enabled}), or on none. */
    public void setLayer(int layerType, boolean enabled) {
        inLayer = enabled;
        webView.setLayerType(enabled ? layerType : View.LAYER_TYPE_NONE, null);
    }

    public boolean isInLayer() {
        return inLayer;
    }

    /** The page asked to close: it stops loading and the container is hidden. */
    public void close() {
        webView.stopLoading();
        setVisibility(View.GONE);
    }
}
