package com.talratra.guang.adcore.core.managers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.SdkCore;
import unnamed.UsageTimer2;

/**
 * Watches the main process come to the front (its first page started) and leave it (its last page stopped), and
 * times the app's use meanwhile: {@link UsageTimer2} counts the seconds in front and posts them through the stat
 * service. {@code SdkCore.initAndStart} registers it once in the main process.
 */
public final class ProcessLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    private static ProcessLifecycleObserver instance;

    private int startedPages;

    private ProcessLifecycleObserver() {
    }

    public static synchronized void register() {
        if (instance != null) {
            return;
        }
        instance = new ProcessLifecycleObserver();
        SdkCore.getAppContext().registerActivityLifecycleCallbacks(instance);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (startedPages++ == 0) {
            UsageTimer2.getInstance().pause(); // begins timing, or counts the time so far
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (startedPages > 0 && --startedPages == 0) {
            UsageTimer2.getInstance().stop();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
