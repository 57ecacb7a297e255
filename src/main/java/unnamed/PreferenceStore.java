/*
 * Declares a key-value store that must be given a Context through init, and whose put methods
 * return a PositionConfigHolder.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface PreferenceStore {
   void init(Context context);

   @NonNull
   PositionConfigHolder putInt(String key, int mValue);

   void removeInt(String key, int mValue);

   @NonNull
   PositionConfigHolder putBoolean(String key, boolean mValue);

   boolean contains(String key);
}
