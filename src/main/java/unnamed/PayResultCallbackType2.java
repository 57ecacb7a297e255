/*
 * Receives the result of a type 2 payment: errors are logged, passed to the caller and reported as
 * pay events with their code, and completion produces a PayResult with the pay order number plus
 * an event with code 200.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public class PayResultCallbackType2 implements Callback4 {
    final PayOrderResponseListener outer;
    final String payOrderNumber;

    public PayResultCallbackType2(PayOrderResponseListener outer, String payOrderNumber) {
        this.outer = outer;
        this.payOrderNumber = payOrderNumber;
    }

    @Override
    public void onEvent(int errCode, String errMsg) {
        AdLogHelper.logPayError(errCode, errMsg);
        outer.fail.onFail(new ErrorInfo(errCode, errMsg));
        // Reports the pay event only after the caller's fail callback has run.
        InnerBuyServiceImpl.reportPayEvent(outer.outer, payOrderNumber, outer.payType, errCode, errMsg);
    }

    @Override
    public void onFinished() {
        AdLogHelper.logPaySuccess(payOrderNumber);
        FunctionInnerBuy.PayResult payMaster = new FunctionInnerBuy.PayResult();
        payMaster.setOrderNo(payOrderNumber);
        outer.success.onSuccess(payMaster);
        InnerBuyServiceImpl.reportPayEvent(outer.outer, payOrderNumber, outer.payType, 200, "");
    }
}
