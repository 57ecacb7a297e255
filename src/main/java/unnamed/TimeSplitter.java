package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间拆分与日界计算
 */
public class TimeSplitter {

    /**
     * 把秒数拆成 {时, 分, 秒}
     */
    public static int[] splitTime(int seconds) {
        return new int[]{seconds / 3600, seconds % 3600 / 60, seconds % 60};
    }

    /**
     * 给定时刻的下一天 0 点 (本地时区) 的毫秒时间
     */
    public static long getNextDayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }
}
