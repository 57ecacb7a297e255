/*
 * Replaces the default uncaught-exception handler with one that schedules an app restart through
 * ProcessPhoenix. It then passes the crash on to the handler that was the default when this object
 * was created. restoreDefaultHandler puts that earlier handler back.
 */
package unnamed;

import com.syvetor.basis.utils.ProcessPhoenix;

/**
 *  崩溃监听器
 */
public class CrashHandler {
    private Thread.UncaughtExceptionHandler originalHandler = Thread.getDefaultUncaughtExceptionHandler();
    private Thread.UncaughtExceptionHandler crashHandler = (thread, throwable) -> {
        handleCrash(thread, throwable);
    };

    public void restoreDefaultHandler() {
        if (originalHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(originalHandler);
        }
    }

    /**
     * 安装崩溃处理器，app重启得了
     */
    public void installHandler() {
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }


    /**
     * 捕获到异常，执行重启操作
     *
     * @param thread 发生异常的线程
     * @param throwable 异常信息
     */
    private void handleCrash(Thread thread, Throwable throwable) {
        ProcessPhoenix.triggerRebirth(AppSupportUtils.getApplication());

        // Delegating after the restart request keeps the earlier handler's normal crash handling.
        originalHandler.uncaughtException(thread,throwable);
    }
}
