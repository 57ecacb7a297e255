/*
 * Base for loggers that turn a message into a ChangeEvent carrying this logger's appId, the
 * calling thread's name, merged tags and a message with {} placeholders filled in. The event is
 * handed to LogManager.publish and then to the listener LogManager holds for the same appId, if
 * there is one. A static map shared by all instances records the logger that last bound each
 * appId, and getLogger reads from it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseLogger implements LogPrinter2 {

    /**
     * Look-ahead character used past the end of the message; a space never equals '}', so a
     * trailing '{' is copied as it stands.
     */
    private static final char padChar = ' ';

    /**
     * Shared by every instance; binding an appId that is already present replaces the earlier
     * logger, and a null appId makes put throw NullPointerException.
     */
    private static final Map<String, LogPrinter2> loggers = new ConcurrentHashMap<>();

    private String appId;
    /**
     * Starts with one instance tag and is returned as is by withTags when the caller gives no
     * tags.
     */
    private final List<String> tags = new ArrayList<>();

    public BaseLogger() {
        tags.add("logger@" + hashCode());
    }

    private String stringify(Object target) {
        return target != null ? target.toString() : "";
    }

    /**
     * Returns null when no logger has bound this appId.
     */
    public static LogPrinter2 getLogger(String appId) {
        return loggers.get(appId);
    }

    public void log(int level, int category, List<String> tags, Throwable throwable, String msg, Object... args) {
        // Returns before any formatting or event building, so a disabled LogManager costs only
        // this check.
        if (LogManager.isDisabled()) {
            return;
        }
        ChangeEvent changeEvent = ChangeEvent.builder()
                .appId(appId)
                .level(level)
                .type(category)
                .threadName(Thread.currentThread().getName())
                .throwable(throwable)
                .tags(withTags(tags))
                .message(format(msg, args))
                .build();
        LogManager.publish(changeEvent);
        // The listener is looked up on every call, so a listener registered after this logger was
        // created still receives events.
        ChangeListener changeListener = LogManager.getListener(appId);
        if (changeListener != null) {
            changeListener.onChange(changeEvent);
        }
    }


    @Override
    public void bindAppId(String appId) {
        this.appId = appId;
        // The registry is updated before the confirmation message is logged.
        loggers.put(appId, this);
        info("Current logger bind to appId {}", appId);
    }

    public List<String> withTags(List<String> tags) {
        // Returns the instance list itself, not a copy; otherwise the result is a new list with
        // instance tags first, e.g. ["logger@7"] plus ["net"] gives ["logger@7", "net"].
        if (tags == null || tags.size() <= 0) {
            return this.tags;
        } else {
            List<String> mergedTags = new ArrayList<>(this.tags);
            mergedTags.addAll(tags);
            return mergedTags;
        }
    }

    public String format(String msg, Object... args) {
        try {
            StringBuilder sb = new StringBuilder();
            // Placeholders are filled in order and extra args are ignored: "a {} b {}" with args
            // (1) gives "a 1 b ", because a placeholder with no argument left is still skipped. A
            // null argument becomes an empty string. With no args, a null msg yields "null".
            if (args != null && args.length != 0 &&  msg.contains("{}")) {
                int count = 0;
                int len = msg.length();
                for (int i = 0; i < len; i++) {
                    char current = msg.charAt(i);
                    char next = i < len - 1 ? msg.charAt(i + 1) : padChar;
                    if (current == '{' && next == '}') {
                        if (count < args.length) {
                            sb.append(stringify(args[count]));
                            count++;
                        }
                        // Skips the '}' of the matched pair.
                        i++;
                    } else {
                        sb.append(current);
                    }
                }
            } else {
                sb.append(msg);
            }
            msg = sb.toString();
        } catch (Throwable ignore) {
        }
        return msg;
    }

}
