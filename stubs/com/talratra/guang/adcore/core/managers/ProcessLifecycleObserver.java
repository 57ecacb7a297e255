package com.talratra.guang.adcore.core.managers;

/**
 * Stand-in for the ad SDK's process-lifecycle watcher that {@code SdkCore.initAndStart} registers in the
 * main process; its code is not in this program, so registering watches nothing.
 */
public final class ProcessLifecycleObserver {

    private ProcessLifecycleObserver() {
    }

    public static void register() {
    }
}
