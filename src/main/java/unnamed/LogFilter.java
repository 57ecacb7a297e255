/*
 * Predicate that decides whether a LogEvent is accepted; the event is declared non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface LogFilter {
    boolean accept(@NonNull LogEvent logEvent);
}
