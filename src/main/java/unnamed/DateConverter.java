package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期换成当天零点的毫秒值, 用来按自然日计算相差的天数
 */
public class DateConverter {

    public static long toMillis(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
