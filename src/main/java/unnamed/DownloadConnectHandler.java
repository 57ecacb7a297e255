/*
 * Turns download-service connection events into two abstract callbacks. callback ignores every
 * other event type; for a connection event it records the reported status and calls onConnected
 * for the connected status, or onDisconnected for any other status.
 */
package unnamed;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;
import com.liulishuo.filedownloader.event.IDownloadEvent;
import com.liulishuo.filedownloader.event.IDownloadListener;

/**
 * 针对下载服务连接情况的监听类
 */
public abstract class DownloadConnectHandler extends IDownloadListener {

    /**
     * Holds the last status received. It stays null until the first connection event arrives.
     */
    private DownloadServiceConnectChangedEvent.ConnectStatus connectStatus;

    @Override
    public boolean callback(IDownloadEvent baseEvent) {
        if (baseEvent instanceof DownloadServiceConnectChangedEvent) {
            connectStatus = ((DownloadServiceConnectChangedEvent) baseEvent).getStatus();
            if (connectStatus == DownloadServiceConnectChangedEvent.ConnectStatus.connected) {
                onConnected();
            } else {
                // Any status other than connected lands here, not just an explicit disconnect.
                onDisconnected();
            }
        }

        return false;
    }

    public DownloadServiceConnectChangedEvent.ConnectStatus getConnectStatus() {
        return connectStatus;
    }

    /**
     * 下载服务连接时执行
     */
    public abstract void onConnected();

    public abstract void onDisconnected();
}
