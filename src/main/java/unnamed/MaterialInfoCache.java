/*
 * Records which materials were loaded for a slot and request. Each record goes into an in-memory
 * map and a Room database, one database per process. Adding a material updates the map at once and
 * queues the database insert on ThreadPoolManager. loadTodayMaterials fills the map from database
 * rows for the current day of the year. removeStaleEntries drops every other day from both the map
 * and the database. The single lazily built instance owns both stores.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.WorkerThread;
import androidx.room.Room;

import com.talratra.guang.adcore.ad.material.repo.db.MaterialInfo;
import com.talratra.guang.adcore.ad.material.repo.db.MaterialInfoDatabase;

import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MaterialInfoCache {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built object.
     */
    private static volatile MaterialInfoCache instance;

    /**
     * Keyed by MaterialInfo.getUniqueId(), so a repeated key replaces the old entry.
     * ConcurrentHashMap lets removeStaleEntries iterate and remove while other threads add.
     */
    private final Map<String, MaterialInfo> materialMap = new ConcurrentHashMap<>();


    private final MaterialInfoDatabase database;

    private MaterialInfoCache() {
        Context context = ModuleRegistry.getModule(SdkInfoProvider.class).getContext();
        String process = AppHelper.getProcessName(context);
        // Falls back to the package name when no process name is found.
        if (process == null) {
            process = context.getPackageName();
        }
        // The database file name is the process name after two regex replacements, with a fixed
        // prefix and suffix around it.
        String simpleFileName = process.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
        database = Room.databaseBuilder(context, MaterialInfoDatabase.class, prefix + simpleFileName + suffix).build();

    }

    public static MaterialInfoCache getInstance() {
        if (instance == null) {
            synchronized (MaterialInfoCache.class) {
                if (instance == null) {
                    instance = new MaterialInfoCache();
                }
            }
        }
        return instance;
    }

    /**
     * Goes through getInstance(), so the first call here also creates the singleton and its
     * database.
     */
    private static MaterialInfoDatabase getDatabase() {
        return getInstance().database;
    }

    @Deprecated
    public static MaterialDao getMaterialInfoDao() {
        return getDatabase().materialInfoDao();
    }

    @WorkerThread
    private void insertInfo(MaterialInfo info) {
        // Exceptions are printed and swallowed. A failed insert leaves the entry in the map but
        // not in the database.
        try {
            getMaterialInfoDao().insertMaterial(info);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void saveDownloaded(MaterialInfo info) {
        insertInfo(info);
    }

    private void saveLoaded(MaterialInfo info) {
        insertInfo(info);
    }

    private void saveMaterial(MaterialInfo info) {
        insertInfo(info);
    }

    public boolean containsSession(String slotId, String requestId) {
        // Only the map is checked, not the database, so stored rows count only after
        // loadTodayMaterials or an add in this process.
        String sessionId = MaterialInfo.getSessionId(requestId, slotId);
        return materialMap.containsKey(sessionId);
    }

    /**
     * 仅保留今天，删除其他组素材
     */
    @WorkerThread
    public int removeStaleEntries() {
        final long currentTimeMillis = TimeUtils2.getCurrentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
        Iterator<Map.Entry<String, MaterialInfo>> iterator = materialMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, MaterialInfo> entry = iterator.next();
            // Compares day of year only. For example, an entry stored on day 45 is removed when
            // today is day 46.
            if (entry.getValue().insertDayInYear != currentDay) {
                iterator.remove();
            }
        }
        int deleted = 0;
        try {
            deleted = getMaterialInfoDao().deleteNotInDay(currentDay);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only database deletions are counted, and the count is 0 if the delete throws; removals
        // from the map are not counted.
        return deleted;
    }

    @WorkerThread
    public List<MaterialInfo> getMaterialsByDay(int day) {

        try {
            return getMaterialInfoDao().getMaterialsByDay(day);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns an empty list instead of throwing when the query fails.
        return Collections.emptyList();
    }

    public void addMaterialForDay(String slotId, String requestId, String materialId, int dayInYear) {
        final MaterialInfo info = MaterialInfo.createInstance(slotId, materialId, requestId);
        // The day is set before the entry reaches the map and the write queue, so both see the
        // same value.
        info.insertDayInYear = dayInYear;
        materialMap.put(info.getUniqueId(), info);
        // The database write is asynchronous; the map is updated first, so containsSession sees
        // the entry at once.
        ThreadPoolManager.execute(() -> {
            saveLoaded(info);
        });
    }

    @WorkerThread
    public void loadTodayMaterials() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtils2.getCurrentTimeMillis());
        int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
        // The query runs on the calling thread, as @WorkerThread requires.
        List<MaterialInfo> currentDayMaterials = getInstance().getMaterialsByDay(currentDay);
        for (MaterialInfo materialInfo : currentDayMaterials) {
            materialMap.put(materialInfo.getUniqueId(), materialInfo);
        }
    }

    public void addMaterial(String slotId, String requestId, String materialId) {
        // The day stored is whatever createInstance assigns. Note that it takes materialId before
        // requestId.
        final MaterialInfo info = MaterialInfo.createInstance(slotId, materialId, requestId);
        materialMap.put(info.getUniqueId(), info);
        ThreadPoolManager.execute(() -> {
            saveMaterial(info);
        });
    }

    /**
     * 保存带入库时间的素材
     */
    public void addMaterialWithTime(String slotId, String requestId, String materialId, long time) {
        final MaterialInfo info = MaterialInfo.createInstance(slotId, materialId, requestId, time);
        materialMap.put(info.getUniqueId(), info);
        ThreadPoolManager.execute(() -> saveDownloaded(info));
    }
}
