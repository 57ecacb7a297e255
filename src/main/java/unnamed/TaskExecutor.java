/*
 * Runs tasks on one shared cached thread pool, reached through getInstance or the static execute
 * shortcut.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 任务执行
 */

public class TaskExecutor {

    private final ExecutorService executor;

    /**
     * The holder creates the instance once, during JVM class initialization on the first
     * getInstance call.
     */
    private static class Holder {
        private static final TaskExecutor instance = new TaskExecutor();
    }

    private TaskExecutor() {
        this.executor = Executors.newCachedThreadPool();
    }


    public static TaskExecutor getInstance() {
        return Holder.instance;
    }
    public static void execute(Runnable runnable) {
        getInstance().executeTask(runnable);
    }

    public void executeTask(Runnable runnable) {
        executor.execute(runnable);
    }
}
