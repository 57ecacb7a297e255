package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.ads.convert.IClickIdReceiver;

/**
 * Keeps the latest click id in the convert preferences ({@link ClickIdKeys}) and reads it back.
 */
public final class ConvertEvents {

    private static final String KEY_FROM = "click_id_from";

    private ConvertEvents() {
    }

    public static void report(Context context, ClickIdEvent event) {
        if (context == null || event == null || event.value == null) {
            return;
        }
        prefs(context).edit()
                .putString(ClickIdKeys.CLICK_ID, event.value)
                .putString(ClickIdKeys.CLICK_ID_NATURE, event.nature)
                .putString(ClickIdKeys.CLICK_ID_SOURCE, event.source)
                .putString(KEY_FROM, event.from != null ? event.from.name() : null)
                .apply();
    }

    /** The stored click id; its value is null when none was received. */
    public static ClickIdEvent getInstance(Context context) {
        SharedPreferences prefs = prefs(context);
        String from = prefs.getString(KEY_FROM, null);
        return new ClickIdEvent(prefs.getString(ClickIdKeys.CLICK_ID, null),
                prefs.getString(ClickIdKeys.CLICK_ID_NATURE, null),
                prefs.getString(ClickIdKeys.CLICK_ID_SOURCE, null),
                from != null ? IClickIdReceiver.ClickIdFrom.valueOf(from) : null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(ClickIdKeys.SP_NAME_BD_CONVERT_CLICK_ID, Context.MODE_PRIVATE);
    }
}
