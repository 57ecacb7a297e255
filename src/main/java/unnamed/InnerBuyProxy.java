package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

/**
 * 内购代理
 */
public final class InnerBuyProxy extends BaseAppContextHolder implements InnerBuyService {
    private InnerBuyServiceImpl delegate;

    @Override
    public void purchaseProduct(FunctionInnerBuy.PayParams product, SuccessCallback<FunctionInnerBuy.PayResult> success, ErrorCallback error) {
        delegate.purchaseProduct(product, success, error);
    }

    @Override
    public void setUserId(String userId) {
        delegate.setUserId(userId);
    }

    @Override
    public void setApplication(Application application) {
        super.setApplication(application);
        delegate = new InnerBuyServiceImpl(application);
    }

    @Override
    public String getUserId() {
        return delegate.getUserId();
    }

    @Override
    public void fetchUserToken(String userId, SuccessCallback<String> success, ErrorCallback error) {
        delegate.fetchUserToken(userId, success, error);
    }

    @Override
    public void purchaseWithActivity(Activity activity, int requestCode, FunctionInnerBuy.PayParams product, SuccessCallback<FunctionInnerBuy.PayResult> success, ErrorCallback error) {
        delegate.purchaseWithActivity(activity, requestCode, product, success, error);
    }

    @Override
    public void fetchProductList(SuccessCallback<JSONArray> success, ErrorCallback error) {
        delegate.fetchProductList(success, error);
    }

    @Override
    public void fetchAccountInfo(SuccessCallback<FunctionInnerBuy.AccountInfo> success) {
        delegate.fetchAccountInfo(success);
    }

    @Override
    public void fetchCommodities(@FunctionInnerBuy.CommodityType final String type, SuccessCallback<JSONArray> success, ErrorCallback error) {
        delegate.fetchCommodities(type, success, error);
    }

    @Override
    public void purchaseSubscription(FunctionInnerBuy.PayParams product, SuccessCallback<FunctionInnerBuy.PayResult> success, ErrorCallback error) {
        delegate.purchaseSubscription(product, success, error);
    }

    @Override
    public void queryOrderStatus(String orderNo, SuccessCallback<FunctionInnerBuy.OrderStatus> success, ErrorCallback error) {
        delegate.queryOrderStatus(orderNo, success, error);
    }

    @Override
    public void fetchOrderList(SuccessCallback<JSONArray> success, ErrorCallback error) {
        delegate.fetchOrderList(success, error);
    }
}
