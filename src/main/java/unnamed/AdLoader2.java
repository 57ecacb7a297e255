/*
 * Declares an ad loader contract on top of AdCallbackBase: loading or requesting ads through
 * callbacks, signalling readiness, and receiving error codes and OpenSDK responses.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface AdLoader2 extends AdCallbackBase {

    void notifyAdReady(LoginCallback3 loadCallback);
    void loadAd(Context context, int count, LoginCallback3 callback);
    void requestAd(Context context, String extra, LoadCallback2 callback);
    void onError(int code, ItemInfo itemInfo);
    void onSdkResponse(int type, BaseResp baseResp);
}
