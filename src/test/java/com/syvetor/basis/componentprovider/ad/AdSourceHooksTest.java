package com.syvetor.basis.componentprovider.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvetor.yyw.shortcut.ShortcutPolytechnicActivity;
import com.syvetor.yyw.utils.CustomSplashPositionUtil;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AppConfigStore;
import unnamed.EcpmRequestState;
import unnamed.NativeBridge;
import unnamed.RewardVideoLoader2;
import unnamed.SplashConfigCache2;
import wendu.dsbridge.CompletionHandler;

/** The splash, reward-video eCPM and desktop-component jobs through the app-side hooks ComponentManager hands out. */
@RunWith(RobolectricTestRunner.class)
public class AdSourceHooksTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void splashIdIsThisOpensCustomPositionUnlessTheOpenWantsNoSplash() {
        CustomSplashPositionUtil.Companion.getInstance().setPositionKey("9527");
        try {
            assertEquals("9527", SplashConfigCache2.getInstance().getCsjSplashId());
            assertEquals("9527", SplashConfigCache2.getInstance().getSplashDConfig());
            ShortcutPolytechnicActivity.isNoNeedSplashScreenA2 = true;
            assertNull(SplashConfigCache2.getInstance().getCsjSplashId());
        } finally {
            ShortcutPolytechnicActivity.isNoNeedSplashScreenA2 = false;
            CustomSplashPositionUtil.Companion.getInstance().setPositionKey("");
        }
    }

    @Test
    public void ecpmRoundWithNoPlacementEndsUnsuccessfulAndRunsItsCallback() {
        RewardVideoLoader2 loader = RewardVideoLoader2.getInstance();
        loader.onPlacementReady(RewardVideoLoader2.NO_PLACEMENT);
        AtomicBoolean called = new AtomicBoolean();
        loader.loadAd(() -> called.set(true));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(called.get());
        assertTrue(EcpmRequestState.getInstance().isFinished());
        assertFalse(EcpmRequestState.getInstance().isSuccess());
    }

    @Test
    public void webPagesComponentInfoRequestIsAnsweredOnceTheWidgetConfigIsIn() {
        AppConfigStore.getInstance().setOuterConfig("{}");
        AtomicReference<String> answer = new AtomicReference<>();
        NativeBridge.requestComponentInfo(RuntimeEnvironment.getApplication(), new CompletionHandler<String>() {
            @Override
            public void complete(String retValue) {
                answer.set(retValue);
            }

            @Override
            public void complete() {
            }

            @Override
            public void setProgressData(String value) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(answer.get());
    }
}
