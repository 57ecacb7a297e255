package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程 Handler 上 (重新) 安排执行的任务: 子类在 {@link #schedule()} 中通过 {@link #handler} 投递自己的 Runnable.
 */
public abstract class HandlerTask {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void schedule();
}
