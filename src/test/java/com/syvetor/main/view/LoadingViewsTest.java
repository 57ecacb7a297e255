package com.syvetor.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ProgressBar;

import com.syvetor.main.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoadingViewsTest {

    @Test
    public void rewardLoadingBarRunsButStopsShortOfFull() { // job 44
        Context context = RuntimeEnvironment.getApplication();
        RedPocketRewardLoadingView view = new RedPocketRewardLoadingView(context);
        ProgressBar bar = view.findViewById(R.id.progress_bar);
        view.startAnimation();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        int midway = bar.getProgress();
        assertTrue(midway > 0);
        ShadowLooper.idleMainLooper(Duration.ofSeconds(13).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1000, bar.getMax());
        assertTrue(bar.getProgress() >= midway && bar.getProgress() < 990);
    }

    @Test
    public void uninstallLoadingBarStopsWhenCancelled() { // job 44
        Context context = RuntimeEnvironment.getApplication();
        UninstallLoadingView view = new UninstallLoadingView(context);
        ProgressBar bar = view.findViewById(R.id.progress_bar);
        view.startAnimation();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        view.cancelAnimation();
        int atCancel = bar.getProgress();
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(atCancel, bar.getProgress());
    }
}
