package com.syvetor.yyw.wallpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.blankj.utilcode.util.Utils;
import com.syvetor.yyw.activity.RedPocketReceivedActivity;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RedPocketWindow1Test {

    @Test
    public void cardDrawsAtTheBottomAndATapOnItOpensTheRedPocketPage() throws Exception { // job 34
        Utils.init(RuntimeEnvironment.getApplication()); // as the app's start does (MainAppService, SdkCore)
        RedPocketWindow1 card = new RedPocketWindow1(RuntimeEnvironment.getApplication());
        AtomicInteger ready = new AtomicInteger();
        card.setOnReadyListener(ready::incrementAndGet);
        card.layout(1080, 1920);
        for (int i = 0; i < 100 && !card.contains(540, 1700); i++) {
            Thread.sleep(50);
        }
        assertTrue(card.contains(540, 1700));
        assertFalse(card.contains(540, 300));

        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100 && ready.get() == 0; i++) {
            Thread.sleep(50);
            card.draw(canvas);
        }
        card.draw(canvas);
        assertEquals(1, ready.get());

        card.onClick();
        assertEquals(RedPocketReceivedActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
