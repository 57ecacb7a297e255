package com.syvetor.yyw.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.syvetor.yyw.R;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StepUnlockRedPocketViewTest {

    @Test
    public void openingWhileTheAdLoadsSwapsTheButtonForTheLoadingAndCloseDismisses() { // job 36
        StepUnlockRedPocketView popup = new StepUnlockRedPocketView(RuntimeEnvironment.getApplication());
        AtomicInteger closed = new AtomicInteger();
        popup.setCloseListener(closed::incrementAndGet);

        popup.findViewById(R.id.open_iv).performClick();
        assertEquals(View.GONE, popup.findViewById(R.id.open_iv).getVisibility());
        assertEquals(0, closed.get());

        popup.findViewById(R.id.close_iv).performClick();
        assertEquals(1, closed.get());
    }
}
