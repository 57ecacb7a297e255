package unnamed;

/**
 * Told the result of the user-status check of {@link UserStatusManager#checkAccess}: whether the app
 * is blocked for the user now (unusable, or a logout pending), and later when a pending logout was
 * confirmed.
 */
public interface LifecycleListener {

    void onCheckResult(boolean blocked);

    void onLogoutConfirmed();
}
