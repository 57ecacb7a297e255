/*
 * Static helpers that turn epoch milliseconds, Date objects and the time ServerTime reports into
 * strings and back, and that compare or subtract times by day. Each formatting or parsing method
 * builds a new SimpleDateFormat from a pattern returned by StringCrypt.decrypt. No formatter is
 * shared between calls or threads. Day arithmetic comes in two kinds. Raw millisecond division
 * counts from the UTC epoch, while the Calendar-based daysBetweenMillis works in the default time
 * zone.
 */
package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * 日期工具类
 */
public class DateTimeUtils {

    /**
     * One day and one hour in milliseconds, used by isSameShiftedDay to split a timestamp into
     * whole days and hours since the epoch.
     */
    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    private static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

    public static String getCurrentDate() {
        Date date = new Date();
        // A fresh formatter is built on every call because SimpleDateFormat keeps mutable state
        // while formatting, so a shared instance would not be thread-safe.
        SimpleDateFormat date_format = new SimpleDateFormat(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        return date_format.format(date);
    }

    /**
     * 获取server time
     */
    public static String getServerTimeString() {
        SimpleDateFormat format = new SimpleDateFormat(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        // Formats whatever instant ServerTime.getInstance().currentTime() returns, instead of the
        // new Date() used by getCurrentDate.
        return format.format(ServerTime.getInstance().currentTime());
    }

    public static String getCurrentDateTime() {
        Date date = new Date();
        SimpleDateFormat date_format = new SimpleDateFormat(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        return date_format.format(date);
    }

    public static String getCurrentTime() {
        Date date = new Date();
        SimpleDateFormat date_format = new SimpleDateFormat(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        return date_format.format(date);
    }

    public static String formatMillis(long time) {
        SimpleDateFormat date_format = new SimpleDateFormat(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        return date_format.format(new Date(time));
    }

    /**
     * 字符串形式的时间转为 long
     *
     * @param strDate
     */
    public static long parseMillis(String strDate) {
        SimpleDateFormat date_format = new SimpleDateFormat(StringCrypt.decrypt(new byte[]{}, new byte[]{}));

        // Parsing with a ParsePosition returns null instead of throwing on text it cannot read, so
        // bad input surfaces here as a NullPointerException from getTime. Text after a matching
        // prefix is ignored.
        return date_format.parse(strDate, new ParsePosition(0)).getTime();
    }


    /*
     * 计算两个日期之间相差的天数
     */
    public static int daysBetween(Date smdate, Date bdate) {
        // Plain millisecond difference divided by one day and truncated toward zero: 36 hours
        // gives 1, minus 36 hours gives -1, and 23:00 to 01:00 the next day gives 0. The sign
        // follows argument order.
        return (int) ((bdate.getTime() - smdate.getTime()) / (1000 * 60 * 60 * 24));
    }

    public static String formatMillisAsDate(long time) {
        SimpleDateFormat date_format = new SimpleDateFormat(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        return date_format.format(new Date(time));
    }

    /**
     * 计算两个时间相差的天数
     *
     * @param millisecond1 开始时间
     * @param millisecond2 结束时间
     * @return 相差的天数
     */
    public static long daysBetweenMillis(long millisecond1, long millisecond2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(new Date(millisecond1));

        // Setting both times to midnight in the default time zone makes the count follow calendar
        // dates rather than elapsed hours, so 23:00 on one day and 01:00 the next give 1.
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND, 0);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date(millisecond2));
        calendar2.set(Calendar.HOUR_OF_DAY, 0);
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.SECOND, 0);
        calendar2.set(Calendar.MILLISECOND, 0);

        // The absolute value makes the result independent of which argument is earlier.
        return Math.abs((calendar2.getTime().getTime() - calendar1.getTime().getTime()) / (24 * 60 * 60 * 1000));
    }

    /**
     * 格式化服务器时间
     */
    public static String getServerDate() {
        SimpleDateFormat format = new SimpleDateFormat(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        return format.format(ServerTime.getInstance().currentTime());
    }

    /**
     * 获取当前小时的分钟
     *
     * @param current 单位ms
     */
    public static String getMinuteOfHour(long current) {
        // 减去天数
        current -= current / (24 * 60 * 60 * 1000) * 24 * 60 * 60 * 1000;

        // 减去小时数
        current -= current / (60 * 60 * 1000) * 60 * 60 * 1000;
        // Once whole days and hours since the epoch are removed, the remainder is divided into
        // minutes. For example, 3,723,000 ms (1 h 2 min 3 s) leaves 123,000 and gives "2". The
        // boundaries are UTC epoch multiples, not the local clock.
        current /= (60 * 1000);
        return "" + current;
    }

    public static String formatDate( Date date){
        SimpleDateFormat format = new SimpleDateFormat(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        return format.format(date);
    }

    /**
     * 是否是同一天（16点及以后计为次日）
     *
     * @param time1
     * @param time2
     */
    public static boolean isSameShiftedDay(long time1, long time2) {
        // 每一天的0点
        long zeroDiscard1 = time1 / ONE_DAY_MILLIS * ONE_DAY_MILLIS;
        long zeroDiscard2 = time2 / ONE_DAY_MILLIS * ONE_DAY_MILLIS;

        // Hours are counted from the UTC epoch day boundary, and an hour of 16 or later moves the
        // time into the next day. Day D at 15:59 stays D while D at 16:00 becomes D+1, so those
        // two compare false. D at 17:00 and D+1 at 10:00 both map to D+1 and compare true.
        long compare1 = (time1 % ONE_DAY_MILLIS) / ONE_HOUR_MILLIS >= 16 ? zeroDiscard1 + ONE_DAY_MILLIS : zeroDiscard1;
        long compare2 = (time2 % ONE_DAY_MILLIS) / ONE_HOUR_MILLIS >= 16 ? zeroDiscard2 + ONE_DAY_MILLIS : zeroDiscard2;

        return compare1 == compare2;
    }

    public static Date parseDate(String date){
        SimpleDateFormat format = new SimpleDateFormat(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        // Returns null instead of throwing when the text does not match the pattern.
        return format.parse(date,new ParsePosition(0));
    }

    public static boolean isSameDay(long time1, long time2) {
        SimpleDateFormat format = new SimpleDateFormat(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        // DateFormat.format accepts a Long as epoch millis. The result is true exactly when both
        // times render to the same text, so the decrypted pattern sets how fine the comparison is.
        return format.format(time1).equals(format.format(time2));
    }

    /**
     * 时间格式化
     *
     * @param date
     */
    public static String formatDateTime(Date date) {
        SimpleDateFormat date_format = new SimpleDateFormat(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        return date_format.format(date);
    }

}
