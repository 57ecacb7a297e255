package unnamed;

import java.util.List;

/**
 * A logger bound to an app id: messages at each level, with optional tags, call depth and throwable;
 * {@code {}} in a message is replaced by the arguments in turn.
 */
public interface LogPrinter2 {

    void bindAppId(String appId);

    void verboseAtWithTags(int depth, List<String> tags, String message, Object... args);
    void debugAtWithTags(int depth, List<String> tags, String message, Object... args);
    void infoAtWithTags(int depth, List<String> tags, String message, Object... args);
    void warnAtWithTags(int depth, List<String> tags, String message, Object... args);
    void errorAtWithTagsAndThrowable(int depth, List<String> tags, String message, Throwable throwable, Object... args);
    void wtfWithThrowable(String message, Throwable throwable, Object... args);
    void verboseWithTags(List<String> tags, String message, Object... args);
    void debugWithTags(List<String> tags, String message, Object... args);
    void infoWithTags(List<String> tags, String message, Object... args);
    void warnWithTags(List<String> tags, String message, Object... args);
    void errorWithTags(List<String> tags, String message, Object... args);
    void errorWithTagsAndThrowable(List<String> tags, String message, Throwable throwable, Object... args);
    void errorAtWithTags(int depth, List<String> tags, String message, Object... args);
    void errorAtWithThrowable(int depth, String message, Throwable throwable, Object... args);
    void errorWithThrowable(String message, Throwable throwable, Object... args);
    void error(String message, Object... args);
    void errorAt(int depth, String message, Object... args);
    void verboseAt(int depth, String message, Object... args);
    void verbose(String message, Object... args);
    void debugAt(int depth, String message, Object... args);
    void debug(String message, Object... args);
    void infoAt(int depth, String message, Object... args);
    void info(String message, Object... args);
    void warnAt(int depth, String message, Object... args);
    void warn(String message, Object... args);
}
