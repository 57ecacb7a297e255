package com.syvetor.step.step.inner;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import com.tencent.mmkv.MMKV;

import unnamed.ConfigProvider;
import unnamed.FeatureFlags;
import unnamed.SceneAdParamsConfig;

/**
 * The built-in counter's hourly template: default steps on a normal phone, none on a flagged device (PermissionGate).
 */
@RunWith(RobolectricTestRunner.class)
public class CommonModelTest {

    @Test
    public void templateHasDefaultStepsOnAPhoneAndNoneOnAnEmulator() { // job 22
        ConfigProvider.getInstance().setConfig(new SceneAdParamsConfig(RuntimeEnvironment.getApplication()));
        MMKV.initialize(RuntimeEnvironment.getApplication());
        CommonModel phone = new CommonModel();
        assertEquals(24, phone.getCommonRecord().size());
        assertEquals(1332, phone.getCommonRecord().get(12).getCurrentStep(), 1);

        boolean skipAds = FeatureFlags.getSkipAds();
        FeatureFlags.setSkipAds(false);
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1.201013.001/6903271:userdebug/dev-keys");
        CommonModel emulator = new CommonModel();
        int total = 0;
        for (ModuleHour hour : emulator.getCommonRecord()) {
            total += hour.getCurrentStep();
        }
        FeatureFlags.setSkipAds(skipAds);
        assertEquals(0, total);
    }
}
