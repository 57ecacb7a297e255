package unnamed;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

/**
 * 文件下载管理器
 * <p>
 * 根据配置选择 {@link RealFileDownloader} 或 {@link DownloaderStub}，并将所有调用委托给它。
 */
public class FileDownloadManager implements Downloader {

    /** 实际执行调用的下载器 */
    private final Downloader delegate;

    private FileDownloadManager() {
        delegate = com.liulishuo.filedownloader.util.FileDownloadProperties.getImpl().processNonSeparate ? new RealFileDownloader() : new DownloaderStub();
    }

    /**
     * 返回底层的共享连接。
     *
     * @return 如果委托是 {@link RealFileDownloader} 则返回它，否则返回 {@code null}。
     */
    public static SharedServiceHandler.SharedConnection getDownloader() {
        if (getInstance().delegate instanceof RealFileDownloader) {
            return (SharedServiceHandler.SharedConnection) getInstance().delegate;
        }
        return null;
    }

    public static FileDownloadManager getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public boolean isIdle() {
        return delegate.isIdle();
    }

    @Override
    public void bindService(Context context, Runnable runnable) {
        delegate.bindService(context, runnable);
    }

    @Override
    public void bindService(Context context) {
        delegate.bindService(context);
    }

    @Override
    public void unbindService(Context context) {
        delegate.unbindService(context);
    }

    @Override
    public boolean setMaxThreadCount(int i) {
        return delegate.setMaxThreadCount(i);
    }

    @Override
    public boolean isForegroundService() {
        return delegate.isForegroundService();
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
    public long getSoFarBytes(int i) {
        return delegate.getSoFarBytes(i);
    }

    @Override
    public long getTotalBytes(int i) {
        return delegate.getTotalBytes(i);
    }

    @Override
    public boolean start(String str, String str2, boolean z, int i, int i2, int i3, boolean z2, FileDownloadHeader fileDownloadHeader, boolean z3) {
        return delegate.start(str, str2, z, i, i2, i3, z2, fileDownloadHeader, z3);
    }

    @Override
    public boolean isDownloading(String str, String str2) {
        return delegate.isDownloading(str, str2);
    }

    @Override
    public void startForeground(int i, Notification notification) {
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
        private static final FileDownloadManager INSTANCE = new FileDownloadManager();

        private SingletonHolder() {
        }

        public static FileDownloadManager getInstance() {
            return INSTANCE;
        }
    }
}
