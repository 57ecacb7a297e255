package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 应用默认 SharedPreferences 的取得处 (如 {@link InstallMarkRunnable} 记下安装已开始)。
 */
public final class PrefsHolder {

    public static final PrefsHolder instance = new PrefsHolder();

    private PrefsHolder() {
    }

    public SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }
}
