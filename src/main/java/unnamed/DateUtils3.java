/*
 * Static helpers that turn second-based timestamps and text into Date, compare dates and format
 * the current time; each parser builds its own SimpleDateFormat on each call and reports failure
 * by returning null.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/*
 * 用于日期的处理
 */
public class DateUtils3 {

    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 将秒级时间戳转换为 Date
     */
    public static Date fromSeconds(Long t) {
        try {
            // Seconds become milliseconds, e.g. 60 gives Date(60000); a null t throws when
            // unboxed, is caught, and gives null.
            return new Date(t * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 按 yyyy-MM-dd HH:mm:ss 格式解析日期，失败时返回 null
     */
    public static Date parseDate(String dateValues) {
        String format = "yyyy-MM-dd HH:mm:ss";
        // Uses the default locale and time zone, so the same text can yield different instants on
        // devices set up differently.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date returnDate = null;
        try {
            returnDate = simpleDateFormat.parse(dateValues);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return returnDate;
    }

    public static Date parseHttpDate(String dateValue) {
        String format;
        Date returnDate = null;
        //不含GMT时按秒级时间戳解析
        if (dateValue.indexOf("GMT") < 0) {
            try {
                long timeValue = Long.valueOf(dateValue);

                return new Date(timeValue * 1000);
            } catch (Exception e) {
                return null;
            }
        } else {
            format = "EEE, dd MMM yyyy HH:mm:ss 'GMT'";
        }

        // Locale.US lets English day and month names such as "Mon" and "Jan" parse whatever the
        // device locale is.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.US);
        try {
            returnDate = simpleDateFormat.parse(dateValue.trim());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return returnDate;
    }

    /*判断date参数是否比after晚*/
    public static boolean isAfter(Date date, Date after) {
        if (date == null || after == null) {
            return false;
        }
        // Strictly later: equal times give false, as does a null on either side.
        return (date.getTime() - after.getTime()) > 0;
    }

    public static String formatNow() {
        SimpleDateFormat df = new SimpleDateFormat(DATE_PATTERN);
        return df.format(new Date());
    }

}
