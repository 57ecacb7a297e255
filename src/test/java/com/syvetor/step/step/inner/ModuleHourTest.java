package com.syvetor.step.step.inner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ModuleHourTest {

    @Test
    public void hourTotalsItsMinutesAndOrdersByHour() {
        ModuleHour nine = new ModuleHour();
        nine.setHours(9);
        nine.setCreateTime(1_700_000_000_000L);
        nine.getStepMinute().put(0, 12.0);
        nine.getStepMinute().put(59, 30.5);
        assertEquals(42, nine.getCurrentStep());

        ModuleHour ten = new ModuleHour();
        ten.setHours(10);
        ten.setCreateTime(nine.getCreateTime());
        assertTrue(nine.compareTo(ten) < 0);
    }
}
