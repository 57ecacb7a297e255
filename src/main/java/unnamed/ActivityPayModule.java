package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The Alipay module (created by {@link ModuleRegistry}): pays an order from an activity, opens a payment
 * link, and signs the user in with Alipay.
 */
public interface ActivityPayModule extends AdCallbackBase {

    /** pays the order; the listener hears onFinished when paid, else onEvent(code, message) */
    void pay(Activity activity, String orderInfo, String outOrderInfo, Callback4 listener);

    /** opens a payment link in the app that handles it */
    void openUri(Context context, String uri);

    void login(Activity activity, boolean isLogin, Callback3 listener);
}
