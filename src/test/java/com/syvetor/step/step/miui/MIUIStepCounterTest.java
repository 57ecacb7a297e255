package com.syvetor.step.step.miui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvetor.step.step.inner.InnerAutoLeanStepCounter;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Xiaomi system step counter: without the system's step records it answers with the built-in counter's steps. */
@RunWith(RobolectricTestRunner.class)
public class MIUIStepCounterTest {

    @Test
    public void withoutSystemRecordsTodayIsTheBuiltInCount() throws Exception { // job 24
        CompletableFuture<Integer> today = new CompletableFuture<>();
        new MIUIStepCounter().requestCurrentStep(steps -> {
            today.complete(steps);
            return Unit.INSTANCE;
        });
        int steps = today.get(10, TimeUnit.SECONDS);
        assertTrue(steps >= 0);
        assertEquals(InnerAutoLeanStepCounter.getInstance().getTodaySteps(), steps);
    }
}
