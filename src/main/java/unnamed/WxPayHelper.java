/*
 * Sends WeChat Pay requests and turns payment responses into pairs of a flag and a message. pay
 * registers the caller's handler in HandlerRegistry before sending, so that a later response can
 * reach it. If sending fails or WeChat is too old, the handler is called at once with flag 3 and
 * then cleared. postPayResult passes results to subscribers through the default EventBus.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WxPayHelper {

    public static Pair<Integer, String> parseResp(BaseResp baseResp) {
        String errMsg = StringCrypt.decode(new byte[] {}, new byte[] {});
        // The flags are 0 for errCode 0, 1 for -2 and 2 for -1. Flag 3 covers every other code and
        // any response whose type is not 5.
        int errFlag = 3;
        if (baseResp.getType() == 5) {
            switch(baseResp.errCode) {
            case -2:
                errFlag = 1;
                errMsg = StringCrypt.decode(new byte[] {}, new byte[] {});
                break;
            case -1:
                errFlag = 2;
                errMsg = StringCrypt.decode(new byte[] {}, new byte[] {});
                break;
            case 0:
                errFlag = 0;
                errMsg = StringCrypt.decode(new byte[] {}, new byte[] {});
                break;
            default:
                // With an unknown code the flag stays 3. The SDK's errStr is used unless it is
                // null or empty.
                errMsg = baseResp.errStr;
                if (errMsg == null || "".equals(errMsg)) {
                    errMsg = StringCrypt.decode(new byte[] {}, new byte[] {});
                } else {
                    errMsg = baseResp.errStr;
                }
            }
        }

        return Pair.create(errFlag, errMsg);
    }

    public static void pay(Activity activity, DataBundle payBean, PairListener handler) {
        // The same payBean.jumpUrl value serves as the app id both here and in request.appId.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, payBean.jumpUrl, false);
        int sdkVersion = wxapi.getWXAppSupportAPI();
        // Lowest WeChat API level that supports payment requests
        if (sdkVersion >= 570425345) {
            // The handler is registered before sendReq so that whatever receives the asynchronous
            // response can look it up.
            HandlerRegistry.getInstance().setHandler(handler);
            PayReq request = new PayReq();
            request.appId = payBean.jumpUrl;
            request.partnerId = payBean.buttonText;
            request.prepayId = payBean.label;
            request.packageValue = payBean.packageName;
            request.nonceStr = payBean.content;
            request.timeStamp = payBean.imageUrl;
            request.sign = payBean.source;
            // A false result means the request was not handed to WeChat. The registered handler
            // gets flag 3 and is cleared, so no later response reaches it.
            if (!wxapi.sendReq(request)) {
                HandlerRegistry.getInstance().getHandler().onResult(Pair.create(3, StringCrypt.decode(new byte[] {}, new byte[] {})));
                HandlerRegistry.getInstance().setHandler(null);
            }
        } else {
            // In this branch the handler is called directly with flag 3, and the user also sees a
            // toast.
            handler.onResult(Pair.create(3, StringCrypt.decode(new byte[] {}, new byte[] {})));
            HandlerRegistry.getInstance().setHandler(null);
            ToastUtils2.showToast(activity, StringCrypt.decode(new byte[] {}, new byte[] {}));
        }

    }

    public static void postPayResult(int resultCode, String errorMsg) {
        // Wraps the code and message in a PayEvent for any EventBus subscriber.
        PayEvent event = new PayEvent();
        event.resultCode = resultCode;
        event.errorMsg = errorMsg;
        EventBus.getDefault().post(event);
    }
}
