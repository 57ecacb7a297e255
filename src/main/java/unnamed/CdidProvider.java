/*
 * Supplies a persistent ID: the lazy loader reads "cdid" from the SharedPreferences passed as its
 * first parameter. If that value is missing or empty, it generates a random UUID and saves it
 * there.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

public final class CdidProvider {
    public static LazyValue3<String> cdidLoader = new LazyValue3() {
        @Override
        public Object create(Object[] params) {
            SharedPreferences prefs = (SharedPreferences) params[0];
            String cdid = prefs.getString("cdid", "");
            if (TextUtils.isEmpty(cdid)) {
                cdid = UUID.randomUUID().toString();
                PrefsUtils.putString(prefs, "cdid", cdid);
            }
            return cdid;
        }
    };
}
