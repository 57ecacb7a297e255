package com.syvetor.yyw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.syvetor.yyw.R;
import com.syvetor.yyw.web.YYWQuanWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RedPocketReceivedActivityTest {

    @Test
    public void withNoAdPositionThePageDropsItsLoadingAndLoadsTheWebPage() { // job 42
        com.syvetor.basis.componentprovider.ComponentManager.Companion.getInstance()
                .init(org.robolectric.RuntimeEnvironment.getApplication()); // as the app's start does
        RedPocketReceivedActivity page = Robolectric.setupActivity(RedPocketReceivedActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, page.findViewById(R.id.red_pocket_root).getVisibility());
        YYWQuanWebView web = page.findViewById(R.id.quan_web_view);
        assertNotNull(shadowOf(web.getWebView()).getLastLoadedUrl());

        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
