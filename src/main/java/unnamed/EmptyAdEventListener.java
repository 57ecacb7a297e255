/*
 * No-op AdEventListener2: every callback does nothing, loadAd never calls adCallback, and
 * onBackPressed returns false, leaving back handling to the caller.
 */
package unnamed;

import android.app.Activity;

public class EmptyAdEventListener implements AdEventListener2 {
    @Override
    public void onAdActivityReady(Activity activity) {

    }

    @Override
    public void loadAd(AdDialogInfo adBean, AdEventListener2.AdEventCallback adCallback) {

    }

    @Override
    public void onAdPositionShown(String position) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onAdClosed() {

    }
}
