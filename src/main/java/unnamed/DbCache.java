package unnamed;

import android.util.SparseArray;

import com.liulishuo.filedownloader.database.FileDownloadDatabase;
import com.liulishuo.filedownloader.database.SqliteDatabaseImpl;
import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

/**
 * The lasting {@link DownloadCache}: FileDownloader's SQLite record store ({@link SqliteDatabaseImpl}) under the
 * copy's method names.
 */
public class DbCache extends SqliteDatabaseImpl implements DownloadCache {

    @Override
    public void scheduleSync(int id) {
        onTaskStart(id);
    }

    @Override
    public FileDownloadModel findModel(int id) {
        return find(id);
    }

    @Override
    public List<ConnectionModel> findTasks(int id) {
        return findConnectionModel(id);
    }

    @Override
    public void clearTask(int id) {
        removeConnections(id);
    }

    @Override
    public void insertTask(ConnectionModel taskRecord) {
        insertConnectionModel(taskRecord);
    }

    @Override
    public void updateConnection(int id, int connectionCount, long pos) {
        updateConnectionModel(id, connectionCount, pos);
    }

    @Override
    public void updateStatus(int id, int status) {
        updateConnectionCount(id, status);
    }

    @Override
    public void saveModel(FileDownloadModel model) {
        insert(model);
    }

    @Override
    public void updateModel(FileDownloadModel model) {
        update(model);
    }

    @Override
    public void updateProgress(int id, String etag, long pos, long pct, int totalPct) {
        updateOldEtagOverdue(id, etag, pos, pct, totalPct);
    }

    @Override
    public void updateFileInfo(int downloadId, long total, String etag, String fileName) {
        updateConnected(downloadId, total, etag, fileName);
    }

    @Override
    public void updateTotal(int id, long total) {
        updateProgress(id, total);
    }

    @Override
    public void updateFailed(int id, Throwable errorException) {
        updateRetry(id, errorException);
    }

    @Override
    public void updatePaused(int id, long total) {
        updatePause(id, total);
    }

    @Override
    public void clearData(int id) {
        updatePending(id);
    }

    @Override
    public FileDownloadDatabase.Maintainer snapshot() {
        return maintainer();
    }

    /**
     * The stored records, checked against the in-memory ones: what FileDownloader keeps is put into
     * {@code modelMap}/{@code taskMap} as it is read.
     */
    public FileDownloadDatabase.Maintainer loadSnapshot(SparseArray<List<ConnectionModel>> taskMap,
                                                        SparseArray<FileDownloadModel> modelMap) {
        return maintainer(modelMap, taskMap);
    }
}
