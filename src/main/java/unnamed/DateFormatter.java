/*
 * Formats dates and millisecond times into strings, and compares times against a fixed date parsed
 * from a built-in string. Every path gets its SimpleDateFormat from getThreadLocalFormat. That
 * method keeps one ThreadLocal per pattern in a shared map, so each thread reuses its own
 * formatter instead of sharing one, since SimpleDateFormat is not thread-safe. A null or empty
 * pattern falls back to formatPattern, and a formatting failure yields an empty string rather than
 * an exception.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 日期格式化工具
 *
 */
public class DateFormatter {
    public static final String defaultPattern = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String formatPattern = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    /**
     * Maps each pattern to its per-thread formatter holder; it is read and written only inside the
     * synchronized getThreadLocalFormat, because HashMap itself is not thread-safe.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<String, ThreadLocal<SimpleDateFormat>>();

    /**
     * 判断一个时间是否在一个指定的时间后面
     *
     * @param date 被判断的时间
     * @return 是否在指定时间的后面
     */
    public static boolean isAfterFixedDate(Date date) {
        // Stays false when the fixed date string cannot be parsed, so a parse failure reads as not
        // after.
        boolean bRet = false;
        try {
            SimpleDateFormat sdf = getThreadLocalFormat(formatPattern, Locale.getDefault());
            Date fixedDate = sdf.parse(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            bRet = date.after(fixedDate);
        } catch (ParseException e) {
            // exception
        }
        return bRet;
    }

    /**
     * 以指定的语言格式化指定日期
     *
     * @param date
     * @param locale
     * @return
     */
    public static String formatDateWithLocale(Date date, Locale locale) {
        return formatDateWithPatternAndLocale(date, formatPattern, locale);
    }

    /**
     * 以指定的格式格式化毫秒数
     *
     * @param time    需要格式化的时间，毫秒数
     * @param pattern 自定义格式
     * @return 格式化后的日期字符串
     */
    public static String formatMillis(long time, String pattern) {
        String retStr = "";

        // Falls back to formatPattern when pattern is null or empty.
        String defPattern = (TextUtils.isEmpty(pattern)) ? formatPattern : pattern;
        SimpleDateFormat sdf = getThreadLocalFormat(defPattern, Locale.getDefault());
        if (null == sdf) {
            return retStr;
        }
        try {
            // DateFormat.format(Object) accepts a Number and treats it as epoch milliseconds, so
            // the long is autoboxed and formatted as a date; for example, 0 formats as the epoch
            // instant in the formatter's time zone.
            retStr = sdf.format(time);
        } catch (IllegalArgumentException e) {
            // illegal pattern
        }
        return retStr;
    }

    /**
     * 以指定的格式格式化指定日期
     *
     * @param date    待格式化的日期
     * @param pattern 自定义格式
     * @return 格式化后的日期字符串
     */
    public static String formatDateWithPattern(Date date, String pattern) {
        return formatDateWithPatternAndLocale(date, pattern, Locale.getDefault());
    }

    /**
     * 以默认的格式格式化指定日期
     *
     * @param date 待格式化的日期
     * @return 格式化后的日期字符串
     */
    public static String formatDate(Date date) {
        return formatDateWithPattern(date, formatPattern);
    }

    /**
     * 以指定的格式和语言格式化指定的日期
     *
     * @param date    待格式化的日期
     * @param pattern 格式
     * @param locale  特定的语言
     * @return 格式化后的日期字符串
     */
    public static String formatDateWithPatternAndLocale(Date date, String pattern, Locale locale) {
        String defPattern = (TextUtils.isEmpty(pattern)) ? formatPattern : pattern;
        // An empty result means either that no formatter could be built for the pattern or that
        // formatting threw IllegalArgumentException.
        String retStr = "";
        SimpleDateFormat sdf = getThreadLocalFormat(defPattern, locale);
        if (null == sdf) {
            return retStr;
        }
        try {
            retStr = sdf.format(date);
        } catch (IllegalArgumentException e) {
            // illegal pattern
        }
        return retStr;
    }

    /**
     * 判断指定的时间是否早于一个毫秒数代表的时间
     *
     * @param time 被判断的时间
     * @return 指定的时间是否在 time 的前面
     */
    public static boolean isFixedDateBefore(long time) {
        boolean bRet = false;
        try {
            SimpleDateFormat sdf = getThreadLocalFormat(formatPattern, Locale.getDefault());
            Date fixedDate = sdf.parse(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            if (null == fixedDate) {
                return false;
            }

            // The comparison is strict, so a time exactly equal to the fixed date gives false.
            if (fixedDate.getTime() < time) {
                bRet = true;
            }
        } catch (ParseException e) {
            // exception
        }
        return bRet;
    }

    /**
     * Returns the calling thread's formatter for pattern, built lazily through initialValue on the
     * first get in each thread, with a null locale meaning the default locale. If SimpleDateFormat
     * rejects the pattern, initialValue returns null, and callers treat null as failure.
     */
    private static synchronized SimpleDateFormat getThreadLocalFormat(final String pattern, final Locale locale) {
        ThreadLocal<SimpleDateFormat> formatThreadLocal = formatCache.get(pattern);
        if (formatThreadLocal == null) {
            formatThreadLocal = new ThreadLocal<SimpleDateFormat>() {
                @Override
                public SimpleDateFormat initialValue() {
                    SimpleDateFormat sdf = null;
                    try {
                        sdf = (null == locale) ? new SimpleDateFormat(pattern, Locale.getDefault()) : new SimpleDateFormat(pattern, locale);
                    } catch (Exception e) {
                        // illegal pattern
                    }
                    return sdf;
                }
            };
            // The holder is cached only when its first formatter was built. For a rejected pattern
            // nothing is stored, so each later call builds a new holder, retries and again returns
            // null.
            if (formatThreadLocal.get() != null) {
                formatCache.put(pattern, formatThreadLocal);
            }
        }
        return formatThreadLocal.get();
    }
}
