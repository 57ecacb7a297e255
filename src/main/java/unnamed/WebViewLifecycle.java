/*
 * Callbacks for setting up a DWebView with an InjectJSContainer and for tearing it down.
 */
package unnamed;

import wendu.dsbridge.DWebView;

public interface WebViewLifecycle {

    void onCreate(DWebView dWebView, InjectJSContainer injectJSContainer);

    void onDestroy(DWebView dWebView);
}
