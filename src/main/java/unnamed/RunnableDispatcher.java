/*
 * Process-wide list of Runnables. runAll posts each one, in insertion order, to the UI thread
 * through ThreadDispatcher. Tasks stay registered after they run until removeTask is called.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RunnableDispatcher {
    /**
     * Copy-on-write lets tasks be added or removed while runAll iterates; the loop runs over the
     * snapshot taken when it began.
     */
    private final List<Runnable> tasks = new CopyOnWriteArrayList<>();

    public static class Holder {
        private static final RunnableDispatcher INSTANCE = new RunnableDispatcher();

        private Holder() {
        }

        public static RunnableDispatcher getInstance() {
            return INSTANCE;
        }
    }

    public static RunnableDispatcher getInstance() {
        return Holder.getInstance();
    }

    private RunnableDispatcher() {
    }

    public void removeTask(Runnable task) {
        tasks.remove(task);
    }

    // 添加任务
    public void addTask(Runnable task) {
        tasks.add(task);
    }

    // 执行所有任务
    public void runAll() {
        for (Runnable task : tasks) {
            ThreadDispatcher.postToUiThread(task);
        }
    }
}
