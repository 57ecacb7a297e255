package unnamed;

import java.util.Date;

/**
 * 一天的起止时间 (毫秒), 用作按天查询的条件
 */
public class DateUtils {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static long formatDateStart(Date date) {
        return DateConverter.toMillis(date);
    }

    public static long formatDateEnd(Date date) {
        return DateConverter.toMillis(date) + DAY_MILLIS - 1;
    }
}
