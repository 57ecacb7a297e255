package unnamed;

import android.util.SparseArray;

import com.liulishuo.filedownloader.database.FileDownloadDatabase;
import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The in-memory {@link DownloadCache} (FileDownloader's NoDatabaseImpl): task records by id in {@link #modelMap},
 * their connection records in {@link #taskMap}.
 */
public class MemoryCache implements DownloadCache {

    final SparseArray<FileDownloadModel> modelMap = new SparseArray<>();
    final SparseArray<List<ConnectionModel>> taskMap = new SparseArray<>();

    @Override
    public void scheduleSync(int id) {
        // memory holds the records at once; nothing waits
    }

    @Override
    public FileDownloadModel findModel(int id) {
        synchronized (modelMap) {
            return modelMap.get(id);
        }
    }

    @Override
    public List<ConnectionModel> findTasks(int id) {
        final List<ConnectionModel> result = new ArrayList<>();
        synchronized (taskMap) {
            final List<ConnectionModel> list = taskMap.get(id);
            if (list != null) {
                result.addAll(list);
            }
        }
        return result;
    }

    @Override
    public void clearTask(int id) {
        synchronized (taskMap) {
            taskMap.remove(id);
        }
    }

    @Override
    public void insertTask(ConnectionModel taskRecord) {
        synchronized (taskMap) {
            List<ConnectionModel> list = taskMap.get(taskRecord.getId());
            if (list == null) {
                list = new ArrayList<>();
                taskMap.put(taskRecord.getId(), list);
            }
            list.add(taskRecord);
        }
    }

    @Override
    public void updateConnection(int id, int connectionCount, long pos) {
        synchronized (taskMap) {
            final List<ConnectionModel> list = taskMap.get(id);
            if (list == null) {
                return;
            }
            for (ConnectionModel model : list) {
                if (model.getIndex() == connectionCount) {
                    model.setCurrentOffset(pos);
                    return;
                }
            }
        }
    }

    @Override
    public void updateStatus(int id, int status) {
        final FileDownloadModel model = findModel(id);
        if (model != null) {
            model.setConnectionCount(status);
        }
    }

    @Override
    public void saveModel(FileDownloadModel model) {
        synchronized (modelMap) {
            modelMap.put(model.getId(), model);
        }
    }

    @Override
    public void updateModel(FileDownloadModel model) {
        if (model == null) {
            return;
        }
        synchronized (modelMap) {
            modelMap.remove(model.getId());
            modelMap.put(model.getId(), model);
        }
    }

    @Override
    public boolean remove(int id) {
        synchronized (modelMap) {
            modelMap.remove(id);
        }
        return true;
    }

    @Override
    public void clear() {
        synchronized (modelMap) {
            modelMap.clear();
        }
        synchronized (taskMap) {
            taskMap.clear();
        }
    }

    @Override
    public void updateProgress(int id, String etag, long pos, long pct, int totalPct) {
        final FileDownloadModel model = findModel(id);
        if (model != null) {
            model.setETag(etag);
            model.setSoFar(pos);
            model.setTotal(pct);
            model.setConnectionCount(totalPct);
        }
    }

    @Override
    public void updateFileInfo(int downloadId, long total, String etag, String fileName) {
        final FileDownloadModel model = findModel(downloadId);
        if (model != null) {
            model.setStatus(FileDownloadStatus.connected);
            model.setTotal(total);
            model.setETag(etag);
            model.setFilename(fileName);
        }
    }

    @Override
    public void updateTotal(int id, long total) {
        final FileDownloadModel model = findModel(id);
        if (model != null) {
            model.setStatus(FileDownloadStatus.progress);
            model.setSoFar(total);
        }
    }

    @Override
    public void updateError(int id, Throwable throwable, long total) {
        final FileDownloadModel model = findModel(id);
        if (model != null) {
            model.setStatus(FileDownloadStatus.error);
            model.setErrMsg(throwable.toString());
            model.setSoFar(total);
        }
    }

    @Override
    public void updateFailed(int id, Throwable errorException) {
        final FileDownloadModel model = findModel(id);
        if (model != null) {
            model.setStatus(FileDownloadStatus.retry);
            model.setErrMsg(errorException.toString());
        }
    }

    @Override
    public void updateCompleted(int id, long total) {
        final FileDownloadModel model = findModel(id);
        if (model != null) {
            model.setStatus(FileDownloadStatus.completed);
            model.setSoFar(total);
            model.setTotal(total);
        }
    }

    @Override
    public void updatePaused(int id, long total) {
        final FileDownloadModel model = findModel(id);
        if (model != null) {
            model.setStatus(FileDownloadStatus.paused);
            model.setSoFar(total);
        }
    }

    @Override
    public void clearData(int id) {
        final FileDownloadModel model = findModel(id);
        if (model != null) {
            model.setStatus(FileDownloadStatus.pending);
        }
    }

    @Override
    public FileDownloadDatabase.Maintainer snapshot() {
        final List<FileDownloadModel> models = new ArrayList<>();
        synchronized (modelMap) {
            for (int i = 0; i < modelMap.size(); i++) {
                models.add(modelMap.valueAt(i));
            }
        }
        return new FileDownloadDatabase.Maintainer() {
            @Override
            public Iterator<FileDownloadModel> iterator() {
                return models.iterator();
            }

            @Override
            public void onFinishMaintain() {
                // the records live in memory: nothing to write back
            }

            @Override
            public void onRemovedInvalidData(FileDownloadModel model) {
                remove(model.getId());
                clearTask(model.getId());
            }

            @Override
            public void onRefreshedValidData(FileDownloadModel model) {
                updateModel(model);
            }

            @Override
            public void changeFileDownloadModelId(int oldId, FileDownloadModel model) {
                remove(oldId);
                saveModel(model);
            }
        };
    }
}
