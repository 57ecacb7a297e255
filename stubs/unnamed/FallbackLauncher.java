package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's own page router, which {@link AdIntentHelper} asks last when no installed handler
 * took an ad jump; its code is not in this program, so such a jump opens nothing.
 */
public final class FallbackLauncher {

    private FallbackLauncher() {
    }

    public static void launch(Context context, String jumpJson) {
    }
}
