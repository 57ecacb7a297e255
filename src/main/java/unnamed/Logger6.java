/*
 * Logging contract made of level methods that take a message plus optional arguments, a raw log
 * call with explicit priority, tag and throwable, and controls for the tag, the prefix, extra
 * adapters and flushing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Logger6 {
    void verbose(@NonNull String message, @Nullable Object... args);

    void debug(@NonNull String message, @Nullable Object... args);

    void info(@NonNull String message, @Nullable Object... args);

    void warn(@NonNull String message, @Nullable Object... args);

    void error(@NonNull String message, @Nullable Object... args);

    void wtf(@NonNull String message, @Nullable Object... args);

    void exception(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args);

    void log(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable throwable);

    void d(@Nullable Object object);

    void addAdapter(@NonNull EventCallback adapter);

    /**
     * Returns a Logger6, so a tagged logger can be chained in one expression.
     */
    Logger6 withTag(@Nullable String tag);

    void setTag(@Nullable String tag);

    void setPrefix(@Nullable String prefix);

    void flush();
}
