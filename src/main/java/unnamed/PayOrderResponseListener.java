/*
 * Handles the server's reply to a pay-order request made by InnerBuyServiceImpl.payByType and
 * starts the actual payment. It saves the returned auth expiry time through the service, decodes
 * the order key and sends it to the application pay module for type 1 or the activity pay module
 * for type 2. The chosen callback class then reports the result to the caller through this
 * listener's fail and success fields.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONObject;

public class PayOrderResponseListener implements ApiListeners.ResponseListener<JSONObject> {
    final InnerBuyServiceImpl outer;

    final ErrorCallback fail;
    final int payType;
    final SuccessCallback<FunctionInnerBuy.PayResult> success;
    final Activity activity;

    public PayOrderResponseListener(InnerBuyServiceImpl outer, ErrorCallback fail, int payType, SuccessCallback<FunctionInnerBuy.PayResult> success, Activity activity) {
        this.fail = fail;
        this.payType = payType;
        this.success = success;
        this.activity = activity;
        this.outer = outer;
    }

    @Override
    public void onResponse(JSONObject data) {
        if (null == data) {
            fail.onFail(new ErrorInfo(-1, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})));
            return;
        }
        String payOrderNumber = data.optString(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
        String orderKey = data.optString(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
        // The expiry time is saved before decoding, so it is kept even if the payment step then
        // throws.
        long authExpiredTime = data.optLong(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
        InnerBuyServiceImpl.updateAuthExpireTime(outer, authExpiredTime);
        try {
            String orderInString = OrderDataDecoder.decode(orderKey);
            // Type 1 pays with the Application and needs no Activity; type 2 needs the Activity
            // passed to payByType. For any other type neither callback is ever called.
            if (payType == 1) {
                ApplicationPayModule module = ModuleRegistry.getModule(ApplicationPayModule.class);
                Application application = InnerBuyServiceImpl.getApplication(outer);
                module.pay(application, orderInString, new PayResultCallbackType1(this, payOrderNumber));
            } else if (payType == 2) {
                ActivityPayModule module = ModuleRegistry.getModule(ActivityPayModule.class);
                module.pay(activity, orderInString, payOrderNumber, new PayResultCallbackType2(this, payOrderNumber));
            }
        } catch (Exception e) {
            // Any exception while decoding or starting payment is logged and reported as -1.
            AdLogHelper.logPayError(-1, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
            fail.onFail(new ErrorInfo(-1, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})));
        }
    }
}
