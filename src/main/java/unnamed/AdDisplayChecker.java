/*
 * Decides whether an ad may be shown by combining a stored rule list, a per-device rule choice and
 * a stored day and daily-count pair. shouldShow reads four preference values, picks the rule whose
 * status equals the last character of the device id, and works out today's day number from a
 * stored start date. With addCount set, it first advances and saves the counter. It then hands the
 * rule's firstDay and firstTime, with the day and count, to matchesDisplayRule. Any missing value,
 * unmatched rule, date failure or exception yields false.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class AdDisplayChecker {
    public static final String statusKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns false unless all four preference values are present, a rule matches, and the day and
     * count pass matchesDisplayRule. addCount makes the call also record one more display.
     */
    public static boolean shouldShow(boolean addCount) {
        PreferenceStore2 prefs = PreferenceStore2.openSettingsPreferences(SdkCore.getAppContext());

        // A default of -1 marks a value that was never stored. The check further down returns
        // false for it before any parsing.
        int days = prefs.getIntValue(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);

        int dailyTimes = prefs.getIntValue(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);

        String startDate = prefs.getStringValue(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        String rulesJson = prefs.getStringValue(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String stateLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + days +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + dailyTimes +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + startDate;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String rulesLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + rulesJson;
        // All four values must be present; otherwise control falls through to the final return
        // false.
        if (!TextUtils.isEmpty(startDate) && days != -1 && dailyTimes != -1 && !TextUtils.isEmpty(rulesJson)) {
            try {
                // A malformed JSON string throws here and is caught below, giving false rather
                // than an exception.
                List rules = JSON.parseArray(rulesJson, DisplayRule.class);
                if (rules == null) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                String deviceId = DeviceInfoUtils.getDeviceId2(SdkCore.getAppContext());
                if (TextUtils.isEmpty(deviceId)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                // the last character of the device id selects the rule
                String suffix = deviceId.substring(deviceId.length() - 1, deviceId.length());
                Integer firstDay = null;
                Integer firstTime = null;
                // The scan stops at the first rule whose status equals the suffix, so a later
                // duplicate status is ignored.
                Iterator it = rules.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    DisplayRule displayRule = (DisplayRule) it.next();
                    if (suffix.equals(displayRule.status)) {
                        firstDay = displayRule.firstDay;
                        firstTime = displayRule.firstTime;
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String ruleLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + displayRule.status +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + firstDay +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + firstTime;
                        break;
                    }
                }
                // No matching rule leaves both values null. A matched rule whose firstDay or
                // firstTime is null also ends here with false.
                if (firstDay == null || firstTime == null) {
                    return false;
                }
                Date date = new Date();
                String today = DateUtils2.formatDate(date);
                int dayOffset = DateUtils2.daysBetween(today, startDate);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String dateLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + today +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + startDate +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + dayOffset;
                // Only -1 is treated as a failed date comparison; every other offset is used as
                // is.
                if (dayOffset == -1) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                if (addCount) {
                    // The offset is turned into a 1-based day number: an offset of 0 gives day 1,
                    // so the start day itself counts as the first day.
                    int currentDay = dayOffset + 1;
                    // On the same stored day the count grows; for example, stored days 1 and
                    // dailyTimes 3 become dailyTimes 4. On a new day, the day is saved and the
                    // count restarts at 1.
                    if (days == currentDay) {
                        dailyTimes++;
                    } else {
                        prefs.putIntValue(StringDecoder.decode(new byte[]{}, new byte[]{}), currentDay);
                        days = currentDay;
                        dailyTimes = 1;
                    }
                    prefs.putIntValue(StringDecoder.decode(new byte[]{}, new byte[]{}), dailyTimes);

                    // Both puts take effect only after this commit. Without addCount nothing is
                    // written, and the stored day and count are checked unchanged, even when they
                    // belong to an earlier day.
                    prefs.commitEdits();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String countLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + dailyTimes +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + days;
                }
                boolean matched = matchesDisplayRule(firstDay.intValue(), firstTime.intValue(), days, dailyTimes);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(matched).toString();
                return matched;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return false;
    }

    // For firstDay and firstTime: 0 = only after the first, 1 = only the first, 2 = any
    public static boolean matchesDisplayRule(int firstDay, int firstTime, int days, int dailyTimes) {
        if (firstDay == 0 && firstTime == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (days <= 1 || dailyTimes <= 1) {
                return false;
            }
        } else if (firstDay == 0 && firstTime == 1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (days <= 1 || dailyTimes != 1) {
                return false;
            }
        } else if (firstDay == 0 && firstTime == 2) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (days <= 1) {
                return false;
            }
        } else if (firstDay == 1 && firstTime == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (days != 1 || dailyTimes <= 1) {
                return false;
            }
        } else if (firstDay == 1 && firstTime == 1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (days != 1 || dailyTimes != 1) {
                return false;
            }
        } else if (firstDay == 1 && firstTime == 2) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (days != 1) {
                return false;
            }
        } else if (firstDay == 2 && firstTime == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (dailyTimes <= 1) {
                return false;
            }
        } else if (firstDay == 2 && firstTime == 1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (dailyTimes != 1) {
                return false;
            }
        } else if (firstDay == 2 && firstTime == 2) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return false;
        }
        return true;
    }
}
