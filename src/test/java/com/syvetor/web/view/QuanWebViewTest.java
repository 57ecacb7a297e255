package com.syvetor.web.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResultCallback10;
import unnamed.WebViewHelper;
import wendu.dsbridge.DWebView;

@RunWith(RobolectricTestRunner.class)
public class QuanWebViewTest {

    /** The back key sent to the page goes back only when the page has history, and says which it did. */
    @Test
    public void backKeyGoesBackOnlyWithHistory() {
        QuanWebView view = new QuanWebView(RuntimeEnvironment.getApplication(), null);
        List<Boolean> answers = new ArrayList<>();
        view.setBackHandler(new ResultCallback10<Boolean>() {
            @Override
            public void onResult(Boolean wentBack) {
                answers.add(wentBack);
            }
        });
        ShadowWebView page = shadowOf(view.getWebView());

        view.sendKeyCode(KeyEvent.KEYCODE_BACK, true);
        page.setCanGoBack(true);
        view.sendKeyCode(KeyEvent.KEYCODE_BACK, true);

        assertEquals(List.of(false, true), answers);
        assertEquals(1, page.getGoBackInvocations());
    }

    /** A secure page may show plain-HTTP images, but loads no plain-HTTP script into the page's JS bridge. */
    @Test
    public void securePagesLoadNoPlainHttpScripts() {
        DWebView page = new DWebView(RuntimeEnvironment.getApplication());
        WebViewHelper.setupWebView(page, false, null);
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, page.getSettings().getMixedContentMode());
        DWebView other = new DWebView(RuntimeEnvironment.getApplication());
        WebViewHelper.setupWebViewSettings(RuntimeEnvironment.getApplication(), other, false);
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, other.getSettings().getMixedContentMode());
    }

    /** Puts a page into the web container's frame and touches it; answers whether the page got the touch. */
    public static boolean pageGetsATouch(FrameLayout frame) {
        View page = new View(frame.getContext());
        boolean[] touched = {false};
        page.setOnTouchListener((v, event) -> touched[0] = true);
        frame.addView(page);
        frame.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 100, 100);
        return frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)) && touched[0];
    }
}
