package unnamed;

import android.app.Activity;

/**
 * 广告源对页面的处理（SdkCore.dispatchActivity 依次交给各广告源）
 */
public interface ActivityHandler {

    void handle(Activity activity);
}
