package unnamed;

import android.app.Activity;

/**
 * Makes the download callback for an update shown on an activity.
 */
public abstract class DownloadCallbackFactory extends Callback5 {

    public abstract UpdateDownloadCallback createDownloadCallback(UpdateInfo info, Activity activity);
}
