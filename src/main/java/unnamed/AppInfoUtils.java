package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 应用环境信息：是否有应用市场可打开本应用的详情页
 */
public class AppInfoUtils {

    public static boolean isMarketAvailable(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
