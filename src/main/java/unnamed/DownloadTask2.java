/*
 * Read-only view of one download: its identity, byte counts and progress, status flags, error
 * details and priority.
 */
package unnamed;

public interface DownloadTask2 {
    int getId();

    String getUrl();

    String getFileName();

    long getCurrentBytes();

    long getTotalBytes();

    int getProgress();

    byte getStatus();

    boolean isPaused();

    boolean isCompleted();

    boolean isCancelled();

    Throwable getError();

    int getErrorCode();

    int getPriority();
}
