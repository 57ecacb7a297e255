package com.syvetor.wallpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;

import com.blankj.utilcode.util.Utils;
import com.android.internal.view.BaseSurfaceHolder;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReviewLiveWallpaperServiceTest {

    /** The system's wallpaper surface, standing in as a bitmap that records each posted frame. */
    static class FrameHolder extends BaseSurfaceHolder {
        final Bitmap frame = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        final CountDownLatch posted = new CountDownLatch(1);

        @Override public void onUpdateSurface() { }
        @Override public void onRelayoutContainer() { }
        @Override public boolean onAllowLockCanvas() { return true; }
        @Override public boolean isCreating() { return false; }
        @Override public void setKeepScreenOn(boolean screenOn) { }
        @Override public Canvas lockCanvas() { return new Canvas(frame); }
        @Override public void unlockCanvasAndPost(Canvas canvas) { posted.countDown(); }
    }

    @Test
    public void visibleEngineDrawsTheReviewBackgroundOntoItsSurface() throws Exception { // job 32
        Utils.init(RuntimeEnvironment.getApplication()); // as the app's start does (MainAppService, SdkCore)
        ReviewLiveWallpaperService service = Robolectric.setupService(ReviewLiveWallpaperService.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        FrameHolder holder = new FrameHolder();
        Field surface = WallpaperService.Engine.class.getDeclaredField("mSurfaceHolder");
        surface.setAccessible(true);
        surface.set(engine, holder);

        engine.onCreate(holder);
        engine.onVisibilityChanged(true);
        engine.onSurfaceCreated(holder);

        assertTrue(holder.posted.await(5, TimeUnit.SECONDS));
        Bitmap background = unnamed.WallpaperLoader.getInstance().getReviewBackground();
        int x = background.getWidth() / 2, y = background.getHeight() / 2;
        assertNotEquals(0, holder.frame.getPixel(x, y));
        assertEquals(background.getPixel(x, y), holder.frame.getPixel(x, y));
        engine.onSurfaceDestroyed(holder);
    }
}
