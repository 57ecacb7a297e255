/*
 * Decides whether a log message passes by checking whether it contains the value of any enabled
 * tag. One shared instance, created through a holder class, starts with the 16 default tags
 * enabled. disableTags rebuilds the enabled set from those defaults and then removes the given
 * tags, and containsEnabledTag reads that set.
 */
package unnamed;

import com.talratra.guang.base.log.LogConfigE;

import java.util.HashSet;
import java.util.Set;

public class LogTagFilter {

    private static final Set<LogConfigE> DEFAULT_TAGS = new HashSet<>();
    private final Set<LogConfigE> enabledTags = new HashSet<>();

    static {
        DEFAULT_TAGS.add(LogConfigE.USER_TAG);
        DEFAULT_TAGS.add(LogConfigE.AD_LOAD);
        DEFAULT_TAGS.add(LogConfigE.AUTO_AD_LOAD);
        DEFAULT_TAGS.add(LogConfigE.HIGH_ECPM);
        DEFAULT_TAGS.add(LogConfigE.AD_SOURCE);
        DEFAULT_TAGS.add(LogConfigE.AD_STATIST_LOG);
        DEFAULT_TAGS.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        DEFAULT_TAGS.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        DEFAULT_TAGS.add(LogConfigE.NET_REQUEST);
        DEFAULT_TAGS.add(LogConfigE.INNER_SENSORS_DATA);
        DEFAULT_TAGS.add(LogConfigE.WIND_CONTROL);
        DEFAULT_TAGS.add(LogConfigE.BEHAVIOR);
        DEFAULT_TAGS.add(LogConfigE.PUSH);
        DEFAULT_TAGS.add(LogConfigE.AD_LOADER_INTERCEPT);
        DEFAULT_TAGS.add(LogConfigE.AD_CACHE_NOTIFY);
        DEFAULT_TAGS.add(LogConfigE.AD_CACHE_POOL);

    }

    private LogTagFilter() {
        enabledTags.addAll(DEFAULT_TAGS);
    }

    /**
     * Not cumulative: each call starts over from the defaults. For example, disableTags with
     * AD_LOAD followed by disableTags(null) re-enables AD_LOAD, and a null array re-enables every
     * default.
     */
    public void disableTags(LogConfigE[] tags) {
        enabledTags.clear();
        enabledTags.addAll(DEFAULT_TAGS);
        if (tags != null) {
            for (LogConfigE tag : tags) {
                enabledTags.remove(tag);
            }
        }
    }

    /**
     * Substring match: a message passes if any enabled tag's value appears anywhere in it. A null
     * message never passes.
     */
    public boolean containsEnabledTag(String msg) {
        if (msg == null) {
            return false;
        }
        for (LogConfigE tag : enabledTags) {
            if (msg.contains(tag.getValue())) return true;
        }
        return false;
    }

    public static LogTagFilter getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The JVM initialises INSTANCE once, on the first call to getInstance.
     */
    public static class InstanceHolder {
        private static final LogTagFilter INSTANCE = new LogTagFilter();

        private InstanceHolder() {
        }

        public static LogTagFilter getInstance() {
            return INSTANCE;
        }
    }


}
