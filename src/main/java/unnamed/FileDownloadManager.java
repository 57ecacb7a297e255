/*
 * Exposes one process-wide FileDownloader service proxy that forwards every interface call
 * unchanged to the implementation returned by FileDownloadServiceProxy.getImpl(). The instance is
 * created in SingletonHolder, so the delegate is fetched once and shared by all callers of
 * getInstance. getDownloader skips the instance and asks FileDownloadServiceProxy for its
 * connection listener directly.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

/**
 * 文件下载管理器
 * <p>
 * 根据配置选择 {@link RealFileDownloader} 或 {@link DownloaderStub}，并将所有调用委托给它。
 */
public class FileDownloadManager implements com.liulishuo.filedownloader.IFileDownloadServiceProxy {

    /** 实际执行调用的下载器 */
    private final com.liulishuo.filedownloader.IFileDownloadServiceProxy delegate;

    private FileDownloadManager() {
        // the library's own proxy picks the same-process or the service-bound downloader by processNonSeparate
        delegate = com.liulishuo.filedownloader.FileDownloadServiceProxy.getImpl();
    }

    /**
     * 返回底层的共享连接。
     *
     * @return 如果委托是 {@link RealFileDownloader} 则返回它，否则返回 {@code null}。
     */
    public static com.liulishuo.filedownloader.services.FDServiceSharedHandler.FileDownloadServiceSharedConnection getDownloader() {
        // This method is static and independent of the singleton, so calling it does not create
        // the manager or fetch the delegate.
        return com.liulishuo.filedownloader.FileDownloadServiceProxy.getConnectionListener();
    }

    public static FileDownloadManager getInstance() {
        // The JVM initializes SingletonHolder on the first call only, which builds the instance
        // lazily and once, without explicit locking.
        return SingletonHolder.getInstance();
    }

    @Override
    public boolean isIdle() {
        // Each override below returns the delegate's answer as is; task ids and flags are not
        // validated here.
        return delegate.isIdle();
    }

    @Override
    public void bindStartByContext(Context context, Runnable runnable) {
        delegate.bindStartByContext(context, runnable);
    }

    @Override
    public void bindStartByContext(Context context) {
        delegate.bindStartByContext(context);
    }

    @Override
    public void unbindByContext(Context context) {
        delegate.unbindByContext(context);
    }

    @Override
    public boolean setMaxNetworkThreadCount(int i) {
        return delegate.setMaxNetworkThreadCount(i);
    }

    @Override
    public boolean isRunServiceForeground() {
        return delegate.isRunServiceForeground();
    }

    @Override
    public void clearAllTaskData() {
        delegate.clearAllTaskData();
    }

    @Override
    public boolean isConnected() {
        return delegate.isConnected();
    }

    @Override
    public boolean pause(int i) {
        return delegate.pause(i);
    }

    @Override
    public byte getStatus(int i) {
        return delegate.getStatus(i);
    }

    @Override
    public boolean clearTaskData(int i) {
        return delegate.clearTaskData(i);
    }

    @Override
    public long getSofar(int i) {
        return delegate.getSofar(i);
    }

    @Override
    public long getTotal(int i) {
        return delegate.getTotal(i);
    }

    @Override
    public boolean start(String str, String str2, boolean z, int i, int i2, int i3, boolean z2, FileDownloadHeader fileDownloadHeader, boolean z3) {
        // All nine arguments are passed through in their declared order; the boolean result is
        // whatever the delegate reports.
        return delegate.start(str, str2, z, i, i2, i3, z2, fileDownloadHeader, z3);
    }

    @Override
    public boolean isDownloading(String str, String str2) {
        return delegate.isDownloading(str, str2);
    }

    @Override
    public void startForeground(int i, Notification notification) {
        // Forwarded as is; whether a foreground notification is shown depends on the delegate.
        delegate.startForeground(i, notification);
    }

    @Override
    public void stopForeground(boolean z) {
        delegate.stopForeground(z);
    }

    @Override
    public void pauseAllTasks() {
        delegate.pauseAllTasks();
    }

    /**
     * 单例持有者
     */
    public static final class SingletonHolder {
        /**
         * Created during holder class initialization; with the constructor private, this is the
         * only instance the class makes.
         */
        private static final FileDownloadManager INSTANCE = new FileDownloadManager();

        private SingletonHolder() {
        }

        public static FileDownloadManager getInstance() {
            return INSTANCE;
        }
    }
}
