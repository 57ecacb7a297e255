package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 不等待竞价也不等待策略的加载节奏: 链一可用就直接让父链开始加载, 其余与 {@link AdLoadTask} 相同。
 */
public class PassiveViewLifecycle implements AdViewLifecycle {

    private final AdLoadController2 controller;
    private final AtomicBoolean exposed = new AtomicBoolean(false);

    public PassiveViewLifecycle(AdLoadController2 controller) {
        this.controller = controller;
    }

    @Override
    public Runnable getExposeTask() {
        return this::onExpose;
    }

    @Override
    public boolean isVisible() {
        if (controller.isEmpty()) {
            onResume();
            return false;
        }
        return true;
    }

    @Override
    public void onPause() {
        if (!controller.destroyed2) {
            controller.destroyed2 = true;
            onExpose();
        }
    }

    @Override
    public void onResume() {
        if (controller.parentController != null) {
            controller.parentController.resetState();
            return;
        }
        controller.fallbackLoaded = false;
        if (controller.sortEnabled) {
            controller.scheduleLoad();
        } else {
            controller.scheduleShow();
        }
    }

    /** 只执行一次: 没有需要等待的结果, 直接继续 */
    @Override
    public void onExpose() {
        if (exposed.compareAndSet(false, true)) {
            onResume();
        }
    }

    @Override
    public void onDestroy() {
        AdLoader loader = controller.pickBestLoader();
        controller.fallbackLoaded = loader != null;
        if (!controller.fallbackLoaded) {
            controller.releaseHead(true);
        }
        controller.scheduleLoad();
    }
}
