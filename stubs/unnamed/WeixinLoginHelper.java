package unnamed;

import android.app.Activity;

/**
 * Stand-in for the WeChat sign-in (a sign-in service, not rebuilt here): the app's WeChat app id and its
 * sign-in page are not in the code, so every sign-in and authorization answers "not signed in" through the
 * callback's error, as the WeChat SDK does when no sign-in took place.
 */
public class WeixinLoginHelper {

    static final String NOT_SIGNED_IN = "not signed in: WeChat sign-in is not available here";

    public static void login(Activity activity, AdLoadCallback2 callback) {
        callback.onError(NOT_SIGNED_IN);
    }

    public static void authorize(Activity activity, AdLoadCallback2 callback) {
        callback.onError(NOT_SIGNED_IN);
    }
}
