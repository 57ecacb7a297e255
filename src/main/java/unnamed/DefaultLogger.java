/*
 * Sends every convenience logging overload to the single log(depth, level, tags, throwable,
 * message, args) call that it inherits from BaseLogger. Levels are fixed numbers: 0 verbose, 1
 * debug, 2 info, 3 warn, 4 error and 5 wtf. Shorter overloads fill in depth 0, null tags or a null
 * throwable, then forward to a fuller overload. Every path ends in one of the five *AtWithTags
 * methods or in wtfWithThrowable, so changing one of those changes every overload that reaches it.
 */
package unnamed;

import java.util.List;

public class DefaultLogger extends BaseLogger {
    /**
     * compute ignores its arguments and returns a NativeLogger, which callers receive through
     * getDefaultPrinter via factory.get().
     */
    private static final LazyValue2<LogPrinter2> factory = new LazyValue2<LogPrinter2>() {
        @Override
        public LogPrinter2 compute(Object... args) {
            return new NativeLogger();
        }
    };

    public static LogPrinter2 getDefaultPrinter() {
        return factory.get();
    }

    @Override
    public void verboseAtWithTags(int depth, List<String> tags, String message, Object... args) {
        // log takes the throwable before the message, so the argument order differs from these
        // overloads' signatures.
        this.log(depth, 0, tags, null, message, args);
    }

    @Override
    public void debugAtWithTags(int depth, List<String> tags, String message, Object... args) {
        this.log(depth, 1, tags, null, message, args);
    }

    @Override
    public void infoAtWithTags(int depth, List<String> tags, String message, Object... args) {
        this.log(depth, 2, tags, null, message, args);
    }

    @Override
    public void warnAtWithTags(int depth, List<String> tags, String message, Object... args) {
        this.log(depth, 3, tags, null, message, args);
    }

    @Override
    public void errorAtWithTagsAndThrowable(int depth, List<String> tags, String message, Throwable throwable, Object... args) {
        // The only levelled method that hands a throwable to log; every error overload ends here
        // with a throwable or with null.
        this.log(depth, 4, tags, throwable, message, args);
    }

    @Override
    public void wtfWithThrowable(String message, Throwable throwable, Object... args) {
        // wtf always logs at depth 0 with null tags; no overload accepts either value.
        this.log(0, 5, null, throwable, message, args);
    }

    @Override
    public void verboseWithTags(List<String> tags, String message, Object... args) {
        this.verboseAtWithTags(0, tags, message, args);
    }

    @Override
    public void debugWithTags(List<String> tags, String message, Object... args) {
        this.debugAtWithTags(0, tags, message, args);
    }

    @Override
    public void infoWithTags(List<String> tags, String message, Object... args) {
        this.infoAtWithTags(0, tags, message, args);
    }

    @Override
    public void warnWithTags(List<String> tags, String message, Object... args) {
        this.warnAtWithTags(0, tags, message, args);
    }

    @Override
    public void errorWithTags(List<String> tags, String message, Object... args) {
        // Routes through the throwable overload with null, so errors with and without a throwable
        // share one path.
        this.errorWithTagsAndThrowable(tags, message, null, args);
    }

    @Override
    public void errorWithTagsAndThrowable(List<String> tags, String message, Throwable throwable, Object... args) {
        this.errorAtWithTagsAndThrowable(0, tags, message, throwable, args);
    }

    @Override
    public void errorAtWithTags(int depth, List<String> tags, String message, Object... args) {
        this.errorAtWithTagsAndThrowable(depth, tags, message, null, args);
    }

    @Override
    public void errorAtWithThrowable(int depth, String message, Throwable throwable, Object... args) {
        this.errorAtWithTagsAndThrowable(depth, null, message, throwable, args);
    }

    @Override
    public void errorWithThrowable(String message, Throwable throwable, Object... args) {
        this.errorWithTagsAndThrowable(null, message, throwable, args);
    }

    @Override
    public void error(String message, Object... args) {
        this.errorWithThrowable(message, null, args);
    }

    @Override
    public void errorAt(int depth, String message, Object... args) {
        this.errorAtWithTags(depth, null, message, args);
    }

    @Override
    public void verboseAt(int depth, String message, Object... args) {
        this.verboseAtWithTags(depth, null, message, args);
    }

    @Override
    public void verbose(String message, Object... args) {
        this.verboseWithTags(null, message, args);
    }

    @Override
    public void debugAt(int depth, String message, Object... args) {
        this.debugAtWithTags(depth, null, message, args);
    }

    @Override
    public void debug(String message, Object... args) {
        this.debugWithTags(null, message, args);
    }

    @Override
    public void infoAt(int depth, String message, Object... args) {
        this.infoAtWithTags(depth, null, message, args);
    }

    @Override
    public void info(String message, Object... args) {
        this.infoWithTags(null, message, args);
    }

    @Override
    public void warnAt(int depth, String message, Object... args) {
        this.warnAtWithTags(depth, null, message, args);
    }

    @Override
    public void warn(String message, Object... args) {
        this.warnWithTags(null, message, args);
    }
}
