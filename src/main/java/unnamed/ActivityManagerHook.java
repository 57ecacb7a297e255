package unnamed;

/**
 * Hooks the app's activity bookkeeping once: registers ActivityTracker on the application so that the top activity
 * and the app context it serves (update checks, cache files) are known from then on.
 */
public final class ActivityManagerHook {

    private static boolean installed;

    private ActivityManagerHook() {
    }

    public static synchronized void install() {
        if (installed) {
            return;
        }
        ActivityTracker.getInstance().init(AppSupportUtils.getApplication());
        installed = true;
    }
}
