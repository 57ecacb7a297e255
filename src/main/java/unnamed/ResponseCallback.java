/*
 * Callback that receives one ad result, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ResponseCallback {
    void onResult(@Nullable AdResult result);
}
