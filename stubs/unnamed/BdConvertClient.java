package unnamed;

import android.content.Context;

/**
 * Stand-in for the Bytedance convert SDK's content-provider lookup of a click id ({@link ClickIdTracker}); the
 * SDK and the provider it asks are not in this program, so the lookup finds nothing and reports a failure.
 */
public class BdConvertClient {

    public BdConvertClient(Context context) {
    }

    public void setCallback(RequestCallback callback) {
        if (callback != null) {
            callback.onFailure();
        }
    }
}
