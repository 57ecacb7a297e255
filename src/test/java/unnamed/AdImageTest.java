package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.nostra13.universalimageloader.core.assist.ImageSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An ad's image container takes the ad view's ratio once that view has a size; bitmaps are cached per size. */
@RunWith(RobolectricTestRunner.class)
public class AdImageTest {

    @Test
    public void containerWaitsForTheAdViewsFirstSizedLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setLayoutParams(new ViewGroup.LayoutParams(400, 100));
        container.layout(0, 0, 400, 100);
        View adView = new View(activity);

        new BannerImageRender(container).fitHeightToRatio(adView);
        adView.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(100, container.getLayoutParams().height);

        adView.layout(0, 0, 320, 180);
        adView.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals((int) (400 / (320 / 180.0)), container.getLayoutParams().height);
    }

    @Test
    public void sizesWithTheSameDigitsHaveTheirOwnCacheKeys() {
        assertNotEquals(CacheKeyUtils.buildKey("http://a/b.png", new ImageSize(12, 34)),
                CacheKeyUtils.buildKey("http://a/b.png", new ImageSize(123, 4)));
    }
}
