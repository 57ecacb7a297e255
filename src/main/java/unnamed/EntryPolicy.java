/*
 * Contract for judging running download task entries as expired or valid, and for being told when
 * an entry is evicted.
 */
package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;

public interface EntryPolicy {

    boolean isExpired(BaseDownloadTask.IRunningTask entry);

    boolean isValid(BaseDownloadTask.IRunningTask entry);

    void onEvicted(BaseDownloadTask.IRunningTask entry);
}
