/*
 * Formats ad display text. It turns a timestamp into an elapsed-time phrase and a play count into
 * units of ten thousand. It also checks a NativeResponse's action type and app details.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeTextFormatter {
    private static final long SECONDS_PER_MINUTE = 60;
    private static final long SECONDS_PER_HOUR = 3600;
    private static final long SECONDS_PER_DAY = 3600 * 24;
    private static final long SECONDS_PER_MONTH = SECONDS_PER_DAY * 30;
    /**
     * Month and year are fixed at 30 and 365 days (2,592,000 and 31,536,000 seconds). A gap of 362
     * days is 31,276,800 s, so it prints as 12 months.
     */
    private static final long SECONDS_PER_YEAR = SECONDS_PER_DAY * 365;

    public static String getTimeAgo(String targetString) {
        // Parses the input with a decoded pattern in Locale.US. A parse failure, any other
        // Throwable, or a time in the future returns the input unchanged.
        String resultString = targetString;
        try {
            String formatString = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            SimpleDateFormat sdf = new SimpleDateFormat(formatString, Locale.US);
            Date date = sdf.parse(targetString);
            if (date != null) {
                long targetTime = date.getTime();
                long currentTime = System.currentTimeMillis();
                if (currentTime >= targetTime) {
                    // Elapsed whole seconds pick the largest unit that fits: for example, 7,200 s
                    // fails the hour test, passes the day test and yields 2 plus the hour suffix.
                    long targetSeconds = (currentTime - targetTime) / 1000;
                    if (targetSeconds < SECONDS_PER_MINUTE) {
                        resultString = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        if (targetSeconds < SECONDS_PER_HOUR) {
                            resultString = ((int) (targetSeconds / SECONDS_PER_MINUTE)) + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        } else {
                            if(targetSeconds < SECONDS_PER_DAY) {
                                resultString = ((int) (targetSeconds / SECONDS_PER_HOUR)) + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                            }
                            else{
                                if(targetSeconds < SECONDS_PER_MONTH){
                                    resultString = ((int)(targetSeconds / SECONDS_PER_DAY)) + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                                }
                                else{
                                    if(targetSeconds < SECONDS_PER_YEAR){
                                        resultString = ((int)(targetSeconds / SECONDS_PER_MONTH)) + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                                    }
                                    else{
                                        resultString = ((int)(targetSeconds / SECONDS_PER_YEAR)) + StringCrypt.decrypt(new byte[]{}, new byte[]{});
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
        return resultString;
    }

    public static String formatPlayCount(int count) {
        String prefix = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        StringBuilder builder = new StringBuilder(prefix);
        // Negative counts print as 0 after the prefix.
        if(count < 0) {
            builder.append(0);
        }
        else {
            if(count < 10000){
                builder.append(count);
            }
            else {
                // From 10,000 up, the count is shown in ten-thousands with at most one truncated
                // decimal digit. For 123,456 the result is 12, the remainder 3,456 adds the digit
                // 3, and the suffix follows; 20,000 gives 2 with no decimal.
                builder.append(count / 10000);
                int left = count % 10000;
                // Any nonzero remainder adds the separator, even when the digit is 0: 10,500
                // yields 1, the separator and 0.
                if(left > 0) {
                    String dot = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    builder.append(dot);
                    builder.append(left / 1000);
                }
                String suffix = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                builder.append(suffix);
            }
        }
        return builder.toString();
    }

    public static boolean isValidAd(NativeResponse nrAd){
        // Requires action type 2 plus a non-empty app version, publisher, permission link and
        // privacy link; if any one is missing, the check fails.
        return nrAd.getAdActionType() == 2
                && !TextUtils.isEmpty(nrAd.getAppVersion())
                && !TextUtils.isEmpty(nrAd.getPublisher())
                && !TextUtils.isEmpty(nrAd.getAppPermissionLink())
                && !TextUtils.isEmpty(nrAd.getAppPrivacyLink());
    }
}
