/*
 * Exposes the in-app purchase service by forwarding every call unchanged to an InnerBuyServiceImpl
 * that it builds when the application is set. setApplication must run before any other method:
 * until then delegate is null, and each forwarding method would throw NullPointerException.
 * Calling setApplication again builds a new delegate and discards the earlier instance. The proxy
 * adds no logic of its own, so callbacks and their threads are whatever the delegate provides.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

/**
 * 内购代理
 */
public final class InnerBuyProxy extends BaseAppContextHolder implements InnerBuyService {
    /**
     * Null until setApplication runs; every other method dereferences it.
     */
    private InnerBuyServiceImpl delegate;

    @Override
    public void pay(FunctionInnerBuy.PayRequest product, SuccessCallback<FunctionInnerBuy.PayResult> success, ErrorCallback error) {
        delegate.pay(product, success, error);
    }

    @Override
    public void setUserId(String userId) {
        delegate.setUserId(userId);
    }

    @Override
    public void setApplication(Application application) {
        super.setApplication(application);
        // Runs after super.setApplication, so the holder already has the application when the
        // delegate is built. A repeated call replaces the earlier delegate.
        delegate = new InnerBuyServiceImpl(application);
    }

    @Override
    public String getUserId() {
        return delegate.getUserId();
    }

    @Override
    public void verifyAuthCode(String userId, SuccessCallback<String> success, ErrorCallback error) {
        delegate.verifyAuthCode(userId, success, error);
    }

    @Override
    public void payByType(Activity activity, int requestCode, FunctionInnerBuy.PayRequest product, SuccessCallback<FunctionInnerBuy.PayResult> success, ErrorCallback error) {
        delegate.payByType(activity, requestCode, product, success, error);
    }

    @Override
    public void queryList(SuccessCallback<JSONArray> success, ErrorCallback error) {
        delegate.queryList(success, error);
    }

    @Override
    public void getAuthInfo(SuccessCallback<FunctionInnerBuy.AuthInfo> success) {
        delegate.getAuthInfo(success);
    }

    @Override
    public void queryListByKey(@FunctionInnerBuy.CommodityType final String type, SuccessCallback<JSONArray> success, ErrorCallback error) {
        delegate.queryListByKey(type, success, error);
    }

    @Override
    public void directPay(FunctionInnerBuy.PayRequest product, SuccessCallback<FunctionInnerBuy.PayResult> success, ErrorCallback error) {
        delegate.directPay(product, success, error);
    }

    @Override
    public void queryOrderStatus(String orderNo, SuccessCallback<FunctionInnerBuy.OrderStatus> success, ErrorCallback error) {
        delegate.queryOrderStatus(orderNo, success, error);
    }

    @Override
    public void queryUserOrders(SuccessCallback<JSONArray> success, ErrorCallback error) {
        delegate.queryUserOrders(success, error);
    }
}
