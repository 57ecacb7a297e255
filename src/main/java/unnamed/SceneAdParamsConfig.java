package unnamed;

import android.app.Application;

/**
 * The parameters the app hands the ad SDK at start: the application and the page the SDK opens as the
 * app's home ({@link AppInitializer2} sets it to MainActivity before the SDK's pre-init and init).
 */
public class SceneAdParamsConfig extends AdConfig {

    private final Application application;

    public SceneAdParamsConfig(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
