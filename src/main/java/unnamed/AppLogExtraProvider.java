/*
 * Lets a caller attach optional string extras to log output for a given Level, or return null to
 * add none.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.Level;

import java.util.HashMap;

public interface AppLogExtraProvider {
    @Nullable
    HashMap<String, String> getExtras(@NonNull Level level);
}
