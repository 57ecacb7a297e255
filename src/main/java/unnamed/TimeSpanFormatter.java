/*
 * Renders a millisecond span as days, hours, minutes and whole seconds, with a decoded unit label
 * after each number.
 */
package unnamed;

import java.util.Date;

public class TimeSpanFormatter {

    private TimeSpanFormatter() {}

    public static String between(Date begin, Date end) {
        // A negative span comes out when end is before begin.
        return format(end.getTime() - begin.getTime());
    }

    public static String format(long mss) {
        // Each unit takes the quotient and passes on the remainder. For example, 90061000 ms gives
        // 1 day, 1 hour, 1 minute and 1 second. Leftover milliseconds are dropped.
        long days = mss / 86400000L;
        mss = mss % 86400000L;

        long hours = mss / 3600000L;
        mss = mss % 3600000L;

        long minutes = mss / 60000L;
        mss = mss % 60000L;

        long seconds = mss / 1000L;

        return days + StringCrypt.decrypt(new byte[]{}, new byte[]{})
                + hours + StringCrypt.decrypt(new byte[]{}, new byte[]{})
                + minutes + StringCrypt.decrypt(new byte[]{}, new byte[]{})
                + seconds + StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

}
