/*
 * Describes one platform check: whether it is supported for a Context, a status result that may be
 * null, and a name.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PlatformChecker {
    boolean isSupported(Context context);

    @Nullable
    CheckResult checkStatus(@NonNull Context context);

    String getName();

    class CheckResult {
        public boolean success;
        public String message;
    }
}
