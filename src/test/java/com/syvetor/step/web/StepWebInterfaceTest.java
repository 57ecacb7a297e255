package com.syvetor.step.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.step.permission.WallPagerReviewCheckPermissionActivity;
import com.syvetor.wallpager.ReviewLiveWallpaperService;
import com.syvetor.web.view.QuanWebView;
import com.syvetor.web.view.QuanWebViewTest;
import com.syvetor.yyw.activity.RedPocketReceivedActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PushMessageStore;

/** The web pages' JS APIs as the app's web container (QuanWebView) registers them. */
@RunWith(RobolectricTestRunner.class)
public class StepWebInterfaceTest {

    @Test
    public void pushPayloadIsHandedToTheStepPageAndTheRedPocketPage() { // job 15
        Application app = RuntimeEnvironment.getApplication();
        ComponentManager.Companion.getInstance().init(app);
        QuanWebView stepPage = new QuanWebView(app, null);
        stepPage.setWebCallback(null, null);
        RedPocketReceivedActivity redPocket = Robolectric.buildActivity(RedPocketReceivedActivity.class).setup().get();
        WebView redPocketPage = ((QuanWebView) redPocket.findViewById(com.syvetor.yyw.R.id.quan_web_view)).getWebView();

        PushMessageStore.getInstance().setPushInfo("{\"tab\":\"wallet\"}");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shadowOf(stepPage.getWebView()).getLastEvaluatedJavascript().contains("{\"tab\":\"wallet\"}"));
        assertTrue(shadowOf(redPocketPage).getLastEvaluatedJavascript().contains("{\"tab\":\"wallet\"}"));
    }

    @Test
    public void pageSetsTheReviewWallpaperOnceThePermissionIsGranted() throws Exception { // job 18
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        new StepWebInterface().setLiveWallpaperReview(new JSONObject());
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(WallPagerReviewCheckPermissionActivity.class.getName(), asked.getComponent().getClassName());
        WallPagerReviewCheckPermissionActivity page =
                Robolectric.buildActivity(WallPagerReviewCheckPermissionActivity.class, asked).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        page.onActivityResult(WallPagerReviewCheckPermissionActivity.class.hashCode(), Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.isFinishing());
        ComponentName offered = null;
        for (Intent started; (started = shadowOf(host).getNextStartedActivity()) != null; ) {
            for (String key : started.getExtras() == null ? java.util.Set.<String>of() : started.getExtras().keySet()) {
                if (started.getExtras().get(key) instanceof ComponentName) {
                    offered = (ComponentName) started.getExtras().get(key);
                }
            }
        }
        assertEquals(new ComponentName(app, ReviewLiveWallpaperService.class), offered);
    }

    /** The page in the overall web view gets the user's touches (no touch area is set). */
    @Test
    public void touchReachesThePageInTheOverallView() {
        assertTrue(QuanWebViewTest.pageGetsATouch(new StepOverallWebView(RuntimeEnvironment.getApplication())));
    }

    /** The overall web view holds its own page, which the page's getters and setters reach. */
    @Test
    public void overallViewHoldsItsPage() {
        StepOverallWebView view = new StepOverallWebView(RuntimeEnvironment.getApplication());

        assertSame(view, view.getWebView().getParent().getParent());
    }
}
