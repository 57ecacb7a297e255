package unnamed;

import android.content.Context;

public final class InstallMarkRunnable implements Runnable {
    public final Context context;

    public InstallMarkRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        PrefsHolder.instance.prefs(this.context).edit().putBoolean("_install_started_v2", true).apply();
    }
}
