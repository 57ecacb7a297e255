/*
 * Ad callback contract adding Context-taking init and release hooks.
 */
package unnamed;

import android.content.Context;

public interface AdLifecycle extends AdCallbackBase {
    void onInit(Context context);

    void onRelease(Context context);
}
