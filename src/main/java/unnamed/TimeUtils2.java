/*
 * Provides a day-window comparison on epoch milliseconds and a clock that, once given a base time,
 * advances it by device uptime.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class TimeUtils2 {
  private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);
  private static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1L);
  
  /**
   * Integer.MIN_VALUE marks the base values as unset.
   */
  private static long baseElapsedMillis = -2147483648L;
  
  private static long baseTimeMillis = -2147483648L;
  
  // Times at or after hour 16 of a (UTC) day count toward the next day.
  public static boolean isSameWindow(long time1, long time2) {
    long day = ONE_DAY_MILLIS;
    long firstDayStart = time1 / day * day;
    long secondDays = time2 / day;
    // Example: time1 at 17:00 on day 0 maps to the start of day 1, and time2 at 03:00 on day 1
    // also maps there, so they match.
    boolean afterCutoff = (time1 % day / ONE_HOUR_MILLIS >= 16L);
    long firstWindow = firstDayStart;
    if (afterCutoff)
      firstWindow = firstDayStart + day; 
    long secondWindow;
    if (time2 % day / ONE_HOUR_MILLIS >= 16L) {
      secondWindow = 1L;
    } else {
      secondWindow = 0L;
    } 
    secondWindow = secondWindow * day + secondDays * day;
    if (firstWindow == secondWindow)
      return true; 
    return false;
  }
  
  /**
   * After setBaseTime, returns the base plus the elapsedRealtime passed since then, so wall-clock
   * changes have no effect; before it, returns system time.
   */
  public static long getCurrentTimeMillis() {
    long baseTime = baseTimeMillis;
    if (baseTime != Integer.MIN_VALUE) {
      long baseElapsed = baseElapsedMillis;
      if (baseElapsed != Integer.MIN_VALUE)
        return SystemClock.elapsedRealtime() - baseElapsed + baseTime; 
    } 
    return System.currentTimeMillis();
  }
  
  /**
   * Both values are recorded together so the offset starts at zero.
   */
  public static void setBaseTime(long timeMillis) {
    baseTimeMillis = timeMillis;
    baseElapsedMillis = SystemClock.elapsedRealtime();
  }
}
