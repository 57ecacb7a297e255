package com.syvetor.basis.componentprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.basis.componentprovider.yyw.IYYWService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentManagerTest {

    @Test
    public void handsOutTheRoutedServicesOnce() { // job 4
        IYYWService yywService = ComponentManager.Companion.getInstance().getYywService();
        assertNotNull("YYWService is in the app", yywService);
        assertEquals("com.syvetor.yyw.router.YYWService", yywService.getClass().getName());
        assertSame(yywService, ComponentManager.Companion.getInstance().getYywService());

        IMainBusinessService mainService = ComponentManager.Companion.getInstance().getMainBusinessService();
        assertEquals("com.syvetor.step.router.StepMainBusinessService", mainService.getClass().getName());
        assertSame(mainService, ComponentManager.Companion.getInstance().getMainBusinessService());
    }

    @Test
    public void aServiceTheAppDoesNotShipIsNull() {
        assertNull(ComponentManager.Companion.getInstance().getPushService());
    }
}
