/*
 * Returns null for a null or empty key; otherwise it leaves the lookup to AdEntryFilters.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class StringFactory {

    @Nullable
    public static AppConfig2 create(String key) {
        return android.text.TextUtils.isEmpty(key) ? null : AdEntryFilters.findByKey(key);
    }
}
