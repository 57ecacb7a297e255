package com.syvetor.yyw.web;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.web.view.QuanWebViewTest;
import com.syvetor.yyw.R;
import com.syvetor.yyw.activity.RedPocketReceivedActivity;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The red-pocket page's JS API (YYWWebInterface) as the page's script reaches it through the DSBridge. */
@RunWith(RobolectricTestRunner.class)
public class YYWWebInterfaceTest {

    private WebView webView;

    /** Opens the red-pocket page and calls its JS API as the page's script does; returns the bridge's answer. */
    private String callPage(String method, String args) throws Exception {
        if (webView == null) {
            ComponentManager.Companion.getInstance().init(RuntimeEnvironment.getApplication());
            RedPocketReceivedActivity page = Robolectric.buildActivity(RedPocketReceivedActivity.class).setup().get();
            webView = ((YYWQuanWebView) page.findViewById(R.id.quan_web_view)).getWebView();
        }
        Object bridge = shadowOf(webView).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, args);
    }

    /** The page asks whether the first (A1) splash is still in front; with no A1 to show the page answers at once. */
    @Test
    public void redPocketPageAnswersTheOuterPageStatus() throws Exception { // job 17
        callPage("getOuterPageStatus", "{\"data\":{},\"_dscbstub\":\"cb1\"}");
        shadowOf(Looper.getMainLooper()).idle();

        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("cb1(") && script.contains("true") && script.endsWith("delete window.cb1;"));
    }

    /** The page resets the battery usage time and reads it back through the monitor the module started. */
    @Test
    public void redPocketPageResetsAndReadsTheBatteryTime() throws Exception { // job 17
        callPage("resetBatteryTime", "{\"data\":{}}");
        String answer = "";
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            answer = callPage("getBatteryTime", "{\"data\":{}}");
            if (answer.contains("\"data\":0")) break;
        }
        assertTrue(answer, answer.contains("\"code\":0") && answer.contains("\"data\":0"));
    }

    @Test
    public void closingTheRedPocketPagesWebLayerClosesThePage() { // job 20
        ComponentManager.Companion.getInstance().init(RuntimeEnvironment.getApplication());
        RedPocketReceivedActivity page = Robolectric.buildActivity(RedPocketReceivedActivity.class).setup().get();
        YYWQuanWebView web = page.findViewById(R.id.quan_web_view);

        web.close();

        assertTrue(web.getVisibility() == android.view.View.GONE && page.isFinishing());
    }

    /** The page in the overall web view gets the user's touches (no touch area is set). */
    @Test
    public void touchReachesThePageInTheOverallView() {
        assertTrue(QuanWebViewTest.pageGetsATouch(new YYWOverallWebView(RuntimeEnvironment.getApplication())));
    }

    /** The overall web view holds its own page, which the page's getters and setters reach. */
    @Test
    public void overallViewHoldsItsPage() {
        YYWOverallWebView view = new YYWOverallWebView(RuntimeEnvironment.getApplication());

        assertSame(view, view.getWebView().getParent().getParent());
    }
}
