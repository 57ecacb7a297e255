package unnamed;

import android.app.Application;

public final class SdkInitializer {

    public interface Starter {
        void start(Application application);
    }
}
