package com.syvetor.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The app's WebView: pages' scripts are run on it with {@link #evaluateJavascript(String)}.
 */
public class BaseWebView extends WebView {

    public BaseWebView(Context context) {
        super(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Runs {@code script} in the page, its result not wanted. */
    public void evaluateJavascript(String script) {
        evaluateJavascript(script, null);
    }
}
