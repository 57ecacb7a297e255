/*
 * Lazily creates one Room StatDatabase per process and hands out it and its StatDao. The file name
 * is a decoded prefix plus the cleaned process name, so processes with different names use
 * separate files.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.talratra.guang.statistics.cache.repository.StatDatabase;

public class StatDatabaseHolder {
    private static volatile StatDatabaseHolder instance;
    private final StatDatabase database;

    private StatDatabaseHolder() {
        // 通过 SDK 全局上下文获取 Context
        Context context = ModuleRegistry.getModule(SdkInfoProvider.class).getContext();
        String currentProcessName = AppHelper.getProcessName(context);
        // Falls back to the package name when the process name cannot be read.
        if (currentProcessName == null) {
            currentProcessName = context.getPackageName();
        }
        // 数据库名按进程名区分
        currentProcessName = currentProcessName.replaceAll(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
        String dbName = StringCrypt.decode(new byte[]{}, new byte[]{}) + currentProcessName;
        database = Room.databaseBuilder(context,
                    StatDatabase.class,
                    dbName)
            .build();
    }

    public static StatDatabase getDatabase() {
        // Double-checked locking: the volatile field publishes a fully built holder to other
        // threads. The constructor runs at most once unless it throws, in which case instance
        // stays null and the next call retries.
        if (instance == null) {
            synchronized (StatDatabaseHolder.class) {
                if (instance == null) {
                    instance = new StatDatabaseHolder();
                }
            }
        }
        return instance.database;
    }

    public static StatDao getStatDao() {
        return getDatabase().statDao();
    }
}
