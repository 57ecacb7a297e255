package unnamed;

import android.app.Application;

/**
 * Last step of {@link SdkCore#initAndStart}: tells the SDK's lifecycle module ({@link AdLifecycle}, from
 * {@link ModuleRegistry}) that the SDK has started.
 */
public class ApplicationInitializer implements SdkInitializer.Starter {

    @Override
    public void start(Application application) {
        AdLifecycle lifecycle = ModuleRegistry.getModule(AdLifecycle.class);
        if (lifecycle != null) {
            lifecycle.onInit(application);
        }
    }
}
