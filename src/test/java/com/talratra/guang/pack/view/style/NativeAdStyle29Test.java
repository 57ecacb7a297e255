package com.talratra.guang.pack.view.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talratra.guang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The download-ad card shows the app's details and opens its privacy policy page when tapped. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdStyle29Test {

    @Test
    public void showsAppDetailsAndOpensPrivacyPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        NativeAdStyle29 card = new NativeAdStyle29(activity, page);
        View root = card.getAdRootView();

        card.setVersionName("2.1.0");
        card.setPrivacyAgreement("https://example.com/privacy");
        card.setPermissionsUrl("");

        assertEquals("2.1.0", ((TextView) root.findViewById(R.id.tv_app_version)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.tv_app_permissions).getVisibility());
        View privacy = root.findViewById(R.id.tv_app_privacy);
        assertEquals(View.VISIBLE, privacy.getVisibility());

        assertNull(Shadows.shadowOf(activity.getApplication()).getNextStartedActivity());
        privacy.performClick();
        Intent opened = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/privacy", opened.getDataString());
    }
}
