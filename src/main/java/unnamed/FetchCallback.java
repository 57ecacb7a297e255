package unnamed;

/**
 * Answer of {@link AppConfigManager#fetchSettings}: whether the server took the setting, and the error
 * message when it did not.
 */
public interface FetchCallback {

    void onResult(boolean success, String message);
}
