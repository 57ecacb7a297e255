/*
 * Callback that reports an error as a non-null message with an optional throwable.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ErrorCallback2 {

    void onError(@NonNull String message, @Nullable Throwable throwable);
}
