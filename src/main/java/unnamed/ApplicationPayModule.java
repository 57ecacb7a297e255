package unnamed;

import android.app.Application;

/**
 * The payment module that pays from the application (pay type 1, no activity needed), created by
 * {@link ModuleRegistry}; the callback hears onSuccess when paid, else onError(code, message).
 */
public interface ApplicationPayModule extends AdCallbackBase {

    void pay(Application application, String orderInfo, LoadCallback2 callback);
}
