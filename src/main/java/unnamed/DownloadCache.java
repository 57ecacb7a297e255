package unnamed;

import com.liulishuo.filedownloader.database.FileDownloadDatabase;
import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

/**
 * The download copy's record store of tasks ({@link FileDownloadModel}) and their connections
 * ({@link ConnectionModel}): FileDownloader's {@link FileDownloadDatabase} under the copy's method names.
 */
public interface DownloadCache {

    /** A task starts: its records may be handed to the lasting store after a while. */
    void scheduleSync(int id);

    FileDownloadModel findModel(int id);

    List<ConnectionModel> findTasks(int id);

    void clearTask(int id);

    void insertTask(ConnectionModel taskRecord);

    /** The offset reached by connection {@code connectionCount} (its index) of task {@code id}. */
    void updateConnection(int id, int connectionCount, long pos);

    /** How many connections task {@code id} downloads with. */
    void updateStatus(int id, int status);

    void saveModel(FileDownloadModel model);

    void updateModel(FileDownloadModel model);

    boolean remove(int id);

    void clear();

    /** The server's etag changed: the task starts over with the new etag, offset, total and connection count. */
    void updateProgress(int id, String etag, long pos, long pct, int totalPct);

    /** The task is connected: its total length, etag and file name are known. */
    void updateFileInfo(int downloadId, long total, String etag, String fileName);

    /** The bytes downloaded so far. */
    void updateTotal(int id, long total);

    void updateError(int id, Throwable throwable, long total);

    /** The task retries after {@code errorException}. */
    void updateFailed(int id, Throwable errorException);

    void updateCompleted(int id, long total);

    void updatePaused(int id, long total);

    /** The task waits (pending). */
    void clearData(int id);

    /** What the store holds, for FileDownloader to check when it starts. */
    FileDownloadDatabase.Maintainer snapshot();
}
