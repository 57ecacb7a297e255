package unnamed;

/**
 * What the app and the convert reporting see of an analytics engine instance ({@link AdResponse}): the app id
 * it works for. {@link #getInstance} gives the app's default instance.
 */
public interface AppConfig2 {

    /** The app's default instance (the first one created), or null before any was created. */
    static AppConfig2 getInstance() {
        return AppConfigRegistry.getCurrentConfig();
    }

    String getAppId();
}
