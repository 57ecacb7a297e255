/*
 * Holds a version string; setting needs non-null, reading may return null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface VersionHolder {
    void setVersion(@NonNull String version);

    @Nullable String getVersion();
}
