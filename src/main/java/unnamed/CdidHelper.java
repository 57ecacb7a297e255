package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The client device id (cdid) the analytics reports carry: a random UUID made on first use and kept in the
 * app's preferences, so it stays the same until the app's data is cleared.
 */
public final class CdidHelper {

    private static final String PREFS = "cdid_store";
    private static final String KEY = "cdid";

    private CdidHelper() {
    }

    public static synchronized String getCdid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String cdid = prefs.getString(KEY, null);
        if (cdid == null || cdid.isEmpty()) {
            cdid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, cdid).apply();
        }
        return cdid;
    }
}
