/*
 * Receives the result of a type 1 payment and passes it on: it logs the outcome, calls the
 * caller's fail or success callback through the listener and reports a pay event through the
 * service, with code 200 and an empty message on success.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public class PayResultCallbackType1 implements LoadCallback2 {
    final PayOrderResponseListener outer;
    final String payOrderNumber;

    public PayResultCallbackType1(PayOrderResponseListener outer, String payOrderNumber) {
        this.outer = outer;
        this.payOrderNumber = payOrderNumber;
    }

    @Override
    public void onError(int code, String error) {
        AdLogHelper.logPayError(code, error);
        outer.fail.onFail(new ErrorInfo(code, error));
        // The event is reported after the caller has been told, using the error code and message
        // from the pay module.
        InnerBuyServiceImpl.reportPayEvent(outer.outer, payOrderNumber, outer.payType, code, error);
    }

    @Override
    public void onSuccess() {
        AdLogHelper.logPaySuccess(payOrderNumber);
        FunctionInnerBuy.PayResult payMaster = new FunctionInnerBuy.PayResult();
        payMaster.setOrderNo(payOrderNumber);
        outer.success.onSuccess(payMaster);
        InnerBuyServiceImpl.reportPayEvent(outer.outer, payOrderNumber, outer.payType, 200, "");
    }
}
