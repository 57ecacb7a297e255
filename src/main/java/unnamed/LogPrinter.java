/*
 * Sink contract for one log line with priority, optional tag and message.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogPrinter {
    void println(int priority, @Nullable String tag, @NonNull String message);
}
