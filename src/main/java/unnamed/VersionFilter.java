/*
 * Decides whether an offered update should be acted on: its version code must exceed the installed
 * app's, and it must be either forced or absent from the ignored list.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class VersionFilter extends ActionFilter {
    public int getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        PackageInfo info =
                pm.getPackageInfo(context.getPackageName(), 0);
        return info.versionCode;
    }

    @Override
    public boolean matches(UpdateInfo updateInfo) throws Exception {
        int versionCodeCurrent = getVersionCode(ActivityTracker.getInstance().getAppContext());
        boolean newVersion = updateInfo.getVersionCode() > versionCodeCurrent;
        // Ignored versions are held as strings, hence String.valueOf; with installed 5, offered 7
        // and ignored {"7"}, this passes only if the update is forced.
        return newVersion && (updateInfo.isForced()
                || !IgnoredVersions.getIgnoredVersions().contains(String.valueOf(updateInfo.getVersionCode())));
    }
}
