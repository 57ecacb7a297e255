/*
 * Process-wide clock that follows server time once synced. syncServiceTime stores the server's
 * offset from SystemClock.elapsedRealtime, and currentTime adds that offset back. Until the first
 * sync, currentTime returns System.currentTimeMillis. Both methods lock the instance, so the
 * offset and the flag change together.
 */
package unnamed;

import android.os.SystemClock;

public class ServerTime {

    private static volatile ServerTime instance;

    private long serviceTimeOffset;//服务器时间与 elapsedRealtime 的差值
    private boolean hasServiceTime = false;

    private ServerTime() {

    }

    public static ServerTime getInstance() {
        if (instance == null) {
            synchronized (ServerTime.class) {
                if (instance == null) {
                    instance = new ServerTime();
                }
            }
        }
        return instance;
    }


    /**
     * 获取同步的时间，未同步时返回本地时间
     */
    public synchronized long currentTime() {
        if (!hasServiceTime) {
            return System.currentTimeMillis();
        } else {
            // elapsedRealtime is not changed when the device's wall clock is set, so once synced,
            // changing the device clock leaves this result unaffected.
            return serviceTimeOffset + SystemClock.elapsedRealtime();
        }
    }

    /**
     * 保存时间
     */
    public synchronized long syncServiceTime(long serviceTime) {
        // Example: syncing 1000000 when elapsedRealtime is 400 stores 999600. At an elapsed time
        // of 1400, currentTime returns 1001000.
        serviceTimeOffset = serviceTime - SystemClock.elapsedRealtime();
        hasServiceTime = true;
        return serviceTime;
    }

}
