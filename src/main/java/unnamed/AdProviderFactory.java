/*
 * Factory contract that turns a Context and a LogEvent into a non-null IterableLongSource.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AdProviderFactory {
    @NonNull
    IterableLongSource createAdProvider(@NonNull Context context, @NonNull LogEvent param);
}
