/*
 * Keeps the Application in a static field set by init, which also starts ApplicationInitializer
 * with it. getContext throws IllegalStateException until init has run, and after that returns the
 * application context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AppContextHolder {
    private static Application application;

    public static void init(Application application) {
        AppContextHolder.application = application;
        new ApplicationInitializer().start(application);
    }

    public static Context getContext() {
        if (application == null) {
            throw new IllegalStateException(StringCrypt.decode(
                    new byte[]{}, 
                    new byte[]{}
            ));
        }
        return application.getApplicationContext();
    }
}
