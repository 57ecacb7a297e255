/*
 * Runs submitted tasks one at a time, in submission order, on a single background thread shared
 * through one instance; post is a static shortcut that forwards to execute on that instance.
 */
package unnamed;

import com.syvetor.basis.componentprovider.app.IThreadService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor2 implements IThreadService {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static BackgroundExecutor2 getInstance() {
        return InstanceHolder.getInstance();
    }

    public static void post(Runnable runnable) {
        getInstance().execute(runnable);
    }

    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /**使用一个内部类来维护单例*/
    public static class InstanceHolder {
        /**
         * Created the first time InstanceHolder is touched, which the JVM does once and
         * thread-safely, so every caller shares this one executor.
         */
        private static final BackgroundExecutor2 INSTANCE = new BackgroundExecutor2();

        private InstanceHolder() {
        }

        public static BackgroundExecutor2 getInstance() {
            return INSTANCE;
        }
    }
}
