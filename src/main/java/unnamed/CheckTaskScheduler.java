/*
 * Debounces checkTask on the inherited handler: each schedule call cancels any pending run and
 * posts the task again 100 ms later.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CheckTaskScheduler extends HandlerTask {
    public final Runnable checkTask;

    @Override
    public void schedule() {
        handler.removeCallbacks(this.checkTask);
        handler.postDelayed(this.checkTask, 100L);
    }

    public CheckTaskScheduler(@NotNull Runnable checkTask) {
        super();
        this.checkTask = checkTask;
    }
}
