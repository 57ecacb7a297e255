package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.syvetor.wallpager.ReviewLiveWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The web page's "set review wallpaper" (job 18): once the permission is granted, the page on top opens the
 * system preview of the step review live wallpaper (ReviewLiveWallpaperService).
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperReviewHelperTest {

    @Test
    public void startReviewOffersTheReviewLiveWallpaperFromTheTopPage() {
        Utils.init(RuntimeEnvironment.getApplication());
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();

        WallpaperReviewHelper.startReview("web");

        Intent started = shadowOf(top).getNextStartedActivity();
        assertNotNull(started);
        ComponentName wallpaper = null;
        for (String key : started.getExtras().keySet()) {
            if (started.getExtras().get(key) instanceof ComponentName) {
                wallpaper = (ComponentName) started.getExtras().get(key);
            }
        }
        assertEquals(new ComponentName(top.getPackageName(), ReviewLiveWallpaperService.class.getName()), wallpaper);
    }
}
