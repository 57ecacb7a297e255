package com.syvetor.step.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.syvetor.step.R;
import com.syvetor.wallpager.ReviewSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The second step home tab hosts the wallpaper preview. */
@RunWith(RobolectricTestRunner.class)
public class StepMain1FragmentTest {

    @Test
    public void secondHomeTabShowsTheWallpaperPreviewInItsContainer() { // job 25
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StepMain1Fragment tab = new StepMain1Fragment();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        FrameLayout container = tab.requireView().findViewById(R.id.fl_container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof ReviewSurfaceView);
    }
}
