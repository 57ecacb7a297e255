/*
 * Wraps ARouter navigation. Two methods open a fixed route with a title, boolean flags and a web
 * address; two navigate to a route given as a URI string; getFragment resolves a path to a
 * Fragment. The URI methods skip empty input and send unresolved routes through handleLost to
 * reportRoute, which tracks them with SensorsTracker. Any exception thrown while navigating is
 * turned into a toast posted to the UI thread. FeatureFlags.isShowAds chooses whether that toast
 * shows the exception's own message or a fixed one, and it also turns route reporting off.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import org.json.JSONException;
import org.json.JSONObject;

public class NavigationHelper {

    /**
     * Builds the same route as openPage with one extra boolean extra set to true. Both use
     * ARouter's navigation without a context.
     */
    public static void openWebPage(String webAddress, String title) {
        ARouter.getInstance()
                .build(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                .withString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), title)
                .withBoolean(StringCrypt.decrypt(new byte[]{}, new byte[]{}), true)
                .withBoolean(StringCrypt.decrypt(new byte[]{}, new byte[]{}), true)
                .withString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), webAddress)
                .navigation();
    }

    public static void openPage(String webAddress, String title) {
        ARouter.getInstance()
                .build(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                .withString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), title)
                .withBoolean(StringCrypt.decrypt(new byte[]{}, new byte[]{}), true)
                .withString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), webAddress)
                .navigation();
    }

    /**
     * 跳轉路由活動,頁面切換動畫
     *
     * @param enterAnim 進入動畫 xml
     * @param exitAnim  退出動畫 xml
     */
    public static void navigateWithTransition(String url, final Activity activity, int enterAnim, int exitAnim) {
        FeatureFlags.isShowAds();
        // A null or empty URL returns at once, with no navigation and no toast.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            ARouter.getInstance()
                    .build(Uri.parse(url))
                    .withTransition(enterAnim, exitAnim)
                    .navigation(activity, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                        }

                        @Override
                        public void onLost(Postcard postcard) {
                            // The default NavCallback lost handling runs first, then the route is
                            // reported.
                            super.onLost(postcard);
                            handleLost(postcard);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // The application context is taken before posting, so the posted toast does not
            // capture the activity.
            final Context applicationContext = activity.getApplicationContext();
            // With the flag on, the toast shows the exception's message; with it off, a fixed
            // message.
            if (FeatureFlags.isShowAds()) {
                // Toasts go through ThreadDispatcher.postToUiThread, so this catch block may run
                // on any thread.
                ThreadDispatcher.postToUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils2.showToast(applicationContext, e.getMessage());
                    }
                });
            } else {
                ThreadDispatcher.postToUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils2.showToast(applicationContext, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    public static void handleLost(Postcard postcard) {
        reportRoute(postcard);
    }

    /**
     * Follows the same flow as navigateWithTransition but without animations, and uses the given
     * context for both navigation and the toast.
     */
    public static void navigateByUri(String path, final Context context) {
        FeatureFlags.isShowAds();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            ARouter.getInstance()
                    .build(Uri.parse(path))
                    .navigation(context, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                        }

                        @Override
                        public void onLost(Postcard postcard) {
                            super.onLost(postcard);
                            handleLost(postcard);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (FeatureFlags.isShowAds()) {
                ThreadDispatcher.postToUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils2.showToast(context, e.getMessage());
                    }
                });
            } else {
                ThreadDispatcher.postToUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils2.showToast(context, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * 路由上报
     */
    private static void reportRoute(Postcard postcard) {
        Uri uri = postcard.getUri();
        // Nothing is reported while FeatureFlags.isShowAds is true, or when the postcard carries
        // no URI.
        if (FeatureFlags.isShowAds()) {
            return;
        }
        if (uri != null) {
            try {
                JSONObject object = new JSONObject();
                // The event body holds the lost route's URI string and one fixed field.
                object.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), uri.toString());
                object.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                SensorsTracker.track2(StringCrypt.decrypt(new byte[]{}, new byte[]{}), object);
            } catch (JSONException e) {
                // On a JSON error the trace is printed and the event is dropped.
                e.printStackTrace();
            }
        }
    }

    /**
     * 通過路徑獲取 Fragment
     */
    public static Fragment getFragment(String path) {
        // The result of navigation() is cast to Fragment, so the path must be registered as a
        // Fragment route.
        return (Fragment) ARouter.getInstance()
                .build(path)
                .navigation();
    }
}
