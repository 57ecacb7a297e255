/*
 * Attaches, and later removes, the click-eye view of the CSJSplashAd held by the ClickEyeManager
 * singleton. showClickEye checks the manager, and createClickEyeView attaches a view to the
 * activity's content layout. showClickEye then turns off the transition animation and registers a
 * ClickEyeListener on the ad. When the ad reports close, that listener hides and detaches the view
 * and dismisses the manager.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashClickEyeHelper {
    private final Activity activity;

    public SplashClickEyeHelper(Activity activity) {
        this.activity = activity;
    }

    private View createClickEyeView(){
        final ClickEyeManager clickEyeManager = ClickEyeManager.getInstance();
        final CSJSplashAd splashAd = clickEyeManager.getSplashAd();
        if (splashAd==null){
            return null;
        }
        // The onShow callback makes the splash ad draw its click-eye view into the same content
        // layout and then dismisses the manager. onFail does nothing, so the attached view stays
        // in place.
        final View view = clickEyeManager.attachClickEye((ViewGroup)activity.findViewById(android.R.id.content), new ClickEyeManager.Callback() {
            @Override
            public void onShow() {
                splashAd.showSplashClickEyeView((ViewGroup)activity.findViewById(android.R.id.content));
                clickEyeManager.dismissClickEye();
            }

            @Override
            public void onFail(int code) {

            }
        });
        return view;
    }

    public void showClickEye(){
        ClickEyeManager clickEyeManager = ClickEyeManager.getInstance();
        // When the manager is not available it is dismissed and nothing is attached. A null view,
        // as happens when no splash ad is held, also stops here.
        if (!clickEyeManager.isAvailable()) {
            clickEyeManager.dismissClickEye();
            return;
        }
        final View view = createClickEyeView();
        if (view==null){
            return;
        }
        // Passing zero for both animation resources turns off the activity's pending transition
        // animation.
        activity.overridePendingTransition(0, 0);

        CSJSplashAd splashAd = clickEyeManager.getSplashAd();
        ClickEyeListener listener = new ClickEyeListener(view, splashAd);
        if (splashAd != null) {
            splashAd.setSplashClickEyeListener(listener);
        }
    }

    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {
        /**
         * Soft references let the view and the ad be reclaimed under memory pressure. If the view
         * is already gone, close skips the removal but still dismisses the manager.
         */
        private SoftReference<View> viewRef;
        private SoftReference<CSJSplashAd> adRef;

        public ClickEyeListener(View view, CSJSplashAd splashAd) {
            viewRef = new SoftReference<>(view);
            adRef = new SoftReference<>(splashAd);
        }
        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd csjSplashAd) {
        }

        @Override
        public void onSplashClickEyeClick() {
        }

        @Override
        public void onSplashClickEyeClose() {
            // Both references are cleared after the first removal, so a repeated close only
            // dismisses the manager again.
            if (viewRef!=null&&viewRef.get()!=null){
                viewRef.get().setVisibility(View.GONE);
                ViewUtils.removeFromParent(viewRef.get());
                viewRef=null;
                adRef=null;
            }
            ClickEyeManager.getInstance().dismissClickEye();
        }
    }
}
