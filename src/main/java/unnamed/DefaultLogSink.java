/*
 * Event callback that accepts every message and prints failures through a LogPrinter, by default
 * the one from LogFactory.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class DefaultLogSink implements EventCallback {

    @NonNull
    private final LogPrinter logger;

    public DefaultLogSink() {
        this.logger = LogFactory.getInstance().getLogPrinter();
    }

    public DefaultLogSink(@NonNull LogPrinter logger) {
        // requireNonNull makes a null printer fail here with a NullPointerException instead of at
        // the first failure.
        this.logger = Objects.requireNonNull(logger);
    }

    @Override
    public boolean onValidate(int level, @Nullable String message) {
        return true;
    }

    @Override
    public void onFailure(int level, @Nullable String message, @NonNull String repr) {
        this.logger.println(level, message, repr);
    }

}
