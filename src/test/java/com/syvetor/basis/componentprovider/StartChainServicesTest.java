package com.syvetor.basis.componentprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.syvetor.basis.componentprovider.app.IAppProvider;
import com.syvetor.basis.componentprovider.app.IThreadService;
import com.syvetor.main.LaunchActivity;
import com.syvetor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.BackgroundExecutor2;

@RunWith(RobolectricTestRunner.class)
public class StartChainServicesTest {

    @Test
    public void threadServiceIsTheBackgroundExecutorAndRunsOffTheMainThread() throws Exception {
        IThreadService threadService = ComponentManager.Companion.getInstance().getThreadService();
        assertSame(BackgroundExecutor2.getInstance(), threadService);
        assertSame(threadService, ComponentManager.Companion.getInstance().getThreadService());

        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Thread> ranOn = new AtomicReference<>();
        threadService.execute(() -> {
            ranOn.set(Thread.currentThread());
            done.countDown();
        });
        assertTrue("the task ran", done.await(5, TimeUnit.SECONDS));
        assertNotSame(Looper.getMainLooper().getThread(), ranOn.get());
    }

    @Test
    public void appProviderTellsTheHomePageApart() {
        IAppProvider appProvider = ComponentManager.Companion.getInstance().getAppProvider();
        assertEquals("com.syvetor.main.MainAppProvider", appProvider.getClass().getName());
        assertTrue(appProvider.isMainActivity(Robolectric.buildActivity(MainActivity.class).get()));
        assertFalse(appProvider.isMainActivity(Robolectric.buildActivity(LaunchActivity.class).get()));
        assertFalse(appProvider.isMainActivity(null));
    }
}
