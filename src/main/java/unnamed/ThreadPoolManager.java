package unnamed;

/**
 * 在公共线程池中执行任务
 */
public class ThreadPoolManager {
    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();

    public static ThreadPoolManager getInstance() {
        return INSTANCE;
    }

    public static void execute(Runnable runnable) {
        ThreadPoolManager2.getInstance().getExecutor().execute(runnable);
    }

    public void executeTask(Runnable runnable) {
        execute(runnable);
    }
}
